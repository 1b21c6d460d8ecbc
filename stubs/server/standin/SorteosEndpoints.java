package standin;

// Stands in for the backend's draw results: get_sorteos_fecha lists, for the session's service, each lottery's
// drawn numbers on each day of fecha_desde..fecha_hasta (yyyy-MM-dd, inclusive), by date then lottery.

import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SorteosEndpoints {
    private SorteosEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_sorteos_fecha", SorteosEndpoints::results);
    }

    private static Object results(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        int service = st.pos.get(c.user.idpos).idservicio;
        LocalDate to = LocalDate.parse(c.json.getString("fecha_hasta"));
        JSONArray out = new JSONArray();
        for (LocalDate d = LocalDate.parse(c.json.getString("fecha_desde")); !d.isAfter(to); d = d.plusDays(1))
            for (Store.Lottery l : st.lotteries.values()) {
                int[] n = st.result(l.id, d);
                if (l.idservicio != service || n == null) continue;
                out.put(new JSONObject().put("fecha", d.format(Store.DATE)).put("idloteria", l.id).put("loteria", l.nombre)
                        .put("primero", String.format("%02d", n[0])).put("segundo", String.format("%02d", n[1]))
                        .put("tercero", String.format("%02d", n[2])));
            }
        return out;
    }
}
