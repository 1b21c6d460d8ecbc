// Stand-in for the B4A runtime's B4XViewWrapper (and its XUI), written from this app's callers: a
// wrapper for any view; when the view is a ViewGroup it can hold children and load layouts.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends ViewWrapper<View> {
    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layout, BA ba) {
        LayoutLoader.load((ViewGroup) getObject(), layout, ba);
    }

    public static class XUI {
    }
}
