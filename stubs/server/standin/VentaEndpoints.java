package standin;

// Stands in for the backend's sales by lottery: get_venta_loteria sums, for the session's POS, the plays whose draw
// date is "fecha" (yyyy-MM-dd), optionally of one "idloteria", into one row per lottery (in lottery order).

import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class VentaEndpoints {
    private VentaEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_venta_loteria", VentaEndpoints::sales);
    }

    // Play kinds by apuesta_tipo: 1 quiniela (pool), 2 pale (parlay), 3 tripleta (triplet), every other code (21, the
    // 12-20 pair positions, ...) pares (pairs). The four kinds add up to all amounts sold, cancelled tickets included;
    // procesado = those amounts less the plays of cancelled tickets; premio = the plays' prizes (Store.prize).
    private static Object sales(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        LocalDate day = LocalDate.parse(c.json.getString("fecha"));
        int only = c.json.optInt("idloteria", 0);
        Map<Integer, double[]> rows = new TreeMap<>();
        for (Store.Ticket t : st.tickets) {
            if (t.idpos != c.user.idpos) continue;
            for (Store.Play p : t.plays) {
                if (!p.fecha.equals(day) || only > 0 && p.idloteria != only) continue;
                double[] r = rows.computeIfAbsent(p.idloteria, k -> new double[6]);
                r[0] += st.prize(t, p);
                r[1] += t.cancelado ? 0 : p.monto;
                r[p.tipo == 1 ? 2 : p.tipo == 2 ? 3 : p.tipo == 3 ? 4 : 5] += p.monto;
            }
        }
        JSONArray out = new JSONArray();
        for (var e : rows.entrySet()) {
            double[] r = e.getValue();
            out.put(new JSONObject().put("idloteria", e.getKey()).put("loteria", st.lotteries.get(e.getKey()).nombre)
                    .put("premio", Store.round(r[0])).put("procesado", Store.round(r[1])).put("quiniela", Store.round(r[2]))
                    .put("pale", Store.round(r[3])).put("tripleta", Store.round(r[4])).put("pares", Store.round(r[5])));
        }
        return out;
    }
}
