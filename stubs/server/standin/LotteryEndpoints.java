package standin;

// Stands in for the backend's lottery lists: get_loteria (the service's lotteries) and get_loterias (the POS's
// lotteries with closing time and whether sales are open), both filtered by "parametro".

import org.json.JSONArray;
import org.json.JSONObject;

public final class LotteryEndpoints {
    private LotteryEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_loteria", c -> list(c, false));
        s.register("get_loterias", c -> list(c, true));
    }

    private static JSONArray list(LotteryServer.Call c, boolean ofPos) throws Exception {
        Store st = c.store();
        Store.Pos pos = st.pos.get(c.user.idpos);
        String q = c.json.optString("parametro").trim().toLowerCase();
        JSONArray out = new JSONArray();
        for (Store.Lottery l : st.lotteries.values()) {
            if (l.idservicio != pos.idservicio || ofPos && !pos.loterias.contains(l.id)) continue;
            if (!l.nombre.toLowerCase().contains(q) && !l.abreviacion.toLowerCase().contains(q)) continue;
            JSONObject o = new JSONObject().put("idloteria", l.id).put("nombre", l.nombre).put("abreviacion", l.abreviacion)
                    .put("hora_cierre", l.cierre.format(Store.TIME));
            out.put(ofPos ? o.put("lottery_open", st.open(l)) : o);
        }
        return out;
    }
}
