// Stand-in for the B4A runtime's Msgbox helper, written from this app's callers: it keeps the dialogs
// that Common opened, closes them silently when an activity pauses, and runs the modal ones.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.IntConsumer;

public class Msgbox {
    public static boolean isDismissing;
    private static final int CANCEL = -3;
    // open dialogs and who gets their answer; a dialog removed from here answers nobody
    private static final LinkedHashMap<DialogInterface, IntConsumer> open = new LinkedHashMap<>();

    /** Closes every open dialog; none of them raises a result. */
    public static void dismiss(boolean addToWaitingList) {
        isDismissing = true;
        ArrayList<DialogInterface> all = new ArrayList<>(open.keySet());
        open.clear();
        for (DialogInterface d : all)
            d.dismiss();
    }

    /** Shows d; its first answer (a button, an item, or CANCEL when it is closed otherwise) goes to onAnswer. */
    public static void show(Dialog d, IntConsumer onAnswer) {
        open.put(d, onAnswer);
        d.setOnDismissListener(x -> answer(x, CANCEL));
        d.show();
    }

    public static void answer(DialogInterface d, int result) {
        IntConsumer c = open.remove(d);
        if (c != null)
            c.accept(result);
    }

    /** Forgets d without an answer (for dialogs closed by code). */
    public static void forget(DialogInterface d) {
        open.remove(d);
    }

    /** Shows d and runs the main looper's messages until it is answered; returns the answer. */
    public static int showModal(Dialog d) {
        final int[] r = {Integer.MIN_VALUE};
        show(d, x -> r[0] = x);
        try {
            MessageQueue q = Looper.myQueue();
            Field head = MessageQueue.class.getDeclaredField("mMessages"), next = Message.class.getDeclaredField("next");
            Method take = MessageQueue.class.getDeclaredMethod("next"), recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            head.setAccessible(true);
            next.setAccessible(true);
            take.setAccessible(true);
            recycle.setAccessible(true);
            while (r[0] == Integer.MIN_VALUE && open.containsKey(d)) {
                Message m;
                synchronized (q) {
                    m = (Message) head.get(q);
                    if (m != null && m.getTarget() == null) // a sync barrier: only asynchronous messages pass
                        do m = (Message) next.get(m); while (m != null && !m.isAsynchronous());
                }
                if (m != null && m.when <= SystemClock.uptimeMillis()) {
                    Message msg = (Message) take.invoke(q);
                    msg.getTarget().dispatchMessage(msg);
                    recycle.invoke(msg);
                } else {
                    SystemClock.sleep(10);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return r[0] == Integer.MIN_VALUE ? CANCEL : r[0];
    }
}
