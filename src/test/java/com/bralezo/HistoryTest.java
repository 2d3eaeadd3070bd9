/*
 * Opens a child window through onCreateWindow and checks that history calls go to the child first.
 * While the child is open, going back either steps the child back or, once it can't, removes and
 * destroys it. After that, back, forward and the history list act on the main WebView.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebView;
import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class HistoryTest extends ViewTest {
    /**
     * Static so App's handler, which must be static, can return the child created in the test.
     */
    static ultimatewebview child;

    public static class App {
        public static BA processBA;

        public static Object _ev_createchildwindow(boolean isDialog, boolean userGesture) {
            record("CreateChildWindow", isDialog, userGesture);
            // The returned view is what the engine receives as the new window.
            return child;
        }
    }

    @Test
    public void childWindowsCoverTheBaseAndGoBackFirst() throws Exception {
        start(App.class);
        child = create(App.class);
        WebView childWebView = (WebView) child._getwebview().getObject();
        ViewGroup base = (ViewGroup) view._getview().getObject(), childBase = (ViewGroup) child._getview().getObject();
        view._setwebchromeclientenabled(true);
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        // The engine gets the new WebView through this transport, so the test keeps it to check
        // which WebView was placed in it.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, message));
        assertEquals("CreateChildWindow false, true", events.get(0));
        assertSame(childWebView, transport.getWebView());
        // The child's base is added as the top child of the view's base and takes its full height,
        // covering the page.
        assertSame(childBase, base.getChildAt(base.getChildCount() - 1));
        assertEquals(view._getheight(), childBase.getLayoutParams().height);
        // An open child counts as something to go back from, even with empty history.
        assertTrue(view._cangoback());

        ShadowWebView c = shadowOf(childWebView), w = shadowOf(webView);
        c.setCanGoBack(true);
        view._goback();
        assertEquals(1, c.getGoBackInvocations());
        c.setCanGoBack(false);
        view._goback();
        assertNull(childBase.getParent());
        assertTrue(c.wasDestroyCalled());
        assertFalse(view._cangoback());
        w.pushEntryToHistory("https://a.test/");
        w.pushEntryToHistory("https://b.test/");
        view._goback();
        assertEquals("https://a.test/", view._geturl());
        view._goforward();
        assertEquals("https://b.test/", view._geturl());
        // Going -1 from b.test lands on a.test, leaving one step forward and the current index at
        // 0.
        view._gobackorforward(-1);
        assertTrue(view._cangoforward());
        assertEquals(0, view._getcopybackforwardlist()._list.getCurrentIndex());
        view._clearhistory();
        assertTrue(w.wasClearHistoryCalled());
    }
}
