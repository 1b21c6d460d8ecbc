// Stand-in for the B4A runtime's ViewWrapper (and its TextViewWrapper), written from this app's callers.
// Geometry lives in the view's BALayout.LayoutParams (margins when the parent is another ViewGroup);
// events go to the subs "<event>_click" of the BA given, with the view as sender.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    private static final int KEEP = Integer.MIN_VALUE;

    public void Initialize(BA ba, String eventName) {
        setObject(newView(context(ba)));
        events(ba, eventName.toLowerCase(BA.cul));
    }

    /** A new view of this wrapper's kind. */
    T newView(Context c) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create a view");
    }

    static Context context(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        Activity a = ba.currentActivity();
        return a != null ? a : BA.applicationContext;
    }

    /** Wires the view's events to the subs of ba named after ev (only the subs that exist). */
    void events(final BA ba, final String ev) {
        View v = getObject();
        if (ba.subExists(ev + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent2(x, false, ev + "_click", false));
    }

    // ---- geometry
    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left
                : lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).leftMargin : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top
                : lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin : getObject().getTop();
    }

    public int getWidth() {
        return size(getObject(), true);
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    /** The size set in the LayoutParams, else the laid-out one (a MATCH_PARENT view not laid out yet: the parent's). */
    static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? 0 : width ? lp.width : lp.height;
        if (s >= 0 && lp != null)
            return s;
        int real = width ? v.getWidth() : v.getHeight();
        if (real == 0 && s == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
            return size((View) v.getParent(), width);
        return real;
    }

    public void setLeft(int left) {
        place(left, KEEP, KEEP, KEEP);
    }

    public void setTop(int top) {
        place(KEEP, top, KEEP, KEEP);
    }

    public void setWidth(int width) {
        place(KEEP, KEEP, width, KEEP);
    }

    public void setHeight(int height) {
        place(KEEP, KEEP, KEEP, height);
    }

    private void place(int left, int top, int width, int height) {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null)
            lp = new BALayout.LayoutParams(0, 0, v.getWidth(), v.getHeight());
        if (lp instanceof BALayout.LayoutParams) {
            BALayout.LayoutParams b = (BALayout.LayoutParams) lp;
            b.left = left == KEEP ? b.left : left;
            b.top = top == KEEP ? b.top : top;
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            m.leftMargin = left == KEEP ? m.leftMargin : left;
            m.topMargin = top == KEEP ? m.topMargin : top;
        }
        lp.width = width == KEEP ? lp.width : width;
        lp.height = height == KEEP ? lp.height : height;
        v.setLayoutParams(lp);
    }

    /** Moves the view at once (no animation is needed by the app's flows). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        place(left, top, width, height);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    /** The members of views that show text (labels, buttons, edit texts, check boxes). */
    public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
        public String getText() {
            return getObject().getText().toString();
        }

        public void setText(CharSequence text) {
            getObject().setText(text);
        }

        public void setTextColor(int color) {
            getObject().setTextColor(color);
        }

        /** In sp. */
        @SuppressWarnings("deprecation")
        public void setTextSize(float size) {
            getObject().setTextSize(size);
        }

        public void setTypeface(Typeface typeface) {
            getObject().setTypeface(typeface);
        }

        public void setGravity(int gravity) {
            getObject().setGravity(gravity);
        }

        public void setPadding(int[] p) {
            getObject().setPadding(p[0], p[1], p[2], p[3]);
        }
    }
}
