/*
 * Tests the ticket payment screen reached from the results menu. It covers searching a serial, the
 * cards and detail table, paying in full, by lottery or by date, the refusals, and the printed
 * receipt. send clicks a button and returns the request that click produced, or null when the
 * screen refused on the device with an alert. search clears old dialogs, types a serial and sends
 * the search. payBy switches the payment type and returns the amount choices rebuilt for it.
 * Results are checked both on screen and in the store's pending balance.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import standin.LotteryServer;

/** Paying a winning ticket: search by serial, pay all / by lottery / by date, refusals, the receipt. */
public class PagoTicketTest extends AppTest {
    pagoticket open() throws Exception {
        return menu(login("demo", "demo"), "_btnticketpagar", pagoticket.class);
    }

    /** Clicks a button and returns the request it sent (null when none). */
    LotteryServer.Request send(pagoticket p, String button) {
        // The count before the click makes index n the first request the click sends.
        int n = server.received().size();
        click(p, button);
        // No new request plus an open alert means the screen refused before sending, so null is
        // returned instead of waiting for a request that never comes.
        if (server.received().size() == n && alerts().size() > 0)
            return null;
        waitUntil(() -> server.received().size() > n);
        idle();
        // The first request after the click is returned, not the newest, so a click that sends
        // several yields the earliest.
        return server.received().get(n);
    }

    LotteryServer.Request search(pagoticket p, String serial) {
        // Dialogs from the previous step are dismissed first, so the alert check in send only sees
        // alerts this search raises.
        dismissDialogs();
        text(p, "_txtserial").setText(serial);
        return send(p, "_btnbuscar");
    }

    static List<String> items(pagoticket p, String spinner) {
        Spinner s = (Spinner) view(p, spinner);
        List<String> out = new ArrayList<>();
        // Each item is turned into text with String.valueOf, so the list compares against plain
        // strings.
        for (int i = 0; i < s.getCount(); i++)
            out.add(String.valueOf(s.getItemAtPosition(i)));
        return out;
    }

    /** Picks a payment type (0 total, 1 by lottery, 2 by date) and returns the amount choices it offers. */
    static List<String> payBy(pagoticket p, int type) {
        ((Spinner) view(p, "_combotipopago")).setSelection(type);
        // Changing the type rebuilds the amount spinner; idle lets that happen before its items
        // are read.
        idle();
        return items(p, "_combopago");
    }

    static boolean shows(String message) {
        // Every open dialog's message is compared as text; String.valueOf turns a missing message
        // into the text null, which simply fails to match.
        return alerts().stream().anyMatch(d -> String.valueOf(shadowOf(d).getMessage()).equals(message));
    }

    static String card(pagoticket p, String field) {
        return ((componentcard) getField(p, field))._lblmonto.getText();
    }

    @Test
    public void paysAWinnerInTwoLotteriesAll() throws Exception {
        pagoticket p = open();
        // The search body carries the serial as a JSON number, not a string.
        assertEquals("{\"serial_ticket\":100234}", search(p, "100234").json().toString());
        assertEquals("Pay Ticket: 0001", text(p, "_lbltitulo").getText().toString());
        // Ticket 0001 sold 16.00 and won 1,600.00 with nothing paid yet, so pending equals the
        // prize.
        assertEquals("16.00", card(p, "_cardtotal"));
        assertEquals("1,600.00", card(p, "_cardpremio"));
        assertEquals("1,600.00", card(p, "_cardpendiente"));
        // The first index of cell reaches 4 while the table has three rows, so it is the column
        // and the second is the row.
        assertEquals(3, rows(p, "_tabledato").size());
        assertEquals("Sorteo Sur", cell(p, "_tabledato", 1, 1));
        assertEquals("0789", cell(p, "_tabledato", 2, 1));
        assertEquals("1,000.00", cell(p, "_tabledato", 3, 1));
        assertEquals("1.00", cell(p, "_tabledato", 4, 1));
        assertEquals(List.of("Total Amount", "By Lottery", "By Date"), items(p, "_combotipopago"));
        // A full payment sends the serial with ticket id 1. The screen then resets title, serial
        // and table, and the store's pending for ticket 1 drops to zero.
        assertEquals("{\"serial_ticket\":100234,\"idticket\":1}", send(p, "_btnpagarticket").json().toString());
        assertTrue(shows("Payment Registred!"));
        assertEquals("", text(p, "_txtserial").getText().toString());
        assertEquals("Pay Ticket", text(p, "_lbltitulo").getText().toString());
        assertEquals(0, rows(p, "_tabledato").size());
        assertEquals(0.0, server.store().pendiente(server.store().ticket(1)), 0);
    }

