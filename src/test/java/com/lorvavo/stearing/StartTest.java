/*
 * Checks the first start: the language panel is open (left 0) and the level has wrapped to 32 with
 * task x. Exactly one letter button carries the answer token, and after 500 ms every fish has
 * moved from where it began.
 */
package com.lorvavo.stearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ButtonWrapper;
import flm.b4a.steering.Vector2D;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartShowsLanguagePanelTaskAndSwimmingFish() throws Exception {
        main app = App.start().get();
        assertEquals(0, app._pnl_limba.getLeft());
        // The first resume starts at level 0, and the left-click logic it reuses wraps it to 32.
        assertEquals(32, main._level);
        assertEquals("x", app._lbl_task.getObject().getText().toString());
        int tagged = 0;
        for (ButtonWrapper b : new ButtonWrapper[] {app._button1, app._button2, app._button3, app._button4})
            tagged += main._token.equals(b.getTag()) ? 1 : 0;
        assertEquals(1, tagged);
        Vector2D[] start = new Vector2D[app._v.length];
        for (int i = 0; i < start.length; i++)
            start[i] = app._v[i].getPosition();
        App.run(Duration.ofMillis(500));
        for (int i = 0; i < start.length; i++)
            assertNotEquals(0, app._v[i].GetDistanceTo(start[i]), 0.5);
    }
}
