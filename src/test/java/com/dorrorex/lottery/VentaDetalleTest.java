/*
 * Tests the sales-by-lottery screen and its lottery chooser. search opens the chooser, waits for
 * all four lotteries and optionally filters them by text; boxes reads the chooser's check boxes in
 * order; searchSales picks a date and searches. A chosen lottery's name shows on the lottery label
 * and its id goes in the request, while "-- ALL --" leaves the id out. Expected rows follow the
 * seed sales in the class comment.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Sales By Lottery and its lottery chooser. Seed sales drawn yesterday (POS 1, cancelled ticket left out): Norte
 *  pool 17 winning 600 + 16, Sur pool 3 + parlay 3 winning 180 + 1000, Centro pool 5 + triplet 1, Madrugada
 *  triplet 1; the free unit of ticket 5 (plays of 5, 2 and 1) comes off processed: 0.63 Norte, 0.25 Sur, 0.13
 *  Madrugada. */
public class VentaDetalleTest extends AppTest {
    final LocalDate yesterday = LocalDate.now().minusDays(1);

    ventadetalle open() throws Exception {
        return menu(login("demo", "demo"), "_btnventadetalle", ventadetalle.class);
    }

    /** Opens the chooser, which lists the four lotteries at once, then searches when q is given. */
    modalloteria search(ventadetalle v, String q) {
        click(v, "_lblloteria");
        modalloteria m = v._modalloteria;
        // Waiting for four boxes means the chooser's first load is done before any filter is
        // typed.
        waitUntil(() -> boxes(m).size() == 4);
        if (!q.isEmpty()) {
            text(m, "_txtloteria").setText(q);
            click(m, "_btnbuscar");
            // A filter is done once fewer than four boxes remain; an empty q skips it and keeps
            // all four.
            waitUntil(() -> boxes(m).size() < 4);
        }
        return m;
    }

    static List<CheckBox> boxes(modalloteria m) {
        List<CheckBox> out = new ArrayList<>();
        // The check boxes are the children of the single layout inside the scroll view.
        ViewGroup list = (ViewGroup) ((ScrollView) view(m, "_scrollview1")).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++)
            out.add((CheckBox) list.getChildAt(i));
        return out;
    }

    List<String> searchSales(ventadetalle v, LocalDate day) {
        pickDate(v, "_lblfecha", day);
        click(v, "_btnbuscar");
        // Waits for rows or for the no-data alert.
        waitUntil(() -> rows(v, "_tabledato").size() > 0 || alerts().size() > 0);
        return rows(v, "_tabledato");
    }

    @Test
    public void pickOneLotteryAndSearchItsSales() throws Exception {
        ventadetalle v = open();
        // Only Sorteo Madrugada comes back for "a".
        modalloteria m = search(v, "a");
        assertEquals("Sorteo Madrugada (MAD)", boxes(m).get(0).getText().toString());
        assertEquals(1, boxes(m).size());
        boxes(m).get(0).performClick();
        click(m, "_btnseleccionar");
        assertFalse(view(m, "_panelbackground").isShown());
        assertEquals("Sorteo Madrugada", text(v, "_lblloteria").getText().toString());
        // Processed 0.88 is 1.00 less Madrugada's eighth of the free unit (1 of 5 + 2 + 1 = 8),
        // 0.875 shown rounded; the 1.00 after it is the triplet.
        assertEquals(List.of("Sorteo Madrugada|0.00|0.88|0.00|0.00|1.00|0.00"), searchSales(v, yesterday));
        var sent = server.received().get(server.received().size() - 1).json();
        // Madrugada goes to the server as id 4.
        assertEquals(4, sent.getInt("idloteria"));
        assertEquals(yesterday.toString(), sent.getString("fecha"));
    }

    @Test
    public void searchTextReachesTheServerWhole() throws Exception {
        modalloteria m = search(open(), "Norte & Sur");
        // "Norte & Sur" matches no lottery, and the "&" does not split the text on its way.
        assertEquals(List.of(), boxes(m));
        assertEquals("Norte & Sur", server.received().get(server.received().size() - 1).json().getString("parametro"));
    }

    @Test
    public void allLotteries() throws Exception {
        ventadetalle v = open();
        modalloteria m = search(v, "");
        assertEquals(4, boxes(m).size());
        boxes(m).get(0).performClick();
        boxes(m).get(1).performClick();
        // Clicking a second box unchecks the first: one lottery is chosen at a time.
        assertFalse(boxes(m).get(0).isChecked());
        assertTrue(boxes(m).get(1).isChecked());
        click(m, "_btnseleccionar");
        assertEquals("Sorteo Sur", text(v, "_lblloteria").getText().toString());
        click(v, "_lblloteria");
        // Cancel in the reopened chooser sets the label back to "-- ALL --".
        byText(view(m, "_panelbackground"), "CANCEL").performClick();
        idle();
        assertEquals("-- ALL --", text(v, "_lblloteria").getText().toString());
        // Processed: Norte 17 − 5/8 = 16.375 → 16.38, Sur 3 + 3 − 2/8 = 5.75, Centro 5 + 1 = 6.00
        // with no free share; prizes: Norte 600 + 16 = 616, Sur 180 + 1,000 = 1,180.
        assertEquals(List.of("Sorteo Norte|616.00|16.38|17.00|0.00|0.00|0.00", "Sorteo Sur|1,180.00|5.75|3.00|3.00|0.00|0.00",
                "Sorteo Centro|0.00|6.00|5.00|0.00|1.00|0.00", "Sorteo Madrugada|0.00|0.88|0.00|0.00|1.00|0.00"), searchSales(v, yesterday));
        // With all lotteries, no idloteria field is sent.
        assertFalse(server.received().get(server.received().size() - 1).json().has("idloteria"));
    }

    @Test
    public void dateWithoutSales() throws Exception {
        ventadetalle v = open();
        assertEquals(List.of(), searchSales(v, yesterday.minusDays(5)));
        assertEquals("There isn't data under this Parameter", alertMessage());
    }

    @Test
    public void closeTheChooserWithoutChoosing() throws Exception {
        ventadetalle v = open();
        modalloteria m = search(v, "");
        boxes(m).get(2).performClick();
        // Closing drops the checked box: the label stays "-- ALL --" and its tag stays 0.
        click(m, "_btncerrar");
        assertEquals(View.GONE, view(m, "_panelbackground").getVisibility());
        assertEquals("-- ALL --", text(v, "_lblloteria").getText().toString());
        assertEquals(0, v._lblloteria.getTag());
    }
}
