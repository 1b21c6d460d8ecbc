// Stand-in for the B4A runtime's Common keywords, written from this app's callers. Every member is
// static (the app reaches them through a null Common). Dialogs are AlertDialogs on the current
// activity of the BA given; their answers are raised as events on that BA.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.LayoutLoader;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
    public static anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final B4AApplication Application = new B4AApplication();
    public static final Bit Bit = new Bit();
    private static ProgressDialog progress;

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", String.valueOf(message));
    }

    public static Exception LastException(BA ba) {
        return BA.getLastException();
    }

    // ---- dialogs
    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Raises msgbox_result(POSITIVE, CANCEL (the middle button, or back) or NEGATIVE) on ba. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        Activity a = ba.currentActivity();
        if (a == null)
            return null;
        AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setCancelable(cancelable);
        if (title != null && title.length() > 0)
            b.setTitle(title);
        // DialogInterface.BUTTON_POSITIVE/NEGATIVE/NEUTRAL equal DialogResponse.POSITIVE/NEGATIVE/CANCEL
        if (positive != null && positive.length() > 0)
            b.setPositiveButton(positive, Msgbox::answer);
        if (cancel != null && cancel.length() > 0)
            b.setNeutralButton(cancel, Msgbox::answer);
        if (negative != null && negative.length() > 0)
            b.setNegativeButton(negative, Msgbox::answer);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new BitmapDrawable(a.getResources(), icon.getObject()));
        final AlertDialog d = b.create();
        Msgbox.show(d, r -> ba.raiseEvent2(d, true, "msgbox_result", false, r));
        return d;
    }

    private static AlertDialog listDialog(Activity a, List items, CharSequence title, int checked, boolean cancelable) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        AlertDialog.Builder b = new AlertDialog.Builder(a).setCancelable(cancelable).setSingleChoiceItems(texts, checked, (d, which) -> {
            Msgbox.answer(d, which);
            d.dismiss();
        });
        if (title != null && title.length() > 0)
            b.setTitle(title);
        return b.create();
    }

    /** Raises inputlist_result(index, or CANCEL) on ba. */
    public static Object InputListAsync(List items, CharSequence title, int checked, final BA ba, boolean cancelable) {
        Activity a = ba.currentActivity();
        if (a == null)
            return null;
        final AlertDialog d = listDialog(a, items, title, checked, cancelable);
        Msgbox.show(d, r -> ba.raiseEvent2(d, true, "inputlist_result", false, r));
        return d;
    }

    /** Modal: returns the chosen index, or CANCEL. */
    public static int InputList(List items, CharSequence title, int checked, BA ba) {
        Activity a = ba.currentActivity();
        return a == null ? DialogResponse.CANCEL : Msgbox.showModal(listDialog(a, items, title, checked, true));
    }

    /**
     * senderFilter is ignored in this stub, unlike B4A's Wait For (Sender), which resumes only for
     * events raised by that sender.
     */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = ba.currentActivity();
        if (a == null)
            return;
        progress = new ProgressDialog(a);
        progress.setMessage(text);
        progress.setIndeterminate(true);
        progress.setCancelable(cancelable);
        Msgbox.show(progress, r -> { });
    }

    public static void ProgressDialogHide() {
        if (progress != null) {
            Msgbox.forget(progress);
            progress.dismiss();
            progress = null;
        }
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // ---- activities and subs
    /** target: an activity Class, an Intent, or a module name. */
    public static void StartActivity(BA ba, Object target) {
        Activity a = ba.currentActivity();
        Context c = a != null ? a : BA.applicationContext;
        Intent i = target instanceof Intent ? (Intent) target
                : new Intent(c, target instanceof Class ? (Class<?>) target : moduleClass((String) target));
        if (a == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void ExitApplication() {
        // Here this only closes the last activity's task, and does nothing when there is no
        // activity; B4A's ExitApplication instead ends the whole process at once.
        Activity a = BA.lastActivity();
        if (a != null)
            a.finishAffinity();
    }

    private static Class<?> moduleClass(String name) {
        try {
            return Class.forName(BA.packageName + "." + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The BA whose subs a component answers with: an activity Class or instance, a module name, or a class instance. */
    private static BA target(Object component) {
        if (component instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) component).ba;
        if (component instanceof Activity)
            component = component.getClass();
        if (component instanceof String)
            component = moduleClass((String) component);
        return component instanceof Class ? BA.processBAOf((Class<?>) component) : null;
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        BA t = target(component);
        return t == null ? null : t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        BA t = target(component);
        return t == null ? null : t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, arg);
    }

    /** Runs the sub later: at once (posted) when its activity is running, else when it is next resumed (starting it). */
    public static void CallSubDelayed2(BA ba, Object component, String sub, final Object arg) {
        final String s = sub.toLowerCase(BA.cul);
        final BA t = target(component);
        if (t != null && !t.isActivityPaused()) {
            BA.handler.post(() -> t.raiseEvent2(null, true, s, false, arg));
        } else if (component instanceof Class) {
            BA.callWhenResumed(((Class<?>) component).getName(), s, new Object[] {arg});
            StartActivity(ba, component);
        }
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = target(component);
        return t != null && t.subExists(sub);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- sizes
    private static DisplayMetrics metrics() {
        return (BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (LayoutLoader.contentSize(ba, true) * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (LayoutLoader.contentSize(ba, false) * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics m = metrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = m.widthPixels;
        lv.Height = m.heightPixels;
        lv.Scale = m.density;
        return lv;
    }

    // ---- values
    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean IsNumber(String text) {
        return text != null && text.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
    }

    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        NumberFormat f = NumberFormat.getInstance(Locale.US);
        f.setRoundingMode(RoundingMode.HALF_UP);
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingUsed(grouping);
        return f.format(number);
    }

    /**
     * The format is ignored in this stub, so every value goes through ObjectToString, unlike B4A,
     * where a smart string format such as "1.2", "xml" or "date" changes the text.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static double Sqrt(double d) {
        return Math.sqrt(d);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + (int) (Math.random() * (max - min));
    }
}
