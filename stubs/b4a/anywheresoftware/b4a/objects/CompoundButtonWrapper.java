// Stand-in for the B4A runtime's CompoundButtonWrapper (and CheckBoxWrapper), written from this app's
// callers: raises "<event>_checkedchange(checked)" on every change of the checked state.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends ViewWrapper.TextViewWrapper<T> {
    @Override
    void events(final BA ba, final String ev) {
        super.events(ba, ev);
        if (ba.subExists(ev + "_checkedchange"))
            getObject().setOnCheckedChangeListener((b, checked) -> ba.raiseEvent2(b, false, ev + "_checkedchange", false, checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        CheckBox newView(Context c) {
            return new CheckBox(c);
        }
    }
}
