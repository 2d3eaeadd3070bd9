/*
 * Checks the tree a new view builds: the WebView sits in a SwipeRefreshLayout that is the base
 * panel's first child and fills the view. The swipe layout starts disabled and the JavaScript
 * interface is registered. It then shows that creating another view deletes only leftover Capture_
 * files in the provider's shared folder.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import anywheresoftware.b4a.BA;
import java.io.File;
import org.junit.Test;

public class CreateViewTest extends ViewTest {
    public static class App {
        public static BA processBA;
    }

    @Test
    public void createsTheViewTreeAndClearsLeftoverCaptures() throws Exception {
        start(App.class);
        ViewGroup base = (ViewGroup) view._getview().getObject();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) base.getChildAt(0);
        assertSame(swipe, webView.getParent());
        ViewGroup.LayoutParams p = swipe.getLayoutParams(), w = webView.getLayoutParams();
        assertEquals(view._getwidth(), p.width);
        assertEquals(view._getheight(), p.height);
        assertEquals(200, w.width);
        assertEquals(200, w.height);
        assertFalse(swipe.isEnabled());
        assertNotNull(shadowOf(webView).getJavascriptInterface("UWVJSInterface321123"));

        File shared = new File(view._provider._sharedfolder);
        File capture = new File(shared, "Capture_x.jpg"), other = new File(shared, "keep.jpg");
        assertTrue(capture.createNewFile() && other.createNewFile());
        // A second view over the same shared folder removes Capture_x.jpg while keep.jpg survives.
        create(App.class);
        assertFalse(capture.exists());
        assertTrue(other.exists());
    }
}
