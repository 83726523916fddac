// Stand-in for the runtime's drawing wrappers: bitmaps from files, and a rectangle.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads the image; the app's images are small, so it is not subsampled to the size given. */
        public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
            InputStream in = File.openStream(dir, fileName);
            try {
                setObject(BitmapFactory.decodeStream(in));
            } finally {
                in.close();
            }
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    /**
     * Empty here, unlike B4A's Rect, which has Initialize and Left, Top, Right, Bottom.
     */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
    }
}
