// Stand-in for the runtime's dialog answers (android.content.DialogInterface's button values).
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int CANCEL = -3;
}
