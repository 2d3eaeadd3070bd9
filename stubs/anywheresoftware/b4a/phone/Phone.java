// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.phone;

import android.os.Build;

/** The device. */
public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
