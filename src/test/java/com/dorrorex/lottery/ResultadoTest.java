/*
 * Drives the results-by-date screen after logging in against the test server. Each test waits for
 * the rendered panel text, then checks the per-lottery rows and the six summary cards, the request
 * sent for a picked date, and what reaches the Bluetooth printer. shown flattens the root panel
 * into one pipe-joined string, card reads a card's amount label, and pickDay answers the date
 * dialog. The printer tests bond a device first and read what was written to it.
 * resultado._printerconnected and resultado._printer are static, so the waits read them on the
 * class rather than on r.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;

import java.io.PipedOutputStream;
import java.time.LocalDate;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Result by Date: the screen after login, and the Bluetooth printer it holds. */
public class ResultadoTest extends AppTest {
    /**
     * Printer address that is bonded and used for a saved-printer login; the pipe test fetches the
     * remote device by the same value so the failing stream is set on that device's socket.
     */
    static final String MAC = "00:11:22:33:44:55";

    /**
     * Joins every text in the root panel with "|", so an assertion can match a header row followed
     * by its data rows, e.g. "LOTT|SOLD|...|Sorteo Norte|10.00", as one substring.
     */
    static String shown(resultado r) {
        return String.join("|", texts(view(r, "_rootpanel")));
    }

    /**
     * Reads the amount label of the card component held in the named field of the screen.
     */
    static String card(resultado r, String name) {
        return text(getField(r, name), "_lblmonto").getText().toString();
    }

