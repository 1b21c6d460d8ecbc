/*
 * Drives the settings screen, mostly reached through the login screen's gear button, and checks
 * what it does: looking up server domains by device id, choosing a bonded Bluetooth printer,
 * saving both so that a restarted process reads them back, and storing a bet order that changes
 * how the sale lists its plays. The helpers here build on the base class's launching, clicking and
 * dialog helpers.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;

import java.util.LinkedHashSet;

import org.junit.Test;

import standin.LotteryServer;

/** The settings screen: server domains, the Bluetooth printer, the bet order, and saving them. */
public class ConfiguracionTest extends AppTest {
    /** The login screen's settings button (no session). */
    private configuracion fromLogin() {
        // The login screen sends a request when it starts, so once the server has received one,
        // main's startup has run and the gear can be tapped.
        main m = startMain();
        waitUntil(() -> server.received().size() > 0);
        idle();
        // No field is bound to the gear button, so it is found in the view tree by its text.
        byText(m.getWindow().getDecorView(), "\u2699").performClick();
        return next(configuracion.class);
    }

    /** Turns Bluetooth on and bonds these devices, given as name, address, name, address... */
    private BluetoothAdapter bond(String... nameMac) {
        BluetoothAdapter a = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(a).setEnabled(true);
        // The set keeps insertion order, which the picker test relies on to find Printer B at
        // index 1.
        LinkedHashSet<BluetoothDevice> set = new LinkedHashSet<>();
        // Arguments are read in pairs, so an odd count throws on the last name.
        for (int i = 0; i < nameMac.length; i += 2) {
            BluetoothDevice d = a.getRemoteDevice(nameMac[i + 1]);
            shadowOf(d).setName(nameMac[i]);
            set.add(d);
        }
        shadowOf(a).setBondedDevices(set);
        return a;
    }

    /**
     * Reads a Spinner's adapter directly, so its entries can be checked without selecting one.
     */
    private static String item(Object screen, String combo, int i) {
        return String.valueOf(((Spinner) view(screen, combo)).getAdapter().getItem(i));
    }

    /**
     * The answer dialog may show only after later looper turns, so the click alone is not enough;
     * the wait fails after its timeout if no alert appears.
     */
    private static void answer(Object screen, String button) {
        click(screen, button);
        waitUntil(() -> alerts().size() > 0);
    }

    @Test
    public void looksUpTheServersOfARegisteredAndAnUnknownDevice() throws Exception {
        configuracion c = fromLogin();
        assertTrue(view(c, "_btnslide").getVisibility() != View.VISIBLE);
        // This lookup uses the ANDROID_ID set in the base class's setup; the assertions show that
        // the request carries it in upper case.
        answer(c, "_btndomain");
        assertEquals("Server Updated", alertMessage());
        LotteryServer.Request r = server.received().get(server.received().size() - 1);
        assertEquals("get_device_imei", r.endpoint());
        assertEquals("A1B2C3D4E5F60718", r.json().getString("imei"));
        assertEquals("pos.example.test", item(c, "_comboservers", 0));
        dismissDialogs();

        // Changing the id between lookups makes the second request carry an id the server does not
        // know; the combo then keeps a single entry.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ffff000011112222");
        answer(c, "_btndomain");
        assertEquals("This device isn't registered. Contact your administrator.", alertMessage());
        assertEquals("FFFF000011112222", server.received().get(server.received().size() - 1).json().getString("imei"));
        assertEquals(1, ((Spinner) view(c, "_comboservers")).getCount());
    }

    @Test
    public void picksOneOfTwoBondedPrinters() {
        bond("Printer A", "00:11:22:33:44:55", "Printer B", "66:77:88:99:AA:BB");
        configuracion c = fromLogin();
        assertEquals("Select the Printer", text(c, "_lblprinter").getText().toString());
        // The pick is posted before the click, so it runs on the looper after the chooser dialog
        // shows, where index 1 is the second device bonded.
        answerModal(() -> shadowOf(alert()).clickOnItem(1));
        click(c, "_btnprinter");
        assertEquals("Printer B", text(c, "_lblprinter").getText().toString());
        assertEquals("Printer B", resultado._printer_name);
        assertEquals("66:77:88:99:AA:BB", resultado._printer_mac);
        waitUntil(() -> resultado._printerconnected);
    }

    @Test
    public void bluetoothOffOrNoPrinterBondedIsSaid() {
        // With no arguments, the adapter is enabled with an empty bonded set, then switched off to
        // test both messages.
        BluetoothAdapter a = bond();
        shadowOf(a).setEnabled(false);
        configuracion c = fromLogin();
        answer(c, "_btnprinter");
        assertEquals("Turn on the Bluetooth", alertMessage());
        dismissDialogs();
        shadowOf(a).setEnabled(true);
        answer(c, "_btnprinter");
        assertEquals("No printers found. Pair the printer to the bluetooth of the device.", alertMessage());
        assertEquals("", resultado._printer_mac);
    }

    @Test
    public void savedPrinterAndDomainAreReadBackAfterARestart() throws Exception {
        bond("Printer A", "00:11:22:33:44:55");
        configuracion c = fromLogin();
        answer(c, "_btndomain");
        dismissDialogs();
        click(c, "_btnprinter");
        answer(c, "_btnregistrar");
        assertEquals("Settings Updated", alertMessage());
        dismissDialogs();

        // Finishing both screens and clearing the statics acts as a restart, so the values checked
        // next must come from what was saved.
        c.finish();
        main.mostCurrent.finish();
        resetProcess();
        c = fromLogin();
        assertEquals("Printer A", resultado._printer_name);
        assertEquals("00:11:22:33:44:55", resultado._printer_mac);
        assertEquals("Printer A", text(c, "_lblprinter").getText().toString());
        assertEquals("Actual Server: pos.example.test", item(c, "_comboservers", 0));
    }

    @Test
    public void changesTheBetOrderFromTheMenu() throws Exception {
        configuracion c = menu(login("demo", "demo"), "_btnconfiguration", configuracion.class);
        assertEquals("Bet Types", item(c, "_comboordenapuesta", 0));
        ((Spinner) view(c, "_comboordenapuesta")).setSelection(1);
        answer(c, "_btnregistrar");
        assertEquals("Settings Updated", alertMessage());
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        // Checks the stored setting directly: combo index 1 is saved as 1 in user_data.
        try (Cursor k = main._database.ExecQuery("SELECT orden_apuesta FROM user_data")) {
            k.moveToFirst();
            assertEquals(1, k.getInt(0));
        }
        click(c, "_btnslide");
        assertTrue(slideMenu(c)._drawer._getopen());
        // the sale now orders its plays by bet number
        click(slideMenu(c), "_btnpos");
        pointofsale p = next(pointofsale.class);
        waitUntil(() -> text(p, "_lblloterias").length() > 0);
        // The plays are listed as 12, 1234, 34, which is not the order they were typed but the
        // order of the numbers compared as text.
        PointOfSaleTest.keys(p, "1234", "ENTER", "2", "ENTER", "34", "ENTER", "5", "ENTER", "12", "ENTER", "1", "ENTER");
        assertEquals("NOR 12,NOR 1234,NOR 34", PointOfSaleTest.numbers(p));
    }
}
