// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;

/** An Intent. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {

    /** An empty uri gives an intent without data. */
    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
    }

    public void AddCategory(String category) {
        getObject().addCategory(category);
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    /** A string, string array, boolean or Parcelable (such as a Uri) extra. */
    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof String[]) i.putExtra(name, (String[]) value);
        else if (value instanceof Boolean) i.putExtra(name, (boolean) (Boolean) value);
        else i.putExtra(name, (Parcelable) value);
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }
}
