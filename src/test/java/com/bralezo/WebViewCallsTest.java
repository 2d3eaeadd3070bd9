/*
 * Checks that calls the view simply passes on to its WebView reach the web engine with their
 * arguments and that engine answers come back unchanged. setUp starts the host and hands the
 * WebView to Engine, whose calls list is compared as "name [args]" strings and whose answers map
 * is filled per test; tearDown undoes that so each test starts fresh. Where ShadowWebView already
 * records a call, that is checked instead.
 */
package com.bralezo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewFactory;
import anywheresoftware.b4a.BA;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The calls that the view only passes on to its WebView, checked at the web engine. */
public class WebViewCallsTest extends ViewTest {
    public static class App {
        public static BA processBA;
    }

    @Before
    public void setUp() throws Exception {
        start(App.class);
        Engine.install(webView);
    }

    @After
    public void tearDown() {
        Engine.uninstall();
    }

    /**
     * Uses containsAll, so order and extra calls do not matter; on failure the message lists every
     * recorded call.
     */
    static void assertCalls(String... calls) {
        List<String> expected = asList(calls);
        assertTrue(Engine.calls.toString(), Engine.calls.containsAll(expected));
    }

    @Test
    public void findZoomAndScroll() throws Exception {
        // zoomIn gets true from the answers map while zoomOut has no entry, and the asserts below
        // expect true and false.
        Engine.answers.put("zoomIn", true);
        view._findallasync("word");
        view._findnext(true);
        view._clearmatches();
        view._zoomby(1.5f);
        assertTrue(view._zoomin());
        assertFalse(view._zoomout());
        view._invokezoompicker();
        view._pageup(true);
        view._pagedown(false);
        view._flingscroll(3, 4);
        view._setinitialscale(50);
        view._computescroll();
        assertCalls("findAllAsync [word]", "findNext [true]", "clearMatches []", "zoomBy [1.5]", "zoomOut []",
                "invokeZoomPicker []", "pageUp [true]", "pageDown [false]", "flingScroll [3, 4]",
                "setInitialScale [50]", "computeScroll []");
        view._setoverscrollmode(View.OVER_SCROLL_NEVER);
        // Over-scroll mode is read back from the WebView itself rather than from the engine's
        // calls.
        assertEquals(View.OVER_SCROLL_NEVER, webView.getOverScrollMode());
    }

    @Test
    public void pageState() throws Exception {
        Uri policy = Uri.parse("https://policy.test/");
        // Method name and answer alternate, so the loop below reads pairs at even and odd
        // positions.
        Object[] answers = {"getProgress", 42, "getContentHeight", 900, "isPrivateBrowsingEnabled", true,
                "onCheckIsTextEditor", true, "getSafeBrowsingPrivacyPolicyUrl", policy};
        for (int i = 0; i < answers.length; i += 2) Engine.answers.put((String) answers[i], answers[i + 1]);
        Bitmap icon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // The favicon is set through the shadow so _getfavicon can be checked to return the same
        // Bitmap.
        shadowOf(webView).setFavicon(icon);
        view._loadurl("https://a.test/");
        // After loading, title, URL and original URL all come back as the loaded URL, and the
        // accessibility class name is the WebView's.
        assertEquals(asList("https://a.test/", "https://a.test/", "https://a.test/", 42, 900, "android.webkit.WebView", true, true),
                asList(view._gettitle(), view._geturl(), view._getoriginalurl(), view._getprogress(),
                        view._getcontentheight(), view._getaccessibilityclassname(),
                        view._getisprivatebrowsingenabled(), view._getoncheckistexteditor()));
        assertSame(icon, view._getfavicon().getObject());
        // The wrapper's _uri field must hold the very Uri the engine answered.
        assertSame(policy, view._getsafebrowsingprivacypolicyurl()._uri);
    }

    @Test
    public void clearDataAndLifecycle() throws Exception {
        view._clearcache(true);
        view._clearformdata();
        view._clearsslpreferences();
        view._pause();
        view._resume();
        view._pausetimers();
        view._resumetimers();
        view._setnetworkavailable(false);
        view._setrendererprioritypolicy(WebView.RENDERER_PRIORITY_BOUND, true);
        view._setdatadirectorysuffix("suffix");
        view._savewebarchive("/x/a.mht");
        view._enableslowwholedocumentdraw();
        view._setbackgroundcolor(Color.RED);
        ShadowWebView w = shadowOf(webView);
        // clearCache(true) must also report that disk files were included; these calls are read
        // from ShadowWebView.
        assertEquals(asList(true, true, true, true, true, Color.RED), asList(w.wasClearCacheCalled(),
                w.didClearCacheIncludeDiskFiles(), w.wasClearFormDataCalled(), w.wasOnPauseCalled(),
                w.wasOnResumeCalled(), w.getBackgroundColor()));
        assertCalls("clearSslPreferences []", "pauseTimers []", "resumeTimers []", "setNetworkAvailable [false]",
                "setRendererPriorityPolicy [1, true]", "saveWebArchive [/x/a.mht]", "enableSlowWholeDocumentDraw []");
        // The suffix is read back from WebViewFactory's static getDataDirectorySuffix.
        assertEquals("suffix", ReflectionHelpers.callStaticMethod(WebViewFactory.class, "getDataDirectorySuffix"));
    }
}
