/*
 * Checks the week transaction screen against seeded data: the week label runs Monday to Sunday of
 * the shown week, the summary amounts must lead from the initial to the final balance, and the
 * listed movements, signed by their debit mark, must add to the same sum. The week buttons move
 * the shown week by one and clear the figures until the next search; weeks the server has not
 * opened give alerts.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

/** Transaction By Week: POS 1's weeks are open from two weeks ago; the current week has five seeded movements. */
public class TransaccionesTest extends AppTest {
    /**
     * The six summary labels whose amounts, added to the initial balance, give the final balance.
     */
    static final String[] SUMMARY = {"_lblpagos", "_lblsorteos", "_lblgastos", "_lblcobro", "_lblespeciales", "_lblcaida"};
    /**
     * with(DayOfWeek.MONDAY) stays within the current Monday-to-Sunday week, so on a Sunday it
     * goes back six days.
     */
    final LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);

    transacciones open() throws Exception {
        return menu(login("demo", "demo"), "_btnweek", transacciones.class);
    }

    static double amount(Object owner, String field) {
        // Commas are thousands separators, so "-1,621.10" parses as -1621.10.
        return Double.parseDouble(text(owner, field).getText().toString().replace(",", ""));
    }

    void search(transacciones t) {
        click(t, "_btnbuscar");
        // Waits for rows or an alert, since a week that is not open yields only the alert.
        waitUntil(() -> rows(t, "_tabladatos").size() > 0 || alerts().size() > 0);
    }

    @Test
    public void currentWeekAddsUp() throws Exception {
        transacciones t = open();
        assertEquals("Monday " + monday + " - Sunday " + monday.plusDays(6), text(t, "_lblweek").getText().toString());
        search(t);
        double initial = amount(t, "_lblbalanceinicial"), sum = 0, listed = 0;
        for (String f : SUMMARY)
            sum += amount(t, f);
        assertEquals(initial + sum, amount(t, "_lblbalancefinal"), 0.001);
        assertEquals("-300.00", text(t, "_lblpagos").getText().toString());
        // the list: the initial balance, the movements (a checked box is a debit), the final balance
        List<String> rows = rows(t, "_tabladatos");
        // The initial and final balance rows plus at least the five seeded movements.
        assertTrue(rows.size() >= 7);
        assertTrue(rows.get(0).endsWith("|Initial Balance"));
        for (String r : rows.subList(1, rows.size() - 1)) {
            String[] c = r.split("\\|");
            // A marked amount counts as a debit: 300 with the mark adds −300 to the listed sum.
            listed += (c[2].endsWith("\uf046") ? -1 : 1) * Double.parseDouble(c[3].replace(",", ""));
        }
        assertEquals(sum, listed, 0.001);
        // The limit of 4 keeps everything after the third separator as one string, the final
        // balance text and its label.
        assertEquals(text(t, "_lblbalancefinal").getText() + "|Final Balance", rows.get(rows.size() - 1).split("\\|", 4)[3]);
        assertEquals("240.00", text(t, "_lblcaidacierre").getText().toString());
    }

    @Test
    public void previousWeekEndsWhereTheCurrentStarts() throws Exception {
        transacciones t = open();
        search(t);
        String initial = text(t, "_lblbalanceinicial").getText().toString();
        click(t, "_btnlastweek");
        assertTrue(text(t, "_lblweek").getText().toString().startsWith("Monday " + monday.minusWeeks(1)));
        // the current week's figures are not shown under the previous week
        assertEquals("0.00", text(t, "_lblbalancefinal").getText().toString());
        assertEquals(0, rows(t, "_tabladatos").size());
        search(t);
        assertEquals(monday.minusWeeks(1).toString(), server.received().get(server.received().size() - 1).json().getString("fecha"));
        // The previous week's final balance is the current week's initial one.
        assertEquals(initial, text(t, "_lblbalancefinal").getText().toString());
        assertEquals("-350.00", text(t, "_lblpagos").getText().toString());
        assertEquals("150.00", text(t, "_lblcaidaapertura").getText().toString());
    }

    @Test
    public void weekNotOpened() throws Exception {
        transacciones t = open();
        search(t);
        click(t, "_btnnextweek");
        search(t);
        assertEquals("This week has not been opened yet.", alertMessage());
        assertEquals("0.00", text(t, "_lblbalancefinal").getText().toString());
        assertEquals(0, rows(t, "_tabladatos").size());
        dismissDialogs();
        for (int i = 0; i < 4; i++)
            click(t, "_btnlastweek");
        search(t);
        assertEquals("There isn't a week open.", alertMessage());
    }

    @Test
    public void detailsAndBack() throws Exception {
        transacciones t = open();
        search(t);
        click(t, "_btndetalle");
        // Details slide the result panel left by half its width; Back returns it to 0.
        assertEquals(-view(t, "_panelresultado").getWidth() / 2, t._panelresultado.getLeft());
        assertTrue(text(t, "_labelalltransac").getText().toString().startsWith("All Transaction on Week: Monday " + monday));
        click(t, "_btnback");
        assertEquals(0, t._panelresultado.getLeft());
    }
}
