// Stand-in for the game's API server, which cannot be had: a plain server on the JDK's HttpServer,
// state in memory, on 127.0.0.1 (default port 8765). It answers every endpoint of
// network/RetroInterface as ../shared/API.md lists, computed from the requests. OTPs are logged;
// contests are seeded; the static hooks at the end (credit, declareResult, setConfig, ...) serve
// tests and runs.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

public class ApiServer {

    public static final int DEFAULT_PORT = 8765;
    static final String[] MAPS = {"jodi", "andar", "bahar"};
    static final String[][] GAMES = {{"Jodi", "जोड़ी"}, {"Haruf", "हरूफ"}, {"Fast Jodi", "फास्ट जोड़ी"}};
    static final byte[] APP_FILE = new byte[8192];
    static final Random random = new Random();

    static Map<String, String> otps;
    static Map<String, JsonObject> users;              // phone -> user
    static Map<String, String> tokens;                 // app_token -> phone
    static Map<String, String> deviceTokens;           // phone -> push token
    static Map<String, List<JsonObject>> passbook, wallet, shares;  // phone -> rows, newest first
    static List<JsonObject> bids, contests;
    static Map<String, JsonObject> results;            // yyyy-MM-dd -> {contest id: number}
    static Map<String, Map<String, String>> requests;  // endpoint -> last form fields
    static JsonObject config;
    static JsonArray rates;
    static boolean hi;                                 // language of the request being answered

