// Stand-in for the app's backend (network/ApiService): loopback HTTP server with in-memory data
// seeded from stubs/server/seed.json, and files served from stubs/server/files under /files/.
package zuling.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class StandInServer {
    static final int PAGE_SIZE = 10;

    interface Handler {
        JsonElement handle(Req r) throws Fail;
    }

    /** A refused request: answered with this code and message in the envelope. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final String authorization;
        /** Multipart file parts by field name. */
        final Map<String, byte[]> files = new HashMap<>();
        /** The trailing number of a path such as /api/notice/3, for routes ending in {id}. */
        long id;

        Req(String method, String path, Map<String, String> query, Map<String, String> form, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.authorization = authorization;
        }

        /** A form field, else a query parameter, else null. */
        String get(String name) {
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final File dir;
    public final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    /** token → mobile, filled by the login endpoints. */
    final Map<String, String> tokens = new HashMap<>();
    /** mobile → the verification code last sent to it, until it is used. */
    private final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by name, served under /files/ like the seed's files. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    private StandInServer(File dir) throws IOException {
        this.dir = dir;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        route("GET", "/api/index", r -> {
            JsonObject home = new JsonObject();
            home.add("banners", data.get("banners"));
            JsonArray notices = data.getAsJsonArray("notices");
            home.add("notice", notices.size() == 0 ? JsonNull.INSTANCE : notices.get(notices.size() - 1));
            home.add("leaseMachine", page(data.getAsJsonArray("lease_machines"), 1));
            home.add("newMachine", page(data.getAsJsonArray("new_machines"), 1));
            home.add("oldMachine", page(filter(list("old_machines"), o -> o.get("status").getAsInt() == 1), 1));
            home.add("isshow_jp", data.get("isshow_jp"));
            return home;
        });
        route("GET", "/api/app-launch", r -> data.get("app_launch"));
        route("GET", "/api/about", r -> data.get("about"));
        route("GET", "/api/agreement", r -> data.get("agreement"));
        // Each area's routes (XxxRoutes.register(this)), one line each, below.
        ContractRoutes.register(this);
        PartsRoutes.register(this);
        OldMachineRoutes.register(this);
        HomeRoutes.register(this);
        PublishRoutes.register(this);
        MineRoutes.register(this);
        LeaseRoutes.register(this);
        CertifiedRoutes.register(this);
        NewMachineRoutes.register(this);
        AuctionRoutes.register(this);

        // Accounts: codes per mobile, passwords, tokens.
        route("POST", "/api/all-code", r -> sendCode(r, null));
        route("POST", "/api/send-code", r -> sendCode(r, false));
        route("POST", "/api/edit-code", r -> sendCode(r, true));
        route("POST", "/api/login", r -> {
            JsonObject u = findUser(r.get("mobile"));
            if (u == null || !u.get("password").getAsString().equals(r.get("password"))) {
                throw new Fail(400, "手机号或密码错误");
            }
            return login(u);
        });
        route("POST", "/api/login-code", r -> {
            JsonObject u = findUser(r.get("mobile"));
            if (u == null) {
                throw new Fail(400, "该手机号未注册");
            }
            checkCode(r);
            return login(u);
        });
        route("POST", "/api/reg", r -> {
            String mobile = need(r, "mobile");
            if (findUser(mobile) != null) {
                throw new Fail(400, "该手机号已注册");
            }
            checkCode(r);
            JsonObject u = newUser(mobile);
            u.addProperty("password", need(r, "password"));
            JsonObject inviter = findBy(list("users"), "invite_code", r.get("link_invite_code"));
            if (inviter != null) {
                inviter.addProperty("link_invite_count", inviter.get("link_invite_count").getAsInt() + 1);
            }
            return null;
        });
        route("POST", "/api/edit-password", r -> {
            JsonObject u = findUser(r.get("mobile"));
            if (u == null) {
                throw new Fail(400, "该手机号未注册");
            }
            if (!need(r, "password").equals(r.get("password_confirmation"))) {
                throw new Fail(400, "两次密码不一致");
            }
            checkCode(r);
            u.addProperty("password", r.get("password"));
            return null;
        });
        // WeChat's code exchange: a stand-in openid derived from the code WeChat gave the app.
        route("POST", "/api/wxlogin", r -> {
            // The openid here is just "openid-" followed by the code, so every new code gives a
            // new openid. WeChat's own code exchange works differently: each code it gives the app
            // can be used once, and the openid it returns stays the same for that user and app.
            // Here, a user whose openid was stored through /api/wx-bind-mobile is found again only
            // when the same wxcode is sent.
            String openid = "openid-" + need(r, "wxcode");
            JsonObject u = findBy(list("users"), "openid", openid);
            JsonObject out = u == null ? new JsonObject() : login(u);
            out.addProperty("openid", openid);
            return out;
        });
        route("POST", "/api/wx-bind-mobile", r -> {
            String mobile = need(r, "mobile");
            checkCode(r);
            JsonObject u = findUser(mobile);
            if (u == null) {
                u = newUser(mobile);
            }
            u.addProperty("openid", need(r, "openid"));
            return login(u);
        });
        route("GET", "/api/user", r -> {
            JsonObject out = new JsonObject();
            JsonObject u = publicUser(account(r));
            u.add("ole_examine", list("reviewers"));
            out.add("user", u);
            out.addProperty("dfhCount", MineRoutes.orderCount(this, user(r), 1));
            out.addProperty("dshCount", MineRoutes.orderCount(this, user(r), 2));
            return out;
        });

        // Merchant certification: the user's application, status 0 pending, 1 refused, 2 passed.
        route("GET", "/api/user/cert-show", r -> findBy(list("certs"), "user", user(r)));

        route("POST", "/api/upload", r -> new JsonPrimitive(store(r)));
        route("POST", "/api/upload-img", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("path", store(r));
            return out;
        });
        route("GET", "/api/area", r -> data.get("areas"));
        route("GET", "/api/model-brand", r -> data.get("model_brand"));
        route("POST", "/api/model", r -> filter(list("models"), o -> o.get("pid").getAsInt() == r.getInt("pid", -1)));

        // Consultations: a phone left on a machine, listed under the user's inquiries by type.
        consult("/api/lease-machine-mobile", 1);
        consult("/api/new-machine-mobile", 2);
        consult("/api/old-machine-mobile", 3);
        consult("/api/forensic-machine-mobile", 4);
        route("GET", "/api/user/machine-consult-mobile", r -> {
            String mobile = user(r);
            int type = r.getInt("type", 1);
            JsonArray out = new JsonArray();
            for (JsonElement e : list("consults")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("user").getAsString().equals(mobile) && c.get("type").getAsInt() == type) {
                    JsonObject row = new JsonObject();
                    row.add("machine_id", c.get("machine_id"));
                    row.add(CONSULT_FIELDS[type - 1], find(CONSULT_KEYS[type - 1], c.get("machine_id").getAsLong()));
                    out.add(row);
                }
            }
            return page(out, r.getInt("page", 1));
        });
    }

    private static final String[] CONSULT_KEYS = {"lease_machines", "new_machines", "old_machines", "forensic_machines"};
    private static final String[] CONSULT_FIELDS = {"lease_machine", "new_machine", "old_machine", "forensic_machine"};

    private void consult(String path, int type) {
        route("POST", path, r -> {
            addConsult(user(r), type, r.getInt("machine_id", 0), need(r, "mobile"));
            return null;
        });
    }

    /** Stores an inquiry of one of the four kinds (1 lease, 2 new, 3 second-hand, 4 certified). */
    void addConsult(String user, int type, long machineId, String mobile) throws Fail {
        find(CONSULT_KEYS[type - 1], machineId);
        JsonObject c = new JsonObject();
        c.addProperty("user", user);
        c.addProperty("type", type);
        c.addProperty("machine_id", machineId);
        c.addProperty("mobile", mobile);
        list("consults").add(c);
    }

    /** A list of the data, made empty on first use. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The row of the list with this id, or a refusal. */
    JsonObject find(String key, long id) throws Fail {
        JsonObject o = findBy(list(key), "id", String.valueOf(id));
        if (o == null) {
            throw new Fail(404, "数据不存在");
        }
        return o;
    }

    static JsonObject findBy(JsonArray rows, String field, String value) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    static JsonArray filter(JsonArray rows, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** One past the largest id in the list. */
    static long nextId(JsonArray rows) {
        long max = 0;
        for (JsonElement e : rows) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /** A required parameter, or a refusal naming it. */
    static String need(Req r, String name) throws Fail {
        String v = r.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(400, "缺少参数 " + name);
        }
        return v;
    }

    /** A list's rows filtered by the machine filters (kind, type, model, brand; 0 or absent is any) and paged. */
    JsonArray machines(String key, Req r) {
        return machines(list(key), r);
    }

    static final String[] MACHINE_FILTERS = {"machine_model_id", "machine_model_id_type", "machine_model_id_xh", "brand_id"};

    /** The rows filtered by the machine filters and paged. */
    static JsonArray machines(JsonArray rows, Req r) {
        return page(filter(rows, o -> {
            for (String f : MACHINE_FILTERS) {
                int want = r.getInt(f, 0);
                if (want != 0 && (!o.has(f) || o.get(f).getAsInt() != want)) {
                    return false;
                }
            }
            return true;
        }), r.getInt("page", 1));
    }

    JsonObject findUser(String mobile) {
        return findBy(list("users"), "mobile", mobile);
    }

    /** The signed-in user's row. */
    JsonObject account(Req r) throws Fail {
        return findUser(user(r));
    }

    /** The user as the app sees it: everything but the password. */
    static JsonObject publicUser(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        return out;
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId(list("users")));
        u.addProperty("mobile", mobile);
        u.addProperty("name", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("avatar", "");
        u.addProperty("is_cert", 0);
        u.addProperty("invite_code", Long.toString(Math.abs(random.nextLong()) % 900000 + 100000));
        u.addProperty("link_invite_count", 0);
        list("users").add(u);
        return u;
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("mobile").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        return out;
    }

    /** Makes a code for the mobile and writes it to the log; registered: must (true) or must not (false) be a user. */
    private JsonElement sendCode(Req r, Boolean registered) throws Fail {
        String mobile = need(r, "mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Fail(400, "手机号格式不正确");
        }
        if (registered != null && registered != (findUser(mobile) != null)) {
            throw new Fail(400, registered ? "该手机号未注册" : "该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("code for " + mobile + ": " + code);
        return null;
    }

    /** The code last sent to the request's mobile, accepted once. */
    void checkCode(Req r) throws Fail {
        String mobile = r.get("mobile");
        if (mobile == null || !codes.containsKey(mobile) || !codes.get(mobile).equals(r.get("code"))) {
            throw new Fail(400, "验证码错误");
        }
        codes.remove(mobile);
    }

    /** The code waiting for this mobile, as the log shows it. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Keeps the request's "file" part and answers the "/files/..." path it is served at. */
    private String store(Req r) throws Fail {
        byte[] file = r.files.get("file");
        if (file == null) {
            throw new Fail(400, "没有文件");
        }
        String name = "up" + (uploads.size() + 1) + "_" + new String(r.files.get("file.name"), StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9._-]", "");
        uploads.put(name, file);
        return "/files/" + name;
    }

    /** Registers a handler; a path ending in "/{id}" matches any trailing number (see Req.id). */
    void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(new File(System.getProperty("zuling.server.dir", "stubs/server")));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/files/", s::serveFile);
        s.http.createContext("/", s::serveApi);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(Integer.parseInt(System.getProperty("zuling.server.port", "8765")));
        System.out.println("Stand-in server at " + s.baseUrl());
    }

    /** The user the request's "Authorization: Bearer <token>" belongs to, or a 401 refusal. */
    String user(Req r) throws Fail {
        String auth = r.authorization;
        String mobile = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (mobile == null) {
            throw new Fail(401, "登录状态失效");
        }
        return mobile;
    }

    /** Page n (from 1) of a list, PAGE_SIZE rows per page. */
    static JsonArray page(JsonArray all, int n) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(n, 1) - 1) * PAGE_SIZE; i < all.size() && out.size() < PAGE_SIZE; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private void serveApi(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? parseParams(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)) : new HashMap<>();
        Req r = new Req(method, path, parseParams(ex.getRequestURI().getRawQuery()), form,
                ex.getRequestHeaders().getFirst("Authorization"));
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(readAll(ex.getRequestBody()), type.substring(type.indexOf("boundary=") + 9), r);
        }
        JsonObject env = new JsonObject();
        try {
            Handler h = routes.get(method + " " + path);
            if (h == null && path.matches(".*/\\d+")) {
                r.id = Long.parseLong(path.substring(path.lastIndexOf('/') + 1));
                h = routes.get(method + " " + path.substring(0, path.lastIndexOf('/')) + "/{id}");
            }
            if (h == null) {
                throw new Fail(404, "接口不存在: " + method + " " + path);
            }
            JsonElement out = h.handle(r);
            env.addProperty("code", 200);
            env.addProperty("message", "ok");
            env.add("data", out == null ? JsonNull.INSTANCE : withHost(out));
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("code", 500);
            env.addProperty("message", "服务器错误: " + e);
        }
        System.out.println(method + " " + path + " " + env.get("code"));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring("/files/".length());
        File f = new File(new File(dir, "files"), name);
        boolean ok = !name.contains("/") && !name.contains("..") && (f.isFile() || uploads.containsKey(name));
        System.out.println(ex.getRequestMethod() + " " + path + " " + (ok ? 200 : 404));
        if (ok) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream",
                    uploads.containsKey(name) ? uploads.get(name) : Files.readAllBytes(f.toPath()));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Copies e with every "/files/..." string turned into a URL on this server. */
    private JsonElement withHost(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), withHost(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(withHost(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(baseUrl() + e.getAsString().substring(1));
        }
        return e;
    }

    static Map<String, String> parseParams(String s) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    /** Splits a multipart body: text parts go to the form, file parts to files (and "name.name" the file name). */
    static void parseMultipart(byte[] body, String boundary, Req r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (int at = text.indexOf(sep); at >= 0; ) {
            int next = text.indexOf(sep, at + sep.length());
            if (next < 0) {
                break;
            }
            String part = text.substring(at + sep.length(), next);
            int head = part.indexOf("\r\n\r\n");
            if (head >= 0) {
                String headers = part.substring(0, head);
                byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerValue(headers, "name");
                String file = headerValue(headers, "filename");
                if (file != null) {
                    r.files.put(name, content);
                    r.files.put(name + ".name", file.getBytes(StandardCharsets.UTF_8));
                } else if (name != null) {
                    r.form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
