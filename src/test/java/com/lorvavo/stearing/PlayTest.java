/*
 * Robolectric tests of the game screen, on a 640x360 dp landscape screen at xhdpi, where
 * Common.Density is 2. Each test starts the app through App.start, then presses the arrow and
 * letter buttons or touches the water surface. It advances time with App.run and reads main's
 * fields: _level, _token, _index, the target _desired and the fish in _v. From these it checks the
 * task label, button images and tags, speech, toasts, the spin, the bonus sound and fish movement.
 * buttons and button pick out the four letter buttons, with main._token as the tag of the one
 * holding the answer.
 */
package com.lorvavo.stearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.streams.File;
import flm.b4a.accelerview.ImageUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class PlayTest {
    private static ButtonWrapper[] buttons(main app) {
        return new ButtonWrapper[] {app._button1, app._button2, app._button3, app._button4};
    }

    /**
     * With correct true this gives the first button tagged with the answer token, and with false
     * the first tagged otherwise. It throws if none matches, so a screen without the answer fails
     * loudly.
     */
    private static ButtonWrapper button(main app, boolean correct) {
        for (ButtonWrapper b : buttons(app)) {
            if (main._token.equals(b.getTag()) == correct)
                return b;
        }
        throw new AssertionError("no such button");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void browsingWrapsAndSetsTheTaskButtonsAndSpeech() throws Exception {
        main app = App.start().get();
        // Start leaves the level at 32, the last one. So one right click wraps it to 0 ("a"), and
        // one left click wraps it back to 32 ("x").
        app._btn_right.getObject().performClick();
        assertEquals(0, main._level);
        assertEquals("a", app._lbl_task.getObject().getText().toString());
        app._btn_left.getObject().performClick();
        assertEquals(32, main._level);
        assertEquals("x", main._token);
        assertEquals("x", app._lbl_task.getObject().getText().toString());
        assertEquals("x", shadowOf(main._tts.getObject()).getLastSpokenText());
        // The expected picture is bmpx.png scaled to the first button's size, and it is compared
        // with every button. sameAs compares real pixels, which needs the native graphics mode set
        // on this test.
        Bitmap x = ImageUtils.LoadScaledBitmap(File.getDirAssets(), "bmpx.png", app._button1.getWidth(),
                app._button1.getHeight(), true);
        int correct = 0;
        for (ButtonWrapper b : buttons(app)) {
            correct += "x".equals(b.getTag()) ? 1 : 0;
            Bitmap shown = ((BitmapDrawable) b.getObject().getBackground()).getBitmap();
            assertEquals("x".equals(b.getTag()), shown.sameAs(x));
        }
        assertEquals(1, correct);
        // The three other letters must each be set and differ from the answer, so no other button
        // also shows x.
        for (String distractor : new String[] {main._v1, main._v2, main._v3}) {
            assertFalse(distractor.isEmpty());
            assertNotEquals("x", distractor);
        }
    }

    /**
     * If the answer's button is drawn evenly, 100 rounds miss a given button with chance
     * (3/4)^100. For any of the four that is about 4 × 3e-13, so a failure here points to
     * placement, not chance.
     */
    @Test
    public void browsingPutsTheAnswerOnEachOfTheFourButtons() throws Exception {
        main app = App.start().get();
        Set<ButtonWrapper> answered = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            app._btn_right.getObject().performClick();
            answered.add(button(app, true));
        }
        assertEquals(4, answered.size());
    }

    @Test
    public void fishingTheRightLetterCheersSpinsAndPlaysTheBonus() throws Exception {
        // Gives every media source a 500 ms length and no preparation delay, so the shadow
        // MediaPlayer can prepare and play the bonus sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        main app = App.start().get();
        ButtonWrapper right = button(app, true);
        right.getObject().performClick();
        long clicked = SystemClock.uptimeMillis();
        // Robolectric runs the whole 2 s spin at once, moving the clock on.
        App.run(Duration.ofMillis(700));
        assertEquals("Great", ShadowToast.getTextOfLatestToast());
        Animation spin = right.getObject().getAnimation();
        assertTrue(spin instanceof RotateAnimation && spin.hasEnded());
        // The 2 s spin plus the 700 ms run make 2700 ms; the check asks only for 2600 ms since the
        // click.
        assertTrue(SystemClock.uptimeMillis() - clicked >= 2600);
        assertTrue(main._mp.getObject().isPlaying());
        assertEquals(0, main._index);
    }

    @Test
    public void tappingTheWaterSendsTheFishThere() throws Exception {
        main app = App.start().get();
        View water = app._surface.getObject();
        // The touch is at (600, 300) px; at density 2 that is (300, 150) dp, the units _desired is
        // kept in.
        water.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 300, 0));
        assertEquals(300, app._desired.getX(), 0.01);
        assertEquals(150, app._desired.getY(), 0.01);
        // Each fish's distance before time runs, so after 300 ms every one of them must be closer.
        float[] before = new float[app._v.length];
        for (int i = 0; i < before.length; i++)
            before[i] = app._v[i].GetDistanceTo(app._desired);
        App.run(Duration.ofMillis(300));
        for (int i = 0; i < before.length; i++)
            assertTrue(app._v[i].GetDistanceTo(app._desired) < before[i]);
    }

    @Test
    public void theFishSlowDownAndSettleWhereTheyAreSent() throws Exception {
        main app = App.start().get();
        View water = app._surface.getObject();
        water.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 300, 0));
        App.run(Duration.ofSeconds(6));
        for (int i = 0; i < app._v.length; i++) {
            // After 6 s each fish must be within 1 unit of the target, with speed (the hypot of
            // the velocity's parts) under 0.2.
            assertEquals(0, app._v[i].GetDistanceTo(app._desired), 1);
            assertEquals(0, Math.hypot(app._v[i].getVelocity().getX(), app._v[i].getVelocity().getY()), 0.2);
        }
    }

    @Test
    public void everyLetterButtonAimsTheFishAtItself() throws Exception {
        main app = App.start().get();
        for (ButtonWrapper b : buttons(app)) {
            b.getObject().performClick();
            // getLeft is in pixels, so it is divided by Common.Density to compare with the
            // target's x in dp; e.g. a left of 400 px is x 200.
            assertEquals(b.getLeft() / Common.Density, app._desired.getX(), 0.01);
        }
    }

    @Test
    public void aWrongLetterSendsTheFishBackWithoutCheering() throws Exception {
        main app = App.start().get();
        // The wrong button is the first whose tag differs from the token. One toast only, no
        // cheer, _index stays 0, and the target goes to the bottom-left corner: x 0, y the
        // activity's height.
        button(app, false).getObject().performClick();
        App.run(Duration.ofMillis(700));
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, main._index);
        assertEquals(0, app._desired.getX(), 0);
        assertEquals(app._activity.getHeight(), app._desired.getY(), 0);
    }

    @Test
    public void whileARoundIsPendingLeftAndRightOnlyRecallTheFish() throws Exception {
        main app = App.start().get();
        button(app, true).getObject().performClick();
        App.run(Duration.ofMillis(300));
        // This click lands 300 ms after a right answer, while that round is still pending. It must
        // leave the level at 32 and only pull the target to x 0, and no toast may follow in the
        // next second.
        app._btn_right.getObject().performClick();
        assertEquals(32, main._level);
        assertEquals(0, app._desired.getX(), 0);
        App.run(Duration.ofSeconds(1));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
