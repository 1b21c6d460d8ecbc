/*
 * Exercises the slide menu that screens host after login: toggling the drawer, moving between
 * screens through each entry, switching the interface language, logging out, and a session ended
 * on the server. Assertions read widget texts on the screen and on its menu, the requests the test
 * server received, and its stored users and sessions. pickLanguage opens the drawer, picks a list
 * item by its label and clicks the slide button again, so each change starts the same way.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The slide menu every screen hosts after login. */
public class SlideMenuTest extends AppTest {
    @Test
    public void togglesTheDrawer() throws Exception {
        resultado r = login("demo", "demo");
        slidemenu m = slideMenu(r);
        // The menu header shows the service name even before the drawer opens.
        assertEquals("Banca Central", text(m, "_btnservicionombre").getText().toString());
        click(r, "_btnslide");
        assertTrue(m._drawer._getopen());
        click(r, "_btnslide");
        assertFalse(m._drawer._getopen());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        Activity screen = login("demo", "demo");
        // Each entry paired with the screen class it must start; the list ends on resultado, the
        // screen login lands on, so every entry is tried from a screen other than its own.
        Object[][] entries = {{"_btnsorteos", sorteosloteria.class}, {"_btntickets", ticketreporte.class},
                {"_btnticketpagar", pagoticket.class}, {"_btnestadoresutlado", estadoresultado.class},
                {"_btnventadetalle", ventadetalle.class}, {"_btnpos", pointofsale.class},
                {"_btnweek", transacciones.class}, {"_btnresultado", resultado.class}};
        for (Object[] e : entries) {
            // Back is consumed: the session's screens stay
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // idle lets the Back events be handled before the screen is checked.
            idle();
            assertFalse(screen.isFinishing());
            @SuppressWarnings("unchecked")
            Activity next = menu(screen, (String) e[0], (Class<Activity>) e[1]);
            // Moving to another screen finishes the one left behind.
            assertTrue(screen.isFinishing());
            screen = next;
        }
        // Configuration opens over the current screen without finishing it.
        menu(screen, "_btnconfiguration", configuracion.class);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void changesTheLanguage() throws Exception {
        pagoticket p = menu(login("demo", "demo"), "_btnticketpagar", pagoticket.class);
        // Each language label with its expected logout text and pay-ticket title.
        String[][] langs = {{"Español - ES", "Cerrar Sesión", "Pagar Ticket"}, {"Français - FR", "se Déconnecter", "Payer Ticket"},
                {"Kreyòl - HT", "Dekonekte", "Peye Tikè"}, {"English - EN", "Logout", "Pay Ticket"}};
        for (String[] l : langs) {
            pickLanguage(p, l[0]);
            assertEquals(l[1], text(slideMenu(p), "_btnlogout").getText().toString());
            assertEquals(l[2], text(p, "_lbltitulo").getText().toString());
        }
        // Kreyòl is chosen again after the loop ends on English, so the last request and the
        // stored user can be checked for its code.
        pickLanguage(p, "Kreyòl - HT");
        assertEquals("ht", server.received().get(server.received().size() - 1).json().getString("siglas"));
        // The choice is saved on the first stored user, not only shown on screen.
        assertEquals("ht", server.store().users.get(0).siglas);
    }

    @Test
    public void cancellingTheLanguageListChangesNothing() throws Exception {
        resultado r = login("demo", "demo");
        click(r, "_btnslide");
        click(slideMenu(r), "_btnlanguaje");
        waitUntil(() -> alerts().size() > 0);
        // Cancelling the list rather than picking an item leaves the labels in English.
        alert().cancel();
        idle();
        assertEquals("Logout", text(slideMenu(r), "_btnlogout").getText().toString());
        assertTrue(server.received().stream().noneMatch(q -> q.endpoint().equals("registrar_usuario_idioma")));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        resultado r = login("demo", "demo");
        // Kept before logout because main._token is emptied afterwards.
        String token = main._token;
        click(r, "_btnslide");
        click(slideMenu(r), "_btnlogout");
        waitUntil(r::isFinishing);
        assertEquals("logout", server.received().get(server.received().size() - 1).endpoint());
        assertEquals(token, server.received().get(server.received().size() - 1).token());
        assertFalse(server.store().sessions.containsKey(token));
        assertEquals("", main._token);
    }

    @Test
    public void anEndedSessionReturnsToLogin() throws Exception {
        pagoticket p = menu(login("demo", "demo"), "_btnticketpagar", pagoticket.class);
        // Clearing sessions on the server ends the session without the app knowing, so the next
        // request is what finds it gone.
        server.store().sessions.clear();
        text(p, "_txtserial").setText("100234");
        click(p, "_btnbuscar");
        waitUntil(p::isFinishing);
        // The app returns to the login screen and shows a non-empty toast.
        assertEquals(main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    private void pickLanguage(Activity screen, String item) {
        click(screen, "_btnslide");
        click(slideMenu(screen), "_btnlanguaje");
        waitUntil(() -> alerts().size() > 0);
        AlertDialog d = alert();
        // Items are matched by their whole label; when none matches, nothing is clicked and the
        // language stays.
        for (int i = 0; i < d.getListView().getCount(); i++)
            if (d.getListView().getItemAtPosition(i).toString().equals(item))
                shadowOf(d).clickOnItem(i);
        idle();
        click(screen, "_btnslide");
    }
}
