/*
 * Follows a download from the WebView's listener to DownloadManager and back. The listener raises
 * FileDownloadInitialized, and the app's handler calls _startfiledownload, which queues a request
 * and raises FileDownloadStarted with the new id. A completion broadcast for that id then raises
 * FileDownloadCompleted. The App statics carry the view, the queued id and the test's choices
 * between these callbacks.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;
import anywheresoftware.b4a.BA;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

public class DownloadTest extends ViewTest {
    public static class App {
        public static BA processBA;
        static ultimatewebview view;
        static long id;
        static String rename;
        static boolean notify = true;

        public static String _ev_filedownloadinitialized(ultimatewebview._downloadproperties p) throws Exception {
            // DownloadID is still 0 here, since nothing has been queued yet.
            record("FileDownloadInitialized", p.FileName, p.FileExtension, p.DownloadID);
            if (rename != null) p.FileName = rename;
            view._startfiledownload(p, "Report", false, notify);
            return "";
        }

        public static String _ev_filedownloadstarted(ultimatewebview._downloadproperties p) {
            id = p.DownloadID;
            return (String) record("FileDownloadStarted", p.FileName, p.FileExtension, p.DownloadID);
        }

        public static String _ev_filedownloadcompleted(boolean success, ultimatewebview._downloadproperties p) {
            return (String) record("FileDownloadCompleted", success, p.DownloadID);
        }
    }

    @Override
    ultimatewebview start(Class<?> module) throws Exception {
        // Resets the choices a test may change, so each test starts with the URL's name and notify
        // true.
        App.rename = null;
        App.notify = true;
        return super.start(module);
    }

    /**
     * Sends the system's completion broadcast for one id, then runs the main looper so the
     * receiver's work and its event happen before the assertions.
     */
    void complete(long id) {
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        activity.sendBroadcast(done);
        idle();
    }

    @Test
    public void downloadIsQueuedAndItsCompletionReported() throws Exception {
        start(App.class);
        App.view = view;
        view._setdownloadlistenerenabled(true);
        String url = "https://a.test/files/report.pdf";
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "UA", "", "application/pdf", 42);
        idle();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
        long id = App.id;
        DownloadManager.Request request = shadow.getRequest(id);
        assertEquals(url, shadowOf(request).getUri().toString());
        assertEquals("report.pdf", shadowOf(request).getTitle().toString());
        assertEquals(List.of("FileDownloadInitialized report.pdf, .pdf, 0", "FileDownloadStarted report.pdf, .pdf, " + id), events);

        events.clear();
        // An id that was never queued must raise nothing.
        complete(id + 1);
        assertEquals(List.of(), events);
        // The status read back decides the success flag, so it is set before the matching
        // broadcast.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        complete(id);
        assertEquals(List.of("FileDownloadCompleted true, " + id), events);
    }

    @Test
    public void fileNameTakesTheDownloadsMimeType() throws Exception {
        start(App.class);
        App.view = view;
        view._setdownloadlistenerenabled(true);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("csv", "text/csv");
        // The URL has no extension, so the name comes from the last path segment plus the
        // extension mapped from text/csv: contacts becomes contacts.csv.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://api.example.com/export/contacts", "UA", "", "text/csv", 912);
        idle();
        assertEquals("FileDownloadInitialized contacts.csv, .csv, 0", events.get(0));
    }

    @Test
    public void appMayNameTheFileWithoutExtensionAndHideTheCompletionNotice() throws Exception {
        start(App.class);
        App.view = view;
        App.rename = "README";
        App.notify = false;
        view._setdownloadlistenerenabled(true);
        shadowOf(webView).getDownloadListener().onDownloadStart("https://a.test/files/report.pdf", "UA", "", "application/pdf", 42);
        idle();
        // README has no dot, so the extension field is empty.
        assertEquals("FileDownloadStarted README, , " + App.id, events.get(1));
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // VISIBILITY_VISIBLE shows the notice only while the download runs, which is how notify
        // false drops the completion notice.
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE, shadowOf(shadowOf(dm).getRequest(App.id)).getNotificationVisibility());
    }
}
