// Stand-in for the runtime's panel: a BALayout whose touches raise eventName_touch(action, x, y).
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        getObject().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is consumed when the sub answers true.
                Object res = ba.raiseEvent(v, eventName + "_touch", event.getAction(), event.getX(), event.getY());
                return "true".equals(String.valueOf(res));
            }
        });
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }
}
