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
    private final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    /** token → mobile, filled by the login endpoints. */
    final Map<String, String> tokens = new HashMap<>();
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
            home.add("oldMachine", page(data.getAsJsonArray("old_machines"), 1));
            home.add("isshow_jp", data.get("isshow_jp"));
            return home;
        });
        route("GET", "/api/app-launch", r -> data.get("app_launch"));
        route("GET", "/api/about", r -> data.get("about"));
        route("GET", "/api/agreement", r -> data.get("agreement"));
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
        boolean ok = !name.contains("/") && !name.contains("..") && f.isFile();
        System.out.println(ex.getRequestMethod() + " " + path + " " + (ok ? 200 : 404));
        if (ok) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(f.toPath()));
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
