/*
 * Stand-in (not the real service) for the app's REST backend, data/network/rest/Apis.kt
 * (POST http://<server>/has/index.php/apis/<endpoint>, form fields), and for the local hub's web
 * server, OfflineApis.kt (login, splash: same data). It keeps in memory what the app posts and answers
 * from that: {"status":true,"response":...} in the shapes of data/network/responses, or HTTP 400 with
 * {"status":false,"response":<code>} using the codes of utils/HashTableError.kt.
 * Device codes are the app's company_code HOMEACC.<7-digit model>.<8-digit id>. Model 0 is a hub,
 * 1 a switch board with switches accId 1, 2 and a fan regulator accId 6, 2 a board with accId 1..6
 * (6 the fan), 3 a sensor with temperature 9, light 11, motion 12, humidity 13 (in the order the
 * switchboard binding reads them). A switch is off at 0; the fan is off at 8 (fan_max), its level
 * is 8 - status.
 */
package stubs;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code) { super(null, null, false, false); this.code = code; }
    }

    static final class User { int id; String email, firstName, lastName, phone, passwordHash, image, code;
        boolean verified, blocked, mayReset; List<Map<String, Object>> activity = new ArrayList<>(); }
    static final class Site { int id, userId, hubId; String title, description, hubTitle; }
    static final class Space { int id, siteId; String title, description; }
    static final class Device { int id, model, siteId, spaceId; String title, description; boolean connected = true;
        List<Res> res = new ArrayList<>(); }
    static final class Res { int id, accId, status, type, watt; String title; boolean fav;
        List<Map<String, Object>> history = new ArrayList<>(); }
    static final class Timer { int id, resId, value, active = 1; String title, description, start, end, created; }
    static final class Rule { int id, resId, siteId, sensorId, on, off, ifGreater, sensorAcc; String title, created; }
    static final class Theme { int id, siteId; String title, description, start, end; boolean timed, active;
        List<Integer> res, vals; }
    static final class Db {
        int next = 1;
        Map<Integer, User> users = new TreeMap<>();
        Map<Integer, Site> sites = new TreeMap<>();
        Map<Integer, Space> spaces = new TreeMap<>();
        Map<Integer, Device> devices = new TreeMap<>();
        Map<Integer, Timer> timers = new TreeMap<>();
        Map<Integer, Rule> rules = new TreeMap<>();
        Map<Integer, Theme> themes = new TreeMap<>();
        Map<String, String> outbox = new TreeMap<>(); // email -> last code mailed
    }

    static Db db = new Db();
    static final int[][] ACC = {{}, {1, 2, 6}, {1, 2, 3, 4, 5, 6}, {9, 11, 12, 13}};
    static final String[] MODEL = {"Hub", "3-switch board", "6-switch board", "Sensor"};
    static final Pattern CODE = Pattern.compile("HOMEACC\\.(\\d{7})\\.(\\d{8})");

    /** The form fields of one request. */
    static final class P extends HashMap<String, String> {
        String s(String k) { String v = get(k); return v == null ? null : v.trim(); }
        int i(String k) {
            String v = s(k);
            if (v == null || v.isEmpty() || v.equals("null")) return 0;
            try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(-2); }
        }
        List<Integer> ints(String k) { // Kotlin List.toString(): "[1, 2]"
            List<Integer> l = new ArrayList<>();
            for (String x : String.valueOf(s(k)).replaceAll("[\\[\\]]", "").split(","))
                if (!x.trim().isEmpty() && !x.trim().equals("null")) l.add(Integer.parseInt(x.trim()));
            return l;
        }
        String need(String k) { String v = s(k); if (v == null || v.isEmpty()) throw new Fail(-2); return v; }
    }

    static Object call(String ep, P p) {
        User u;
        Site s;
        Res r;
        switch (ep) {
            case "login":
            case "splash": {
                u = byEmail(p.s("email"));
                if (u == null) throw new Fail(-120);
                String hash = ep.equals("login") ? sha(p.need("password")) : p.s("password_hash");
                if (!u.passwordHash.equals(hash)) throw new Fail(-121);
                if (u.blocked) throw new Fail(-14);
                if (!u.verified) { mail(u); throw new Fail(-13); }
                u.mayReset = false;
                if (ep.equals("login")) act(u, "Logged in" + (p.s("device_name") == null ? "" : " on " + p.s("device_name")));
                return payload(u);
            }
            case "signup": {
                String email = p.need("email"), first = p.need("first_name"), last = p.need("last_name"), hash = sha(p.need("password"));
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(-110);
                u = byEmail(email);
                if (u != null && u.verified) throw new Fail(-111);
                boolean again = u != null;
                if (u == null) { u = new User(); u.id = db.next++; db.users.put(u.id, u); }
                u.email = email;
                u.firstName = first;
                u.lastName = last;
                u.phone = p.s("phone");
                u.passwordHash = hash;
                mail(u);
                if (again) throw new Fail(-113); // not verified yet: the app goes on to the code screen
                act(u, "Signed up");
                return u.id;
            }
            case "verifyEmail":
                u = known(p);
                if (u.code == null || !u.code.equals(p.s("activation_code"))) throw new Fail(-1);
                u.code = null;
                u.verified = u.mayReset = true;
                act(u, "Email address verified");
                return u.id;
            case "verifyEmailOnly":
                u = known(p);
                mail(u);
                return u.id;
            case "setNewPassword":
                u = known(p);
                if (!u.mayReset) throw new Fail(-1);
                u.passwordHash = sha(p.need("password"));
                u.mayReset = false;
                act(u, "Password reset");
                return u.id;
            case "editUserProfile": {
                u = user(p);
                String first = p.need("first_name"), last = p.need("last_name");
                u.firstName = first;
                u.lastName = last;
                u.phone = p.s("phone_number");
                act(u, "Profile updated");
                return u.id;
            }
            case "editUserImage":
                u = user(p);
                p.need("imageCode");
                u.image = p.get("imageCode"); // as uploaded (Base64.DEFAULT, with its newlines)
                act(u, "Profile picture changed");
                return u.id;
            case "changePassword":
                u = user(p);
                if (!u.passwordHash.equals(sha(p.need("current_password")))) throw new Fail(-122);
                u.passwordHash = sha(p.need("new_password"));
                act(u, "Password changed");
                return u.passwordHash;
            case "getUserActivities": {
                u = user(p);
                List<Map<String, Object>> l = new ArrayList<>(u.activity);
                Collections.reverse(l); // newest first, 20 a page from offset
                int from = Math.min(p.i("offset"), l.size());
                return m("activity", new ArrayList<>(l.subList(from, Math.min(from + 20, l.size()))));
            }
            case "deleteNotification": {
                u = user(p);
                List<Integer> ids = p.ints("activities_id");
                int n = u.activity.size();
                u.activity.removeIf(a -> ids.contains(a.get("id")));
                return n - u.activity.size();
            }
            case "addSite": {
                u = user(p);
                for (Site x : db.sites.values()) if (x.userId == u.id) throw new Fail(-24);
                s = new Site();
                s.id = db.next++;
                s.userId = u.id;
                s.title = p.need("title");
                s.description = p.s("description");
                db.sites.put(s.id, s);
                act(u, "Home " + s.title + " added");
                return s.id;
            }
            case "editSite":
                u = user(p);
                s = site(p, u);
                s.title = p.need("new_title");
                s.description = p.s("new_description");
                act(u, "Home renamed to " + s.title);
                return s.id;
            case "registerHub": {
                u = user(p);
                s = site(p, u);
                int[] c = code(p.s("qr_code"));
                if (c == null || c[0] != 0 || c[1] == 0) throw new Fail(-34);
                for (Site x : db.sites.values()) if (x.hubId == c[1]) throw new Fail(-131);
                if (s.hubId != 0) throw new Fail(-23);
                s.hubId = c[1];
                s.hubTitle = p.s("title") == null || p.s("title").isEmpty() ? "Hub " + c[1] : p.s("title");
                act(u, "Hub " + c[1] + " registered");
                return s.hubId;
            }
            case "addSpace":
            case "updateSpace": {
                u = user(p);
                s = site(p, u);
                Space sp = ep.equals("addSpace") ? new Space() : space(p.i("space_id"), s);
                String title = p.need("title");
                for (Space x : db.spaces.values())
                    if (x.siteId == s.id && x != sp && x.title.equalsIgnoreCase(title)) throw new Fail(-43);
                if (sp.id == 0) { sp.id = db.next++; sp.siteId = s.id; db.spaces.put(sp.id, sp); }
                act(u, (sp.title == null ? "Room " + title + " added" : "Room " + sp.title + " renamed to " + title));
                sp.title = title;
                sp.description = p.s("description");
                return sp.id;
            }
            case "deleteRoom": {
                u = user(p);
                Space sp = space(p.i("space_id"), site(p, u));
                for (Device d : new ArrayList<>(db.devices.values())) if (d.spaceId == sp.id) removeDevice(d);
                db.spaces.remove(sp.id);
                act(u, "Room " + sp.title + " removed");
                return sp.id;
            }
            case "checkDeviceDetails": {
                user(p);
                List<Object> devices = new ArrayList<>(), sensors = new ArrayList<>();
                for (String code : p.need("deviceCode").replaceAll("[\\[\\]]", "").split(",")) {
                    int[] c = code(code.trim());
                    if (c == null || c[0] < 1 || c[0] > 3) continue;
                    (c[0] == 3 ? sensors : devices).add(m("devicecode", code.trim(),
                            "isAvailable", String.valueOf(db.devices.containsKey(c[1])), "type", MODEL[c[0]]));
                }
                return m("devicesArray", devices, "sensorsArray", sensors);
            }
            case "isDeviceRegisterAble":
                return newDevice(p.s("qr_code"), site(p, user(p)))[1];
            case "registerDevice": {
                u = user(p);
                s = site(p, u);
                int[] c = newDevice(p.s("qr_code"), s);
                Space sp = space(p.i("space_id"), s);
                String title = p.need("title");
                uniqueDevice(s, title, null);
                Device d = device(c[0], c[1], s, sp);
                d.title = title;
                d.description = p.s("description");
                act(u, MODEL[d.model] + " " + d.title + " added to " + sp.title);
                return m("deviceInfo", deviceInfo(d), "resourcesInfo", resources(d), "deviceType", d.model == 3 ? 3 : 2);
            }
            case "unregisterDevice": {
                u = user(p);
                Device d = device(p, site(p, u));
                act(u, MODEL[d.model] + " " + d.title + " removed");
                return removeDevice(d);
            }
            case "updateDevice": {
                u = user(p);
                s = site(p, u);
                Device d = device(p, s);
                String title = p.need("new_title");
                uniqueDevice(s, title, d);
                if (p.i("new_space_id") != 0) d.spaceId = space(p.i("new_space_id"), s).id;
                act(u, MODEL[d.model] + " " + d.title + (d.title.equals(title) ? " updated" : " renamed to " + title));
                d.title = title;
                d.description = p.s("new_description");
                return d.id;
            }
            case "getSwitchInfo": {
                r = res(p, "resource_id");
                Object last = r.history.isEmpty() ? null : r.history.get(r.history.size() - 1).get("action_time");
                return m("updatedDate", last, "switchData", r.history);
            }
            case "updateSwitchDetail": {
                u = user(p);
                r = res(p, "resource_id");
                String title = p.need("new_title");
                for (Res x : owner(r.id).res) if (x != r && title.equalsIgnoreCase(x.title)) throw new Fail(-63);
                int type = p.i("new_appliance_type");
                if (type < 1 || type > 8) throw new Fail(-201);
                act(u, "Switch " + title + " updated");
                r.title = title;
                r.watt = p.i("new_watt");
                r.type = type;
                return r.id;
            }
            case "setFavSwitch":
                u = user(p);
                r = res(p, "resource_id");
                r.fav = p.i("is_favorite") == 1;
                act(u, name(r) + (r.fav ? " added to" : " removed from") + " favourites");
                return r.id;
            case "addManualTheme":
            case "editManualTheme":
            case "addTimeBasedTheme":
            case "editTimeBasedTheme":
                return saveTheme(p, ep.startsWith("edit"), ep.contains("TimeBased"));
            case "removeTheme": {
                u = user(p);
                Theme t = theme(p, site(p, u));
                db.themes.remove(t.id);
                act(u, "Theme " + t.title + " removed");
                return t.id;
            }
            case "themeDetails": {
                Theme t = theme(p, site(p, user(p)));
                Map<Integer, Map<Integer, List<Object>>> spaces = new TreeMap<>();
                for (int i = 0; i < t.res.size(); i++) {
                    Device d = owner(t.res.get(i));
                    Res x = find(d, t.res.get(i));
                    spaces.computeIfAbsent(d.spaceId, k -> new TreeMap<>()).computeIfAbsent(d.id, k -> new ArrayList<>())
                            .add(m("accId", x.accId, "id", x.id, "status", t.vals.get(i), "title", x.title, "type", x.type));
                }
                List<Object> out = new ArrayList<>();
                for (Map.Entry<Integer, Map<Integer, List<Object>>> e : spaces.entrySet()) {
                    List<Object> devices = new ArrayList<>();
                    for (Map.Entry<Integer, List<Object>> d : e.getValue().entrySet())
                        devices.add(m("device_id", d.getKey(), "resourceInfo", d.getValue()));
                    out.add(m("SpaceID", e.getKey(), "Title", db.spaces.get(e.getKey()).title, "deviceInfo", devices));
                }
                return m("spaceInfo", out);
            }
            case "addTimer": {
                u = user(p);
                r = res(p, "target_resource_id");
                Timer t = new Timer();
                t.start = time(p.need("start_time"), true);
                t.end = time(p.need("end_time"), true);
                if (minutes(t.end) <= minutes(t.start)) throw new Fail(-73);
                for (Timer x : db.timers.values())
                    if (x.resId == r.id && minutes(t.start) < minutes(x.end) && minutes(x.start) < minutes(t.end)) throw new Fail(-74);
                t.id = db.next++;
                t.resId = r.id;
                t.value = p.i("target_resource_value");
                t.title = p.s("title");
                t.description = p.s("description");
                t.created = now();
                db.timers.put(t.id, t);
                act(u, "Timer " + t.start + "-" + t.end + " set on " + name(r));
                return t.id;
            }
            case "getTimers": {
                r = res(p, "resource_id");
                List<Object> l = new ArrayList<>();
                for (Timer t : db.timers.values())
                    if (t.resId == r.id) l.add(m("ID", t.id, "Title", t.title, "Description", t.description, "StartTime", t.start,
                            "EndTime", t.end, "TargetValue", t.value, "IsActive", t.active, "CreatedOn", t.created));
                return m("SwitchTimers", l);
            }
            case "removeTimer": {
                u = user(p);
                Timer t = db.timers.get(p.i("timer_id"));
                if (t == null) throw new Fail(-70);
                if (t.resId != p.i("resource_id")) throw new Fail(-72);
                db.timers.remove(t.id);
                act(u, "Timer " + t.start + "-" + t.end + " removed from " + name(find(owner(t.resId), t.resId)));
                return t.id;
            }
            case "getRules": {
                r = res(p, "resource_id");
                List<Object> l = new ArrayList<>();
                for (Rule x : db.rules.values())
                    if (x.resId == r.id) l.add(m("ID", x.id, "Title", x.title, "SiteID", x.siteId, "SensorID", x.sensorId,
                            "TargetResourceID", x.resId, "OnValue", x.on, "OffValue", x.off, "IfGreater", x.ifGreater,
                            "CreatedOn", x.created, "SensorAccID", x.sensorAcc));
                return m("SwitchRules", l);
            }
            case "addRule": {
                u = user(p);
                s = site(p, u);
                r = res(p, "target_resource_id");
                Device sensor = db.devices.get(p.i("sensor_id"));
                if (sensor == null || sensor.model != 3 || sensor.siteId != s.id) throw new Fail(-133);
                if (Arrays.stream(ACC[3]).noneMatch(a -> a == p.i("sensor_acc_id"))) throw new Fail(-138);
                Rule x = new Rule();
                x.id = db.next++;
                x.resId = r.id;
                x.siteId = s.id;
                x.sensorId = sensor.id;
                x.sensorAcc = p.i("sensor_acc_id");
                x.on = p.i("on_value");
                x.off = p.i("off_value");
                x.ifGreater = p.i("if_greater");
                x.title = p.s("title");
                x.created = now();
                db.rules.put(x.id, x);
                act(u, "Rule on " + sensor.title + " added to " + name(r));
                return x.id;
            }
            case "removeRule": {
                u = user(p);
                Rule x = db.rules.get(p.i("rule_id"));
                if (x == null) throw new Fail(-90);
                db.rules.remove(x.id);
                act(u, "Rule removed from " + name(find(owner(x.resId), x.resId)));
                return x.id;
            }
            default:
                throw new IllegalArgumentException(ep);
        }
    }

    static Object saveTheme(P p, boolean edit, boolean timed) {
        User u = user(p);
        Site s = site(p, u);
        Theme t = edit ? theme(p, s) : new Theme();
        String title = p.need("title");
        for (Theme x : db.themes.values()) if (x.siteId == s.id && x != t && x.title.equalsIgnoreCase(title)) throw new Fail(-83);
        List<Integer> res = p.ints("resources_list"), vals = p.ints("resources_values");
        if (res.size() != vals.size()) throw new Fail(-2);
        for (int id : res) if (owner(id) == null) throw new Fail(-60);
        if (timed) {
            String start = time(p.need("start_time"), false), end = time(p.need("end_time"), false);
            if (minutes(end) <= minutes(start)) throw new Fail(-87);
            for (Theme x : db.themes.values())
                if (x.siteId == s.id && x != t && x.timed && minutes(start) < minutes(x.end) && minutes(x.start) < minutes(end)) throw new Fail(-88);
            t.start = start;
            t.end = end;
        }
        if (!edit) { t.id = db.next++; t.siteId = s.id; t.timed = timed; db.themes.put(t.id, t); }
        t.title = title;
        t.description = p.s("description");
        t.res = res;
        t.vals = vals;
        act(u, "Theme " + title + (edit ? " changed" : " added"));
        return t.id;
    }

    /** The login/splash payload (LoginResponse.response): the user's home with everything in it. */
    static Object payload(User u) {
        List<Object> sites = new ArrayList<>();
        int on = 0, all = 0;
        for (Site s : db.sites.values()) {
            if (s.userId != u.id) continue;
            List<Object> spaces = new ArrayList<>(), manual = new ArrayList<>(), timed = new ArrayList<>();
            for (Space sp : db.spaces.values()) {
                if (sp.siteId != s.id) continue;
                List<Object> switches = new ArrayList<>(), sensors = new ArrayList<>();
                for (Device d : db.devices.values()) {
                    if (d.spaceId != sp.id) continue;
                    (d.model == 3 ? sensors : switches).add(m("deviceInfo", deviceInfo(d), "resourcesInfo", resources(d)));
                    if (d.model != 3) for (Res r : d.res) { all += r.watt; if (isOn(r)) on += r.watt; }
                }
                spaces.add(m("spaceInfo", m("id", sp.id, "title", sp.title), "switchDevicesDetails", switches, "sensorDeviceData", sensors));
            }
            for (Theme t : db.themes.values()) {
                if (t.siteId != s.id) continue;
                if (t.timed) timed.add(m("id", t.id, "title", t.title, "isActive", t.active, "startTime", t.start, "endTime", t.end));
                else manual.add(m("id", t.id, "title", t.title, "isActive", t.active));
            }
            sites.add(m("siteInfo", m("id", s.id, "title", s.title), "hubInfo", m("id", s.hubId, "title", s.hubTitle),
                    "spacesDetails", spaces, "manualThemesInfo", manual, "timeBasedThemesInfo", timed));
        }
        return m("sitesDetails", sites, "userInfo", m("email", u.email, "id", u.id, "imageURL", u.image, "firstName", u.firstName,
                "lastName", u.lastName, "passwordHash", u.passwordHash, "phone_number", u.phone), "conumption", on, "projection", all);
    }

    static Object deviceInfo(Device d) {
        return m("id", d.id, "title", d.title, "modelID", d.model, "isConnected", d.connected);
    }

    static List<Object> resources(Device d) {
        List<Object> l = new ArrayList<>();
        for (Res r : d.res)
            l.add(d.model == 3 ? m("accId", r.accId, "id", r.id, "status", r.status, "title", r.title, "type", r.type)
                    : m("accId", r.accId, "id", r.id, "isFavorite", r.fav, "status", r.status, "title", r.title, "type", r.type, "watt", r.watt));
        return l;
    }

    /** A new device of the model with its resources, switched off: lamps of 40 W, the fan regulator 75 W. */
    static Device device(int model, int id, Site s, Space sp) {
        Device d = new Device();
        d.id = id;
        d.model = model;
        d.siteId = s.id;
        d.spaceId = sp.id;
        d.title = MODEL[model] + " " + id;
        for (int acc : ACC[model]) {
            Res r = new Res();
            r.id = db.next++;
            r.accId = acc;
            if (model == 3) {
                r.type = acc;
                r.title = acc == 9 ? "Temperature" : acc == 11 ? "Light" : acc == 12 ? "Motion" : "Humidity";
            } else {
                r.type = acc == 6 ? 4 : 1;
                r.watt = acc == 6 ? 75 : 40;
                r.status = acc == 6 ? 8 : 0;
            }
            d.res.add(r);
        }
        db.devices.put(d.id, d);
        return d;
    }

    /** Removes the device with its timers and rules; themes left without switches go too (their ids are returned). */
    static List<Integer> removeDevice(Device d) {
        List<Integer> gone = new ArrayList<>();
        for (Res r : d.res) {
            db.timers.values().removeIf(t -> t.resId == r.id);
            for (Theme t : db.themes.values()) {
                int i = t.res.indexOf(r.id);
                if (i >= 0) { t.res.remove(i); t.vals.remove(i); }
                if (t.res.isEmpty() && !gone.contains(t.id)) gone.add(t.id);
            }
        }
        db.rules.values().removeIf(x -> x.sensorId == d.id || owner(x.resId) == d);
        db.themes.keySet().removeAll(gone);
        db.devices.remove(d.id);
        return gone;
    }

    static int[] newDevice(String qr, Site s) {
        if (s.hubId == 0) throw new Fail(-30);
        int[] c = code(qr);
        if (c == null || c[0] < 1 || c[0] > 3 || c[1] == 0) throw new Fail(-130);
        if (db.devices.containsKey(c[1])) throw new Fail(-131);
        return c;
    }

    static void uniqueDevice(Site s, String title, Device self) {
        for (Device x : db.devices.values()) if (x.siteId == s.id && x != self && title.equalsIgnoreCase(x.title)) throw new Fail(-53);
    }

    static int[] code(String qr) {
        Matcher mt = CODE.matcher(qr == null ? "" : qr);
        return mt.matches() ? new int[]{Integer.parseInt(mt.group(1)), Integer.parseInt(mt.group(2))} : null;
    }

    static String code(int model, int id) { return String.format("HOMEACC.%07d.%08d", model, id); }

    static User byEmail(String email) {
        for (User u : db.users.values()) if (u.email.equalsIgnoreCase(String.valueOf(email))) return u;
        return null;
    }

    static User known(P p) { User u = byEmail(p.s("email")); if (u == null) throw new Fail(-120); return u; }

    static User user(P p) { User u = db.users.get(p.i("user_id")); if (u == null) throw new Fail(-11); return u; }

    static Site site(P p, User u) {
        Site s = db.sites.get(p.i("site_id"));
        if (s == null) throw new Fail(-20);
        if (s.userId != u.id) throw new Fail(-22);
        return s;
    }

    static Space space(int id, Site s) {
        Space sp = db.spaces.get(id);
        if (sp == null) throw new Fail(-40);
        if (sp.siteId != s.id) throw new Fail(-42);
        return sp;
    }

    static Device device(P p, Site s) {
        Device d = db.devices.get(p.i("device_id"));
        if (d == null || d.siteId != s.id) throw new Fail(-50);
        return d;
    }

    static Theme theme(P p, Site s) {
        Theme t = db.themes.get(p.i("theme_id"));
        if (t == null || t.siteId != s.id) throw new Fail(-80);
        return t;
    }

    static Res res(P p, String key) {
        int id = p.i(key);
        Device d = owner(id);
        if (d == null) throw new Fail(-60);
        return find(d, id);
    }

    static Device owner(int resId) {
        for (Device d : db.devices.values()) if (find(d, resId) != null) return d;
        return null;
    }

    static Res find(Device d, int resId) {
        for (Res r : d.res) if (r.id == resId) return r;
        return null;
    }

    static Res byAcc(Device d, int accId) {
        for (Res r : d.res) if (r.accId == accId) return r;
        return null;
    }

    static boolean isOn(Res r) { return r.accId == 6 ? r.status != 8 : r.status != 0; }

    static String name(Res r) { return r.title != null ? r.title : "Switch " + r.accId + " of " + owner(r.id).title; }

    static User ownerOf(Device d) { Site s = db.sites.get(d.siteId); return s == null ? null : db.users.get(s.userId); }

    static void mail(User u) {
        u.code = String.format("%04d", new Random().nextInt(10000));
        db.outbox.put(u.email.toLowerCase(), u.code);
    }

    static void act(User u, String title) {
        if (u != null) u.activity.add(m("id", db.next++, "title", title, "created_date", now()));
    }

    /** "9:5" or "9:5:00" (as the app sends them) as "09:05" or "09:05:00". */
    static String time(String t, boolean seconds) {
        String[] hm = t.split(":");
        if (hm.length < 2) throw new Fail(-2);
        int h = Integer.parseInt(hm[0].trim()), min = Integer.parseInt(hm[1].trim());
        return String.format(seconds ? "%02d:%02d:00" : "%02d:%02d", h, min);
    }

    static int minutes(String t) { return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3, 5)); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
