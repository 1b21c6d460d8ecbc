package standin;

// Stands in for the backend's results of a day: get_resultado_fecha (fecha yyyy-MM-dd) answers the session POS's
// figures per lottery drawn that day (Store.dayResults) as "detalle", their sums as "total".

import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultEndpoints {
    private ResultEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_resultado_fecha", ResultEndpoints::ofDay);
    }

    private static Object ofDay(LotteryServer.Call c) throws Exception {
        String fecha = c.json.getString("fecha");
        JSONArray rows = new JSONArray();
        Store.DayRow total = new Store.DayRow();
        for (Store.DayRow r : c.store().dayResults(c.user.idpos, LocalDate.parse(fecha))) {
            rows.put(figures(r).put("idloteria", r.loteria.id).put("loteria", r.loteria.nombre));
            total.add(r);
        }
        return new JSONObject().put("fecha", fecha).put("detalle", rows).put("total", figures(total));
    }

    static JSONObject figures(Store.DayRow r) throws Exception {
        return new JSONObject().put("vendido", Store.round(r.vendido)).put("gratis", Store.round(r.gratis))
                .put("procesado", Store.round(r.procesado)).put("comision", Store.round(r.comision)).put("premio", Store.round(r.premio))
                .put("en_mano", Store.round(r.enMano)).put("beneficio", Store.round(r.beneficio));
    }
}
