// Stand-in for the Dialogs library's InputDialog, written from this app's callers: the modal text input and the
// modal DateDialog. Show runs the main looper until the dialog is answered.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
    public static final int INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;
    private String input = "";
    private int inputType = InputType.TYPE_CLASS_TEXT;

    public String getInput() {
        return input;
    }

    public void setInputType(int type) {
        inputType = type;
    }

    /** A text box under the message; returns the button pressed (CANCEL on back), keeping the text on POSITIVE. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        Activity a = ba.currentActivity();
        if (a == null)
            return DialogResponse.CANCEL;
        final EditText e = new EditText(a);
        e.setText(input);
        e.setInputType(inputType);
        AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setTitle(title).setView(e);
        if (icon != null)
            b.setIcon(new BitmapDrawable(a.getResources(), icon));
        // DialogInterface.BUTTON_POSITIVE/NEGATIVE/NEUTRAL equal DialogResponse.POSITIVE/NEGATIVE/CANCEL
        if (positive.length() > 0)
            b.setPositiveButton(positive, Msgbox::answer);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, Msgbox::answer);
        if (negative.length() > 0)
            b.setNegativeButton(negative, Msgbox::answer);
        int r = Msgbox.showModal(b.create());
        if (r == DialogResponse.POSITIVE)
            input = e.getText().toString();
        return r;
    }

    public static class DateDialog {
        private long ticks = System.currentTimeMillis();

        public void setDateTicks(long ticks) {
            this.ticks = ticks;
        }

        /** The chosen day, at the time of day of the ticks given. */
        public long getDateTicks() {
            return ticks;
        }

        /** Returns POSITIVE when a day was chosen, else CANCEL. An empty button text hides that button. */
        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Activity a = ba.currentActivity();
            if (a == null)
                return DialogResponse.CANCEL;
            final Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            final DatePickerDialog d = new DatePickerDialog(a, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            if (title != null && title.length() > 0)
                d.setTitle(title);
            if (message != null && message.length() > 0)
                d.setMessage(message);
            if (icon != null)
                d.setIcon(new BitmapDrawable(a.getResources(), icon));
            d.setButton(DialogInterface.BUTTON_POSITIVE, positive, (x, w) -> {
                DatePicker p = d.getDatePicker();
                c.set(p.getYear(), p.getMonth(), p.getDayOfMonth());
                ticks = c.getTimeInMillis();
                Msgbox.answer(d, DialogResponse.POSITIVE);
            });
            d.setButton(DialogInterface.BUTTON_NEUTRAL, cancel, (x, w) -> Msgbox.answer(d, DialogResponse.CANCEL));
            d.setButton(DialogInterface.BUTTON_NEGATIVE, negative, (x, w) -> Msgbox.answer(d, DialogResponse.CANCEL));
            return Msgbox.showModal(d) == DialogResponse.POSITIVE ? DialogResponse.POSITIVE : DialogResponse.CANCEL;
        }
    }
}
