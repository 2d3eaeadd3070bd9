// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a;

import android.content.Intent;

/** Receives the result of BA.startActivityForResult. */
public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}
