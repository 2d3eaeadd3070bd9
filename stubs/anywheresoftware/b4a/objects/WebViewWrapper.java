// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import anywheresoftware.b4a.BA;

/** A WebView. */
public class WebViewWrapper extends ConcreteViewWrapper {

    public void Initialize(BA ba, String eventName) {
        setObject(new WebView(ba.context));
    }

    @Override
    public WebView getObject() {
        return (WebView) super.getObject();
    }
}
