// Part of the stand-in backend (StandInServer): the Mine tab's user endpoints: profile edits,
// parts orders by status, delivery addresses, messages, merchant certification, customer service,
// agreements, invitation and feedback.
package zuling.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import zuling.server.StandInServer.Fail;
import zuling.server.StandInServer.Req;

final class MineRoutes {
    private MineRoutes() {
    }

    private static final String[] ADDRESS_FIELDS = {"name", "mobile", "area_info", "address"};
    private static final String[] ADDRESS_IDS = {"province_id", "city_id", "area_id"};

    static void register(StandInServer s) {
        s.route("POST", "/api/user/edit-name", r -> {
            s.account(r).addProperty("name", StandInServer.need(r, "name"));
            return null;
        });
        s.route("POST", "/api/user/edit-avatar", r -> {
            s.account(r).addProperty("avatar", local(s, StandInServer.need(r, "avatar")));
            return null;
        });

        // Orders the parts shop stored; type 0 is all, 1-4 the status (待发货, 待收货, 已完成, 已取消).
        s.route("POST", "/api/user/order", r -> {
            String user = s.user(r);
            int type = r.getInt("type", 0);
            return StandInServer.page(StandInServer.filter(s.list("orders"), o -> user.equals(o.get("user").getAsString())
                    && (type == 0 || o.get("status").getAsInt() == type)), r.getInt("page", 1));
        });
        s.route("GET", "/api/user/order/{id}", r -> own(s, "orders", r.id, r));

        s.route("GET", "/api/user/address", r -> {
            String user = s.user(r);
            return StandInServer.page(StandInServer.filter(s.list("addresses"), o -> user.equals(o.get("user").getAsString())),
                    r.getInt("page", 1));
        });
        s.route("GET", "/api/user/address/{id}", r -> own(s, "addresses", r.id, r));
        s.route("POST", "/api/user/address-add", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", StandInServer.nextId(s.list("addresses")));
            a.addProperty("user", s.user(r));
            fillAddress(s, a, r);
            s.list("addresses").add(a);
            return null;
        });
        s.route("POST", "/api/user/address-edit", r -> {
            JsonObject a = own(s, "addresses", Long.parseLong(StandInServer.need(r, "id")), r);
            fillAddress(s, a, r);
            return null;
        });
        s.route("POST", "/api/user/address-del", r -> {
            s.list("addresses").remove(own(s, "addresses", r.getInt("id", 0), r));
            return null;
        });

        s.route("GET", "/api/user/message", r -> {
            String user = s.user(r);
            return StandInServer.page(StandInServer.filter(s.list("messages"), o -> user.equals(o.get("user").getAsString())),
                    r.getInt("page", 1));
        });
        s.route("GET", "/api/user/read-message/{id}", r -> {
            own(s, "messages", r.id, r).addProperty("is_red", true);
            return null;
        });
        s.route("GET", "/api/user/read-message-all", r -> {
            String user = s.user(r);
            for (JsonElement e : StandInServer.filter(s.list("messages"), o -> user.equals(o.get("user").getAsString()))) {
                e.getAsJsonObject().addProperty("is_red", true);
            }
            return null;
        });

        // A new application replaces the user's earlier one and waits for review (status 0).
        s.route("POST", "/api/user/cert", r -> {
            String user = s.user(r);
            s.checkCode(r);
            JsonObject c = new JsonObject();
            c.addProperty("user", user);
            c.addProperty("status", 0);
            for (String f : new String[]{"mobile", "name", "area_info", "des", "license_url", "logo_img"}) {
                c.addProperty(f, local(s, StandInServer.need(r, f)));
            }
            c.addProperty("province_id", r.getInt("province_id", 0));
            c.addProperty("city_id", r.getInt("city_id", 0));
            s.list("certs").remove(StandInServer.findBy(s.list("certs"), "user", user));
            s.list("certs").add(c);
            return null;
        });

        s.route("GET", "/api/user/kefu", r -> {
            s.user(r);
            return s.data.get("kefu");
        });
        s.route("POST", "/api/user/agreement", r -> {
            s.user(r);
            JsonObject all = s.data.getAsJsonObject("agreement");
            String type = StandInServer.need(r, "type");
            if (!all.has(type)) {
                throw new Fail(400, "协议不存在");
            }
            return all.getAsJsonObject(type).get("value");
        });
        s.route("GET", "/api/user/invite", r -> new JsonPrimitive(
                "每邀请一位好友注册并完成认证，即可获得平台积分奖励。您已邀请 " + s.account(r).get("link_invite_count").getAsInt() + " 位好友。"));
        s.route("POST", "/api/user/feedback", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("user", s.user(r));
            f.addProperty("content", StandInServer.need(r, "content"));
            s.list("feedbacks").add(f);
            return null;
        });
    }

    /** How many of the user's orders have this status (the profile's badges). */
    static int orderCount(StandInServer s, String user, int status) {
        return StandInServer.filter(s.list("orders"), o -> user.equals(o.get("user").getAsString())
                && o.get("status").getAsInt() == status).size();
    }

    /** A URL of this server's files kept as its "/files/..." path, so that answers carry the current host. */
    private static String local(StandInServer s, String value) {
        return value.startsWith(s.baseUrl() + "files/") ? value.substring(s.baseUrl().length() - 1) : value;
    }

    /** The signed-in user's row of the list, or 404 for another user's. */
    private static JsonObject own(StandInServer s, String key, long id, Req r) throws Fail {
        JsonObject o = s.find(key, id);
        if (!s.user(r).equals(o.get("user").getAsString())) {
            throw new Fail(404, "数据不存在");
        }
        return o;
    }

    private static void fillAddress(StandInServer s, JsonObject a, Req r) throws Fail {
        for (String f : ADDRESS_FIELDS) {
            a.addProperty(f, StandInServer.need(r, f));
        }
        for (String f : ADDRESS_IDS) {
            a.addProperty(f, r.getInt(f, 0));
        }
        int isDefault = r.getInt("is_default", 0);
        if (isDefault == 1) {
            for (JsonElement e : StandInServer.filter(s.list("addresses"), o -> o.get("user").equals(a.get("user")))) {
                e.getAsJsonObject().addProperty("is_default", 0);
            }
        }
        a.addProperty("is_default", isDefault);
    }
}
