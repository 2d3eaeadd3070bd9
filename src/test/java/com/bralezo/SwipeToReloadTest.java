/*
 * Checks when the view lets the user pull to reload and what a pull does. The SwipeRefreshLayout
 * is enabled only while swipe-to-reload, the WebView client and JavaScript are all on, and is
 * switched off while a page loads. After a page finishes, the view evaluates a script that may
 * turn the layout off or on again through the JavaScript interface registered as
 * "UWVJSInterface321123". A pull raises OverrideSwipeToReload with the current URL, and that sub's
 * answer decides whether the WebView reloads.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebViewClient;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import anywheresoftware.b4a.BA;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class SwipeToReloadTest extends ViewTest {
    public static class App {
        public static BA processBA;

        public static Object _ev_overrideswipetoreload(String url) { return record("OverrideSwipeToReload", url); }
    }

    @Test
    public void swipeFollowsClientAndJavaScriptAndReloadsOnPull() throws Exception {
        start(App.class);
        SwipeRefreshLayout swipe = view.swipeRefreshLayout;
        ShadowWebView w = shadowOf(webView);
        // The setting alone is not enough: without the client and JavaScript the layout stays off.
        view._setswipetoreload(true);
        assertFalse(swipe.isEnabled());
        view._setwebviewclientenabled(true);
        assertFalse(swipe.isEnabled());
        view._getsettings()._setjavascriptenabled(true);
        assertTrue(swipe.isEnabled());
        view._getsettings()._setjavascriptenabled(false);
        // Turning JavaScript off disables the layout again even though the other two conditions
        // still hold.
        assertFalse(swipe.isEnabled());
        view._getsettings()._setjavascriptenabled(true);
        view._setswipetoreload(false);
        // Turning the setting off disables the layout and the getter reports false.
        assertFalse(swipe.isEnabled() || view._getswipetoreload());
        view._setswipetoreload(true);
        assertTrue(swipe.isEnabled() && view._getswipetoreload());

        WebViewClient c = w.getWebViewClient();
        c.onPageStarted(webView, "https://a.test/", null);
        // A load in progress turns the layout off; its finish turns it back on.
        assertFalse(swipe.isEnabled());
        c.onPageFinished(webView, "https://a.test/");
        assertTrue(swipe.isEnabled());
        // The script run after the page finishes calls the interface's disable method.
        assertTrue(w.getLastEvaluatedJavascript().contains("UWVJSInterface321123.SwipeRefreshLayoutDisable()"));
        ultimatewebview.DefaultUltimateWebViewJavaScriptInterface js =
                (ultimatewebview.DefaultUltimateWebViewJavaScriptInterface) w.getJavascriptInterface("UWVJSInterface321123");
        // Calling the interface as the page's script would toggles the layout directly.
        js.SwipeRefreshLayoutDisable();
        assertFalse(swipe.isEnabled());
        js.SwipeRefreshLayoutEnable();
        assertTrue(swipe.isEnabled());

        view._loadurl("https://a.test/");
        // SwipeRefreshLayout has no getter for its listener, so the view's listener is read from
        // the private field.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(swipe, "mListener");
        answer = false;
        // With the sub answering false the WebView reloads once.
        pull.onRefresh();
        assertEquals(1, w.getReloadInvocations());
        answer = true;
        swipe.setRefreshing(true);
        // With the sub answering true no reload happens, and the spinner set on just before is
        // cleared.
        pull.onRefresh();
        assertEquals(1, w.getReloadInvocations());
        assertFalse(swipe.isRefreshing());
        // Both pulls raise the sub with the URL loaded above.
        assertEquals(Arrays.asList("OverrideSwipeToReload https://a.test/", "OverrideSwipeToReload https://a.test/"), events);
    }

    @Test
    public void pageScriptDisablesAgainAfterSwipeIsTurnedOn() throws Exception {
        start(App.class);
        view._setwebviewclientenabled(true);
        view._getsettings()._setjavascriptenabled(true);
        view._setswipetoreload(true);
        ultimatewebview.DefaultUltimateWebViewJavaScriptInterface js =
                (ultimatewebview.DefaultUltimateWebViewJavaScriptInterface) shadowOf(webView).getJavascriptInterface("UWVJSInterface321123");
        // The page has turned the layout off after it was enabled.
        js.SwipeRefreshLayoutDisable();
        // Setting swipe-to-reload on again enables the layout even though the page had disabled
        // it.
        view._setswipetoreload(true);
        assertTrue(view.swipeRefreshLayout.isEnabled());
        js.SwipeRefreshLayoutDisable();
        // The page can still disable it afterwards.
        assertFalse(view.swipeRefreshLayout.isEnabled());
    }
}