    final HttpServer server;

    ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a fresh server (new state) on 127.0.0.1:port. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        reset(http.getAddress().getPort());
        http.createContext("/", ApiServer::handle);
        http.start();
        return new ApiServer(http);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stand-in on http://127.0.0.1:" + s.server.getAddress().getPort() + "/");
    }

    static synchronized void reset(int port) {
        otps = new HashMap<>();
        users = new LinkedHashMap<>();
        tokens = new HashMap<>();
        deviceTokens = new HashMap<>();
        passbook = new HashMap<>();
        wallet = new HashMap<>();
        shares = new HashMap<>();
        bids = new ArrayList<>();
        contests = new ArrayList<>();
        results = new HashMap<>();
        requests = new HashMap<>();
        for (int i = 0; i < APP_FILE.length; i++) APP_FILE[i] = (byte) i;
        String[][] seed = {{"Morning", "सुबह", "MR", "08:00 AM", "11:30 PM", "1"},
                {"Evening", "शाम", "EV", "11:40 PM", "11:55 PM", "0"},
                {"Night", "रात", "NT", "12:05 AM", "07:30 AM", "2"}};
        for (int i = 0; i < seed.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", i + 1);
            c.addProperty("name", seed[i][0]);
            c.addProperty("name_hi", seed[i][1]);
            c.addProperty("short_name", seed[i][2]);
            c.addProperty("start_time", seed[i][3]);
            c.addProperty("end_time", seed[i][4]);
            c.addProperty("ct_running", Integer.parseInt(seed[i][5]));
            contests.add(c);
        }
        config = new JsonObject();
        config.addProperty("app_version", 1);
        config.addProperty("flag", "NORMAL");
        config.addProperty("app_file", "http://127.0.0.1:" + port + "/app.apk");
        config.addProperty("wa_number", "9000000001");
        config.addProperty("yt_link", "https://www.youtube.com/");
        config.addProperty("web_link", "https://example.com/app");
        config.addProperty("upi_number", "9000000001@upi");
        config.addProperty("razorKey", "rzp_test_standin");
        config.addProperty("razorSecret", "standin_secret");
        config.addProperty("min_withdraw", 100);
        config.addProperty("max_withdraw", 5000);
        config.addProperty("min_deposit", 100);
        config.addProperty("news_info", "Results are declared every day after each contest closes.");
        config.addProperty("terms_info", "Points are for play only. One account per phone number.");
        config.addProperty("privacy_policy", "We keep your name, phone number and bank details only to run your account.");
        rates = new JsonArray();
        String[][] rateRows = {{"Jodi", "जोड़ी", "10 = 900", "10 = 900"}, {"Haruf", "हरूफ", "10 = 90", "10 = 90"},
                {"Fast Jodi", "फास्ट जोड़ी", "10 = 900", "10 = 900"}};
        for (String[] row : rateRows) {
            JsonObject r = new JsonObject();
            r.addProperty("name", row[0]);
            r.addProperty("name_hi", row[1]);
            r.addProperty("message", row[2]);
            r.addProperty("message_hi", row[3]);
            rates.add(r);
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        byte[] body;
        if (path.equals("/app.apk")) {
            body = APP_FILE;
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        } else {
            String name = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
            Map<String, String> form = new LinkedHashMap<>();
            for (String p : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int i = p.indexOf('=');
                if (i > 0) form.put(decode(p.substring(0, i)), decode(p.substring(i + 1)));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject out = new JsonObject();
            synchronized (ApiServer.class) {
                if (auth != null) form.put("Authorization", auth);
                requests.put(name, form);
                hi = "hi".equals(form.get("app_lan"));
                try {
                    out.add("data", answer(name, JsonParser.parseString(form.getOrDefault("data", "{}")).getAsJsonObject(), auth));
                } catch (Refusal r) {
                    code = r.code;
                    out.addProperty("message", r.getMessage());
                } catch (RuntimeException e) {
                    code = 400;
                    out.addProperty("message", e.getMessage() != null ? e.getMessage() : e.toString());
                }
                body = out.toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static JsonObject answer(String name, JsonObject d, String auth) {
        JsonObject r = new JsonObject();
        String today = LocalDate.now().toString();
        String token = auth == null ? "" : auth.replaceFirst("^Bearer", "").trim();
        r.addProperty("greeting", greeting());
        r.addProperty("current_date", today);
        if (name.equals("send_otp")) {
            String phone = str(d, "phone_number");
            if (!phone.matches("\\d{10}")) throw no("Please enter a valid 10 digit number", "कृपया सही 10 अंकों का नंबर डालें");
            otps.put(phone, String.valueOf(1000 + random.nextInt(9000)));
            System.out.println("[api stand-in] OTP for " + phone + ": " + otps.get(phone));
            return new JsonObject();
        }
        if (name.equals("verify_otp")) {
            String phone = str(d, "phone_number");
            if (!str(d, "otp").equals(otps.get(phone))) throw no("Invalid OTP", "गलत OTP");
            JsonObject u = users.containsKey(phone) ? users.get(phone) : newUser(phone, str(d, "name"));
            deviceTokens.put(phone, str(d, "token"));
            r.add("user", u);
            return r;
        }
        if (name.equals("app_config") && !tokens.containsKey(token)) {
            return config(r);
        }
        if (!tokens.containsKey(token)) throw new Refusal(401, "BAD_LOGIN_REQUEST");
        JsonObject u = users.get(tokens.get(token));
        String phone = tokens.get(token);
        switch (name) {
            case "app_config":
            case "user_balance":
                r.add("user", u);
                config(r);
                break;
            case "contests": {
                JsonArray list = new JsonArray();
                for (JsonObject c : contests) {
                    c.addProperty("ct_date", today);
                    if (!d.has("ct_id") || str(c, "id").equals(str(d, "ct_id"))) list.add(c);
                }
                r.add("contests", list);
                JsonObject res = new JsonObject();
                res.addProperty("contest_date", today);
                res.add("jodi_result", results.getOrDefault(today, new JsonObject()));
                JsonArray resList = new JsonArray();
                resList.add(res);
                r.add("results", resList);
                break;
            }
            case "join_game": {
                JsonObject c = contest(str(d, "ct_id"));
                int gameType = d.get("game_type").getAsInt();
                double total = gameType == 1 ? d.get("andar_total").getAsDouble() + d.get("bahar_total").getAsDouble()
                        : d.get("jodi_total").getAsDouble();
                if (total > bal(u)) throw no("Insufficient balance", "अपर्याप्त बैलेंस");
                JsonObject bid = new JsonObject();
                bid.addProperty("phone", phone);
                bid.addProperty("ct_id", str(c, "id"));
                bid.addProperty("date", today);
                bid.addProperty("game_type", gameType);
                bid.addProperty("total", total);
                for (String k : MAPS) bid.add(k, d.has(k) ? JsonParser.parseString(str(d, k)) : new JsonObject());
                bids.add(bid);
                setBal(u, bal(u) - total);
                book(u, GAMES[gameType][0] + " bid: " + str(c, "name"), GAMES[gameType][1] + " बोली: " + str(c, "name_hi"),
                        0, gameType, 0, total);
                break;
            }
            case "user_game_bids": {
                String ct = str(d, "ct_id"), date = str(d, "selected_date");
                List<JsonObject> mine = bidsOf(phone, ct, date);
                JsonArray list = new JsonArray();
                if (!mine.isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("contest_id", ct);
                    row.addProperty("contest_date", date);
                    for (String k : MAPS) {
                        Map<String, Integer> sum = new TreeMap<>();
                        for (JsonObject b : mine)
                            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject(k).entrySet())
                                sum.merge(String.valueOf(Integer.parseInt(e.getKey())), e.getValue().getAsInt(), Integer::sum);
                        JsonObject m = new JsonObject();
                        sum.forEach((key, v) -> m.addProperty(key, String.valueOf(v)));
                        row.addProperty(k, m.toString());
                    }
                    list.add(row);
                }
                r.add("bids", list);
                r.addProperty("show_delete", date.equals(today) && contest(ct).get("ct_running").getAsInt() == 1);
                break;
            }
            case "leave_game": {
                JsonObject c = contest(str(d, "ct_id"));
                List<JsonObject> mine = bidsOf(phone, str(c, "id"), today);
                mine.removeIf(b -> b.has("settled"));
                double refund = 0;
                for (JsonObject b : mine) refund += b.get("total").getAsDouble();
                bids.removeAll(mine);
                if (refund > 0) {
                    setBal(u, bal(u) + refund);
                    book(u, "Bids deleted: " + str(c, "name"), "बोली हटाई गई: " + str(c, "name_hi"), 0, 0, 1, refund);
                }
                break;
            }
            case "results": {
                JsonArray list = new JsonArray();
                new TreeMap<>(results).forEach((date, m) -> {
                    if (date.startsWith(str(d, "selected_date"))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("contest_date", date);
                        o.addProperty("jodi_result", m.toString());
                        list.add(o);
                    }
                });
                r.add("results", list);
                break;
            }
            case "user_passbook":
                r.add("transactions", array(rows(passbook, phone)));
                break;
            case "user_wallet": {
                JsonArray list = new JsonArray();
                for (JsonObject w : rows(wallet, phone)) if (w.get("type").getAsInt() == d.get("type").getAsInt()) list.add(w);
                r.add("transactions", list);
                break;
            }
            case "deposit": {
                double amount = d.get("amount").getAsDouble();
                setBal(u, bal(u) + amount);
                book(u, "Deposit", "जमा", 1, 0, 1, amount);
                r.add("transactions", array(List.of(walletRow(u, "Deposit", "जमा", 1, 0, amount))));
                break;
            }
            case "withdraw": {
                double amount = d.get("amount").getAsDouble();
                if (amount > bal(u)) throw no("Insufficient balance", "अपर्याप्त बैलेंस");
                setBal(u, bal(u) - amount);
                book(u, "Withdraw request", "निकासी अनुरोध", 2, 0, 0, amount);
                r.add("transactions", array(List.of(walletRow(u, "Withdraw request", "निकासी अनुरोध", 2, 1, amount))));
                break;
            }
            case "share_point":
                if (d.has("amount")) {
                    double amount = d.get("amount").getAsDouble();
                    String to = str(d, "phone_number");
                    JsonObject other = users.get(to);
                    if (other == null) throw no("No user with this number", "इस नंबर का कोई उपयोगकर्ता नहीं");
                    if (other == u) throw no("You cannot share points with your own number", "आप अपने ही नंबर पर अंक नहीं भेज सकते");
                    if (amount > bal(u)) throw no("Insufficient balance", "अपर्याप्त बैलेंस");
                    setBal(u, bal(u) - amount);
                    book(u, "Points shared to " + to, "अंक भेजे: " + to, 3, 0, 0, amount);
                    setBal(other, bal(other) + amount);
                    book(other, "Points received from " + phone, "अंक मिले: " + phone, 4, 0, 1, amount);
                    JsonObject s = new JsonObject();
                    s.addProperty("receiver_number", to);
                    s.addProperty("amount", num(amount));
                    s.addProperty("created_at", now());
                    rows(shares, phone).add(0, s);
                }
                r.add("transactions", array(rows(shares, phone)));
                break;
            case "update_user":
                for (String k : new String[]{"ac_holder_name", "ac_no", "ac_ifsc"}) u.addProperty(k, str(d, k));
                r.add("user", u);
                break;
            case "update_token":
                deviceTokens.put(phone, str(d, "token"));
                break;
            default:
                throw new Refusal(404, "Unknown request: " + name);
        }
        r.add("balance", u.get("balance"));
        return r;
    }

    static JsonObject config(JsonObject r) {
        JsonArray list = new JsonArray();
        list.add(config);
        r.add("config", list);
        r.add("rates", rates);
        return r;
    }

    static JsonObject newUser(String phone, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("userid", users.size() + 1);
        u.addProperty("username", name);
        u.addProperty("phone_number", phone);
        u.addProperty("refer_code", Long.toString(100000000L + random.nextInt(900000000), 36).toUpperCase());
        u.addProperty("balance", 0);
        u.addProperty("app_token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("ac_no", "");
        u.addProperty("ac_ifsc", "");
        u.addProperty("ac_holder_name", "");
        users.put(phone, u);
        tokens.put(str(u, "app_token"), phone);
        return u;
    }

    static JsonObject contest(String id) {
        for (JsonObject c : contests) if (str(c, "id").equals(id)) return c;
        throw no("Contest not found", "प्रतियोगिता नहीं मिली");
    }

    static List<JsonObject> bidsOf(String phone, String ct, String date) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : bids)
            if (str(b, "phone").equals(phone) && str(b, "ct_id").equals(ct) && str(b, "date").equals(date)) list.add(b);
        return list;
    }

    static void book(JsonObject u, String msg, String msgHi, int type, int gameType, int transType, double amount) {
        JsonObject row = new JsonObject();
        row.addProperty("message", msg);
        row.addProperty("message_hi", msgHi);
        row.addProperty("type", type);
        row.addProperty("game_type", gameType);
        row.addProperty("trans_type", transType);
        row.addProperty("amount", num(amount));
        row.add("after_balance", u.get("balance"));
        row.addProperty("updated_at", now());
        rows(passbook, str(u, "phone_number")).add(0, row);
    }

    static JsonObject walletRow(JsonObject u, String msg, String msgHi, int type, int status, double amount) {
        JsonObject row = new JsonObject();
        row.addProperty("message", msg);
        row.addProperty("message_hi", msgHi);
        row.addProperty("type", type);
        row.addProperty("trans_type", type == 1 ? 1 : 0);
        row.addProperty("status", status);
        row.addProperty("amount", num(amount));
        row.addProperty("created_at", now());
        rows(wallet, str(u, "phone_number")).add(0, row);
        return row;
    }

    static List<JsonObject> rows(Map<String, List<JsonObject>> map, String phone) {
        return map.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static String greeting() {
        int h = LocalTime.now().getHour(), i = h < 12 ? 0 : h < 17 ? 1 : 2;
        return (hi ? new String[]{"सुप्रभात", "शुभ दोपहर", "शुभ संध्या"} : new String[]{"Good Morning", "Good Afternoon", "Good Evening"})[i];
    }

    static Refusal no(String en, String hindi) {
        return new Refusal(400, hi ? hindi : en);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double bal(JsonObject u) {
        return u.get("balance").getAsDouble();
    }

    static void setBal(JsonObject u, double balance) {
        u.addProperty("balance", num(balance));
    }

    static Number num(double v) {
        return v == Math.rint(v) ? (Number) (long) v : (Number) v;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- hooks for tests and runs ----

    /** The last OTP made for this phone (also logged), or null. */
    public static synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    /** Creates (or gets) a user as verify_otp does; returns the user JSON, app_token included. */
    public static synchronized String signUp(String phone, String name) {
        return (users.containsKey(phone) ? users.get(phone) : newUser(phone, name)).toString();
    }

    /** Adds amount (negative: takes it) to the user's balance with a type 6 passbook row; returns the balance. */
    public static synchronized double credit(String phone, double amount) {
        JsonObject u = users.get(phone);
        setBal(u, bal(u) + amount);
        book(u, amount >= 0 ? "Wallet credit" : "Wallet debit", amount >= 0 ? "वॉलेट में जमा" : "वॉलेट से कटौती",
                6, 0, amount >= 0 ? 1 : 0, Math.abs(amount));
        return bal(u);
    }

    /** Declares today's number (0-99) for a contest and settles today's bids on it (type 5 rows). */
    public static synchronized void declareResult(int contestId, int number) {
        String ct = String.valueOf(contestId), today = LocalDate.now().toString();
        JsonObject c = contest(ct);
        results.computeIfAbsent(today, k -> new JsonObject()).addProperty(ct, String.format("%02d", number));
        for (JsonObject b : bids) {
            if (!str(b, "ct_id").equals(ct) || !str(b, "date").equals(today) || b.has("settled")) continue;
            b.addProperty("settled", true);
            double won = points(b, "jodi", number) * 90 + (points(b, "andar", number / 10) + points(b, "bahar", number % 10)) * 9;
            JsonObject u = users.get(str(b, "phone"));
            setBal(u, bal(u) + won);
            book(u, (won > 0 ? "Won: " : "Lost: ") + str(c, "name"), (won > 0 ? "जीते: " : "हारे: ") + str(c, "name_hi"),
                    5, b.get("game_type").getAsInt(), won > 0 ? 1 : 0, won > 0 ? won : b.get("total").getAsDouble());
        }
    }

    static int points(JsonObject bid, String map, int number) {
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : bid.getAsJsonObject(map).entrySet())
            if (Integer.parseInt(e.getKey()) == number) sum += e.getValue().getAsInt();
        return sum;
    }

    /** Sets a config[0] key (app_version, flag "NORMAL"/"FORCE", razorKey, min_deposit, ...). */
    public static synchronized void setConfig(String key, Object value) {
        if (value instanceof Number) config.addProperty(key, (Number) value);
        else config.addProperty(key, String.valueOf(value));
    }

    /** The form fields (app_lan, data, Authorization) of the last request to an endpoint, or null. */
    public static synchronized Map<String, String> lastRequest(String endpoint) {
        return requests.get(endpoint.replace(".php", ""));
    }
}
