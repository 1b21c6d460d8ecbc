package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** The sale screen: lotteries, the keypad, the plays, registering a ticket and its preview. */
public class PointOfSaleTest extends AppTest {
    @Before
    public void noon() {
        // the lotteries close at 23:59: the stand-in's day stands at noon
        ZoneId z = ZoneId.systemDefault();
        server.store().clock = Clock.fixed(LocalDate.now(z).atTime(12, 0).atZone(z).toInstant(), z);
    }

    static View find(View root, Predicate<View> p) {
        if (p.test(root))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null)
                    return v;
            }
        return null;
    }

    static View starting(View root, String prefix) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix));
    }

    /** Taps keypad keys: a key's text ("ENTER", "*", "-", ...), or a run of digits key by key. */
    static void keys(Activity a, String... keys) {
        for (String k : keys)
            for (String t : k.matches("\\d+") ? k.split("") : new String[] {k}) {
                View b = find(a.getWindow().getDecorView(), v -> v instanceof Button && !(v instanceof CompoundButton)
                        && ((Button) v).getText().toString().equals(t));
                b.performClick();
                idle();
            }
    }

    pointofsale pos(String user) throws Exception {
        pointofsale p = menu(login(user, user), "_btnpos", pointofsale.class);
        waitUntil(() -> text(p, "_lblloterias").length() > 0);
        return p;
    }

    /** Chooses lotteries by name in the lottery chooser. */
    void lotteries(pointofsale p, String... names) {
        click(p, "_lblloterias");
        modalloteria m = (modalloteria) getField(p, "_modalloteria");
        waitUntil(() -> starting(view(m, "_scrollview1"), names[0]) != null);
        for (String n : names)
            starting(view(m, "_scrollview1"), n).performClick();
        click(m, "_btnseleccionar");
    }

    static int rows(Object owner, String field) {
        try {
            return ((table) getField(owner, field))._size();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static int rows(pointofsale p) {
        return rows(p, "_tableplays");
    }

    static String card(Object owner, String card) throws Exception {
        return text(getField(owner, card), "_lblmonto").getText().toString();
    }

    /** Sells a pool (12) and a parlay (12-34) in Norte and Sur and returns the preview. */
    ticketpreview sell(pointofsale p) {
        lotteries(p, "Sorteo Norte", "Sorteo Sur");
        keys(p, "12", "ENTER", "5", "ENTER", "1234", "ENTER", "2", "ENTER", "*");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(ticketpreview.class);
    }

    @Test
    public void sellsAPoolAndAParlayInTwoLotteries() throws Exception {
        pointofsale p = pos("demo");
        assertEquals("NOR", text(p, "_lblloterias").getText().toString());
        assertEquals("4,987.00", text(p, "_lbldisponible").getText().toString());
        lotteries(p, "Sorteo Norte", "Sorteo Sur");
        assertEquals("NOR, SUR", text(p, "_lblloterias").getText().toString());
        keys(p, "12", "ENTER", "5", "ENTER", "1234", "ENTER", "2", "ENTER");
        assertEquals(4, rows(p));
        assertEquals("14.00", card(p, "_cardtotal"));
        assertEquals("14.00", card(p, "_cardneto"));
        keys(p, "*");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ticketpreview t = next(ticketpreview.class);
        assertEquals("Registered Ticket!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(p));
        assertEquals("4,973.00", text(p, "_lbldisponible").getText().toString());
        Store.Ticket sold = server.store().tickets.get(server.store().tickets.size() - 1);
        assertEquals(4, sold.plays.size());
        String shown = text(t, "_lblticket").getText().toString();
        assertTrue(shown, shown.contains("Serial: " + sold.serial) && shown.contains("NOR   POOL 12")
                && shown.contains("SUR   PAR  12-34") && shown.contains("14.00"));
        assertEquals("Unable to Connect to Printer", alertTitle());
        dismissDialogs();
        ticketreporte r = menu(p, "_btntickets", ticketreporte.class);
        click(r, "_btnbuscar");
        waitUntil(() -> rows(r, "_tabledato") > 0);
        table report = (table) getField(r, "_tabledato");
        assertEquals(sold.secuencia, report._getvalue(0, report._size() - 1));
    }

    @Test
    public void aNumberOfAnotherLengthIsAWrongPlay() throws Exception {
        pointofsale p = pos("demo");
        keys(p, "12345", "ENTER");
        assertEquals("Wrong Play", alertMessage());
        assertEquals(0, rows(p));
    }

    @Test
    public void aClosedLotteryIsRefused() throws Exception {
        pointofsale p = pos("demo");
        lotteries(p, "Sorteo Madrugada");
        keys(p, "12", "ENTER", "5", "ENTER", "*");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("This Ticket contains Lottery Closed.\nSorteo Madrugada", alertMessage());
        assertEquals(7, server.store().tickets.size());
        assertEquals(1, rows(p));
    }

    @Test
    public void overTheDayLimitSaysWhatIsAvailable() throws Exception {
        pointofsale p = pos("demo");
        keys(p, "12", "ENTER", "5000", "ENTER", "*");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("This Ticket Exceeds the Total to be sold per day. Available: 4,987.00", alertMessage());
        assertEquals(7, server.store().tickets.size());
    }

    @Test
    public void removesTheSelectedPlayThenAll() throws Exception {
        pointofsale p = pos("demo");
        keys(p, "12", "ENTER", "5", "ENTER", "34", "ENTER", "5", "ENTER", "56", "ENTER", "5", "ENTER");
        starting(view(p, "_rootpanel"), "34").performClick();
        keys(p, "-");
        assertEquals("Play has been deleted!", alertMessage());
        assertEquals(2, rows(p));
        assertEquals("56", ((table) getField(p, "_tableplays"))._getvalue(2, 1));
        dismissDialogs();
        keys(p, "-");
        assertEquals("Plays Removed", alertMessage());
        assertEquals(0, rows(p));
        assertEquals("0.00", card(p, "_cardtotal"));
    }

    @Test
    public void sharesTheTicketFromThePreview() throws Exception {
        ticketpreview t = sell(pos("demo"));
        dismissDialogs();
        click(t, "_btncompartir");
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.dorrorex.lottery.provider/shared/ticket.txt", uri.toString());
        assertEquals(ticketpreview._ticket, new String(Files.readAllBytes(new File(app.getFilesDir(), "shared/ticket.txt").toPath())));
    }
}
