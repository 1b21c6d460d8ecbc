package com.dorrorex.lottery;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import standin.LotteryServer;

/** Starts the server stand-in and the app's real activities, and drives them as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String[] ACTIVITIES = {"main", "resultado", "sorteosloteria", "pointofsale", "estadoresultado",
            "ticketreporte", "ventadetalle", "configuracion", "pagoticket", "ticketpreview", "transacciones"};
    protected LotteryServer server;
    protected Application app;
    private PipedInputStream printerIn;
    private final StringBuilder printerText = new StringBuilder();

    @Before
    public void startServer() throws Exception {
        resetProcess();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = LotteryServer.start();
        System.setProperty("lottery.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("lottery.server");
        if (server != null)
            server.stop();
    }

    /** Each test is a new process for the app: the generated modules keep their state in statics. */
    static void resetProcess() throws Exception {
        for (String name : ACTIVITIES) {
            Class<?> c = Class.forName("com.dorrorex.lottery." + name);
            setStatic(c, "processBA", null);
            setStatic(c, "mostCurrent", null);
            setStatic(c, "previousOne", null);
            setStatic(c, "afterFirstLayout", false);
            setStatic(c, "isFirst", true);
        }
        setStatic(main.class, "processGlobalsRun", false);
    }

    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds, letting background requests finish. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    protected static void idle() {
        waitUntil(() -> true);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Creates an activity as the system would and waits for its B4A create to run. */
    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitUntil(() -> getField(a, "activityBA") != null);
        idle();
        return a;
    }

    /** Starts the activity the app asked for last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", i);
        assertTrue(i.getComponent().getClassName(), i.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, i);
    }

    protected main startMain() {
        return launch(main.class, new Intent(app, main.class));
    }

    /** Logs in from the login screen and returns the screen that opens after it. */
    protected resultado login(String user, String pass) {
        return loginWithPrinter(user, pass, null);
    }

    /** Logs in with a printer saved in the settings (its MAC address), as main's start reads it from user_data. */
    protected resultado loginWithPrinter(String user, String pass, String mac) {
        main m = startMain();
        if (mac != null)
            resultado._printer_mac = mac;
        waitUntil(() -> server.received().size() > 0);
        idle();
        dismissDialogs();
        text(m, "_txtuser").setText(user);
        text(m, "_txtpass").setText(pass);
        click(m, "_btnlogin");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(resultado.class);
    }

    /** Pairs a Bluetooth printer with the device; its socket keeps what the app writes for printed(). */
    protected void bondPrinter(String name, String mac) throws IOException {
        BluetoothAdapter a = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(a).setEnabled(true);
        BluetoothDevice d = a.getRemoteDevice(mac);
        shadowOf(d).setName(name);
        shadowOf(a).setBondedDevices(Set.of(d));
        printerIn = new PipedInputStream(1 << 20);
        shadowOf(d.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream(printerIn));
    }

    /** The text written to the printer's socket so far. */
    protected String printed() throws IOException {
        printerText.append(new String(printerIn.readNBytes(printerIn.available()), "windows-1252"));
        return printerText.toString();
    }

    /** The slide menu a screen hosts (ticketreporte names its field slideMenu). */
    protected static slidemenu slideMenu(Activity screen) {
        return (slidemenu) getField(screen, screen instanceof ticketreporte ? "slideMenu" : "_slidemenu");
    }

    /** Opens a screen's slide menu and taps one entry (a slidemenu button field, e.g. "_btnsorteos"). */
    protected <T extends Activity> T menu(Activity screen, String entry, Class<T> expected) throws Exception {
        click(screen, "_btnslide");
        assertTrue(slideMenu(screen)._drawer._getopen());
        click(slideMenu(screen), entry);
        return next(expected);
    }

    /** The view bound to an activity's or class's wrapper field. */
    protected static View view(Object owner, String field) {
        return (View) ((AbsObjectWrapper<?>) getField(owner, field)).getObject();
    }

    protected static TextView text(Object owner, String field) {
        return (TextView) view(owner, field);
    }

    protected static void click(Object owner, String field) {
        view(owner, field).performClick();
        idle();
    }

    static Object getField(Object owner, String name) {
        try {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(owner);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        throw new AssertionError("no field " + name);
    }

    /** The alert dialogs on screen, newest last (progress dialogs left out). */
    protected static List<AlertDialog> alerts() {
        List<AlertDialog> list = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing())
                list.add((AlertDialog) d);
        return list;
    }

    protected static AlertDialog alert() {
        List<AlertDialog> list = alerts();
        assertTrue("no dialog", list.size() > 0);
        return list.get(list.size() - 1);
    }

    protected static String alertMessage() {
        return String.valueOf(shadowOf(alert()).getMessage());
    }

    protected static String alertTitle() {
        return String.valueOf(shadowOf(alert()).getTitle());
    }

    protected static void dismissDialogs() {
        for (AlertDialog d : alerts())
            d.dismiss();
        idle();
    }

    protected static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        idle();
    }

    /** Answers the next modal dialog (the date dialog, the printer chooser) once it shows. */
    protected static void answerModal(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The first view under root that shows this text (for views no field is bound to). */
    protected static View byText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        return null;
    }

    /** All texts shown under a view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Taps a date label and picks this day in the date dialog it opens. */
    protected static void pickDate(Object owner, String field, LocalDate day) {
        answerModal(() -> {
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
        click(owner, field);
    }

    /** The rows a table field shows, each row's cells joined by "|". */
    @SuppressWarnings("unchecked")
    protected static List<String> rows(Object owner, String field) {
        List<String> out = new ArrayList<>();
        for (String[] r : (List<String[]>) getField(getField(owner, field), "_rows"))
            out.add(String.join("|", r));
        return out;
    }

    /** One cell of a table field, as rows() reads it. */
    protected static String cell(Object owner, String field, int col, int row) {
        return rows(owner, field).get(row).split("\\|", -1)[col];
    }
}