    /** Picks a day in the date dialog the date button opens (offset from today), or cancels it (null). */
    void pickDay(resultado r, Integer offset) {
        // The dialog answer is registered before the click below, because that click is what opens
        // the dialog.
        answerModal(() -> {
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // A null offset presses Cancel, so the dialog's date is never used.
            if (offset == null) {
                d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                return;
            }
            LocalDate day = LocalDate.now().plusDays(offset);
            // DatePickerDialog counts months from zero, hence the minus one: a March day is set as
            // month 2.
            d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
        click(r, "_btndate");
    }

    @Test
    public void resultsOfTodayAndOfPickedDates() {
        resultado r = login("demo", "demo");
        // Waits for the first lottery row because the figures arrive after login.
        waitUntil(() -> shown(r).contains("Sorteo Norte"));
        assertEquals("Results on date: ", text(r, "_labelresultondate").getText().toString());
        assertEquals(LocalDate.now().toString(), text(r, "_lbldate").getText().toString());
        // today: one ticket, draws not held yet; commission 10% of processed
        assertTrue(shown(r), shown(r).contains("LOTT|SOLD|PROCSS.|COMMS.|BENEFIT|PRIZE|Sorteo Norte|10.00|10.00|1.00|9.00|0.00"
                + "|Sorteo Sur|2.00|2.00|0.20|1.80|0.00|Sorteo Centro|1.00|1.00|0.10|0.90|0.00"));
        // Worked totals: sold 10 + 2 + 1 = 13, commission 1.00 + 0.20 + 0.10 = 1.30, benefit 13 −
        // 1.30 − 0 = 11.70; on hand stays 13.00 because commission is not taken from it and no
        // prize was paid.
        assertEquals("13.00|13.00|1.30|13.00|0.00|11.70", String.join("|", card(r, "_cardvendido"), card(r, "_cardprocesado"),
                card(r, "_cardcomision"), card(r, "_cardonhand"), card(r, "_cardpremio"), card(r, "_cardbeneficio")));

        // two days ago: prizes of 40, 1000 and 600, the 600 already paid
        pickDay(r, -2);
        // Waiting for Sur's sold figure of 1.00 shows the picked day has been drawn, since today's
        // Sur row reads 2.00.
        waitUntil(() -> shown(r).contains("Sorteo Sur|1.00"));
        // The last request carries the picked day as its "fecha".
        assertEquals(LocalDate.now().minusDays(2).toString(), server.received().get(server.received().size() - 1).json().optString("fecha"));
        // Benefit per row is processed minus commission minus prize: Norte 10 − 1 − 40 = −31, Sur
        // 1 − 0.10 − 1,000 = −999.10, Centro 10 − 1 − 600 = −591.
        assertTrue(shown(r), shown(r).contains("Sorteo Norte|10.00|10.00|1.00|-31.00|40.00|Sorteo Sur|1.00|1.00|0.10|-999.10|1,000.00"
                + "|Sorteo Centro|10.00|10.00|1.00|-591.00|600.00"));
        // On hand takes off only the prize already paid, 21 − 600 = −579, while benefit takes off
        // every prize, 21 − 2.10 − 1,640 = −1,621.10.
        assertEquals("21.00|21.00|2.10|-579.00|1,640.00|-1,621.10", String.join("|", card(r, "_cardvendido"),
                card(r, "_cardprocesado"), card(r, "_cardcomision"), card(r, "_cardonhand"), card(r, "_cardpremio"), card(r, "_cardbeneficio")));

        // Nine days back has no results, so the screen alerts and clears the previous day's
        // figures.
        pickDay(r, -9);
        waitUntil(() -> alerts().size() > 0);
        assertEquals("There isn't data under this Parameter", alertMessage());
        // The header row is followed straight by the print button, so no lottery row is left over
        // from the last date.
        assertTrue(shown(r), shown(r).contains("PRIZE|PRINT RESULT"));
        assertEquals("0.00", card(r, "_cardvendido"));
    }

    @Test
    public void cancellingTheDateDialogKeepsTheResult() {
        resultado r = login("demo", "demo");
        waitUntil(() -> shown(r).contains("Sorteo Norte"));
        // Counted once the first result has loaded, so any request from the cancelled dialog would
        // raise the count.
        int requests = server.received().size();
        pickDay(r, null);
        assertEquals(requests, server.received().size());
        assertEquals(LocalDate.now().toString(), text(r, "_lbldate").getText().toString());
        assertTrue(shown(r).contains("Sorteo Norte|10.00"));
    }

    @Test
    public void printsTheResultToTheSavedPrinter() throws Exception {
        bondPrinter("PRN-58", MAC);
        resultado r = loginWithPrinter("demo", "demo", MAC);
        // Waits on both the connection flag and the rows, as the printer link and the results come
        // separately.
        waitUntil(() -> resultado._printerconnected && shown(r).contains("Sorteo Norte"));
        assertEquals("Printer Connected.", ShadowToast.getTextOfLatestToast());
        click(r, "_btnprintresultado");
        // No alert means the print went to the connected printer and not to the reconnect prompt.
        assertTrue(alerts().isEmpty());
        String out = printed();
        // The printed result is the title, space-separated rows, then the totals one per line,
        // closed by "\r\n".
        assertTrue(out, out.contains("Results on date: " + LocalDate.now() + "\nLOTT SOLD PROCSS. COMMS. BENEFIT PRIZE\n"
                + "Sorteo Norte 10.00 10.00 1.00 9.00 0.00\nSorteo Sur 2.00 2.00 0.20 1.80 0.00\n"
                + "Sorteo Centro 1.00 1.00 0.10 0.90 0.00\nSold: 13.00\nProcessed: 13.00\nCommission: 1.30\n"
                + "On Hand: 13.00\nPrize: 0.00\nBenefit: 11.70\n\r\n"));
    }

    @Test
    public void printsAccentedLettersInThePrintersCharacterSet() throws Exception {
        bondPrinter("PRN-58", MAC);
        resultado r = loginWithPrinter("caja2", "caja2", MAC);
        // Waits on the screen's built result text, since the check is that its accented label
        // reaches the printer intact.
        waitUntil(() -> resultado._printerconnected && r._textoresultado.contains("Comisión: "));
        click(r, "_btnprintresultado");
        assertTrue(printed(), printed().contains("\nComisión: "));
    }

    @Test
    public void printingWithoutPrinterOffersReconnect() throws Exception {
        resultado r = login("demo", "demo");
        waitUntil(() -> shown(r).contains("Sorteo Norte"));
        click(r, "_btnprintresultado");
        // With no printer saved, the print button offers reconnection in an alert.
        assertEquals("Unable to Connect to Printer", alertTitle());
        // Reconnect finds the one printer paired meanwhile, and the result waiting is printed once it connects
        bondPrinter("PRN-58", MAC);
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> resultado._printerconnected);
        // The result held when printing failed is printed once the link opens, with no second
        // click.
        assertTrue(printed().contains("Sorteo Centro 1.00 1.00 0.10 0.90 0.00\n"));
    }

    @Test
    public void aPrinterThatTakesNoDataIsNotConnected() throws Exception {
        bondPrinter("PRN-58", MAC);
        // the link opens, but writing to it fails (a pipe with no reader)
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice(MAC)
                .createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream());
        resultado r = loginWithPrinter("demo", "demo", MAC);
        // An emptied saved address marks the rejected printer, while the results still load.
        waitUntil(() -> resultado._printer._address.isEmpty() && shown(r).contains("Sorteo Norte"));
        assertFalse(resultado._printerconnected);
        // No "Printer Connected." toast was shown; the failure comes as an alert instead.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(main._sysmessage.printerDesconectado, alertMessage());
        dismissDialogs();
        click(r, "_btnprintresultado");
        assertEquals("Unable to Connect to Printer", alertTitle());
        // Reconnect fails too: the result is dropped, not printed when a working printer is chosen in Settings later
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        // The failed reconnect reports the same disconnected message as at login.
        waitUntil(() -> alerts().size() > 0 && alertMessage().equals(main._sysmessage.printerDesconectado));
        dismissDialogs();
        bondPrinter("PRN-58", MAC);
        configuracion c = menu(r, "_btnconfiguration", configuracion.class);
        click(c, "_btnprinter");
        waitUntil(() -> resultado._printerconnected);
        // The result from the failed print is not sent to the printer later connected from
        // Settings.
        assertFalse(printed().contains("Sorteo Norte"));
    }
}
