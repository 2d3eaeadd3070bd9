// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;

/** Holds the Bitmap wrapper. */
public class CanvasWrapper {

    /** A Bitmap. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }
    }
}
