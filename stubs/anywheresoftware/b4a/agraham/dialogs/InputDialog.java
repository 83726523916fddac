// Stand-in for a dialogs library: the app only constructs a CustomDialog.
package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
    public static class CustomDialog {
    }
}
