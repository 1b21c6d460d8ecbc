package standin;

// Stands in for the app's lottery backend: HTTP on the loopback address, form body "token=<t>&json=<json>" with
// URL-encoded values, reply always {"response_type": int, "data": ...}, routed by the last path segment to a registered Endpoint.
// Endpoint groups (AuthEndpoints, LotteryEndpoints, TicketEndpoints, ...) add themselves through register().

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LotteryServer {
    /** One endpoint: returns the reply's data (JSONObject, JSONArray, String, ...) or throws Fail. */
    public interface Endpoint { Object handle(Call c) throws Exception; }

    /** A request as received, for tests: endpoint name, token, parsed json. */
    public record Request(String endpoint, String token, JSONObject json) {}

    /** An error reply: response_type code with a plain message as data. */
    public static final class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String message) { super(message); this.code = code; }
    }

    /** What an endpoint sees: the request and, for session endpoints, the session's user. */
    public static final class Call {
        public final LotteryServer server; public final String token; public final JSONObject json; public final Store.User user;
        Call(LotteryServer s, String t, JSONObject j, Store.User u) { server = s; token = t; json = j; user = u; }
        public Store store() { return server.store; }
    }

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private final Store store;
    private HttpServer http;

    private LotteryServer(Store store) { this.store = store; }

    /** Seeded store, all endpoint groups registered, listening on a free loopback port. */
    public static LotteryServer start() {
        LotteryServer s = new LotteryServer(Store.seeded());
        AuthEndpoints.register(s);
        LotteryEndpoints.register(s);
        TicketEndpoints.register(s);
        SorteosEndpoints.register(s);
        VentaEndpoints.register(s);
        TransaccionEndpoints.register(s);
        SaleEndpoints.register(s);
        ResultEndpoints.register(s);
        StatementEndpoints.register(s);
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) { throw new IllegalStateException(e); }
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    /** An endpoint that needs a live session token (else -10). */
    public void register(String name, Endpoint e) { routes.put(name, e); needsSession.put(name, true); }
    /** An endpoint called before login (no token). */
    public void registerOpen(String name, Endpoint e) { routes.put(name, e); needsSession.put(name, false); }

    public String baseUrl() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }
    public void stop() { http.stop(0); }
    public Store store() { return store; }
    public List<Request> received() { synchronized (received) { return new ArrayList<>(received); } }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
            Endpoint e = routes.get(name);
            if (e == null) { ex.sendResponseHeaders(404, -1); return; }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = write(reply(name, e, body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
    }

    private JSONObject reply(String name, Endpoint e, String body) {
        JSONObject env = new JSONObject();
        try {
            // a form body: token=...&json=..., each value URL-encoded
            String token = "", raw = "";
            for (String pair : body.split("&")) {
                int k = pair.indexOf('=');
                String key = k < 0 ? pair : pair.substring(0, k), value = k < 0 ? "" : URLDecoder.decode(pair.substring(k + 1), StandardCharsets.UTF_8);
                if (key.equals("token")) token = value;
                else if (key.equals("json")) raw = value;
            }
            JSONObject json = parse(raw);
            received.add(new Request(name, token, json));
            if (json == null) throw new Fail(-1, "Malformed request");
            Object data;
            synchronized (store) {
                Store.User u = store.sessions.get(token);
                if (needsSession.get(name) && u == null) throw new Fail(-10, "Session expired");
                data = e.handle(new Call(this, token, json, u));
            }
            env.put("response_type", 1).put("data", data == null ? "OK" : data);
        } catch (Fail f) {
            put(env, f.code, f.getMessage());
        } catch (Exception x) {
            put(env, -1, "Server error: " + x);
        }
        return env;
    }

    private static void put(JSONObject env, int code, String msg) {
        try { env.put("response_type", code).put("data", msg == null ? "" : msg); } catch (JSONException ignored) { }
    }

    private static JSONObject parse(String raw) {
        if (raw.isBlank()) return new JSONObject();
        try { return new JSONObject(raw); } catch (JSONException malformed) { return null; }
    }

    /** JSON text where every double keeps a decimal point (100.0), so equal amounts compare equal on the client. */
    static String write(Object v) {
        if (v instanceof JSONObject o) {
            StringBuilder b = new StringBuilder("{");
            for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                String key = k.next();
                b.append(JSONObject.quote(key)).append(':').append(write(o.opt(key))).append(k.hasNext() ? "," : "");
            }
            return b.append('}').toString();
        }
        if (v instanceof JSONArray a) {
            StringBuilder b = new StringBuilder("[");
            for (int i = 0; i < a.length(); i++) b.append(i > 0 ? "," : "").append(write(a.opt(i)));
            return b.append(']').toString();
        }
        if (v instanceof Double || v instanceof Float) {
            String s = BigDecimal.valueOf(((Number) v).doubleValue()).toPlainString();
            return s.contains(".") ? s : s + ".0";
        }
        if (v instanceof Number || v instanceof Boolean) return v.toString();
        return v == null || v == JSONObject.NULL ? "null" : JSONObject.quote(v.toString());
    }
}
