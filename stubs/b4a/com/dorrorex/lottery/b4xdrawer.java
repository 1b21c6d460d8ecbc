// Stand-in for the B4X B4XDrawer class, written from this app's callers: a left drawer of absolute-layout panels.
package com.dorrorex.lottery;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * A root view filling the parent holds the center panel (the screen), a dark shade over it while the
 * drawer is open, and the left panel, kept off-screen at -width while closed. Each open or close raises
 * eventName_StateChanged(open) in the callback class.
 */
public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dorrorex.lottery.b4xdrawer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    private Object _callback = null;
    private String _eventname = "";
    private int _width = 0;
    private boolean _open = false;
    private BALayout _root = null;
    private BALayout _center = null;
    private BALayout _left = null;
    private View _shade = null;

    public String _class_globals() throws Exception {
        _open = false;
        return "";
    }

    public String _initialize(BA _ba, Object _callback1, String _eventname1, B4XViewWrapper _parent, int _width1) throws Exception {
        innerInitialize(_ba);
        _callback = _callback1;
        _eventname = _eventname1.toLowerCase(BA.cul);
        _width = _width1;
        ViewGroup parent = (ViewGroup) _parent.getObject();
        int[] size = sizeOf(parent);
        _root = new BALayout(parent.getContext());
        parent.addView(_root, new BALayout.LayoutParams(0, 0, size[0], size[1]));
        _center = new BALayout(parent.getContext());
        _root.addView(_center, new BALayout.LayoutParams(0, 0, size[0], size[1]));
        _shade = new View(parent.getContext());
        _shade.setBackgroundColor(0x99000000);
        _shade.setVisibility(View.GONE);
        _shade.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    _setopen(false);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        _root.addView(_shade, new BALayout.LayoutParams(0, 0, size[0], size[1]));
        _left = new BALayout(parent.getContext());
        _left.setBackgroundColor(0xFFFFFFFF);
        _left.setClickable(true);
        // With no touch handling, only _setopen opens or closes this stub's drawer, unlike
        // B4XDrawer, which also follows a swipe from the screen edge.
        _root.addView(_left, new BALayout.LayoutParams(-_width, 0, _width, size[1]));
        return "";
    }

    /** The parent's size; before its first layout its LayoutParams, the activity's content view or the display. */
    private static int[] sizeOf(ViewGroup parent) {
        if (parent.getWidth() > 0 && parent.getHeight() > 0)
            return new int[] {parent.getWidth(), parent.getHeight()};
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        if (lp != null && lp.width > 0 && lp.height > 0)
            return new int[] {lp.width, lp.height};
        if (parent.getContext() instanceof Activity) {
            View content = ((Activity) parent.getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
            if (content != null && content.getWidth() > 0 && content.getHeight() > 0)
                return new int[] {content.getWidth(), content.getHeight()};
        }
        DisplayMetrics dm = parent.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    public B4XViewWrapper _getrootview() throws Exception {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _center);
    }

    public B4XViewWrapper _getleftpanel() throws Exception {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _left);
    }

    public boolean _getopen() throws Exception {
        return _open;
    }

    /** Moves the left panel in (left 0) or out (left -width) at once and shows or hides the shade. */
    public String _setopen(boolean _value) throws Exception {
        if (_value == _open)
            return "";
        _open = _value;
        BALayout.LayoutParams lp = (BALayout.LayoutParams) _left.getLayoutParams();
        // The panel jumps straight to its new position here, while B4XDrawer slides it there with
        // a short animation.
        lp.left = _value ? 0 : -_width;
        _left.setLayoutParams(lp);
        _shade.setVisibility(_value ? View.VISIBLE : View.GONE);
        ((B4AClass.ImplB4AClass) _callback).ba.raiseEvent2(null, true, _eventname + "_statechanged", false, _value);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
