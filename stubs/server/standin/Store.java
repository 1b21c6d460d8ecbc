package standin;

// Stands in for the backend's database: all data in memory, seeded from seed.json (dates there are day offsets
// from today), plus the rules that derive prizes and totals. Nothing is persisted.

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Store {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ISO_LOCAL_DATE, TIME = DateTimeFormatter.ofPattern("HH:mm"),
            DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final class Pos {
        public int id, idservicio, tipoPos; public String urlHelp;
        public boolean disponibilidad, reimpresion, credito, gratis, vende; public double limiteVenta, comision;
        public final List<Integer> loterias = new ArrayList<>();
    }
    public static final class User { public int id, idpos, idlenguaje; public String user, pass, nombre, siglas; }
    public static final class Device { public String imei, urlDominio; }
    public static final class Lottery { public int id, idservicio; public String nombre, abreviacion; public LocalTime cierre; }
    public static final class Play {
        public int id, idloteria, tipo; public LocalDate fecha; public String numero; public double monto;
        public boolean pagado;
    }
    public static final class Ticket {
        public int id, idpos, idusuario; public long serial; public String secuencia; public double montoGratis;
        public LocalDateTime registro, canceladoFecha; public LocalDate validoDesde, validoHasta; public boolean cancelado;
        public final List<Play> plays = new ArrayList<>();
    }
    public static final class Payment { public double monto; public LocalDateTime fecha; public List<Play> plays; }

    /** The whole seed file, so later screens can read their own keys from it. */
    public final JSONObject seed;
    public Clock clock = Clock.systemDefaultZone();
    public int androidVersion; public boolean updateRequired;
    public final Map<Integer, String> services = new LinkedHashMap<>();
    public final Map<Integer, Pos> pos = new LinkedHashMap<>();
    public final Map<Integer, Lottery> lotteries = new LinkedHashMap<>();
    public final List<User> users = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    public final JSONArray languages;
    public final Map<String, int[]> results = new HashMap<>();
    public final List<Ticket> tickets = new ArrayList<>();
    public final Map<String, User> sessions = new HashMap<>();
    /** The ticket messages sent by SMS: "<phone>: <ticket text>". */
    public final List<String> messages = new ArrayList<>();
    private int nextPlayId = 1;

    public LocalDate today() { return LocalDate.now(clock); }
    public LocalDateTime now() { return LocalDateTime.now(clock); }
    /** The zone's current UTC offset in whole hours (login's gmt_server). */
    public int gmtHours() { return clock.getZone().getRules().getOffset(Instant.now(clock)).getTotalSeconds() / 3600; }

    /** The three 2-digit numbers drawn (1st, 2nd, 3rd) for a lottery on a day, or null before the draw. */
    public int[] result(int idloteria, LocalDate day) { return results.get(idloteria + "|" + day); }
    public void setResult(int idloteria, LocalDate day, int first, int second, int third) { results.put(idloteria + "|" + day, new int[]{first, second, third}); }

    /** Digits of a play's number by kind (playtype code): pool 2, parlay 4, triplet 6, Pick3 3, Pick4 4, Pick2 2. */
    public static final int[] DIGITS = {0, 2, 4, 6, 3, 3, 4, 4, 2, 2};
    private static final double[] PICK_PAYS = {0, 0, 0, 0, 500, 80, 5000, 200, 50, 25};
    public static boolean validPlay(int tipo, String numero) {
        return tipo > 0 && tipo < DIGITS.length && numero != null && numero.matches("\\d{" + DIGITS[tipo] + "}");
    }

    // Rule: payout per unit bet. Pool (1, 2 digits): 1st 60, 2nd 8, 3rd 4. Parlay (2, 4 digits): both pairs among
    // the three drawn 1000. Triplet (3, 6 digits): all three pairs drawn 20000. The picks read the draw as its six
    // digits (1st, 2nd, 3rd) and take the first 3 (Pick3: 4 straight 500, 5 box 80), 4 (Pick4: 6 straight 5000,
    // 7 box 200) or 2 (Pick2: 8 straight 50, 9 box 25); straight = same digits in order, box = in any order.
    // Other codes 0; no result 0.
    public static double payout(int tipo, String numero, int[] drawn) {
        if (drawn == null || numero == null) return 0;
        if (tipo >= 4 && tipo <= 9) {
            if (!validPlay(tipo, numero)) return 0;
            String d = String.format(Locale.ROOT, "%02d%02d%02d", drawn[0], drawn[1], drawn[2]).substring(0, numero.length());
            return (tipo % 2 == 0 ? d.equals(numero) : sorted(d).equals(sorted(numero))) ? PICK_PAYS[tipo] : 0;
        }
        if (tipo == 1) { int n = Integer.parseInt(numero); return n == drawn[0] ? 60 : n == drawn[1] ? 8 : n == drawn[2] ? 4 : 0; }
        int pairs = tipo == 2 ? 2 : tipo == 3 ? 3 : 0;
        if (pairs == 0 || numero.length() != pairs * 2) return 0;
        List<Integer> left = new ArrayList<>(List.of(drawn[0], drawn[1], drawn[2]));
        for (int i = 0; i < pairs; i++) if (!left.remove((Integer) Integer.parseInt(numero.substring(2 * i, 2 * i + 2)))) return 0;
        return pairs == 2 ? 1000 : 20000;
    }
    // Rule: a play's prize = payout(kind, number, result of its lottery on its draw date) x amount; a cancelled ticket wins 0.
    public double prize(Ticket t, Play p) { return t.cancelado ? 0 : round(payout(p.tipo, p.numero, result(p.idloteria, p.fecha)) * p.monto); }
    // Rule: ticket total = sum of the play amounts.
    public double total(Ticket t) { return round(t.plays.stream().mapToDouble(p -> p.monto).sum()); }
    // Rule: monto_neto = total - monto_gratis.
    public double neto(Ticket t) { return round(total(t) - t.montoGratis); }
    // Rule: ganador_monto = sum of the plays' prizes.
    public double ganadorMonto(Ticket t) { return round(t.plays.stream().mapToDouble(p -> prize(t, p)).sum()); }
    // Rule: ganador_pago = sum of the prizes of paid plays.
    public double ganadorPago(Ticket t) { return round(t.plays.stream().filter(p -> p.pagado).mapToDouble(p -> prize(t, p)).sum()); }
    // Rule: pendiente = ganador_monto - ganador_pago.
    public double pendiente(Ticket t) { return round(ganadorMonto(t) - ganadorPago(t)); }
    // Rule: the plays still to pay are the winning unpaid ones.
    public List<Play> pending(Ticket t) { return t.plays.stream().filter(p -> !p.pagado && prize(t, p) > 0).toList(); }
    // Rule: a lottery is open while now is before its closing time today and today's result is not in yet.
    public boolean open(Lottery l) { return now().toLocalTime().isBefore(l.cierre) && result(l.id, today()) == null; }
    // Rule: a play for a day may be sold while that day is to come, or is today and its lottery is open.
    public boolean sellable(Lottery l, LocalDate day) { return day.isAfter(today()) || day.equals(today()) && open(l); }
    // Rule: what a POS may still sell today = its limite_venta - the totals of its tickets registered today, not cancelled.
    public double disponible(Pos p) {
        return round(p.limiteVenta - tickets.stream().filter(t -> t.idpos == p.id && !t.cancelado && t.registro.toLocalDate().equals(today()))
                .mapToDouble(this::total).sum());
    }
    // Rule: a POS may cancel its ticket only on the day it was registered (else -43), within the seed's
    // anulacion_minutos of its registration (else -40), while it has cancelled fewer than the seed's
    // anulacion_maximo_dia tickets today (else -41) and while no lottery of the ticket's plays of today has closed
    // (else -42). 0 = it may.
    public int cancelRefusal(Ticket t) {
        if (t.registro.toLocalDate().isBefore(today())) return -43;
        if (t.registro.plusMinutes(seed.optInt("anulacion_minutos")).isBefore(now())) return -40;
        if (tickets.stream().filter(x -> x.idpos == t.idpos && x.cancelado && x.canceladoFecha != null
                && x.canceladoFecha.toLocalDate().equals(today())).count() >= seed.optInt("anulacion_maximo_dia")) return -41;
        return t.plays.stream().anyMatch(p -> p.fecha.equals(today()) && !open(lotteries.get(p.idloteria))) ? -42 : 0;
    }
    public static double round(double v) { return Math.round(v * 100) / 100.0; }
    private static String sorted(String s) { char[] c = s.toCharArray(); java.util.Arrays.sort(c); return new String(c); }

    /** One lottery's figures for a POS on a draw day (rules at dayResults); add() sums rows into totals. */
    public static final class DayRow {
        public Lottery loteria; public double vendido, gratis, procesado, comision, premio, pagado, enMano, beneficio;
        public DayRow add(DayRow r) {
            vendido += r.vendido; gratis += r.gratis; procesado += r.procesado; comision += r.comision; premio += r.premio;
            pagado += r.pagado; enMano += r.enMano; beneficio += r.beneficio;
            return this;
        }
    }
    // Rule (a POS's results of a draw day, one row per lottery sold): the plays drawn that day on the POS's non-cancelled
    // tickets. vendido = sum of amounts; gratis = each ticket's free amount shared over its plays by amount; procesado =
    // vendido - gratis; comision = POS rate x procesado; premio = sum of prizes; pagado = the part of premio paid;
    // en mano = procesado - pagado; beneficio = procesado - comision - premio. Kept unrounded so sums stay exact; the
    // replies round to cents.
    public List<DayRow> dayResults(int idpos, LocalDate day) {
        Map<Integer, DayRow> rows = new TreeMap<>();
        for (Ticket t : tickets) for (Play p : t.plays) {
            if (t.idpos != idpos || t.cancelado || !p.fecha.equals(day)) continue;
            DayRow r = rows.computeIfAbsent(p.idloteria, id -> new DayRow());
            r.loteria = lotteries.get(p.idloteria);
            r.vendido += p.monto; r.gratis += t.montoGratis * p.monto / total(t); r.premio += prize(t, p);
            if (p.pagado) r.pagado += prize(t, p);
        }
        double rate = pos.get(idpos).comision;
        for (DayRow r : rows.values()) {
            r.procesado = r.vendido - r.gratis; r.comision = rate * r.procesado;
            r.enMano = r.procesado - r.pagado; r.beneficio = r.procesado - r.comision - r.premio;
        }
        return new ArrayList<>(rows.values());
    }

    /** Adds a ticket, filling what is unset: id, play ids, serial (9 random digits), secuencia_pos (the POS's next,
     *  "0001"...), registro (now), valid from the registration date to 90 days after the last draw. */
    public Ticket addTicket(Ticket t) {
        if (t.id == 0) t.id = tickets.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        for (Play p : t.plays) if (p.id == 0) p.id = nextPlayId++;
        while (t.serial == 0) {
            long s = 100_000_000L + (long) (Math.random() * 900_000_000L);
            if (bySerial(s) == null) t.serial = s;
        }
        if (t.secuencia == null) t.secuencia = String.format("%04d", tickets.stream().filter(x -> x.idpos == t.idpos).count() + 1);
        if (t.registro == null) t.registro = now();
        if (t.validoDesde == null) t.validoDesde = t.registro.toLocalDate();
        if (t.validoHasta == null) t.validoHasta = t.plays.stream().map(p -> p.fecha).max(LocalDate::compareTo).orElse(t.validoDesde).plusDays(90);
        tickets.add(t);
        return t;
    }
    public Ticket ticket(int id) { return tickets.stream().filter(t -> t.id == id).findFirst().orElse(null); }
    public Ticket bySerial(long serial) { return tickets.stream().filter(t -> t.serial == serial).findFirst().orElse(null); }

    /** Marks the plays paid now; the payment is their prizes. */
    public Payment pay(Ticket t, List<Play> plays) {
        Payment pay = new Payment();
        pay.fecha = now(); pay.plays = plays;
        pay.monto = round(plays.stream().mapToDouble(p -> prize(t, p)).sum());
        for (Play p : plays) p.pagado = true;
        return pay;
    }

    /** idlenguaje of a language code (es/en/fr/ht), 0 if unknown. */
    public int languageId(String siglas) {
        for (int i = 0; i < languages.length(); i++)
            if (languages.optJSONObject(i).optString("siglas").equalsIgnoreCase(siglas)) return languages.optJSONObject(i).optInt("idlenguaje");
        return 0;
    }
    public User user(int id) { return users.stream().filter(u -> u.id == id).findFirst().orElse(null); }
    public String newSession(User u) { String tok = UUID.randomUUID().toString().replace("-", ""); sessions.put(tok, u); return tok; }

    private Store(JSONObject seed) { this.seed = seed; this.languages = seed.optJSONArray("lenguajes"); }

    /** A store filled from /standin/seed.json (class path), else stubs/server/standin/seed.json. */
    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/standin/seed.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs/server/standin/seed.json"));
            return load(new JSONObject(text));
        } catch (Exception e) { throw new IllegalStateException("seed.json: " + e, e); }
    }

    private static Store load(JSONObject j) throws Exception {
        Store s = new Store(j);
        s.androidVersion = j.optInt("android_version", 1);
        s.updateRequired = j.optBoolean("android_requerido_act", false);
        for (JSONObject o : list(j, "servicios")) s.services.put(o.getInt("idservicio"), o.getString("nombre"));
        for (JSONObject o : list(j, "pos")) {
            Pos p = new Pos();
            p.id = o.getInt("idpos"); p.idservicio = o.getInt("idservicio"); p.tipoPos = o.getInt("tipo_pos");
            p.urlHelp = o.optString("url_pos_help", ""); p.disponibilidad = o.getBoolean("presentar_disponibilidad");
            p.reimpresion = o.getBoolean("permite_reimpresion"); p.credito = o.getBoolean("credito_disponible");
            p.gratis = o.getBoolean("maneja_gratis"); p.vende = o.getBoolean("vende");
            p.limiteVenta = o.optDouble("limite_venta", 0); p.comision = o.optDouble("comision", 0);
            JSONArray l = o.getJSONArray("loterias");
            for (int i = 0; i < l.length(); i++) p.loterias.add(l.getInt(i));
            s.pos.put(p.id, p);
        }
        for (JSONObject o : list(j, "dispositivos")) {
            Device d = new Device(); d.imei = o.getString("imei"); d.urlDominio = o.getString("url_dominio");
            s.devices.add(d);
        }
        for (JSONObject o : list(j, "usuarios")) {
            User u = new User();
            u.id = o.getInt("idusuario"); u.idpos = o.getInt("idpos"); u.user = o.getString("user"); u.pass = o.getString("pass");
            u.nombre = o.getString("nombre"); u.siglas = o.getString("siglas");
            u.idlenguaje = s.languageId(u.siglas);
            s.users.add(u);
        }
        for (JSONObject o : list(j, "loterias")) {
            Lottery l = new Lottery();
            l.id = o.getInt("idloteria"); l.idservicio = o.getInt("idservicio"); l.nombre = o.getString("nombre");
            l.abreviacion = o.getString("abreviacion"); l.cierre = LocalTime.parse(o.getString("hora_cierre"));
            s.lotteries.put(l.id, l);
        }
        for (JSONObject o : list(j, "resultados")) {
            JSONArray n = o.getJSONArray("numeros");
            s.setResult(o.getInt("idloteria"), s.today().plusDays(o.getInt("day")), n.getInt(0), n.getInt(1), n.getInt(2));
        }
        for (JSONObject o : list(j, "tickets")) {
            Ticket t = new Ticket();
            t.id = o.getInt("idticket"); t.serial = o.getLong("serial_ticket"); t.secuencia = o.getString("secuencia_pos");
            t.idpos = o.getInt("idpos"); t.idusuario = o.getInt("idusuario"); t.montoGratis = o.optDouble("monto_gratis", 0);
            t.registro = s.today().plusDays(o.getInt("day")).atTime(LocalTime.parse(o.getString("hora")));
            t.cancelado = o.optBoolean("cancelado");
            if (t.cancelado) t.canceladoFecha = t.registro.plusMinutes(10);
            for (JSONObject q : list(o, "jugadas")) {
                Play p = new Play();
                p.idloteria = q.getInt("idloteria"); p.fecha = s.today().plusDays(q.getInt("day")); p.tipo = q.getInt("apuesta_tipo");
                p.numero = q.getString("apuesta_numero"); p.monto = q.getDouble("apuesta_monto"); p.pagado = q.optBoolean("pagado");
                t.plays.add(p);
            }
            s.addTicket(t);
        }
        return s;
    }

    static List<JSONObject> list(JSONObject o, String key) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = o.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }
}
