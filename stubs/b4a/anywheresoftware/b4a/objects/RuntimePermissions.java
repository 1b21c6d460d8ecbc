// Stand-in for the B4A RuntimePermissions library, written from this app's callers: the app's own external (or internal) files dir.
package anywheresoftware.b4a.objects;

import android.content.Context;

import anywheresoftware.b4a.BA;

import java.io.File;

public class RuntimePermissions {
    /** The app's external files dir (the files dir when there is none) plus subFolder, created. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        Context ctx = BA.applicationContext;
        File base = ctx.getExternalFilesDir(null);
        File dir = new File(base != null ? base : ctx.getFilesDir(), subFolder);
        dir.mkdirs();
        return dir.toString();
    }
}
