// Stand-in for the B4A runtime's TypefaceWrapper, written from this app's callers: fonts loaded from the app assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface LoadFromAssets(String file) {
        Typeface t = cache.get(file);
        if (t == null)
            cache.put(file, t = Typeface.createFromAsset(BA.applicationContext.getAssets(), file));
        return t;
    }
}
