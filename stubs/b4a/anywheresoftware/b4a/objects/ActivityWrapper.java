// Stand-in for the B4A runtime's ActivityWrapper, written from this app's callers: wraps an activity's
// BALayout content view.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private BA ba;

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void LoadLayout(String layout, BA ba) {
        LayoutLoader.load(getObject(), layout, ba);
    }

    /** Finishes the activity this wraps; nothing when it wraps nothing. */
    public void Finish() {
        Activity a = ba != null ? ba.activity : null;
        if (a == null && getObjectOrNull() != null && getObject().getContext() instanceof Activity)
            a = (Activity) getObject().getContext();
        if (a != null)
            a.finish();
    }
}
