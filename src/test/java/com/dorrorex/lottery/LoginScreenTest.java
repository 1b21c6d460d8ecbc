package com.dorrorex.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginScreenTest extends AppTest {
    @Test
    public void startsOnTheLoginScreen() {
        main m = startMain();
        assertTrue(view(m, "_txtuser") instanceof EditText);
        assertTrue(view(m, "_txtpass") instanceof EditText);
        assertEquals("LOGIN", text(m, "_btnlogin").getText().toString());
        assertEquals("A1B2C3D4E5F60718", text(m, "_lblimei").getText().toString());
        assertEquals("1.0", text(m, "_lvlversion").getText().toString());
        waitUntil(() -> server.received().size() > 0);
        assertEquals("get_loteria_version", server.received().get(0).endpoint());
        idle();
        assertEquals(0, alerts().size());
    }
}
