/*
 * Drives the view's WebViewClient callbacks by hand and checks which subs of the module they
 * raise, with which arguments, and what the client hands back to the engine. Each sub in App
 * writes one line through ViewTest.record and returns the shared answer field, so a test picks the
 * client's return value by setting answer before a callback. request builds a WebResourceRequest
 * that only knows its URL, and client starts a host with the given module and turns the client on.
 * The first test checks the exact order of every raised event. The second uses a module with no
 * subs and checks the engine's default answers.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import org.junit.Test;

public class PageEventsTest extends ViewTest {
    /**
     * Module whose subs the view finds: every sub but the void ones returns whatever
     * ViewTest.answer holds at the time.
     */
    public static class App {
        public static BA processBA;
        static WebResourceResponse response;

        /**
         * The icon is recorded only as present or absent, so a bitmap passed in becomes "true" and
         * a null one "false".
         */
        public static Object _ev_pagestarted(String url, Object icon) { return record("PageStarted", url, icon != null); }
        public static Object _ev_pagefinished(String url) { return record("PageFinished", url); }
        /**
         * Its return value becomes the result of shouldOverrideUrlLoading, as the test shows with
         * answer set to true.
         */
        public static Object _ev_overrideurl2(webresourcerequest r) { return record("OverrideUrl2", r._request.getUrl()); }
        public static Object _ev_overrideurlwithexternalappintent2(webresourcerequest r, IntentWrapper i) {
            // Records the request URL with the scheme and selector of the Intent the view parsed
            // from an intent: URL; the test expects the scheme "zxing" and a null selector.
            return record("OverrideUrlWithExternalAppIntent2", r._request.getUrl(), i.getObject().getScheme(), i.getObject().getSelector());
        }
        /**
         * Wraps App.response so the test can check that the very same WebResourceResponse object
         * reaches the engine.
         */
        public static webresourceresponse _ev_shouldinterceptrequest(webresourcerequest r) throws Exception {
            record("ShouldInterceptRequest", r._request.getUrl());
            webresourceresponse w = new webresourceresponse();
            w._initialize(processBA);
            w._create3(response);
            return w;
        }
        public static void _ev_receivederror(int code, String description, String url) { record("ReceivedError", code, description, url); }
        public static void _ev_receivedhttpauthrequest(httpauthhandler h, ultimatewebview._httpauthrequestproperties p) {
            // Records whether the wrapper got a handler, then the host and realm the engine passed
            // in.
            record("ReceivedHttpAuthRequest", h._handler != null, p.Host, p.Realm);
        }
        public static void _ev_safebrowsinghit(webresourcerequest r, safebrowsingresponse s) {
            // Records the numeric threat type next to its name, so the test checks that the view
            // maps 2 to SAFE_BROWSING_THREAT_PHISHING.
            record("SafeBrowsingHit", r._request.getUrl(), s._threattype, s._threattypestring, s._response != null);
        }
        public static void _ev_renderprocessgone(boolean crashed, int priority) { record("RenderProcessGone", crashed, priority); }
    }

    /**
     * Module with processBA only, for the case where no event sub exists.
     */
    public static class Bare {
        public static BA processBA;
    }

    /**
     * Any method other than getUrl returns null, which throws NullPointerException for a primitive
     * return type such as isForMainFrame, so the code under test may only ask this request for its
     * URL.
     */
    static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    /**
     * Starts the host with the given module, enables the view's client and reads back the client
     * the view set on the WebView.
     */
    WebViewClient client(Class<?> module) throws Exception {
        start(module)._setwebviewclientenabled(true);
        return shadowOf(webView).getWebViewClient();
    }

    @Test
    public void raisesThePageAndRequestEvents() throws Exception {
        WebViewClient c = client(App.class);
        c.onPageStarted(webView, "https://a.test/", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        c.onPageStarted(webView, "https://b.test/", null);
        c.onPageFinished(webView, "https://b.test/");

        // From here the override sub answers true, and shouldOverrideUrlLoading must pass that on.
        answer = true;
        assertTrue(c.shouldOverrideUrlLoading(webView, request("https://c.test/")));
        String intentUrl = "intent://scan/#Intent;scheme=zxing;SEL;action=android.intent.action.VIEW;category=android.intent.category.BROWSABLE;end";
        // With no activity able to handle the intent, the call still returns true but raises no
        // sub, which is why the count stays at 4: two PageStarted, one PageFinished and one
        // OverrideUrl2.
        assertTrue(c.shouldOverrideUrlLoading(webView, request(intentUrl)));
        assertEquals(4, events.size());
        ComponentName scanner = new ComponentName("com.scan", "com.scan.Scan");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("zxing");
        // Registers an activity whose filter matches the intent's VIEW action, BROWSABLE category
        // and zxing scheme; DEFAULT is added as well.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(scanner);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(scanner, filter);
        answer = false;
        // Now that a handler exists, the external-app sub is raised and its false answer is
        // returned to the engine.
        assertFalse(c.shouldOverrideUrlLoading(webView, request(intentUrl)));

        // An empty body is enough, since only the identity of the response is compared.
        App.response = new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
        assertSame(App.response, c.shouldInterceptRequest(webView, request("https://d.test/x.js")));
        c.onReceivedError(webView, -2, "host lookup", "https://e.test/");
        // Six events so far: the four above plus ShouldInterceptRequest and ReceivedError.
        assertEquals(6, events.size());
        // Runs whatever the view posted to the main looper before the next callbacks are driven.
        idle();
        c.onReceivedHttpAuthRequest(webView, new HttpAuthHandler() {}, "f.test", "realm");
        c.onSafeBrowsingHit(webView, request("https://g.test/"), 2, new SafeBrowsingResponse() {
            public void showInterstitial(boolean allowReporting) {}
            public void proceed(boolean report) {}
            public void backToSafety(boolean report) {}
        });
        // The client's answer of true is checked along with the crashed flag and exit priority of
        // 2 that reach the sub.
        assertTrue(c.onRenderProcessGone(webView, new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 2; }
        }));
        // Every sub is raised in callback order, and the intent URL overridden with no handler
        // does not appear.
        assertEquals(Arrays.asList(
                "PageStarted https://a.test/, true",
                "PageStarted https://b.test/, false",
                "PageFinished https://b.test/",
                "OverrideUrl2 https://c.test/",
                "OverrideUrlWithExternalAppIntent2 " + intentUrl + ", zxing, null",
                "ShouldInterceptRequest https://d.test/x.js",
                "ReceivedError -2, host lookup, https://e.test/",
                "ReceivedHttpAuthRequest true, f.test, realm",
                "SafeBrowsingHit https://g.test/, 2, SAFE_BROWSING_THREAT_PHISHING, true",
                "RenderProcessGone true, 2"), events);
    }

    @Test
    public void withoutSubsNothingIsRaisedAndTheEngineGetsDefaults() throws Exception {
        // Bare has no subs, so each callback here must go through without a sub to call.
        WebViewClient c = client(Bare.class);
        c.onPageStarted(webView, "https://a.test/", null);
        c.onPageFinished(webView, "https://a.test/");
        // The defaults reach the engine: false for overriding, null for intercepting.
        assertFalse(c.shouldOverrideUrlLoading(webView, request("https://c.test/")));
        assertNull(c.shouldInterceptRequest(webView, request("https://d.test/")));
        c.onReceivedError(webView, -2, "host lookup", "https://e.test/");
        idle();
    }
}
