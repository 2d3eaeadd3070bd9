/*
 * Checks that the helper wrappers the view hands out act on the real Android objects. Settings act
 * on the WebView's settings, the cookie wrapper on the CookieManager singleton, and the MIME
 * wrapper on MimeTypeMap.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import anywheresoftware.b4a.BA;
import org.junit.Test;

public class HelpersTest extends ViewTest {
    public static class App {
        public static BA processBA;
    }

    @Test
    public void helpersActOnAndroidObjects() throws Exception {
        start(App.class);
        view._getsettings()._setjavascriptenabled(true);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        view._getsettings()._setcachemode(android.webkit.WebSettings.LOAD_CACHE_ONLY);
        assertEquals(android.webkit.WebSettings.LOAD_CACHE_ONLY, webView.getSettings().getCacheMode());

        ultimatecookiemanager cookies = view._getcookiemanager();
        cookies._setacceptcookies(true);
        assertTrue(CookieManager.getInstance().acceptCookie());
        cookies._setacceptcookies(false);
        assertFalse(cookies._getacceptcookies());

        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("md", "text/markdown");
        ultimatemimetypemap mime = view._getmimetypemap();
        // The query string is not part of the extension, so readme.md?x=1 yields md.
        assertEquals("md", mime._fileextensionfromurl("https://a.test/docs/readme.md?x=1"));
        assertEquals("text/markdown", mime._mimetypefromextension("md"));
        // An unmapped extension comes back as the text "null", not as a null reference.
        assertEquals("null", mime._mimetypefromextension("nothing"));
    }
}
