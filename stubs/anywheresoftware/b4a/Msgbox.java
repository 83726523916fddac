// Stand-in for the runtime's message box state: the dialog that Common.Msgbox shows.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    static Dialog visible;

    public static void setVisible(Dialog dialog) {
        visible = dialog;
    }

    /** Closes the message box that is shown, if any. */
    public static void dismiss(boolean waitForDismiss) {
        if (visible != null && visible.isShowing()) {
            isDismissing = true;
            visible.dismiss();
        }
        visible = null;
    }
}
