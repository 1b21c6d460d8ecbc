// Stand-in for the B4A runtime's EditTextWrapper, written from this app's callers: a single-line EditText.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;


public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
    @Override
    EditText newView(Context c) {
        EditText t = new EditText(c);
        t.setSingleLine(true);
        return t;
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
