// Stand-in for a drawing-surface library's canvas: android.graphics.Canvas does the work.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class AcceleratedCanvas {
    private final Canvas canvas;
    private final Matrix matrix = new Matrix();

    public AcceleratedCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void DrawColor(int color) {
        canvas.drawColor(color);
    }

    public void MatrixSetRotate(float degrees) {
        matrix.setRotate(degrees);
    }

    /** Draws the bitmap turned by the matrix about its centre, its box's top left at x, y. */
    public void DrawBitmapWithMatrixAt(CanvasWrapper.BitmapWrapper bitmap, int x, int y, boolean filter) {
        Bitmap b = bitmap.getObject();
        Matrix m = new Matrix();
        m.setTranslate(-b.getWidth() / 2f, -b.getHeight() / 2f);
        m.postConcat(matrix);
        m.postTranslate(x + b.getWidth() / 2f, y + b.getHeight() / 2f);
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        canvas.drawBitmap(b, m, paint);
    }

    public void DrawBitmapAt(CanvasWrapper.BitmapWrapper bitmap, int x, int y) {
        canvas.drawBitmap(bitmap.getObject(), x, y, null);
    }
}
