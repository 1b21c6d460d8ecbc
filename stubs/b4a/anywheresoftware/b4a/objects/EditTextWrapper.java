// Stand-in for the B4A runtime's EditTextWrapper, written from this app's callers: a single-line
// EditText raising "<event>_textchanged(old, new)" and "<event>_enterpressed".
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
    @Override
    EditText newView(Context c) {
        EditText t = new EditText(c);
        t.setSingleLine(true);
        return t;
    }

    @Override
    void events(final BA ba, final String ev) {
        super.events(ba, ev);
        final EditText t = getObject();
        if (ba.subExists(ev + "_textchanged"))
            t.addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent2(t, false, ev + "_textchanged", false, old, s.toString());
                }
            });
        if (ba.subExists(ev + "_enterpressed"))
            t.setOnEditorActionListener((v, action, key) -> {
                if (key == null || key.getAction() == KeyEvent.ACTION_DOWN)
                    ba.raiseEvent2(v, false, ev + "_enterpressed", false);
                return false;
            });
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
