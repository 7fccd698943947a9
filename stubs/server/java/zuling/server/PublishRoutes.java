// Part of the stand-in backend (StandInServer): publishing requests and offers (six kinds, kept in
// the data list "releases" that the requirement board shows) and repair / maintenance orders.
package zuling.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class PublishRoutes {
    /** The publishing endpoints by type code 1..6 (求租, 出租, 转让, 求购, 找驾驶员, 找活). */
    private static final String[] KINDS = {"qiuzu", "chuzu", "zhuanrang", "qiugou", "people", "find-live"};

    private PublishRoutes() {
    }

    static void register(StandInServer s) {
        for (int i = 0; i < KINDS.length; i++) {
            int type = i + 1;
            s.route("POST", "/api/" + KINDS[i], r -> {
                JsonArray rows = s.list("releases");
                JsonObject o = new JsonObject();
                o.addProperty("id", StandInServer.nextId(rows));
                o.addProperty("type", type);
                o.addProperty("user", s.user(r));
                o.addProperty("title", StandInServer.need(r, "title"));
                o.addProperty("mobile", StandInServer.need(r, "mobile"));
                area(s, r, o);
                o.addProperty("state", r.getInt("state", 1));
                if (type != 6) {
                    o.addProperty("quantity", StandInServer.need(r, "quantity"));
                }
                o.addProperty("images", images(s, r));
                o.addProperty("des", r.get("des") == null ? "" : r.get("des"));
                o.addProperty("created_at", now());
                o.addProperty("updated_at", now());
                rows.add(o);
                return null;
            });
        }

        s.route("GET", "/api/machine-service", r -> s.data.get("machine_service"));
        s.route("POST", "/api/machine-service-add", r -> {
            JsonArray rows = s.list("service_orders");
            JsonObject o = new JsonObject();
            o.addProperty("id", StandInServer.nextId(rows));
            o.addProperty("user", s.user(r));
            o.addProperty("type", r.getInt("type", 1) == 1 ? 1 : 2);
            o.addProperty("name", StandInServer.need(r, "name"));
            o.addProperty("mobile", StandInServer.need(r, "mobile"));
            o.addProperty("machine_model_name", StandInServer.need(r, "machine_model_name"));
            o.addProperty("machine_model_id_xh", r.getInt("machine_model_id_xh", 0));
            area(s, r, o);
            o.addProperty("state", r.getInt("state", 1));
            o.addProperty("quantity", StandInServer.need(r, "quantity"));
            o.addProperty("images", images(s, r));
            o.addProperty("des", r.get("des") == null ? "" : r.get("des"));
            o.addProperty("created_at", now());
            rows.add(o);
            return null;
        });
    }

    /** Copies province_id, city_id and area_info, refusing a city that is not in that province. */
    private static void area(StandInServer s, StandInServer.Req r, JsonObject o) throws StandInServer.Fail {
        JsonObject province = StandInServer.findBy(s.list("areas"), "id", r.get("province_id"));
        if (province == null || StandInServer.findBy(province.getAsJsonArray("child"), "id", r.get("city_id")) == null) {
            throw new StandInServer.Fail(400, "请选择正确的地区");
        }
        o.addProperty("province_id", province.get("id").getAsInt());
        o.addProperty("city_id", r.getInt("city_id", 0));
        o.addProperty("area_info", StandInServer.need(r, "area_info"));
    }

    /** The "|"-joined image URLs, kept as this server's "/files/..." paths. */
    private static String images(StandInServer s, StandInServer.Req r) {
        String images = r.get("images");
        return images == null ? "" : images.replace(s.baseUrl() + "files/", "/files/");
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A release as the app reads it: the poster as user {name, avatar}, images as image [{url}]. */
    static JsonObject show(StandInServer s, JsonObject row) {
        JsonObject out = row.deepCopy();
        JsonObject poster = s.findUser(row.get("user").getAsString());
        JsonObject user = new JsonObject();
        user.addProperty("name", poster == null ? "" : poster.get("name").getAsString());
        user.addProperty("avatar", poster == null ? "" : poster.get("avatar").getAsString());
        out.add("user", user);
        JsonArray image = new JsonArray();
        for (String url : row.get("images").getAsString().split("\\|")) {
            if (!url.isEmpty()) {
                JsonObject one = new JsonObject();
                one.addProperty("url", url);
                image.add(one);
            }
        }
        out.add("image", image);
        return out;
    }

    /** The rows shown, newest first. */
    static JsonArray shown(StandInServer s, JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(show(s, rows.get(i).getAsJsonObject()));
        }
        return out;
    }
}
