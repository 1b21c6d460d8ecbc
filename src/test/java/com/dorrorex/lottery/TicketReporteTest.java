/*
 * Tests the tickets-sold report: dates are set through the date dialogs, the status and paid
 * spinners choose the filters, and each search is checked both by the request fields and by the
 * table, total label and cards. A selected row can be opened in detail, which slides the result
 * panel out, or handed to the pay-ticket screen, which loads the ticket and pays it once its
 * serial is typed. send ties each action to the first request it caused, so the checks read that
 * request and not whatever came last.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The tickets sold report: range and filters, detail, and the hand-off to pay-ticket. */
public class TicketReporteTest extends AppTest {
    static final LocalDate TODAY = LocalDate.now();

    /** The report screen with its range set through the date dialogs. */
    ticketreporte open(LocalDate from, LocalDate to) throws Exception {
        ticketreporte r = menu(login("demo", "demo"), "_btntickets", ticketreporte.class);
        pickDate(r, "_lblfechadesde", from);
        pickDate(r, "_lblfechahasta", to);
        return r;
    }

    static void pickDate(ticketreporte r, String label, LocalDate day) {
        answerModal(() -> {
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Months are counted from zero in the dialog, so the month value is lowered by one.
            d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
        click(r, label);
    }

    /** Sets the status and paid filters, searches, and returns what was sent. */
    JSONObject search(ticketreporte r, int status, int paid) {
        ((Spinner) view(r, "_combostatus")).setSelection(status);
        ((Spinner) view(r, "_combopago")).setSelection(paid);
        return send(r, "_btnbuscar");
    }

    /** Clicks a button and returns the request it sent. */
    JSONObject send(Object screen, String button) {
        // The count before the click is the index the new request takes, so the first request it
        // causes is returned even if more follow.
        int n = server.received().size();
        click(screen, button);
        waitUntil(() -> server.received().size() > n);
        // idle lets the reply be drawn before the caller reads the screen.
        idle();
        return server.received().get(n).json();
    }

    /** One column of a table, top to bottom. */
    static List<String> column(ticketreporte r, String table, int col) {
        List<String> out = new ArrayList<>();
        for (String row : rows(r, table))
            out.add(row.split("\\|", -1)[col]);
        return out;
    }

    static String card(ticketreporte r, String field) {
        // Reads the amount shown on the card component in the named field.
        return ((componentcard) getField(r, field))._lblmonto.getText();
    }

    static void select(ticketreporte r, String sequence) {
        // Selects a row by clicking the view that shows its ticket sequence.
        byText(view(r, "rootPanel"), sequence).performClick();
        idle();
    }

    @Test
    public void listsTheRangeWithEachFilter() throws Exception {
        ticketreporte r = open(TODAY.minusDays(2), TODAY);
        // Status 1 with paid 0 sends cancelado false and lists every ticket but the cancelled
        // 0004.
        JSONObject sent = search(r, 1, 0);
        assertEquals(TODAY.minusDays(2) + "|" + TODAY + "|false", sent.getString("fecha_desde") + "|" + sent.getString("fecha_hasta")
                + "|" + sent.getBoolean("cancelado"));
        assertEquals(List.of("0001", "0002", "0003", "0005", "0006"), column(r, "_tabledato", 0));
        assertEquals("Registered Tickets Quantity: 5", text(r, "_lbltotaltickets").getText().toString());
        assertEquals("64.00|1.00|3,436.00", card(r, "_cardventa") + "|" + card(r, "_cardgratis") + "|" + card(r, "_cardpremio"));
        assertEquals("7.00", cell(r, "_tabledato", 3, 3));
        assertEquals("600.00", cell(r, "_tabledato", 6, 2));
        // Status 0 drops the cancel filter, so all six tickets appear.
        search(r, 0, 0);
        assertEquals(6, rows(r, "_tabledato").size());
        assertTrue(search(r, 2, 0).getBoolean("ganador"));
        assertEquals(List.of("0001", "0002", "0003"), column(r, "_tabledato", 0));
        // Status 3 lists only the cancelled ticket.
        assertTrue(search(r, 3, 0).getBoolean("cancelado"));
        assertEquals(List.of("0004"), column(r, "_tabledato", 0));
        assertEquals(TODAY.minusDays(1) + " 09:10:00", cell(r, "_tabledato", 11, 0));
        // Paid filter 1 keeps only the paid ticket 0003; filter 2 keeps the other five, including
        // the cancelled one.
        assertTrue(search(r, 0, 1).getBoolean("ticket_pago"));
        assertEquals(List.of("0003"), column(r, "_tabledato", 0));
        search(r, 0, 2);
        assertEquals(List.of("0001", "0002", "0004", "0005", "0006"), column(r, "_tabledato", 0));
    }

    @Test
    public void emptyRangeSaysThereIsNoData() throws Exception {
        ticketreporte r = open(TODAY.minusDays(30), TODAY.minusDays(20));
        search(r, 1, 0);
        assertEquals("There isn't data under this Parameter", String.valueOf(shadowOf(alert()).getMessage()));
        assertEquals("Registered Tickets Quantity: 0", text(r, "_lbltotaltickets").getText().toString());
        assertEquals("0.00", card(r, "_cardventa"));
    }

    @Test
    public void detailOfATicketAndBack() throws Exception {
        ticketreporte r = open(TODAY.minusDays(2), TODAY);
        search(r, 1, 0);
        select(r, "0002");
        // The detail request carries the numeric id 2 for sequence 0002.
        assertEquals(2, send(r, "_btndetalle").getInt("idticket"));
        assertEquals("Tickets Play: 0002", text(r, "_lblticketdetalle").getText().toString());
        assertEquals(List.of("27", "34", "07", "44-71", "11-22-33"), column(r, "_tabledetalle", 3));
        // The prizes add up to the 1,236.00 pending on ticket 0002 in paysFromTheReport: 40 + 16 +
        // 180 + 1,000.
        assertEquals(List.of("40.00", "16.00", "180.00", "1,000.00", "0.00"), column(r, "_tabledetalle", 4));
        View panel = view(r, "_panelresultado");
        // Detail moves the result panel left by the full window width; Back returns it to 0.
        assertEquals(-r.getWindow().getDecorView().getWidth(), panel.getLeft());
        click(r, "_btnback");
        assertEquals(0, panel.getLeft());
    }

    @Test
    public void paysFromTheReport() throws Exception {
        ticketreporte r = open(TODAY.minusDays(2), TODAY);
        search(r, 2, 0);
        select(r, "0002");
        click(r, "_btnpagarticket");
        int n = server.received().size();
        pagoticket p = next(pagoticket.class);
        waitUntil(() -> server.received().size() > n);
        idle();
        // The pay screen first asks for the ticket by id alone; comparing the whole JSON text
        // means no other field may be sent.
        assertEquals("{\"idticket\":2}", server.received().get(n).json().toString());
        assertEquals("Pay Ticket: 0002", text(p, "_lbltitulo").getText().toString());
        assertEquals("1,236.00", ((componentcard) getField(p, "_cardpendiente"))._lblmonto.getText());
        // The cashier types the serial printed on the ticket: the report never carries it.
        text(p, "_txtserial").setText("2345678");
        assertEquals("{\"serial_ticket\":2345678,\"idticket\":2}", send(p, "_btnpagarticket").toString());
        // After paying, the store shows nothing left pending on ticket 2.
        assertEquals(0.0, server.store().pendiente(server.store().ticket(2)), 0);
    }

    @Test
    public void paidTicketIsNotPayable() throws Exception {
        ticketreporte r = open(TODAY.minusDays(2), TODAY);
        search(r, 2, 0);
        select(r, "0003");
        click(r, "_btnpagarticket");
        // Ticket 0003 is already paid, so the report alerts instead of opening the pay screen.
        assertEquals("This Ticket is not available to pay.", String.valueOf(shadowOf(alert()).getMessage()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
