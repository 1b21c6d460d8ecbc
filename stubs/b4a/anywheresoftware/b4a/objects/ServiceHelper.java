// Stand-in for the B4A ServiceHelper, written from this app's callers: the starter service has no work, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** Always true: the caller then posts its afterStarter runnable itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStarter, boolean b) {
            return true;
        }
    }
}
