/*
 * Opens the draw-results screen from the menu after login, sets the from and to dates and
 * searches, then checks the table rows, the request sent to get_sorteos_fecha, and the alerts for
 * an empty or reversed range.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

/** Lottery Draw Result: the draw results of a date range. */
public class SorteosLoteriaTest extends AppTest {
    final LocalDate today = LocalDate.now();

    sorteosloteria open() throws Exception {
        return menu(login("demo", "demo"), "_btnsorteos", sorteosloteria.class);
    }

    @Test
    public void resultsOfTwoDays() throws Exception {
        sorteosloteria s = open();
        LocalDate d2 = today.minusDays(2), d1 = today.minusDays(1);
        pickDate(s, "_lblfechadesde", d2);
        pickDate(s, "_lblfechahasta", d1);
        assertEquals(d2.toString(), text(s, "_lblfechadesde").getText().toString());
        click(s, "_btnbuscar");
        waitUntil(() -> rows(s, "_tabledato").size() > 0);
        List<String> rows = rows(s, "_tabledato");
        // Two days give eight rows of "date|lottery|numbers", the earlier day first.
        assertEquals(8, rows.size());
        assertEquals(d2 + "|Sorteo Norte|18-27-63", rows.get(0));
        assertEquals(d1 + "|Sorteo Sur|07-45-89", rows.get(5));
        var sent = server.received().get(server.received().size() - 1);
        assertEquals("get_sorteos_fecha", sent.endpoint());
        assertEquals(d1.toString(), sent.json().getString("fecha_hasta"));
    }

    @Test
    public void rangeWithoutDraws() throws Exception {
        sorteosloteria s = open();
        // With the dates left as the screen sets them, the search finds no draws.
        click(s, "_btnbuscar");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("There isn't data under this Parameter", alertMessage());
        assertEquals(0, rows(s, "_tabledato").size());
    }

    @Test
    public void reversedRange() throws Exception {
        sorteosloteria s = open();
        // Only the end date moves back, leaving the start later than the end.
        pickDate(s, "_lblfechahasta", today.minusDays(1));
        click(s, "_btnbuscar");
        assertEquals("The Start date must not be greater than the End date.", alertMessage());
        // The range is refused on the device: no draw request is sent.
        assertTrue(server.received().stream().noneMatch(r -> r.endpoint().equals("get_sorteos_fecha")));
    }
}
