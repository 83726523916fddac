// Stand-in for the runtime's activity wrapper: the activity's BALayout and its layout files.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    /**
     * Inflates res/layout/name into the activity. Each view whose id is N goes into the wrapper in
     * the activity's field _N, and its events are raised as N_... on ba.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        // B4A's LoadLayout reads a designer .bal file from the assets, while this stub inflates an
        // Android layout resource instead.
        int id = ba.context.getResources().getIdentifier(name, "layout", ba.packageName);
        LayoutInflater.from(ba.context).inflate(id, getObject(), true);
        bind(getObject(), ba);
    }

    private static void bind(ViewGroup parent, BA ba) throws Exception {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view.getId() != View.NO_ID) {
                String name = ba.context.getResources().getResourceEntryName(view.getId());
                try {
                    Field field = ba.activity.getClass().getField("_" + name);
                    ViewWrapper<?> wrapper = (ViewWrapper<?>) field.get(ba.activity);
                    wrapper.setObject(view);
                    wrapper.innerInitialize(ba, name);
                } catch (NoSuchFieldException e) {
                    // a view that the activity does not bind
                }
            }
            if (view instanceof ViewGroup)
                bind((ViewGroup) view, ba);
        }
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void Invalidate() {
        getObject().invalidate();
    }
}
