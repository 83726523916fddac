/*
 * Drives the app as a user would, to make screenshots, not to check anything. It starts the app,
 * lets the fish swim 3 s and captures the screen. It then picks English, touches the water's
 * centre, waits 700 ms and captures again. Each capture draws the decor view into an ARGB_8888
 * bitmap the size of the window and writes it as a PNG. The native graphics mode gives that bitmap
 * real pixels.
 */
package com.lorvavo.stearing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app, lets the fish swim for a few seconds and saves a
 * screenshot of the activity's window to target/screen.png (the first start's language panel), and one after
 * the user picks English and taps the water to target/screen-play.png. It asserts nothing, so the plain test
 * command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class StartApp {
    @Test
    public void start() throws Exception {
        main activity = App.start().get();
        App.run(Duration.ofSeconds(3));
        save(activity, "target/screen.png");
        // The user picks English on the language panel of the first start; the game shows.
        activity._spin_limba.getObject().setSelection(0);
        // ... and taps the water, so the fish come out from behind the stone.
        View water = activity._surface.getObject();
        water.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, water.getWidth() / 2f,
                water.getHeight() / 2f, 0));
        App.run(Duration.ofMillis(700));
        save(activity, "target/screen-play.png");
    }

    private static void save(main activity, String path) throws Exception {
        View window = activity.getWindow().getDecorView();
        // The window must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory; if the target folder is missing,
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + new java.io.File(path).getAbsolutePath());
    }
}
