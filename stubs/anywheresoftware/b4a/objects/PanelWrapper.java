// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;

/**
 * A panel: a ViewGroup whose children sit at their left/top margins with their width and height.
 * It wraps other ViewGroups too.
 */
public class PanelWrapper extends ConcreteViewWrapper {

    public void Initialize(BA ba, String eventName) {
        setObject(new FrameLayout(ba.context));
    }

    @Override
    public ViewGroup getObject() {
        return (ViewGroup) super.getObject();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(width, height);
        p.leftMargin = left;
        p.topMargin = top;
        getObject().addView(view, p);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }
}
