/*
 * An Android service whose onCreate only tells ServiceHelper.StarterHelper that the starter now
 * exists. onBind returns null, so no client can bind to it, and _process_globals declares nothing.
 */
package com.lorvavo.stearing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Runs before the first activity. Once created, the activity that started it goes on with its
 * layout.
 */
public class starter extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceHelper.StarterHelper.onStarterCreated();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

public static String  _process_globals() throws Exception{
return "";
}
}
