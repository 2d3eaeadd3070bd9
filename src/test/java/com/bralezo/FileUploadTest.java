/*
 * Runs the page's file chooser request end to end. onShowFileChooser raises
 * FileChooserInitialized, the app's handler calls _filechooserstart, and the view starts an
 * activity for result whose answer goes back to the page's callback. When capture is on, a CAMERA
 * permission request comes first, and nothing starts until _grantpermission answers. Each answer
 * is appended to received, so its indexes follow the order of the choose calls.
 */
package com.bralezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class FileUploadTest extends ViewTest {
    public static class App {
        public static BA processBA;
        static ultimatewebview view;

        public static String _ev_filechooserinitialized(Object callback, filechooserparams params) throws Exception {
            record("FileChooserInitialized", params._getaccepttypes().length);
            view._filechooserstart(callback, params, false);
            return "";
        }

        public static String _ev_permissionrequest(String permission) {
            record("PermissionRequest", permission);
            return "";
        }
    }

    /** The page's input element: accept types, capture, and the intent the engine builds. */
    static class Params extends WebChromeClient.FileChooserParams {
        /**
         * The page's accept list as given: either MIME types or extensions such as ".jpg".
         */
        final String[] types;
        final boolean capture;

        Params(boolean capture, String... types) {
            this.capture = capture;
            this.types = types;
        }

        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return types; }
        @Override public boolean isCaptureEnabled() { return capture; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }

        @Override
        public Intent createIntent() {
            // Joins every accept type with commas into the intent's type, as a page with several
            // types would.
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(String.join(",", types));
        }
    }

    final List<Object> received = new ArrayList<>();

    /** The page asks for files; returns the activity started for the result. */
    ShadowActivity.IntentForResult choose(Params params) throws Exception {
        // Stores each answer as a list, or null when the page gets no files.
        ValueCallback<Uri[]> callback = uris -> received.add(uris == null ? null : List.of(uris));
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params);
        idle();
        if (params.capture) {
            // With capture on, the chooser must wait for the permission answer instead of starting
            // at once.
            assertNull(shadowOf(activity).peekNextStartedActivityForResult());
            view._grantpermission(true);
            idle();
        }
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Starts the view with chrome client on and a picker app that answers GET_CONTENT. */
    void startWithPicker() throws Exception {
        start(App.class);
        App.view = view;
        view._setwebchromeclientenabled(true);
        ComponentName picker = new ComponentName("com.picker", "com.picker.Pick");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("*/*");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(picker, filter);
    }

    @Test
    public void chooserResultReachesThePage() throws Exception {
        startWithPicker();

        // a current target SDK: below 30 Android hands a camera's file Uri to the media provider, which Robolectric lacks
        activity.getApplicationInfo().targetSdkVersion = 35;
        ShadowActivity.IntentForResult started = choose(new Params(true, "image/*"));
        assertEquals(List.of("FileChooserInitialized 1", "PermissionRequest android.permission.CAMERA"), events);
        Intent chooser = started.intent, main = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", main.getType());
        Parcelable[] initial = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, initial.length);
        Intent camera = (Intent) initial[0];
        // A camera intent is offered beside the picker, writing into Capture_tempimage.jpg in the
        // provider's shared folder.
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Uri capture = camera.getParcelableExtra("output");
        assertEquals(new File(view._provider._sharedfolder, "Capture_tempimage.jpg").getPath(), capture.getPath());
        Uri picked = Uri.parse("content://com.picker/1");
        // A result carrying data sends that Uri to the page.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(List.of(picked), received.get(0));

        started = choose(new Params(true, "image/*"));
        // The capture file is made to exist before a result with no data, which the page then
        // receives as the capture Uri.
        assertTrue(new File(capture.getPath()).createNewFile());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(List.of(capture), received.get(1));

        started = choose(new Params(true, "image/*"));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // A cancelled chooser answers the page with null.
        assertNull(received.get(2));

        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        started = choose(new Params(false, ".jpg", ".png"));
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("*/*", started.intent.getType());
        assertArrayEquals(new String[] {"image/jpeg", "image/png"}, started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
    }

    @Test
    public void deniedPermissionAnswersThePageWithNull() throws Exception {
        startWithPicker();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, received::add, new Params(true, "image/png"));
        idle();
        // Refusing the camera permission answers the page's callback with null and shows a toast.
        view._grantpermission(false);
        idle();
        assertEquals(Collections.singletonList(null), received);
        assertEquals("Need to allow all requested permissions", ShadowToast.getTextOfLatestToast());
    }
}