    @Test
    public void paysOneLotteryThenTheRestByDate() throws Exception {
        pagoticket p = open();
        search(p, "2345678");
        // Ticket 2345678 has 1,236.00 pending: 56.00 in Norte plus 1,180.00 in Sur.
        assertEquals("1,236.00", card(p, "_cardpendiente"));
        assertEquals(List.of("$56.00, Sorteo Norte", "$1,180.00, Sorteo Sur"), payBy(p, 1));
        // The first choice is selected, so paying sends Norte's lottery id 1.
        assertEquals(1, send(p, "_btnpagarticket").json().getInt("idloteria"));
        search(p, "2345678");
        // After Norte is paid, 1,236.00 - 56.00 = 1,180.00 remains.
        assertEquals("1,180.00", card(p, "_cardpendiente"));
        assertTrue(cell(p, "_tabledato", 5, 0).endsWith("\uf046") && cell(p, "_tabledato", 5, 2).endsWith("\uf096"));
        LocalDate today = LocalDate.now();
        // By date splits the remaining 1,180.00 into 1,000.00 two days ago and 180.00 yesterday,
        // oldest first.
        assertEquals(List.of("$1,000.00, " + today.minusDays(2), "$180.00, " + today.minusDays(1)), payBy(p, 2));
        // The first date is the one paid, sent as an ISO date.
        assertEquals(today.minusDays(2).toString(), send(p, "_btnpagarticket").json().getString("fecha"));
        search(p, "2345678");
        // Only yesterday's 180.00 is left to offer.
        assertEquals(List.of("$180.00, " + today.minusDays(1)), payBy(p, 2));
        send(p, "_btnpagarticket");
        assertTrue(shows("Payment Registred!"));
        search(p, "2345678");
        // Once every amount is paid, searching again reports the ticket as already paid.
        assertTrue(shows("This Ticket has already been paid"));
    }

    @Test
    public void unknownOrEmptySerialFindsNothing() throws Exception {
        pagoticket p = open();
        search(p, "999999");
        // An unknown serial leaves the title without a sequence number.
        assertTrue(shows("Ticket not Available"));
        assertEquals("Pay Ticket", text(p, "_lbltitulo").getText().toString());
        // An empty serial is refused on the device, so send returns null.
        assertEquals(null, search(p, ""));
        assertTrue(shows("Enter the Serial Ticket"));
        // the serial box takes digits only: a letter typed is not entered
        TextView serial = text(p, "_txtserial");
        // The keys are dispatched as key presses, so the field's own key handling, not setText,
        // decides what is accepted.
        for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_O, KeyEvent.KEYCODE_2})
            serial.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        assertEquals("12", serial.getText().toString());
    }

    @Test
    public void paidTicketSaysSoAndLeavesNothingToPay() throws Exception {
        pagoticket p = open();
        search(p, "100234");
        // A payable ticket is loaded first so the check below shows pending dropping to 0.00 for
        // the paid ticket instead of keeping the earlier 1,600.00.
        search(p, "3456789");
        assertTrue(shows("This Ticket has already been paid"));
        assertEquals("0.00", card(p, "_cardpendiente"));
        dismissDialogs();
        // With nothing to pay, the pay button is refused on the device, and no payment request is
        // ever sent.
        assertEquals(null, send(p, "_btnpagarticket"));
        assertTrue(shows("Enter the Serial Ticket"));
        assertFalse(server.received().stream().anyMatch(r -> r.endpoint().equals("registrar_ticket_pago")));
    }

    /**
     * The same printer address is used for bonding and for the login that connects to it.
     */
    static final String MAC = "00:11:22:33:44:55";

    /** Pays ticket 0001 in full. */
    void payAll(pagoticket p) {
        search(p, "100234");
        send(p, "_btnpagarticket");
    }

    @Test
    public void printsTheReceiptOnABondedPrinter() throws Exception {
        // The printer is bonded before login so the login can connect to it.
        bondPrinter("PRINTER", MAC);
        pagoticket p = menu(loginWithPrinter("demo", "demo", MAC), "_btnticketpagar", pagoticket.class);
        payAll(p);
        // The receipt holds the serial and the prize as an unformatted 1600.00, followed by the
        // pending line.
        assertTrue(printed(), printed().contains("Serial: 100234\n") && printed().contains(" 1600.00\nPENDING:"));
        assertFalse(shows(main._sysmessage.printerDesconectado));
    }

    @Test
    public void withoutPrinterReconnectConnectsAndPrints() throws Exception {
        // No printer is bonded here, so the payment cannot print and an alert offers to reconnect.
        pagoticket p = menu(loginWithPrinter("demo", "demo", MAC), "_btnticketpagar", pagoticket.class);
        payAll(p);
        AlertDialog d = alert();
        assertEquals("Unable to Connect to Printer", String.valueOf(shadowOf(d).getTitle()));
        // Bonding the printer before pressing the positive button lets the reconnect succeed,
        // after which the receipt prints.
        bondPrinter("PRINTER", MAC);
        press(d, AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> resultado._printerconnected);
        assertTrue(printed().contains("Serial: 100234\n"));
    }
}
