/*
 * Brings the app up for a test as if in a fresh process. It resets main's statics, and two private
 * flags through reflection, then builds and sets up the main activity. It then creates the starter
 * service with the intent main asked for, and drains the main looper so posted work has run. run
 * advances the shadowed main looper so timed work such as animations and fish steps can happen.
 */
package com.lorvavo.stearing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.objects.ServiceHelper;

/** Starts the app as Android starts it in a new process: main, then the starter service it asks for. */
final class App {
    static ActivityController<main> start() throws Exception {
        // Robolectric keeps the app's statics from test to test; a new process has them as loaded.
        main.processBA = null;
        main.mostCurrent = null;
        main.previousOne = null;
        main.isFirst = true;
        main.afterFirstLayout = false;
        // These two flags are not public, so setStatic reaches them through reflection; a missing
        // name throws NoSuchFieldException.
        setStatic(main.class, "processGlobalsRun", false);
        setStatic(ServiceHelper.StarterHelper.class, "starterCreated", false);
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        // main's setup asks for the starter, and this takes that request's intent, so the service
        // is created exactly as Android would start it.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(starter.class, service).create();
        // Runs everything onCreate and main posted, so callers see the app after those callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Lets the main looper run for the given time, as the device would. */
    static void run(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        // The target is null because the field is static.
        f.set(null, value);
    }
}
