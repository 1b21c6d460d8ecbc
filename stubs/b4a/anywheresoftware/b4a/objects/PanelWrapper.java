// Stand-in for the B4A runtime's PanelWrapper, written from this app's callers: a ViewGroup (a BALayout
// when created here) whose children sit at absolute positions.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    ViewGroup newView(Context c) {
        return new BALayout(c);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public View Get(int index) {
        return getObject().getChildAt(index);
    }

    /** Every descendant view, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        ArrayList<Object> all = new ArrayList<>();
        collect(getObject(), all);
        List l = new List();
        l.setObject(all);
        return l;
    }

    private static void collect(ViewGroup g, ArrayList<Object> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            out.add(v);
            if (v instanceof ViewGroup)
                collect((ViewGroup) v, out);
        }
    }

    public void LoadLayout(String layout, BA ba) {
        LayoutLoader.load(getObject(), layout, ba);
    }
}
