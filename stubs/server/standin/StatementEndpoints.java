package standin;

// Stands in for the backend's outcome statement: get_estado_resultado (fecha_desde, fecha_hasta yyyy-MM-dd) answers
// the session POS's figures per day of the range that has sales (the sums of Store.dayResults) as "detalle", each with
// its "fecha", and their sums as "total".

import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

public final class StatementEndpoints {
    private StatementEndpoints() { }

    public static void register(LotteryServer s) {
        s.register("get_estado_resultado", StatementEndpoints::ofRange);
    }

    private static Object ofRange(LotteryServer.Call c) throws Exception {
        JSONArray rows = new JSONArray();
        Store.DayRow total = new Store.DayRow();
        LocalDate to = LocalDate.parse(c.json.getString("fecha_hasta"));
        for (LocalDate d = LocalDate.parse(c.json.getString("fecha_desde")); !d.isAfter(to); d = d.plusDays(1)) {
            Store.DayRow day = new Store.DayRow();
            var results = c.store().dayResults(c.user.idpos, d);
            if (results.isEmpty()) continue;
            for (Store.DayRow r : results) day.add(r);
            rows.put(ResultEndpoints.figures(day).put("fecha", d.toString()));
            total.add(day);
        }
        return new JSONObject().put("detalle", rows).put("total", ResultEndpoints.figures(total));
    }
}
