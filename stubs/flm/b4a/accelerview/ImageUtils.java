// Stand-in for a drawing-surface library's image loader.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.objects.streams.File;

public class ImageUtils {
    /** Loads the image scaled to width x height pixels. */
    public static Bitmap LoadScaledBitmap(String dir, String fileName, int width, int height, boolean filter)
            throws IOException {
        InputStream in = File.openStream(dir, fileName);
        try {
            return Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), width, height, filter);
        } finally {
            in.close();
        }
    }
}
