package standin;

// Stands in for the backend's sales by lottery: get_venta_loteria answers, for the session's POS, one row per lottery
// sold for the draws of "fecha" (yyyy-MM-dd), optionally of one "idloteria": premio and procesado as the results of
// that day (Store.dayResults), and the amounts sold per play kind.

import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

public final class VentaEndpoints {
    private VentaEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_venta_loteria", VentaEndpoints::sales);
    }

    // Play kinds by apuesta_tipo: 1 quiniela (pool), 2 pale (parlay), 3 tripleta (triplet), every other code (21, the
    // 12-20 pair positions, ...) pares (pairs). They split the same plays as dayResults (non-cancelled tickets), so the
    // four add up to its vendido.
    private static Object sales(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        LocalDate day = LocalDate.parse(c.json.getString("fecha"));
        int only = c.json.optInt("idloteria", 0);
        JSONArray out = new JSONArray();
        for (Store.DayRow r : st.dayResults(c.user.idpos, day)) {
            if (only > 0 && r.loteria.id != only) continue;
            double[] kind = new double[4];
            for (Store.Ticket t : st.tickets)
                for (Store.Play p : t.plays)
                    if (t.idpos == c.user.idpos && !t.cancelado && p.fecha.equals(day) && p.idloteria == r.loteria.id)
                        kind[p.tipo == 1 ? 0 : p.tipo == 2 ? 1 : p.tipo == 3 ? 2 : 3] += p.monto;
            out.put(new JSONObject().put("idloteria", r.loteria.id).put("loteria", r.loteria.nombre).put("premio", r.premio)
                    .put("procesado", r.procesado).put("quiniela", Store.round(kind[0])).put("pale", Store.round(kind[1]))
                    .put("tripleta", Store.round(kind[2])).put("pares", Store.round(kind[3])));
        }
        return out;
    }
}
