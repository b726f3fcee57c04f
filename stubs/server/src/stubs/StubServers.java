/*
 * Stand-ins (not the real services) for the servers the app talks to, in one JVM, for runs and tests
 * on this machine (the app's setting homeaccess.server = 127.0.0.1):
 *   http://127.0.0.1/has/index.php/apis/<endpoint>         REST backend (Backend.java)
 *   http://127.0.0.1/master_has/index.php/api/{login,splash} the local hub's web server (same data)
 *   http://127.0.0.1/data/2.5/weather?lat=&lon=&APPID=      weather service (figures computed from lat/lon)
 *   http://127.0.0.1/faqpage                                 the FAQ page
 *   the hub and its devices on the MQTT broker, and the hub's UDP advertisement (Hub.java)
 * Start: java -cp <test class path> stubs.StubServers   (needs mosquitto running: stubs/mosquitto)
 * Properties: -Dstubs.http=80  -Dstubs.mqtt=tcp://127.0.0.1:1883  -Dstubs.udp=45678
 * Admin interface for tests and the start command (GET or POST, parameters in the query or form body):
 *   /stub/seed     email, password, first, last, phone, image (Base64), verified (true), home (title, "Home"; empty: no home),
 *                  hub (id; default a new one; 0: none), rooms (titles, comma-separated),
 *                  devices (models, comma-separated, each optionally @<room index>, e.g. "1,3@1")
 *                  -> {userId, email, passwordHash, siteId, hubId, hubCode, rooms:[{id,title}],
 *                      devices:[{id, model, code, spaceId, resources:[ids]}]}
 *   /stub/outbox   email -> {email, code}: the last code mailed to that address (404 if none)
 *   /stub/block    email, on (true) -> {email, blocked}
 *   /stub/announce hub, model, device (default a free id) -> DEVREG/<hub>; {hub, model, device, code}
 *   /stub/sensor   device, temperature, light, motion, humidity (those given) -> SENSUM; the resources
 *   /stub/local    hub, on -> UDP advertisement of that hub every second while on; {local:[hub ids]}
 *   /stub/hubweb   on -> while off, /master_has/ requests get no reply (the app times out); {hubweb}
 *   /stub/state    the whole store as JSON
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.Executors;
import stubs.Backend.*;

public final class StubServers {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static volatile boolean hubWeb = true;

    public static void main(String[] args) throws Exception {
        Hub.start(System.getProperty("stubs.mqtt", "tcp://127.0.0.1:1883"), Integer.getInteger("stubs.udp", 45678));
        int port = Integer.getInteger("stubs.http", 80);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/has/index.php/apis/", ex -> serve(ex, false));
        http.createContext("/master_has/index.php/api/", ex -> serve(ex, true));
        http.createContext("/data/2.5/weather", StubServers::weather);
        http.createContext("/faqpage", ex -> send(ex, 200, "text/html; charset=utf-8", FAQ));
        http.createContext("/stub/", StubServers::admin);
        http.start();
        System.out.println("stubs: http://127.0.0.1:" + port + " up");
    }

    static void serve(HttpExchange ex, boolean hub) throws IOException {
        String path = ex.getRequestURI().getPath(), ep = path.substring(path.lastIndexOf('/') + 1);
        if (hub && !hubWeb) { Hub.sleep(300_000); ex.close(); return; } // a hub that is gone: no answer
        if (hub && !ep.equals("login") && !ep.equals("splash")) { send(ex, 404, "text/plain", "not found"); return; }
        P p = params(ex);
        int code = 200;
        Object out;
        synchronized (Backend.class) {
            try {
                out = Backend.m("status", true, "response", Backend.call(ep, p));
            } catch (Fail f) {
                code = 400;
                out = Backend.m("status", false, "response", f.code);
            } catch (IllegalArgumentException e) {
                code = 404;
                out = Backend.m("status", false, "response", "no endpoint " + ep);
            }
        }
        send(ex, code, "application/json", GSON.toJson(out));
    }

    static void admin(HttpExchange ex) throws IOException {
        P p = params(ex);
        Object out;
        int code = 200;
        synchronized (Backend.class) {
            Db db = Backend.db;
            try {
                switch (ex.getRequestURI().getPath().substring("/stub/".length())) {
                    case "seed": out = seed(p); break;
                    case "outbox":
                        String mail = db.outbox.get(p.need("email").toLowerCase());
                        out = Backend.m("email", p.s("email"), "code", mail);
                        if (mail == null) code = 404;
                        break;
                    case "block": {
                        User u = Backend.known(p);
                        u.blocked = !"false".equals(p.s("on"));
                        out = Backend.m("email", u.email, "blocked", u.blocked);
                        break;
                    }
                    case "announce": {
                        int model = p.i("model"), device = p.i("device") != 0 ? p.i("device") : freeDevice();
                        Hub.announce(p.i("hub"), model, device);
                        out = Backend.m("hub", p.i("hub"), "model", model, "device", device, "code", Backend.code(model, device));
                        break;
                    }
                    case "sensor": {
                        Device d = db.devices.get(p.i("device"));
                        if (d == null || d.model != 3) throw new Fail(-133);
                        String[] names = {"temperature", "light", "motion", "humidity"};
                        for (int i = 0; i < 4; i++) if (p.s(names[i]) != null) d.res.get(i).status = p.i(names[i]);
                        Hub.sensor(d);
                        out = Backend.resources(d);
                        break;
                    }
                    case "local":
                        if ("false".equals(p.s("on"))) Hub.local.remove(p.i("hub")); else Hub.local.add(p.i("hub"));
                        out = Backend.m("local", Hub.local);
                        break;
                    case "hubweb":
                        hubWeb = !"false".equals(p.s("on"));
                        out = Backend.m("hubweb", hubWeb);
                        break;
                    case "state": out = db; break;
                    default: code = 404; out = Backend.m("error", "no such admin call");
                }
            } catch (Fail f) {
                code = 400;
                out = Backend.m("status", false, "response", f.code);
            }
        }
        send(ex, code, "application/json", GSON.toJson(out));
    }

    /** A verified user with a home, its hub, rooms and devices, as the app would have made them. */
    static Object seed(P p) {
        Db db = Backend.db;
        if (Backend.byEmail(p.need("email")) != null) throw new Fail(-111);
        User u = new User();
        u.id = db.next++;
        u.email = p.s("email");
        u.passwordHash = Backend.sha(p.need("password"));
        u.firstName = p.s("first") != null ? p.s("first") : "Test";
        u.lastName = p.s("last") != null ? p.s("last") : "User";
        u.phone = p.s("phone");
        u.image = p.s("image");
        u.verified = !"false".equals(p.s("verified"));
        db.users.put(u.id, u);
        Map<String, Object> out = Backend.m("userId", u.id, "email", u.email, "passwordHash", u.passwordHash);
        String home = p.containsKey("home") ? p.s("home") : "Home";
        if (home.isEmpty()) return out;
        Site s = new Site();
        s.id = db.next++;
        s.userId = u.id;
        s.title = home;
        s.hubId = p.containsKey("hub") ? p.i("hub") : db.next++;
        s.hubTitle = s.hubId == 0 ? null : "Hub " + s.hubId;
        db.sites.put(s.id, s);
        out.putAll(Backend.m("siteId", s.id, "hubId", s.hubId, "hubCode", s.hubId == 0 ? null : Backend.code(0, s.hubId)));
        List<Space> rooms = new ArrayList<>();
        List<Object> roomsOut = new ArrayList<>(), devicesOut = new ArrayList<>();
        for (String title : p.containsKey("rooms") ? p.s("rooms").split(",") : new String[0]) {
            Space sp = new Space();
            sp.id = db.next++;
            sp.siteId = s.id;
            sp.title = title.trim();
            db.spaces.put(sp.id, sp);
            rooms.add(sp);
            roomsOut.add(Backend.m("id", sp.id, "title", sp.title));
        }
        for (String spec : p.containsKey("devices") ? p.s("devices").split(",") : new String[0]) {
            String[] mr = spec.trim().split("@");
            int model = Integer.parseInt(mr[0]);
            Device d = Backend.device(model, freeDevice(), s, rooms.get(mr.length > 1 ? Integer.parseInt(mr[1]) : 0));
            List<Integer> res = new ArrayList<>();
            for (Res r : d.res) res.add(r.id);
            devicesOut.add(Backend.m("id", d.id, "model", model, "code", Backend.code(model, d.id), "spaceId", d.spaceId, "resources", res));
        }
        out.putAll(Backend.m("rooms", roomsOut, "devices", devicesOut));
        return out;
    }

    static int freeDevice() {
        int id = Backend.db.next++;
        while (Backend.db.devices.containsKey(id)) id = Backend.db.next++;
        return id;
    }

    /** Figures follow from lat/lon (whole degrees, as the app sends them); units=metric. */
    static void weather(HttpExchange ex) throws IOException {
        P p = params(ex);
        if (p.s("APPID") == null || p.s("APPID").isEmpty()) { send(ex, 401, "application/json", "{\"cod\":401,\"message\":\"Invalid API key\"}"); return; }
        double lat, lon;
        try { lat = Double.parseDouble(p.s("lat")); lon = Double.parseDouble(p.s("lon")); } catch (RuntimeException e) {
            send(ex, 400, "application/json", "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}");
            return;
        }
        int k = (int) Math.abs(Math.round(lat * 7 + lon * 3));
        String[][] kinds = {{"800", "Clear", "clear sky", "01d"}, {"802", "Clouds", "scattered clouds", "03d"},
                {"500", "Rain", "light rain", "10d"}, {"701", "Mist", "mist", "50d"}};
        String[] w = kinds[k % 4];
        Object out = Backend.m("coord", Backend.m("lon", lon, "lat", lat),
                "weather", Collections.singletonList(Backend.m("id", Integer.parseInt(w[0]), "main", w[1], "description", w[2], "icon", w[3])),
                "main", Backend.m("temp", Math.round((32 - Math.abs(lat) * 0.5 + lon % 10 * 0.3) * 10) / 10.0, "humidity", 30 + k % 60),
                "wind", Backend.m("speed", 1 + k % 90 / 10.0, "deg", k % 360), "name", "Lat " + lat + " Lon " + lon, "cod", 200);
        send(ex, 200, "application/json", GSON.toJson(out));
    }

    static P params(HttpExchange ex) throws IOException {
        P p = new P();
        String q = ex.getRequestURI().getRawQuery();
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        for (String part : ((q == null ? "" : q) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return p;
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(b); }
    }

    static final String FAQ = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>FAQ</title></head><body>"
            + "<h1>Frequently asked questions</h1>"
            + "<h3>How do I add my hub?</h3><p>Open Home set-up, enter your home's name, then scan the code on the hub.</p>"
            + "<h3>How do I add a switch board or a sensor?</h3><p>Add a room first, then scan the device's code or pick it from the devices the hub has found.</p>"
            + "<h3>Can I use the app without internet?</h3><p>Yes: on the home's Wi-Fi the app finds the hub and talks to it directly.</p>"
            + "<h3>How do I get in touch?</h3><p>Write to us from the Contact us link in the app.</p>"
            + "</body></html>";
}
