/*
 * Checks that each load method reaches the WebView with the expected arguments, and how asset
 * files are found and loaded. Engine stands in for the web engine in the first test, so calls the
 * shadow does not record, postUrl and stopLoading, show up in Engine.calls. The second test points
 * the B4A asset folder at a temporary directory and restores it afterwards.
 */
package com.bralezo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.MimeTypeMap;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL;

public class LoadTest extends ViewTest {
    public static class App {
        public static BA processBA;
    }

    static java.util.List<String> values(LoadDataWithBaseURL d) {
        return asList(d.baseUrl, d.data, d.mimeType, d.encoding, d.historyUrl);
    }

    @Test
    public void loadsContent() throws Exception {
        start(App.class);
        // Installed after start so it replaces the provider of the view under test.
        Engine.install(webView);
        ShadowWebView w = shadowOf(webView);
        view._loadurl("https://a.test/");
        assertEquals("https://a.test/", w.getLastLoadedUrl());
        Map headers = new Map();
        headers.Initialize();
        headers.Put("X-A", "1");
        view._loadurl2("https://b.test/", headers);
        assertEquals("https://b.test/", w.getLastLoadedUrl());
        assertEquals("1", w.getLastAdditionalHttpHeaders().get("X-A"));
        view._loaddata("<b>d</b>", "text/html", "base64");
        assertEquals(asList("<b>d</b>", "text/html", "base64"),
                asList(w.getLastLoadData().data, w.getLastLoadData().mimeType, w.getLastLoadData().encoding));
        view._loadhtmlstring("<p>h</p>");
        assertEquals(asList("file:///", "<p>h</p>", "text/html", "UTF8", null), values(w.getLastLoadDataWithBaseURL()));
        view._loaddatawithbaseurl("https://c.test/", "<i>c</i>", "text/plain", "ascii", "https://h.test/");
        assertEquals(asList("https://c.test/", "<i>c</i>", "text/plain", "ascii", "https://h.test/"),
                values(w.getLastLoadDataWithBaseURL()));
        view._posturl("https://p.test/", new byte[] {1, 2});
        view._reload();
        assertEquals(1, w.getReloadInvocations());
        view._stoploading();
        // The log is the failure message, so a failure shows every call the engine got.
        assertTrue(Engine.calls.toString(),
                Engine.calls.containsAll(asList("postUrl [https://p.test/, [1, 2]]", "stopLoading []")));
        Engine.uninstall();
    }

    @Test
    public void loadsAssetFiles() throws Exception {
        start(App.class);
        Path dir = Files.createDirectories(activity.getCacheDir().toPath().resolve("assets"));
        Files.writeString(dir.resolve("page.html"),
                "<img src='file:///android_asset/img/a.png'><link href=\"file:///android_asset/b/c.css\">");
        Files.writeString(dir.resolve("c.css"), "p{}");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("html", "text/html");
        // The field is static, so it is cleared in finally to keep other tests on the normal
        // assets.
        File.virtualAssetsFolder = dir.toString();
        try {
            ShadowWebView w = shadowOf(webView);
            view._loadfilefromdirassets("none.html", true);
            // A missing file loads nothing at all.
            assertNull(w.getLastLoadedUrl());
            assertNull(w.getLastLoadDataWithBaseURL());
            view._loadfilefromdirassets("/Page.html", true);
            assertEquals(asList("file:///android_asset/page.html",
                    "<img src='file:///android_asset/img%5Ca.png'><link href=\"file:///android_asset/b%5Cc.css\">",
                    "text/html", "UTF8", null), values(w.getLastLoadDataWithBaseURL()));
            view._loadfilefromdirassets("page.html", false);
            assertEquals("file://" + dir + "/page.html", w.getLastLoadedUrl());
            // Only html has a MIME mapping here, and c.css is loaded by file URL even with true.
            view._loadfilefromdirassets("c.css", true);
            assertEquals("file://" + dir + "/c.css", w.getLastLoadedUrl());
        } finally {
            File.virtualAssetsFolder = null;
        }
    }
}
