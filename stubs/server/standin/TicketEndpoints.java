package standin;

// Stands in for the backend's ticket endpoints: get_ticket_monto_ganador (what a winning ticket still has to be
// paid), registrar_ticket_pago (pay all / one lottery / one draw date, with a printable receipt), get_ticket_reporte
// and get_ticket_detalle_reporte (the POS's tickets and one ticket's plays).

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TicketEndpoints {
    private TicketEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_ticket_monto_ganador", TicketEndpoints::amountToPay);
        s.register("registrar_ticket_pago", TicketEndpoints::pay);
        s.register("get_ticket_reporte", TicketEndpoints::report);
        s.register("get_ticket_detalle_reporte", TicketEndpoints::detail);
    }

    /** The ticket named by idticket and/or serial_ticket (compared as numbers); -20 unless it is found (both agree),
     *  of the session's service (any of its POS pays), not cancelled and with a prize. The serial is what proves the
     *  ticket is at hand: no reply carries it. */
    static Store.Ticket payable(LotteryServer.Call c) {
        Store st = c.store();
        boolean bySerial = c.json.has("serial_ticket");
        long serial = Math.round(c.json.optDouble("serial_ticket", 0));
        int id = c.json.optInt("idticket", 0);
        Store.Ticket t = id > 0 ? st.ticket(id) : bySerial ? st.bySerial(serial) : null;
        if (t == null || bySerial && t.serial != serial || t.cancelado || st.ganadorMonto(t) == 0
                || st.pos.get(t.idpos).idservicio != st.pos.get(c.user.idpos).idservicio)
            throw new LotteryServer.Fail(-20, "Ticket not available");
        return t;
    }

    private static Object amountToPay(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        Store.Ticket t = payable(c);
        if (st.pendiente(t) == 0) throw new LotteryServer.Fail(-21, "This ticket has already been paid");
        Map<Integer, Double> byLottery = new LinkedHashMap<>();
        Map<LocalDate, Double> byDate = new TreeMap<>();
        for (Store.Play p : st.pending(t)) {
            byLottery.merge(p.idloteria, st.prize(t, p), Double::sum);
            byDate.merge(p.fecha, st.prize(t, p), Double::sum);
        }
        JSONArray lotteries = new JSONArray(), dates = new JSONArray(), detail = new JSONArray();
        for (var e : byLottery.entrySet()) lotteries.put(new JSONObject().put("idloteria", e.getKey())
                .put("nombre_loteria", st.lotteries.get(e.getKey()).nombre).put("ganador_monto", Store.round(e.getValue())));
        for (var e : byDate.entrySet()) dates.put(new JSONObject().put("fecha", e.getKey().format(Store.DATE))
                .put("fecha_time", e.getKey().format(Store.DATE)).put("ganador_monto", Store.round(e.getValue())));
        for (Store.Play p : t.plays) detail.put(new JSONObject().put("fecha", p.fecha.format(Store.DATE))
                .put("loteria", st.lotteries.get(p.idloteria).nombre).put("apuesta_tipo", p.tipo).put("apuesta_numero", p.numero)
                .put("apuesta_monto", p.monto).put("ganador_monto", st.prize(t, p)).put("ganador_pago", p.pagado));
        JSONObject ticket = new JSONObject().put("idticket", t.id).put("secuencia_pos", t.secuencia)
                .put("fecha_registro", t.registro.format(Store.DATETIME)).put("total", st.total(t))
                .put("ganador_monto", st.ganadorMonto(t)).put("pendiente", st.pendiente(t)).put("detalle", detail);
        return new JSONObject().put("total_pendiente", st.pendiente(t)).put("list_loteria", lotteries).put("list_fecha", dates)
                .put("ticket", ticket);
    }

    // Filter: idloteria = one lottery's pending plays, fecha (a list_fecha fecha_time) = one draw date's, none = all.
    private static Object pay(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        Store.Ticket t = payable(c);
        String filtro = c.json.has("idloteria") ? "idloteria=" + c.json.optInt("idloteria")
                : c.json.has("fecha") ? "fecha=" + c.json.optString("fecha") : "all";
        List<Store.Play> chosen = st.pending(t).stream().filter(p -> filtro.equals("all")
                || filtro.equals("idloteria=" + p.idloteria) || filtro.equals("fecha=" + p.fecha.format(Store.DATE))).toList();
        if (chosen.isEmpty()) throw new LotteryServer.Fail(-21, "This ticket has already been paid");
        Store.Payment pay = st.pay(t, chosen);
        return new JSONObject().put("ticket", Base64.getEncoder().encodeToString(receipt(st, t, pay, c.user).getBytes(StandardCharsets.US_ASCII)))
                .put("monto", pay.monto).put("pendiente", st.pendiente(t));
    }

    /** Plain-ASCII payment receipt, at most 32 columns, "\n" line ends. */
    static String receipt(Store st, Store.Ticket t, Store.Payment pay, Store.User u) {
        String line = "-".repeat(32) + "\n", name = st.services.getOrDefault(st.pos.get(t.idpos).idservicio, "").toUpperCase();
        StringBuilder b = new StringBuilder(center(name)).append(center("PAYMENT"))
                .append("Ticket: ").append(t.secuencia).append("\nSerial: ").append(t.serial)
                .append("\nDate: ").append(pay.fecha.format(Store.DATETIME)).append('\n').append(line)
                .append(String.format(Locale.ROOT, "%-13s %-8s %9s\n", "LOTTERY", "NUMBER", "PRIZE"));
        for (Store.Play p : pay.plays) b.append(String.format(Locale.ROOT, "%-13.13s %-8.8s %9.2f\n",
                st.lotteries.get(p.idloteria).nombre, p.numero.replaceAll("(\\d\\d)(?=\\d)", "$1-"), st.prize(t, p)));
        b.append(line).append(String.format(Locale.ROOT, "%-12s%20.2f\n%-12s%20.2f\n", "PAID NOW:", pay.monto, "PENDING:", st.pendiente(t)))
                .append("User: ").append(u.user).append("\n\n\n");
        return Normalizer.normalize(b.toString(), Normalizer.Form.NFD).replaceAll("[^\\n\\x20-\\x7E]", "");
    }

    static String center(String s) {
        s = s.length() > 32 ? s.substring(0, 32) : s;
        return " ".repeat((32 - s.length()) / 2) + s + "\n";
    }

    // Filters: fecha_desde..fecha_hasta (yyyy-MM-dd, inclusive) on the registration date; cancelado = equal;
    // ganador:true = prize > 0 (false = no prize); ticket_pago:true = prize > 0 and nothing pending (false = all others).
    private static Object report(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        JSONObject q = c.json;
        LocalDate from = q.has("fecha_desde") ? LocalDate.parse(q.getString("fecha_desde")) : LocalDate.MIN;
        LocalDate to = q.has("fecha_hasta") ? LocalDate.parse(q.getString("fecha_hasta")) : LocalDate.MAX;
        JSONArray out = new JSONArray();
        for (Store.Ticket t : st.tickets) {
            LocalDate d = t.registro.toLocalDate();
            double prize = st.ganadorMonto(t);
            if (t.idpos != c.user.idpos || d.isBefore(from) || d.isAfter(to)) continue;
            if (q.has("cancelado") && q.getBoolean("cancelado") != t.cancelado) continue;
            if (q.has("ganador") && q.getBoolean("ganador") != prize > 0) continue;
            if (q.has("ticket_pago") && q.getBoolean("ticket_pago") != (prize > 0 && st.pendiente(t) == 0)) continue;
            Store.User u = st.user(t.idusuario);
            out.put(new JSONObject().put("idticket", t.id).put("secuencia_pos", t.secuencia)
                    .put("fecha_registro", t.registro.format(Store.DATETIME)).put("total", st.total(t)).put("monto_neto", st.neto(t))
                    .put("monto_gratis", t.montoGratis).put("ganador_monto", prize).put("ganador_pago", st.ganadorPago(t))
                    .put("cancelado", t.cancelado).put("valido_desde", t.validoDesde.format(Store.DATE))
                    .put("valido_hasta", t.validoHasta.format(Store.DATE)).put("usuario", u == null ? "" : u.user)
                    .put("cancelado_fecha", t.canceladoFecha == null ? "" : t.canceladoFecha.format(Store.DATETIME)));
        }
        return out;
    }

    private static Object detail(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        Store.Ticket t = st.ticket(c.json.optInt("idticket"));
        if (t == null || t.idpos != c.user.idpos) throw new LotteryServer.Fail(-1, "Ticket not found");
        JSONArray out = new JSONArray();
        for (Store.Play p : t.plays) out.put(new JSONObject().put("fecha", p.fecha.format(Store.DATE))
                .put("loteria_nombre", st.lotteries.get(p.idloteria).nombre).put("apuesta_tipo", p.tipo)
                .put("apuesta_numero", p.numero).put("serparador", "-").put("apuesta_monto", p.monto)
                .put("ganador_monto", st.prize(t, p)).put("ganador_pago", p.pagado));
        return out;
    }
}
