package standin;

// Stands in for the backend's weekly POS account: get_transaccion_semana answers, for the session's POS, the week
// (Monday to Sunday) holding "fecha" (yyyy-MM-dd): its balances, the sum of each kind of movement and the movements.
// Opened weeks, opening balances and movements come from seed.json "semanas_pos" (the first opened week is
// "primera_semana" weeks from the current one, every week since is open); the draw movements come from the tickets
// (Store.dayResults).

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TransaccionEndpoints {
    private TransaccionEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_transaccion_semana", TransaccionEndpoints::week);
    }

    // Rule: final balance = initial balance + the week's movements, each added, or subtracted when "debito"; the next
    // week opens with it. Dropped bonus pending = dropped bonus at opening + the week's fallen amounts; the next week
    // opens with it. -22: a week after the current one (not opened yet); -23: the POS has no week open for it.
    private static Object week(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        JSONObject pos = null;
        for (JSONObject o : Store.list(st.seed, "semanas_pos")) if (o.getInt("idpos") == c.user.idpos) pos = o;
        LocalDate current = st.today().with(DayOfWeek.MONDAY), asked = LocalDate.parse(c.json.getString("fecha")).with(DayOfWeek.MONDAY);
        if (pos != null && asked.isAfter(current)) throw new LotteryServer.Fail(-22, "This week has not been opened yet");
        LocalDate first = pos == null ? null : current.plusWeeks(pos.getInt("primera_semana"));
        if (pos == null || asked.isBefore(first)) throw new LotteryServer.Fail(-23, "There isn't a week open");
        double balance = pos.getDouble("balance_inicial"), dropped = pos.getDouble("caida_apertura");
        for (LocalDate w = first; ; w = w.plusWeeks(1)) {
            List<JSONObject> moves = movements(st, pos, c.user.idpos, w);
            Map<String, Double> sums = new HashMap<>();
            double fin = balance, fallen = 0;
            for (JSONObject m : moves) {
                double v = m.getBoolean("debito") ? -m.getDouble("monto") : m.getDouble("monto");
                fin += v;
                sums.merge(m.getString("tipo"), v, Double::sum);
                if (m.getString("tipo").equals("fallen")) fallen += m.getDouble("monto");
            }
            if (w.equals(asked)) {
                JSONArray list = new JSONArray().put(move(w, "initBal", "Initial balance", balance, false));
                moves.forEach(list::put);
                list.put(move(w.plusDays(6), "finBal", "Final balance", fin, false));
                JSONObject out = new JSONObject().put("fecha_desde", w.format(Store.DATE)).put("fecha_hasta", w.plusDays(6).format(Store.DATE))
                        .put("balance_inicial", Store.round(balance)).put("balance_final", Store.round(fin))
                        .put("caida_apertura", Store.round(dropped)).put("caida_pendiente", Store.round(dropped + fallen)).put("transacciones", list);
                String[][] kinds = {{"pagos", "payment"}, {"sorteos", "draw"}, {"gastos", "spend"}, {"cobros", "charge"}, {"especiales", "special"}, {"caida", "fallen"}};
                for (String[] k : kinds) out.put(k[0], Store.round(sums.getOrDefault(k[1], 0.0)));
                return out;
            }
            balance = fin;
            dropped += fallen;
        }
    }

    // Rule: each draw day with sales has one draw movement: the day's processed amount less its prizes, summed over
    // the lotteries of Store.dayResults, a debit when the prizes are greater.
    private static List<JSONObject> movements(Store st, JSONObject pos, int idpos, LocalDate monday) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : Store.list(pos, "movimientos")) {
            LocalDate d = st.today().plusDays(m.getInt("day"));
            if (!d.isBefore(monday) && d.isBefore(monday.plusDays(7)))
                out.add(move(d, m.getString("tipo"), m.getString("descripcion"), m.getDouble("monto"), m.getBoolean("debito")));
        }
        for (LocalDate d = monday; d.isBefore(monday.plusDays(7)); d = d.plusDays(1)) {
            List<Store.DayRow> rows = st.dayResults(idpos, d);
            double processed = rows.stream().mapToDouble(r -> r.procesado).sum(), prizes = rows.stream().mapToDouble(r -> r.premio).sum();
            if (!rows.isEmpty()) out.add(move(d, "draw", String.format(Locale.ROOT, "Processed %.2f - prizes %.2f", processed, prizes),
                    Math.abs(processed - prizes), processed < prizes));
        }
        out.sort(Comparator.comparing(m -> m.optString("fecha")));
        return out;
    }

    private static JSONObject move(LocalDate d, String tipo, String descripcion, double monto, boolean debito) throws Exception {
        return new JSONObject().put("fecha", d.format(Store.DATE)).put("descripcion", descripcion).put("debito", debito)
                .put("monto", Store.round(monto)).put("tipo", tipo);
    }
}
