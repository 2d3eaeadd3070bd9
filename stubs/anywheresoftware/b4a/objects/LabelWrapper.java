// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

/** A label: a TextView. */
public class LabelWrapper extends ConcreteViewWrapper {

    public void Initialize(BA ba, String eventName) {
        setObject(new TextView(ba.context));
    }

    @Override
    public TextView getObject() {
        return (TextView) super.getObject();
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }
}
