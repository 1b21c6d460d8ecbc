package com.dorrorex.lottery;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The slide menu every screen hosts after login. */
public class SlideMenuTest extends AppTest {
    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        resultado r = login("demo", "demo");
        sorteosloteria s = menu(r, "_btnsorteos", sorteosloteria.class);
        assertTrue(r.isFinishing());
        menu(s, "_btnpos", pointofsale.class);
    }
}
