/*
 * Checks how a page's permission requests are turned into Android permissions that the app grants
 * or denies one at a time. A WebChromeClient request for camera and microphone becomes three
 * permissions, each raised through the PermissionRequest sub; every _grantpermission call answers
 * the current one and moves to the next. Once all are granted the page gets its original
 * resources; a single denial ends the round. Geolocation prompts follow the same path with fine
 * then coarse location, and permissions the app already holds skip the subs entirely.
 */
package com.bralezo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PermissionTest extends ViewTest {
    public static class App {
        public static BA processBA;

        /**
         * Only the recorded permission is checked; the empty return value plays no part in the
         * assertions.
         */
        public static String _ev_permissionrequest(String permission) {
            record("PermissionRequest", permission);
            return "";
        }
    }

    /** A page's request; it logs the answer into the same list as the events. */
    static class Request extends PermissionRequest {
        /**
         * Returned as is by getResources and by the expected "granted" line, so the page is
         * granted exactly the resources it asked for.
         */
        final String[] resources;

        Request(String... resources) {
            this.resources = resources;
        }

        @Override public Uri getOrigin() { return Uri.parse("https://a.test/"); }
        @Override public String[] getResources() { return resources; }
        /**
         * Logs into ViewTest.events so the page's answer is ordered together with the raised subs.
         */
        @Override public void grant(String[] r) { events.add("granted " + Arrays.toString(r)); }
        @Override public void deny() { events.add("denied"); }
    }

    /**
     * The Android permissions the two media resources expand to, in the order they are asked:
     * camera for video, then record audio and modify audio settings for audio.
     */
    static final String CAM = "android.permission.CAMERA", MIC = "android.permission.RECORD_AUDIO",
            AUDIO = "android.permission.MODIFY_AUDIO_SETTINGS";

    @Test
    public void asksOnePermissionAtATimeThenAnswersThePage() throws Exception {
        start(App.class);
        view._setwebchromeclientenabled(true);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        String[] media = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        // Only the first permission is raised until the app answers it.
        chrome.onPermissionRequest(new Request(media));
        assertEquals(List.of("PermissionRequest " + CAM), events);
        view._grantpermission(true);
        view._grantpermission(true);
        view._grantpermission(true);
        // Three grants walk through camera, microphone and audio settings, and only then is the
        // page granted both resources.
        assertEquals(List.of("PermissionRequest " + CAM, "PermissionRequest " + MIC, "PermissionRequest " + AUDIO,
                "granted " + Arrays.toString(media)), events);

        events.clear();
        chrome.onPermissionRequest(new Request(media));
        // Denying the first permission answers the page at once; the other two are never asked.
        view._grantpermission(false);
        assertEquals(List.of("PermissionRequest " + CAM, "denied"), events);

        events.clear();
        List<String> geo = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> geo.add(origin + " " + allow);
        chrome.onGeolocationPermissionsShowPrompt("https://map.test", callback);
        // Two grants cover fine and coarse location, and the callback gets the origin with true.
        view._grantpermission(true);
        view._grantpermission(true);
        chrome.onGeolocationPermissionsShowPrompt("https://map.test", callback);
        // Denying fine location ends that round, so coarse is not asked and the callback gets
        // false.
        view._grantpermission(false);
        String fine = "PermissionRequest android.permission.ACCESS_FINE_LOCATION";
        assertEquals(List.of(fine, "PermissionRequest android.permission.ACCESS_COARSE_LOCATION", fine), events);
        assertEquals(List.of("https://map.test true", "https://map.test false"), geo);

        events.clear();
        // Once the app holds all three permissions, the page is granted without any sub being
        // raised.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAM, MIC, AUDIO);
        chrome.onPermissionRequest(new Request(media));
        assertEquals(List.of("granted " + Arrays.toString(media)), events);
    }
}
