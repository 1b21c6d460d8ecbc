// Stand-in for the B4A runtime's SpinnerWrapper, written from this app's callers: a Spinner over a list of
// strings raising "<event>_itemclick(position, value)" when the user picks an item (not when code
// changes the items or the selection through this wrapper).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @Override
    Spinner newView(Context c) {
        Spinner s = new Spinner(c);
        ArrayAdapter<String> a = new ArrayAdapter<>(c, android.R.layout.simple_spinner_item, new ArrayList<String>());
        a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(a);
        return s;
    }

    /** Remembers the position code last chose, so that only other selections are raised. */
    private static class Picks implements AdapterView.OnItemSelectedListener {
        final BA ba;
        final String event;
        int expected;

        Picks(BA ba, String event, int expected) {
            this.ba = ba;
            this.event = event;
            this.expected = expected;
        }

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == expected)
                return;
            expected = position;
            ba.raiseEvent2(parent, false, event, false, position, parent.getItemAtPosition(position));
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    void events(BA ba, String ev) {
        getObject().setOnItemSelectedListener(new Picks(ba, ev + "_itemclick", getObject().getSelectedItemPosition()));
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    private void expect(int position) {
        if (getObject().getOnItemSelectedListener() instanceof Picks)
            ((Picks) getObject().getOnItemSelectedListener()).expected = position;
    }

    /** After the items changed: a valid selection (the first item when the old one is gone). */
    private void changed() {
        int n = adapter().getCount(), sel = getObject().getSelectedItemPosition();
        if (n > 0 && (sel < 0 || sel >= n)) {
            sel = 0;
            expect(0);
            getObject().setSelection(0);
        }
        expect(n == 0 ? -1 : sel);
    }

    public void Add(String item) {
        adapter().add(item);
        changed();
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            adapter().add(BA.ObjectToString(items.Get(i)));
        changed();
    }

    public void Clear() {
        adapter().clear();
        changed();
    }

    public void setPrompt(CharSequence text) {
        getObject().setPrompt(text);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        expect(index);
        getObject().setSelection(index);
    }
}
