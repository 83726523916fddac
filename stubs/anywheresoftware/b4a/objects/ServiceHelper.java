// Stand-in for the runtime's service helper: the starter service runs before the first activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        private static boolean starterCreated;
        private static Runnable waitingActivity;

        /**
         * Answers true when the starter service already runs. Otherwise starts it and keeps the
         * activity's runnable until the starter is created, and answers false.
         */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean fromReceiver) {
            if (starterCreated)
                return true;
            waitingActivity = waitForLayout;
            activity.startService(new Intent().setClassName(activity, processBA.packageName + ".starter"));
            return false;
        }

        /** Called by the starter service once created: the waiting activity goes on. */
        public static void onStarterCreated() {
            starterCreated = true;
            if (waitingActivity != null)
                BA.handler.post(waitingActivity);
            waitingActivity = null;
        }
    }
}
