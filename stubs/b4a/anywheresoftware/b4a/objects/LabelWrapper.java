// Stand-in for the B4A runtime's LabelWrapper, written from this app's callers: a TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper.TextViewWrapper<TextView> {
    @Override
    TextView newView(Context c) {
        return new TextView(c);
    }
}
