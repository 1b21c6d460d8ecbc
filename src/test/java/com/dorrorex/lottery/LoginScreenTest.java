/*
 * Exercises the login screen of the main activity against the test server. It covers the fields
 * and labels shown at start, the version request the screen sends first, the local refusal of
 * empty credentials, copying the token, the settings button, the update prompt, and successful and
 * failed logins. Tests that need the version check done wait for the first request before acting.
 * The no-connection cases either clear the server property before start or stop the server after
 * the version check.
 */
package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The login screen: what it shows, its local checks, the version check and the login request. */
public class LoginScreenTest extends AppTest {
    @Test
    public void startsOnTheLoginScreen() {
        main m = startMain();
        assertTrue(view(m, "_txtuser") instanceof EditText);
        assertTrue(view(m, "_txtpass") instanceof EditText);
        assertEquals("LOGIN", text(m, "_btnlogin").getText().toString());
        assertEquals("A1B2C3D4E5F60718", text(m, "_lblimei").getText().toString());
        assertEquals("1.0", text(m, "_lvlversion").getText().toString());
        // The version request is the first thing the screen sends. With the store's default
        // version, no alert is left once pending work has run.
        waitUntil(() -> server.received().size() > 0);
        assertEquals("get_loteria_version", server.received().get(0).endpoint());
        idle();
        assertEquals(0, alerts().size());
    }

    @Test
    public void versionCheckWithoutServerSaysNoConnection() {
        // With this property cleared before start, the version check itself fails and reports that
        // there is no connection.
        System.clearProperty("lottery.server");
        startMain();
        waitUntil(() -> alerts().size() > 0);
        assertEquals("No Connection to Server", alertTitle());
    }

    @Test
    public void emptyUserOrPasswordIsRefused() {
        main m = startMain();
        // Only the user is filled in. The empty password is refused on the device, so no login
        // request is sent.
        text(m, "_txtuser").setText("demo");
        click(m, "_btnlogin");
        assertEquals("Enter your Username and Password", alertMessage());
        assertTrue(server.received().stream().noneMatch(r -> r.endpoint().equals("login")));
    }

    @Test
    public void tappingTheTokenCopiesIt() {
        main m = startMain();
        click(m, "_lblimei");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives exactly the token shown in the label.
        assertEquals("A1B2C3D4E5F60718", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("App Token Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsButtonOpensSettings() {
        main m = startMain();
        // The settings button is located by its label text rather than by a field.
        byText(m.getWindow().getDecorView(), "\u2699").performClick();
        // Only the class of the next started activity is checked.
        assertEquals(configuracion.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionOffersUpdateToTheStore() {
        // A store version of 2, above the 1.0 the screen shows, makes the version check offer an
        // update.
        server.store().androidVersion = 2;
        main m = startMain();
        waitUntil(() -> alerts().size() > 0);
        AlertDialog d = alert();
        assertEquals("Update Available", alertTitle());
        assertEquals("Continue", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Update Now", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Update Now opens the app's store page and finishes the login activity, as the two checks
        // below show.
        press(d, AlertDialog.BUTTON_POSITIVE);
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.dorrorex.lottery", market.getDataString());
        assertTrue(m.isFinishing());
    }

    @Test
    public void requiredUpdateOffersNoContinue() {
        server.store().androidVersion = 2;
        // When the update is marked required, Continue is hidden (GONE), so only the update path
        // is offered.
        server.store().updateRequired = true;
        startMain();
        waitUntil(() -> alerts().size() > 0);
        assertEquals(View.GONE, alert().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void loginOpensResultsInTheUsersLanguage() {
        // The caja2 account logs in as POS 2 with language code es. The slide menu's logout label
        // is therefore in Spanish, which shows translations follow the session's language.
        resultado r = login("caja2", "caja2");
        assertEquals(2, main._sessiondata.idpos);
        assertEquals("es", main._sessiondata.siglas);
        assertFalse(main._token.isEmpty());
        slidemenu menu = (slidemenu) getField(r, "_slidemenu");
        assertEquals("Cerrar Sesión", text(menu, "_btnlogout").getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        main m = startMain();
        // The version request is sent before the login is attempted.
        waitUntil(() -> server.received().size() > 0);
        text(m, "_txtuser").setText("demo");
        text(m, "_txtpass").setText("nope");
        click(m, "_btnlogin");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("Invalid user or password", alertMessage());
        // A refused login starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginWithoutServerSaysNoConnection() {
        main m = startMain();
        // The server is stopped only after the version check was answered, so the connection error
        // seen comes from the login request.
        waitUntil(() -> server.received().size() > 0);
        idle();
        server.stop();
        text(m, "_txtuser").setText("demo");
        text(m, "_txtpass").setText("demo");
        click(m, "_btnlogin");
        waitUntil(() -> alerts().size() > 0);
        assertEquals("No Connection to Server", alertTitle());
    }
}
