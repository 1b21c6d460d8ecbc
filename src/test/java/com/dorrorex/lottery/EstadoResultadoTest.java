/*
 * Drives the Outcome Statement screen through the UI against the test server. Each test logs in,
 * waits for the results screen's first date query, opens the statement from the menu, sets the
 * range with the date pickers, then checks what the screen shows and what it sends. shown flattens
 * the root panel into one pipe-joined string so a header and its day rows can be matched as a
 * substring, and cards reads the six summary amounts in a fixed order. The print test bonds a
 * printer before login so printing goes to it rather than raising an alert.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Outcome Statement: the POS's figures by day over a date range. */
public class EstadoResultadoTest extends AppTest {
    /**
     * Joins every text under the root panel with '|'. The expected strings in the tests rely on
     * this order: the column headers, then each day's eight cells, then the print button's label.
     */
    static String shown(estadoresultado e) {
        return String.join("|", texts(view(e, "_rootpanel")));
    }

    /**
     * Card order is sold, processed, commission, on hand, prize, benefit, matching the expected
     * strings. In the two-day test sold is 21.00 + 30.00 = 51.00 and benefit is -1,621.10 +
     * -1,769.90 = -3,391.00.
     */
    static String cards(estadoresultado e) {
        String out = "";
        // The separator is added only before a non-first amount, so six cards give five '|' and no
        // trailing one.
        for (String c : new String[] {"_cardvendido", "_cardprocesado", "_cardcomision", "_cardonhand", "_cardpremio", "_cardbeneficio"})
            out += (out.isEmpty() ? "" : "|") + text(getField(e, c), "_lblmonto").getText();
        return out;
    }

    /** Picks a day (offset from today) in the date dialog a date label opens. */
    void pickDay(estadoresultado e, String label, int offset) {
        // The dialog answer is set up before the label is clicked, since the click is what opens
        // the dialog it answers.
        answerModal(() -> {
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            LocalDate day = LocalDate.now().plusDays(offset);
            // DatePickerDialog months count from 0 while getMonthValue counts from 1, so a March
            // date is passed as month 2.
            d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            // Pressing the positive button is what hands the chosen date to the screen; updateDate
            // alone only moves the picker.
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
        click(e, label);
    }

    estadoresultado open(resultado r) throws Exception {
        // The statement is opened only after the results screen's date query has reached the
        // server and pending UI work has run, so it does not race that first request.
        waitUntil(() -> server.received().stream().anyMatch(q -> q.endpoint().equals("get_resultado_fecha")));
        idle();
        return menu(r, "_btnestadoresutlado", estadoresultado.class);
    }

    @Test
    public void statementOfTwoDaysWithSalesAndPrizes() throws Exception {
        estadoresultado e = open(login("demo", "demo"));
        pickDay(e, "_lblfechadesde", -2);
        pickDay(e, "_lblfechahasta", -1);
        click(e, "_btnbuscar");
        // The search answers asynchronously; the later day's date appearing in the table marks the
        // result as arrived.
        waitUntil(() -> shown(e).contains(LocalDate.now().minusDays(1).toString()));
        // The newest request received is taken as the statement query. Its dates are ISO strings,
        // so they compare directly with LocalDate.toString.
        JSONObject sent = server.received().get(server.received().size() - 1).json();
        assertEquals(LocalDate.now().minusDays(2) + ".." + LocalDate.now().minusDays(1), sent.getString("fecha_desde") + ".." + sent.getString("fecha_hasta"));
        // day -2 as on Result by Date; day -1: prizes 1600 + 180 + 16 unpaid, one free unit shared over three lotteries
        assertTrue(shown(e), shown(e).contains("DATE|$Sale|$Procd.|$Benefits|$On Hand|$Prize|$Free|$Comms.|"
                + LocalDate.now().minusDays(2) + "|21.00|21.00|-1,621.10|-579.00|1,640.00|0.00|2.10|"
                + LocalDate.now().minusDays(1) + "|30.00|29.00|-1,769.90|29.00|1,796.00|1.00|2.90|PRINT RESULT"));
        // Benefit per day is processed minus commission minus prize, e.g. 29.00 - 2.90 - 1,796.00
        // = -1,769.90. Commission is 10% of processed: 21.00 gives 2.10.
        assertEquals("51.00|50.00|5.00|-550.00|3,436.00|-3,391.00", cards(e));
    }

    @Test
    public void aReversedRangeIsRefusedAndARangeWithoutSalesHasNoData() throws Exception {
        estadoresultado e = open(login("demo", "demo"));
        // The request count is taken before the reversed search so the check below proves that
        // search never reached the server.
        int requests = server.received().size();
        // Only the end moves, to eight days ago, leaving the start later than the end.
        pickDay(e, "_lblfechahasta", -8);
        click(e, "_btnbuscar");
        assertEquals("The Start date must not be greater than the End date.", alertMessage());
        assertEquals(requests, server.received().size());
        dismissDialogs();
        // Days -9 to -8 make a valid range with no sales in it.
        pickDay(e, "_lblfechadesde", -9);
        click(e, "_btnbuscar");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("There isn't data under this Parameter", alertMessage());
        // With no data, the header runs straight into the print button's label: no day rows are
        // drawn.
        assertTrue(shown(e), shown(e).contains("$Comms.|PRINT RESULT"));
        assertEquals("0.00|0.00|0.00|0.00|0.00|0.00", cards(e));
    }

    @Test
    public void printsTheStatementToTheSavedPrinter() throws Exception {
        bondPrinter("PRN-58", ResultadoTest.MAC);
        estadoresultado e = open(loginWithPrinter("demo", "demo", ResultadoTest.MAC));
        // Waits for the printer connection made at login before searching.
        waitUntil(() -> resultado._printerconnected);
        // No dates are picked, so both ends default to today, as the printed header confirms.
        click(e, "_btnbuscar");
        waitUntil(() -> shown(e).contains("13.00"));
        click(e, "_btnprintresultado");
        // An empty alert list means the statement went to the printer instead of a connection
        // error.
        assertTrue(alerts().isEmpty());
        String today = LocalDate.now().toString(), out = printed();
        // Today's row: 13.00 processed, 1.30 commission (10%) and no prize, so benefit is 13.00 -
        // 1.30 = 11.70.
        assertTrue(out, out.contains("Outcome Statement\nDate From: " + today + " Date To: " + today + "\n"
                + "DATE $Sale $Procd. $Benefits $On Hand $Prize $Free $Comms.\n" + today + " 13.00 13.00 11.70 13.00 0.00 0.00 1.30\n"
                + "Sold: 13.00\nProcessed: 13.00\nCommission: 1.30\nOn Hand: 13.00\nPrize: 0.00\nBenefit: 11.70\n\r\n"));
    }
}
