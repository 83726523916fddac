// Stand-in for the runtime's keywords, written from the app's calls; Android does the work.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static float Density = 1f;
    public static final Object Null = null;
    private static final Random random = new Random();

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    /** Percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getLayoutParams().width * percent / 100);
    }

    /** Percent of the activity's height, in pixels. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getLayoutParams().height * percent / 100);
    }

    /** A random number from min to max, max excluded. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth,
            int maxHeight) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return bw;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Shows the message in a dialog; Msgbox.dismiss closes it. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /**
     * Shows the question in a dialog. Android cannot wait for the answer here, so the dialog stays
     * open and the answer returned is CANCEL.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            b.setPositiveButton(positive, (DialogInterface.OnClickListener) null);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, (DialogInterface.OnClickListener) null);
        if (negative.length() > 0)
            b.setNegativeButton(negative, (DialogInterface.OnClickListener) null);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        AlertDialog dialog = b.create();
        dialog.show();
        Msgbox.setVisible(dialog);
        return DialogResponse.CANCEL;
    }

    /** Starts the intent from the current activity. */
    public static void StartActivity(BA ba, Object intent) {
        // This stub takes only an Intent, started at once from the activity BA; B4A's
        // StartActivity also takes an activity module or its name.
        ba.sharedProcessBA.activityBA.get().activity.startActivity((Intent) intent);
    }

    /** Android gives no way to run the waiting messages from inside one; they run after the sub. */
    public static void DoEvents() {
    }
}
