/*
 * Drives the sale screen through its own keypad and panels against the test server. It covers
 * choosing lotteries, entering plays, registering a ticket and reading its preview, and the
 * server's refusals. It also covers the ticket panel's copy, rotate, reprint, send, share and
 * cancel actions, and series generation. Helpers walk the window's view tree, press keypad buttons
 * by their text, and answer date and phone dialogs that the next click opens. Before each test the
 * store's clock is fixed at noon today. Sold tickets are read from the store's ticket list, whose
 * last entry is the newest.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** The sale screen: lotteries, the keypad, the plays, registering a ticket and its preview. */
public class PointOfSaleTest extends AppTest {
    @Before
    public void noon() {
        // the lotteries close at 23:59: the stand-in's day stands at noon
        ZoneId z = ZoneId.systemDefault();
        // Clock.fixed freezes the store's time at noon in the system zone for the whole test; the
        // cancel test later wraps it in Clock.offset to move it 20 minutes on.
        server.store().clock = Clock.fixed(LocalDate.now(z).atTime(12, 0).atZone(z).toInstant(), z);
    }

    /**
     * Depth-first, parent before children, returning the first match or null. When two views
     * match, the one met first in tree order wins.
     */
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
        // Buttons are TextViews too, so this matches either; it is used to pick lottery names and
        // play rows by their leading text.
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix));
    }

    /** Taps keypad keys: a key's text ("ENTER", "*", "-", ...), or a run of digits key by key. */
    static void keys(Activity a, String... keys) {
        for (String k : keys)
            for (String t : k.matches("\\d+") ? k.split("") : new String[] {k}) {
                // CompoundButtons are skipped because check boxes are Buttons as well and could
                // carry the same text as a key.
                View b = find(a.getWindow().getDecorView(), v -> v instanceof Button && !(v instanceof CompoundButton)
                        && ((Button) v).getText().toString().equals(t));
                // If no key has that text, find returns null and this call throws, failing the
                // test.
                b.performClick();
                // Running pending work after each key lets the screen handle one key before the
                // next arrives.
                idle();
            }
    }

    pointofsale pos(String user) throws Exception {
        pointofsale p = menu(login(user, user), "_btnpos", pointofsale.class);
        // The lottery label fills once the screen's lotteries have loaded, so typing only starts
        // after that.
        waitUntil(() -> text(p, "_lblloterias").length() > 0);
        return p;
    }

    /** Chooses lotteries by name in the lottery chooser. */
    void lotteries(pointofsale p, String... names) {
        click(p, "_lblloterias");
        modalloteria m = (modalloteria) getField(p, "_modalloteria");
        // The chooser's list fills asynchronously. Only the first name is awaited, and the rest
        // are expected to be there by then.
        waitUntil(() -> starting(view(m, "_scrollview1"), names[0]) != null);
        for (String n : names)
            starting(view(m, "_scrollview1"), n).performClick();
        // Confirming applies the choice; the names are toggled, so a lottery already chosen stays
        // chosen only if it is clicked here.
        click(m, "_btnseleccionar");
    }

    static int rows(pointofsale p) {
        return rows(p, "_tableplays").size();
    }

    static String card(Object owner, String card) throws Exception {
        return text(getField(owner, card), "_lblmonto").getText().toString();
    }

    /** Sells a pool (12) and a parlay (12-34) in Norte and Sur and returns the preview. */
    ticketpreview sell(pointofsale p) {
        lotteries(p, "Sorteo Norte", "Sorteo Sur");
        // 12 ENTER 5 ENTER enters a pool of 12 at 5, 1234 ENTER 2 ENTER a parlay at 2, and *
        // registers. Over two lotteries that is four plays and (5 + 2) × 2 = 14.00.
        keys(p, "12", "ENTER", "5", "ENTER", "1234", "ENTER", "2", "ENTER", "*");
        // Registering starts the preview activity; the wait ends once that start is queued.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(ticketpreview.class);
    }

    @Test
    public void sellsAPoolAndAParlayInTwoLotteries() throws Exception {
        bondPrinter("PRN-58", "00:11:22:33:44:55");
        pointofsale p = menu(loginWithPrinter("demo", "demo", "00:11:22:33:44:55"), "_btnpos", pointofsale.class);
        // Both the printer connection and the loaded lotteries are awaited, so the sale prints.
        waitUntil(() -> resultado._printerconnected && text(p, "_lblloterias").length() > 0);
        // Only Norte is chosen at first.
        assertEquals("NOR", text(p, "_lblloterias").getText().toString());
        assertEquals("4,987.00", text(p, "_lbldisponible").getText().toString());
        assertTrue(text(p, "_lbltime").getText().toString().matches("Time: \\d\\d:\\d\\d:\\d\\d"));
        lotteries(p, "Sorteo Norte", "Sorteo Sur");
        assertEquals("NOR, SUR", text(p, "_lblloterias").getText().toString());
        // A parlay at 2 and a pool at 5 in two lotteries give four rows and a total of 14.00.
        keys(p, "1234", "ENTER", "2", "ENTER", "56", "ENTER", "5", "ENTER");
        assertEquals(4, rows(p));
        assertEquals("14.00", card(p, "_cardtotal"));
        assertEquals("14.00", card(p, "_cardneto"));
        keys(p, "*");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ticketpreview t = next(ticketpreview.class);
        assertEquals("Registered Ticket!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(p));
        // Available drops by the ticket's total: 4,987.00 - 14.00 = 4,973.00.
        assertEquals("4,973.00", text(p, "_lbldisponible").getText().toString());
        Store.Ticket sold = server.store().tickets.get(server.store().tickets.size() - 1);
        // grouped by bet type (the saved bet order): the pools first
        assertEquals("[1, 1, 2, 2]", sold.plays.stream().map(x -> x.tipo).toList().toString());
        String shown = text(t, "_lblticket").getText().toString();
        assertTrue(shown, shown.contains("Serial: " + sold.serial) && shown.contains("NOR   POOL 56")
                && shown.contains("SUR   PAR  12-34") && shown.contains("14.00"));
        // No alert after the sale means the ticket reached the bonded printer.
        assertTrue(alerts().isEmpty());
        String out = printed();
        assertTrue(out, out.contains("Serial: " + sold.serial) && out.contains("SUR   PAR  12-34"));
        ticketreporte r = menu(p, "_btntickets", ticketreporte.class);
        click(r, "_btnbuscar");
        waitUntil(() -> rows(r, "_tabledato").size() > 0);
        // Column 0 of the report's last row holds the newest ticket's sequence.
        assertEquals(sold.secuencia, cell(r, "_tabledato", 0, rows(r, "_tabledato").size() - 1));
    }

    @Test
    public void aNumberOfAnotherLengthIsAWrongPlay() throws Exception {
        pointofsale p = pos("demo");
        // A five-digit number fits no play length, so it is refused and no row is added.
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
        // Only the closed lottery is chosen, so the server refuses the whole ticket.
        assertEquals("This Ticket contains Lottery Closed.\nSorteo Madrugada", alertMessage());
        // The store still holds its seven tickets, and the play stays on the screen.
        assertEquals(7, server.store().tickets.size());
        assertEquals(1, rows(p));
    }

    /** Answers the date dialog the next click opens with the day offset days from today. */
    static void day(int offset) {
        // Same dialog answering as in the statement tests: months count from 0, hence the minus
        // one.
        answerModal(() -> {
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            LocalDate day = LocalDate.now().plusDays(offset);
            d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    }

    @Test
    public void aValidRangeSellsThePlaysForEachDayAndMayNotBeReversed() throws Exception {
        pointofsale p = pos("demo");
        day(-1);
        click(p, "_diahasta");
        // The start date is today, as the sold play's date below shows, so an end of yesterday is
        // reversed.
        assertEquals("The Start date must not be greater than the End date.", alertMessage());
        dismissDialogs();
        day(1);
        click(p, "_diahasta");
        // Tomorrow is accepted and shown as an ISO date.
        assertEquals(LocalDate.now().plusDays(1).toString(), text(p, "_diahasta").getText().toString());
        keys(p, "12", "ENTER", "5", "ENTER");
        // A play of 5 over a two-day range counts once per day: 5 × 2 = 10.00.
        assertEquals("10.00", card(p, "_cardtotal"));
        keys(p, "*");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Store.Ticket sold = server.store().tickets.get(server.store().tickets.size() - 1);
        // The ticket holds one play per day, today's first.
        assertEquals(LocalDate.now() + " " + LocalDate.now().plusDays(1), sold.plays.get(0).fecha + " " + sold.plays.get(1).fecha);
    }

    @Test
    public void aPosThatMayNotSellIsRefused() throws Exception {
        // The cerrada account's POS is not allowed to sell, so registering is refused.
        pointofsale p = pos("cerrada");
        keys(p, "12", "ENTER", "5", "ENTER", "*");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("This POS cannot make sales", alertMessage());
    }

    @Test
    public void overTheDayLimitSaysWhatIsAvailable() throws Exception {
        pointofsale p = pos("demo");
        // 5000 is typed key by key as the amount. It exceeds the 4,987.00 still available, so
        // nothing is stored.
        keys(p, "12", "ENTER", "5000", "ENTER", "*");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("This Ticket Exceeds the Total to be sold per day. Available: 4,987.00", alertMessage());
        assertEquals(7, server.store().tickets.size());
    }

    @Test
    public void removesTheSelectedPlayThenAll() throws Exception {
        pointofsale p = pos("demo");
        // Turns on the fixed amount check box.
        click(p, "_chfijarmonto");
        // Fix keeps 5 for 34; the first key typed for 56 replaces it
        keys(p, "12", "ENTER", "5", "ENTER", "34", "ENTER", "ENTER", "56", "ENTER", "3", "ENTER");
        // 12 at 5, 34 at the kept 5, and 56 at 3: 5 + 5 + 3 = 13.00.
        assertEquals("13.00", card(p, "_cardtotal"));
        // Clicking the row text that starts with 34 selects that play.
        starting(view(p, "_rootpanel"), "34").performClick();
        keys(p, "-");
        assertEquals("Play has been deleted!", alertMessage());
        // Column 2 is the number, so row 1, the second play left, is now 56.
        assertEquals(2, rows(p));
        assertEquals("56", cell(p, "_tableplays", 2, 1));
        dismissDialogs();
        // A second '-' removes every remaining play and resets the total.
        keys(p, "-");
        assertEquals("Plays Removed", alertMessage());
        assertEquals(0, rows(p));
        assertEquals("0.00", card(p, "_cardtotal"));
    }

    @Test
    public void sharesTheTicketFromThePreview() throws Exception {
        ticketpreview t = sell(pos("demo"));
        // Dialogs left from the sale are cleared before using the preview.
        dismissDialogs();
        click(t, "_btncompartir");
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.dorrorex.lottery.provider/shared/ticket.txt", uri.toString());
        // The shared file behind the provider path holds exactly the preview's ticket text.
        assertEquals(ticketpreview._ticket, new String(Files.readAllBytes(new File(app.getFilesDir(), "shared/ticket.txt").toPath())));
    }

    /** From the preview back to the sale, and on to the ticket panel listing today's tickets. */
    Spinner panel(pointofsale p) {
        dismissDialogs();
        // TICKET moves the background panel up (its top goes negative) to reveal the ticket panel.
        keys(p, "TICKET");
        Spinner combo = (Spinner) view(p, "_combotickets");
        // More than one item means at least one ticket besides the placeholder entry.
        waitUntil(() -> combo.getCount() > 1);
        assertTrue(((anywheresoftware.b4a.objects.PanelWrapper) getField(p, "_panelbackground")).getTop() < 0);
        return combo;
    }

    /** Answers the phone number dialog the next click opens. */
    static void phone(String number) {
        answerModal(() -> {
            AlertDialog d = alert();
            ((EditText) find(d.getWindow().getDecorView(), v -> v instanceof EditText)).setText(number);
            // Confirms with the positive button after typing, as the phone dialog expects.
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
    }

    static String tr(String key) throws Exception {
        // Expected messages come from the app's own translations, so they hold whatever language
        // the session uses.
        return main._localizer._translate(key);
    }

    /** The plays' lottery and number, "NOR 12,SUR 12". */
    static String numbers(pointofsale p) {
        StringBuilder b = new StringBuilder();
        for (String row : rows(p, "_tableplays"))
            b.append(b.length() > 0 ? "," : "").append(row.split("\\|")[1]).append(' ').append(row.split("\\|")[2]);
        return b.toString();
    }

    @Test
    public void copiesRotatesAndCopiesOneLotteryOfATicketSold() throws Exception {
        pointofsale p = pos("demo");
        sell(p);
        Spinner combo = panel(p);
        assertEquals("Select the Ticket", combo.getItemAtPosition(0));
        // With only the placeholder selected, copying asks for a serial.
        click(p, "_btnticketcopy");
        assertEquals("Enter the serial", alertMessage());
        dismissDialogs();
        Store.Ticket sold = server.store().tickets.get(server.store().tickets.size() - 1);
        // The newest ticket is the last entry, labelled sequence, dash, serial.
        assertEquals(sold.secuencia + " - " + sold.serial, combo.getItemAtPosition(combo.getCount() - 1));
        combo.setSelection(combo.getCount() - 1);
        click(p, "_btnticketcopy");
        waitUntil(() -> rows(p) == 4);
        // Copied plays come back grouped by number, each in both lotteries.
        assertEquals("NOR 12,SUR 12,NOR 1234,SUR 1234", numbers(p));
        click(p, "_btnticketrotate");
        waitUntil(() -> numbers(p).contains("21"));
        // Rotating reverses each number's digits here: 12 becomes 21 and 1234 becomes 4321.
        assertEquals("NOR 21,SUR 21,NOR 4321,SUR 4321", numbers(p));
        click(p, "_btnticketcopyloto");
        waitUntil(() -> alerts().size() > 0);
        assertEquals(tr("pointOfSale.multipLot"), alertTitle());
        // Item 1 is the second lottery, Sur. Its plays are copied from the sold ticket, so the
        // numbers are 12 and 1234 again, not the rotated ones.
        alert().getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("SUR 12,SUR 1234", numbers(p));
    }

    @Test
    public void reprintsSendsSharesAndCancelsATicketSold() throws Exception {
        pointofsale p = pos("demo");
        sell(p);
        panel(p);
        Store.Ticket sold = server.store().tickets.get(server.store().tickets.size() - 1);
        text(p, "_txtserialticket").setText(String.valueOf(sold.serial));
        click(p, "_btnticketprint");
        waitUntil(() -> alerts().size() > 0);
        // Reprinting by serial with no bonded printer raises the printer alert.
        assertEquals("Unable to Connect to Printer", alertTitle());
        dismissDialogs();
        // The number dialog is answered as the send click opens it.
        phone("8095551234");
        click(p, "_btnticketsend");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("Message sent.", alertMessage());
        // The store records each message prefixed with the number it went to.
        assertTrue(server.store().messages.get(0).startsWith("8095551234: "));
        dismissDialogs();
        click(p, "_btncompartirticket");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals("content://com.dorrorex.lottery.provider/shared/ticket.txt", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        click(p, "_btnticketcancel");
        assertEquals("Are you sure you want to cancel this Ticket?", alertMessage());
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> alerts().size() > 0);
        assertEquals("Ticket Canceled", alertMessage());
        // sold is the store's own list element, so the cancel made on the server shows through it.
        assertTrue(sold.cancelado);
    }

    @Test
    public void refusesReprintLateCancelShortPhoneAndNoCredit() throws Exception {
        pointofsale p = pos("caja2");
        sell(p);
        Spinner combo = panel(p);
        // Index 1 is the first ticket after the placeholder.
        combo.setSelection(1);
        click(p, "_btnticketprint");
        assertEquals(tr("pointOfSale.notAllowReprint"), alertMessage());
        dismissDialogs();
        phone("809555123");
        click(p, "_btnticketsend");
        // Nine digits are refused on the device with the digit-count message; the ten-digit number
        // below passes that check.
        assertEquals(tr("pointOfSale.digitNumber"), alertMessage());
        dismissDialogs();
        phone("8095551234");
        click(p, "_btnticketsend");
        waitUntil(() -> alerts().size() > 0);
        // The server then refuses for lack of message credit.
        assertEquals(tr("pointOfSale.tikNoCredit"), alertMessage());
        dismissDialogs();
        // Moving the store's clock 20 minutes on puts the ticket past the time allowed to cancel.
        server.store().clock = Clock.offset(server.store().clock, Duration.ofMinutes(20));
        click(p, "_btnticketcancel");
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> alerts().size() > 0);
        assertEquals(tr("pointOfSale.expiredTimeCancel"), alertMessage());
        // No message was recorded, since the one send that passed the device check was refused.
        assertTrue(server.store().messages.isEmpty());
    }

    @Test
    public void generatesSeriesThenSellsThem() throws Exception {
        pointofsale p = pos("demo");
        keys(p, "PLAYS");
        // PLAYS moves the background panel left (its left edge goes negative) to reveal the series
        // panel.
        assertTrue(((anywheresoftware.b4a.objects.PanelWrapper) getField(p, "_panelbackground")).getLeft() < 0);
        assertEquals("Generate Series", ((Spinner) view(p, "_combojugada")).getSelectedItem());
        click(p, "_btnjugadagenerar");
        // Generating with no bet type checked is refused.
        assertEquals("Select Pool Or Parlay Or Triplet", alertMessage());
        dismissDialogs();
        click(p, "_chjugadasquiniela");
        click(p, "_chjugadaspale");
        click(p, "_chjugadastripleta");
        click(p, "_btnjugadagenerar");
        // With types checked but no numbers typed, the screen asks for numbers.
        assertEquals("Enter the numbers to play", alertMessage());
        dismissDialogs();
        text(p, "_txtserienumero").setText("123456");
        keys(p, "12", "ENTER", "2");
        click(p, "_btnjugadagenerar");
        // 123456 splits into 12, 34 and 56. Three pools, three parlays and one triplet give 3 + 3
        // + 1 = 7 plays.
        assertEquals("Lott: NOR, #Plays: 7", alertMessage());
        assertEquals("NOR 12,NOR 34,NOR 56,NOR 1234,NOR 1256,NOR 3456,NOR 123456", numbers(p));
        dismissDialogs();
        keys(p, "SERIE");
        assertEquals("Lott: NOR, #Plays: 10", alertMessage());
        // SERIE with 12 in the entry adds 120 to 129, ten more plays for 17 in all.
        assertTrue(numbers(p).endsWith(",NOR 120,NOR 121,NOR 122,NOR 123,NOR 124,NOR 125,NOR 126,NOR 127,NOR 128,NOR 129"));
        dismissDialogs();
        keys(p, "SERIE");
        // Pressing SERIE again with nothing entered asks for two digits.
        assertEquals("Enter 2 digits to generate Pick3", alertMessage());
        dismissDialogs();
        keys(p, "1", "SERIE");
        // A single digit is refused too.
        assertEquals("You should enter 2 digits to generate Pick3 Serie", alertMessage());
        dismissDialogs();
        keys(p, "*");
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Store.Ticket sold = server.store().tickets.get(server.store().tickets.size() - 1);
        // The counts 3, 3, 1 and 10 match the pools, parlays, triplet and series numbers generated
        // above.
        assertEquals("[1, 1, 1, 2, 2, 2, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4]", sold.plays.stream().map(x -> x.tipo).toList().toString());
        // 34.00 over 17 plays averages 2.00 per play.
        assertEquals(34.0, server.store().total(sold), 0);
    }
}
