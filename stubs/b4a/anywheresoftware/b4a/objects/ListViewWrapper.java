// Stand-in for the B4A runtime's ListViewWrapper, written from this app's callers (only the view is used).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
    @Override
    ListView newView(Context c) {
        return new ListView(c);
    }
}
