// Stand-in for the B4A runtime's ButtonWrapper, written from this app's callers: a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends ViewWrapper.TextViewWrapper<Button> {
    @Override
    Button newView(Context c) {
        return new Button(c);
    }
}
