// Stand-in for a drawing-surface library: a plain view that, while its regular update runs,
// raises eventName_update(elapsed ms) every interval and then redraws, raising eventName_draw.
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AcceleratedSurface extends ViewWrapper<View> {
    private BA ba;
    private String eventName;
    private int interval;
    private long lastUpdate;
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(AcceleratedSurface.this, eventName + "_update", now - lastUpdate);
            lastUpdate = now;
            getObject().invalidate();
        }
    };

    /** The view is drawn the way its window draws, so hardwareAccelerated changes nothing here. */
    public void Initialize(final BA ba, final String eventName, boolean hardwareAccelerated) {
        this.ba = ba;
        this.eventName = eventName;
        setObject(new View(ba.context) {
            @Override
            protected void onDraw(Canvas canvas) {
                ba.raiseEvent(AcceleratedSurface.this, eventName + "_draw", new AcceleratedCanvas(canvas));
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                ba.raiseEvent(AcceleratedSurface.this, eventName + "_touch", event.getAction(), (int) event.getX(),
                        (int) event.getY(), event);
                return true;
            }
        });
    }

    public void StartRegularUpdateAndDraw(BA ba, int interval) {
        this.ba = ba;
        this.interval = interval;
        lastUpdate = SystemClock.uptimeMillis();
        BA.handler.removeCallbacks(update);
        BA.handler.postDelayed(update, interval);
    }

    public void StopRegularDraw() {
        BA.handler.removeCallbacks(update);
    }
}
