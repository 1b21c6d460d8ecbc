package standin;

// Stands in for the backend's start, session and language endpoints: get_loteria_version, get_device_imei, login,
// logout, get_lenguaje, registrar_usuario_idioma.

import org.json.JSONArray;
import org.json.JSONObject;

public final class AuthEndpoints {
    private AuthEndpoints() { }

    public static void register(LotteryServer s) {
        s.registerOpen("get_loteria_version", c -> new JSONObject()
                .put("android_version", c.store().androidVersion).put("android_requerido_act", c.store().updateRequired));
        s.registerOpen("get_device_imei", c -> {
            JSONArray out = new JSONArray();
            for (Store.Device d : c.store().devices)
                if (d.imei.equalsIgnoreCase(c.json.optString("imei"))) out.put(new JSONObject().put("url_dominio", d.urlDominio));
            return out;
        });
        s.registerOpen("login", AuthEndpoints::login);
        s.register("logout", c -> { c.store().sessions.remove(c.token); return "OK"; });
        s.register("get_lenguaje", c -> c.store().languages);
        s.register("registrar_usuario_idioma", c -> {
            String siglas = c.json.optString("siglas").toLowerCase();
            int id = c.store().languageId(siglas);
            if (id == 0) throw new LotteryServer.Fail(-1, "Unknown language");
            c.user.siglas = siglas;
            c.user.idlenguaje = id;
            return "OK";
        });
    }

    private static Object login(LotteryServer.Call c) throws Exception {
        Store st = c.store();
        String name = c.json.optString("user"), pass = c.json.optString("pass");
        Store.User u = st.users.stream().filter(x -> x.user.equals(name) && x.pass.equals(pass)).findFirst().orElse(null);
        if (u == null) throw new LotteryServer.Fail(-1, "Invalid user or password");
        Store.Pos p = st.pos.get(u.idpos);
        return new JSONObject().put("token", st.newSession(u)).put("idlenguaje", u.idlenguaje).put("idpos", p.id)
                .put("idservicio", p.idservicio).put("idusuario", u.id).put("nombre", u.nombre)
                .put("servicio_nombre", st.services.getOrDefault(p.idservicio, "")).put("siglas", u.siglas)
                .put("presentar_disponibilidad", p.disponibilidad).put("permite_reimpresion", p.reimpresion)
                .put("credito_disponible", p.credito).put("maneja_gratis", p.gratis).put("tipo_pos", p.tipoPos)
                .put("url_pos_help", p.urlHelp).put("", new JSONObject().put("gmt_server", st.gmtHours()));
    }
}
