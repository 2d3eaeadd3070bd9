/*
 * Checks that the view can capture its WebView into a Bitmap or an image file and can send the
 * page to Android's print service. Two Robolectric shadows make this possible: SizedWebView lets
 * the WebView take a real frame so the capture has a size, and RecordingPrintManager collects
 * print job names instead of printing. Each test enables only the shadow it needs through @Config.
 * The capture test checks sizes and the leading bytes of the written PNG and JPEG files.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

public class ScreenshotPrintTest extends ViewTest {
    public static class App {
        public static BA processBA;
    }

    /** Robolectric has no print service: this PrintManager records the jobs handed to it. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static, so it outlives each test; printsThePage clears it after start and before
         * printing.
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobs.add(name);
            return null;
        }
    }

    /** Robolectric's web engine keeps the WebView's frame empty: this one takes the frame its layout gives. */
    @Implements(WebView.class)
    public static class SizedWebView extends ShadowWebView {
        @RealObject WebView real;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            // Calls View.setFrame on the real object, skipping ShadowWebView's own version, so
            // getWidth and getHeight take the size the layout gives.
            return reflector(Frame.class, real).setFrame(left, top, right, bottom);
        }
    }

    @ForType(View.class)
    interface Frame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    @Test
    @Config(shadows = SizedWebView.class)
    public void capturesTheWebView() throws Exception {
        start(App.class);
        view._setwebviewclientenabled(true);
        // Lets the posted layout pass run so the WebView has its size before the capture.
        idle();
        Bitmap shot = view._capturescreenshottobitmap().getObject();
        assertEquals(webView.getWidth(), shot.getWidth());
        assertEquals(webView.getHeight(), shot.getHeight());
        // Guards against both sizes being zero, which would make the two equality checks pass
        // without a real capture.
        assertTrue(shot.getWidth() > 0);

        File png = new File(activity.getCacheDir(), "shot.png"), jpg = new File(activity.getCacheDir(), "shot.jpg");
        // PNG at quality 100 and JPG at 80; each call must report success.
        assertTrue(view._capturescreenshottoimagefile(png.getParent(), png.getName(), "PNG", 100));
        assertTrue(view._capturescreenshottoimagefile(jpg.getParent(), jpg.getName(), "JPG", 80));
        byte[] p = Files.readAllBytes(png.toPath()), j = Files.readAllBytes(jpg.toPath());
        // A PNG file starts with one byte and then the ASCII letters "PNG".
        assertEquals("PNG", new String(p, 1, 3, StandardCharsets.US_ASCII));
        // The first two bytes, read big-endian, must be the JPEG start-of-image marker.
        assertEquals(0xFFD8, (j[0] & 0xFF) << 8 | j[1] & 0xFF);
        // Decoding both files back shows the full WebView width was written.
        assertEquals(webView.getWidth(), BitmapFactory.decodeFile(png.getPath()).getWidth());
        assertEquals(webView.getWidth(), BitmapFactory.decodeFile(jpg.getPath()).getWidth());
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void printsThePage() throws Exception {
        start(App.class);
        RecordingPrintManager.jobs.clear();
        view._printcontent();
        // The job is named after the app's package name followed by " Document".
        assertEquals(List.of(activity.getPackageName() + " Document"), RecordingPrintManager.jobs);
    }
}
