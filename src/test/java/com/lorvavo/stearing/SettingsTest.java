/*
 * Robolectric tests of the language panel, options menu, Back key and saved level. The panel
 * _pnl_limba counts as open when its left is 0 and closed when its left equals the activity's
 * width. A language pick is written to limba.txt and read into litera._limba on the next start.
 * The helpers read files from the app's files directory, open the menu and run an item by id, send
 * Back, and tap through the decor view. Unlike performClick, that tap reaches whatever view lies
 * on top at that point.
 */
package com.lorvavo.stearing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static String file(main app, String name) throws Exception {
        // Reads the whole file, e.g. limba.txt or level.txt, and throws if the app has not written
        // it.
        return Files.readString(Path.of(app.getFilesDir().toString(), name));
    }

    private static void pick(main app, int menuItem) {
        app._btn_menu.getObject().performClick();
        // Items are run by id: 1 reopens the language panel, 2 rates, 3 opens speech settings, 4
        // shares, 5 shows the credits.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(menuItem, 0);
    }

    private static void back(main app) {
        // Only a key-down is sent, then the looper is drained so work posted by the key handler,
        // such as finishing, has run.
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the middle of the view, given to the window as the screen gives it. */
    private static void tap(main app, View view) {
        int[] at = new int[2];
        // Window coordinates, since the event enters at the decor view. E.g. a 100x40 view at
        // (200, 300) is tapped at (250, 320).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = app.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms at the same point, so it reads as a tap and not a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLanguagePickedIsKeptAndGivesItsLetters() throws Exception {
        ActivityController<main> controller = App.start();
        main app = controller.get();
        // Position 1 is Romanian, "ro"; setting the selection must save it at once and close the
        // panel.
        app._spin_limba.getObject().setSelection(1);
        assertEquals("ro", file(app, "limba.txt"));
        assertEquals(app._activity.getWidth(), app._pnl_limba.getLeft());
        // 14 right clicks: the first wraps 32 to 0 and the other 13 reach level 13, which in
        // Romanian shows the letter checked below.
        for (int level = 0; level <= 13; level++)
            app._btn_right.getObject().performClick();
        assertEquals("\u0103", app._lbl_task.getObject().getText().toString());
        // A full teardown and a fresh start; the choice must come back from limba.txt with the
        // panel already closed.
        controller.pause().stop().destroy();
        app = App.start().get();
        assertEquals("ro", litera._limba);
        assertEquals(app._activity.getWidth(), app._pnl_limba.getLeft());
    }

    @Test
    public void pickingTheLanguageShownCountsButNothingIsPickedAtStart() throws Exception {
        main app = App.start().get();
        App.run(Duration.ofMillis(100));
        // Even after 100 ms of posted work there is no file, so the spinner's own first selection
        // does not count as a pick.
        assertFalse(Files.exists(Path.of(app.getFilesDir().toString(), "limba.txt")));
        // Selecting the position already shown must still count; at start that position is
        // English, "eng".
        app._spin_limba.getObject().setSelection(app._spin_limba.getObject().getSelectedItemPosition());
        assertEquals("eng", file(app, "limba.txt"));
        assertEquals("eng", litera._limba);
    }

    @Test
    public void theLanguagePanelSwallowsTouchesMeantForTheViewsBehind() throws Exception {
        main app = App.start().get();
        App.run(Duration.ofMillis(100));
        View button = app._button4.getObject();
        // While the panel is open, the tap at button4 must not reach it, so the target's x stays
        // 0.
        tap(app, button);
        assertEquals(0, app._desired.getX(), 0);
        app._spin_limba.getObject().setSelection(0);
        // After a pick and 100 ms the panel is out of the way, so the same tap now aims the fish
        // at button4's left, in dp.
        App.run(Duration.ofMillis(100));
        tap(app, button);
        assertEquals(app._button4.getLeft() / Common.Density, app._desired.getX(), 0.01);
    }

    @Test
    public void theMenuItemsDoTheirWork() throws Exception {
        ActivityController<main> controller = App.start();
        main app = controller.get();
        app._spin_limba.getObject().setSelection(0);
        pick(app, 1);
        assertEquals(0, app._pnl_limba.getLeft());

        pick(app, 2);
        assertEquals("rated", file(app, "rated.txt"));
        // Rating writes rated.txt before opening the store page of the pro package.
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.lorvavo.stearing_pro", rate.getDataString());

        pick(app, 3);
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        pick(app, 4);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Tell a friend !", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.lorvavo.stearing",
                share.getStringExtra(Intent.EXTRA_TEXT));

        pick(app, 5);
        AlertDialog credits = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(credits.isShowing());
        assertTrue(shadowOf(credits).getMessage().toString().contains("Developed by"));
        // Pausing must close the credits dialog, or it would be left showing over the stopped
        // activity.
        controller.pause();
        assertFalse(credits.isShowing());
    }

    @Test
    public void aDeviceWithoutTheSpeechSettingsKeepsTheAppRunning() throws Exception {
        main app = App.start().get();
        // With activity checks on, startActivity throws when no activity takes the intent, as on a
        // device without speech settings. The app must survive that and start nothing.
        shadowOf(app.getApplication()).checkActivities(true);
        pick(app, 3);
        assertFalse(app.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backClosesTheLanguagePanelFirstThenTheApp() throws Exception {
        main app = App.start().get();
        // The first Back only slides the open panel shut; the second finishes the activity.
        back(app);
        assertEquals(app._activity.getWidth(), app._pnl_limba.getLeft());
        assertFalse(app.isFinishing());
        back(app);
        assertTrue(app.isFinishing());
    }

    @Test
    public void theLevelIsKeptAcrossPauseAndResume() throws Exception {
        ActivityController<main> controller = App.start();
        main app = controller.get();
        app._btn_right.getObject().performClick();
        app._btn_right.getObject().performClick();
        assertEquals(1, main._level);
        // Pause writes the level to level.txt. Setting _level to 20 afterwards shows that resume
        // takes the level from the file, not from memory.
        controller.pause();
        assertEquals("1", file(app, "level.txt"));
        main._level = 20;
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Resume shows the saved level through the left button's logic, one letter down.
        assertEquals(0, main._level);
        assertEquals("a", app._lbl_task.getObject().getText().toString());
    }
}
