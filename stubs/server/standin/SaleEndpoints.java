package standin;

// Stands in for the backend's sale endpoints (pointofsale): get_disponibilidad (what the POS may still sell today),
// registrar_ticket (the sale, answering the printable ticket) and the ticket panel's steps on one ticket of the POS
// (idticket or serial_ticket): get_tickets_pos_dia (the POS's tickets of today), get_ticket_pos (its text and plays,
// for copy, rotate and share), reimprimir_ticket, anular_ticket and enviar_ticket_sms. Refusals have response_types
// of their own, each shown by the app with its own text: -20 no such ticket of the POS, -30 the POS may not sell,
// -31 a lottery closed (data: its name), -32 over the day's limit (data: the amount still available), -33 no plays,
// -34 the POS may not reprint, -40..-43 the cancel rules (Store.cancelRefusal), -44 no credit for messages.

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SaleEndpoints {
    private SaleEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_disponibilidad", c -> new JSONObject().put("disponible", c.store().disponible(pos(c))));
        s.register("registrar_ticket", SaleEndpoints::sell);
        s.register("get_tickets_pos_dia", SaleEndpoints::today);
        s.register("get_ticket_pos", c -> ticket(c.store(), mine(c)));
        s.register("reimprimir_ticket", c -> {
            if (!pos(c).reimpresion) throw new LotteryServer.Fail(-34, "This POS does not allow reprinting tickets");
            return ticket(c.store(), mine(c));
        });
        s.register("anular_ticket", SaleEndpoints::cancel);
        s.register("enviar_ticket_sms", SaleEndpoints::send);
    }

    static Store.Ticket mine(LotteryServer.Call c) {
        Store.Ticket t = c.json.has("serial_ticket") ? c.store().bySerial(Math.round(c.json.optDouble("serial_ticket", 0)))
                : c.store().ticket(c.json.optInt("idticket"));
        if (t == null || t.idpos != c.user.idpos) throw new LotteryServer.Fail(-20, "Ticket not available");
        return t;
    }

    private static Object today(LotteryServer.Call c) throws Exception {
        JSONArray out = new JSONArray();
        for (Store.Ticket t : c.store().tickets)
            if (t.idpos == c.user.idpos && t.registro.toLocalDate().equals(c.store().today()))
                out.put(new JSONObject().put("idticket", t.id).put("serial_ticket", t.serial).put("secuencia_pos", t.secuencia)
                        .put("total", c.store().total(t)).put("cancelado", t.cancelado));
        return out;
    }

    private static Object cancel(LotteryServer.Call c) {
        Store.Ticket t = mine(c);
        if (t.cancelado) throw new LotteryServer.Fail(-20, "Ticket not available");
        int refusal = c.store().cancelRefusal(t);
        if (refusal != 0) throw new LotteryServer.Fail(refusal, "Not Canceled");
        t.cancelado = true;
        t.canceladoFecha = c.store().now();
        return "OK";
    }

    private static Object send(LotteryServer.Call c) {
        Store.Ticket t = mine(c);
        String phone = c.json.optString("telefono");
        if (!phone.matches("\\d{10}")) throw new LotteryServer.Fail(-1, "The phone number should have 10 digits");
        if (!pos(c).credito) throw new LotteryServer.Fail(-44, "No credit to send messages");
        c.store().messages.add(phone + ": " + text(c.store(), t));
        return "OK";
    }

    static Store.Pos pos(LotteryServer.Call c) { return c.store().pos.get(c.user.idpos); }

    // Body: fecha_desde, fecha_hasta (yyyy-MM-dd) and jugadas [{idloteria, apuesta_tipo, apuesta_numero, apuesta_monto}];
    // each play is sold for every draw day of the range.
    private static Object sell(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        Store.Pos pos = pos(c);
        if (!pos.vende) throw new LotteryServer.Fail(-30, "This POS cannot make sales");
        JSONArray plays = c.json.optJSONArray("jugadas");
        if (plays == null || plays.length() == 0) throw new LotteryServer.Fail(-33, "There are no plays");
        Store.Ticket t = new Store.Ticket();
        t.idpos = pos.id;
        t.idusuario = c.user.id;
        for (LocalDate d = LocalDate.parse(c.json.getString("fecha_desde")); !d.isAfter(LocalDate.parse(c.json.getString("fecha_hasta"))); d = d.plusDays(1))
            for (int i = 0; i < plays.length(); i++) {
                JSONObject q = plays.getJSONObject(i);
                Store.Play p = new Store.Play();
                p.idloteria = q.getInt("idloteria"); p.tipo = q.getInt("apuesta_tipo"); p.numero = q.getString("apuesta_numero");
                p.monto = q.getDouble("apuesta_monto"); p.fecha = d;
                Store.Lottery l = st.lotteries.get(p.idloteria);
                if (l == null || !pos.loterias.contains(l.id) || !Store.validPlay(p.tipo, p.numero) || p.monto <= 0)
                    throw new LotteryServer.Fail(-1, "Invalid play");
                if (!st.sellable(l, d)) throw new LotteryServer.Fail(-31, l.nombre);
                t.plays.add(p);
            }
        if (t.plays.isEmpty()) throw new LotteryServer.Fail(-33, "There are no plays");
        double available = st.disponible(pos);
        if (st.total(t) > available) throw new LotteryServer.Fail(-32, String.valueOf(available));
        st.addTicket(t);
        return ticket(st, t).put("disponible", st.disponible(pos));
    }

    /** A ticket as the app reads it: ids, the printable text (Base64) and the plays of its first draw day. */
    static JSONObject ticket(Store st, Store.Ticket t) throws Exception {
        JSONArray plays = new JSONArray();
        for (Store.Play p : t.plays)
            if (p.fecha.equals(t.plays.get(0).fecha)) plays.put(new JSONObject().put("idloteria", p.idloteria)
                    .put("loteria", st.lotteries.get(p.idloteria).abreviacion).put("nombre", st.lotteries.get(p.idloteria).nombre)
                    .put("apuesta_tipo", p.tipo).put("apuesta_numero", p.numero).put("apuesta_monto", p.monto));
        return new JSONObject().put("idticket", t.id).put("serial_ticket", t.serial).put("secuencia_pos", t.secuencia)
                .put("ticket", Base64.getEncoder().encodeToString(text(st, t).getBytes(StandardCharsets.US_ASCII))).put("jugadas", plays);
    }

    private static final String[] KINDS = {"", "POOL", "PAR", "TRI", "P3", "P3B", "P4", "P4B", "P2", "P2B"};

    /** Plain-ASCII ticket, at most 32 columns, "\n" line ends: the plays under each draw day. */
    static String text(Store st, Store.Ticket t) {
        String line = "-".repeat(32) + "\n", name = st.services.getOrDefault(st.pos.get(t.idpos).idservicio, "").toUpperCase();
        StringBuilder b = new StringBuilder(TicketEndpoints.center(name)).append(TicketEndpoints.center(t.cancelado ? "CANCELLED" : "TICKET"))
                .append("Ticket: ").append(t.secuencia).append("\nSerial: ").append(t.serial)
                .append("\nDate: ").append(t.registro.format(Store.DATETIME)).append('\n');
        LocalDate day = null;
        for (Store.Play p : t.plays) {
            if (!p.fecha.equals(day)) b.append(line).append("Draw: ").append(day = p.fecha).append('\n');
            b.append(String.format(Locale.ROOT, "%-5.5s %-4.4s %-8.8s %11.2f\n", st.lotteries.get(p.idloteria).abreviacion,
                    KINDS[p.tipo < KINDS.length ? p.tipo : 0], p.tipo <= 3 ? p.numero.replaceAll("(\\d\\d)(?=\\d)", "$1-") : p.numero, p.monto));
        }
        Store.User u = st.user(t.idusuario);
        b.append(line).append(String.format(Locale.ROOT, "%-12s%20.2f\n", "TOTAL:", st.total(t)))
                .append("User: ").append(u == null ? "" : u.user).append("\n\n\n");
        return Normalizer.normalize(b.toString(), Normalizer.Form.NFD).replaceAll("[^\\n\\x20-\\x7E]", "");
    }
}
