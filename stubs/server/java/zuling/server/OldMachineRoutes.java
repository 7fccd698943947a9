// Part of the stand-in backend (see StandInServer): second-hand machines. Listings belong to the
// user who published them ("owner") and carry a review status (0 pending, 1 approved, 2 rejected);
// only approved ones are public. Certified merchants publish and edit, reviewers approve or reject.
package zuling.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


final class OldMachineRoutes {
    private static final String[] STEP_ONE = {"title", "machine_model_xh", "delivery_time", "total_hours", "equ_location",
            "price", "down_price", "equ_status", "equ_cert", "equ_invoice", "equ_work_type"};
    private static final String[] FILES = {"wg_img", "fdj_img", "yyxt_img", "dp_img",
            "fh_video", "ds_video", "dbxz_video", "zpjx_video", "slyd_video", "other_video"};

    private OldMachineRoutes() {
    }

    static void register(StandInServer s) {
        // Public list: approved listings, newest first, filtered by kind/type/model/brand and paged.
        s.route("POST", "/api/old-machine", r -> StandInServer.machines(
                StandInServer.filter(newest(s), o -> o.get("status").getAsInt() == 1), r));
        s.route("GET", "/api/old-machine/{id}", r -> {
            JsonObject o = s.find("old_machines", r.id);
            if (o.get("status").getAsInt() != 1) {
                throw new StandInServer.Fail(404, "该设备未上架");
            }
            o.addProperty("view_count", o.has("view_count") ? o.get("view_count").getAsInt() + 1 : 1);
            return detail(s, o);
        });
        s.route("POST", "/api/old-machine-price", r -> {
            String user = s.user(r);
            JsonObject o = s.find("old_machines", r.getInt("old_machine_id", 0));
            String price = StandInServer.need(r, "price");
            if (!price.matches("\\d+(\\.\\d+)?") || Double.parseDouble(price) <= 0) {
                throw new StandInServer.Fail(400, "请输入正确的出价");
            }
            JsonObject bid = new JsonObject();
            bid.addProperty("user", user);
            bid.add("old_machine_id", o.get("id"));
            bid.addProperty("price", price);
            s.list("old_machine_prices").add(bid);
            return null;
        });

        // The user's own listings, any status.
        s.route("GET", "/api/user/my-old-machine", r -> {
            String user = s.user(r);
            return StandInServer.page(StandInServer.filter(newest(s), o -> o.get("owner").getAsString().equals(user)), r.getInt("page", 1));
        });
        s.route("GET", "/api/user/show-old-machine/{id}", r -> detail(s, own(s, r)));
        s.route("POST", "/api/user/send-old-machine-one", r -> {
            String user = s.user(r);
            JsonObject cert = StandInServer.findBy(s.list("certs"), "user", user);
            if (cert == null || cert.get("status").getAsInt() != 2) {
                throw new StandInServer.Fail(400, "请先认证成为二手机商户");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", StandInServer.nextId(s.list("old_machines")));
            o.addProperty("owner", user);
            o.addProperty("view_count", 0);
            stepOne(s, r, o);
            s.list("old_machines").add(o);
            return idOf(o);
        });
        s.route("POST", "/api/user/send-old-machine-two", r -> stepTwo(s, r, own(s, r)));
        s.route("POST", "/api/user/edit-old-machine-one", r -> {
            JsonObject o = own(s, r);
            stepOne(s, r, o);
            return idOf(o);
        });
        s.route("POST", "/api/user/edit-old-machine-two", r -> stepTwo(s, r, own(s, r)));

        // Review: every listing, newest first, for the reviewers named in the data.
        s.route("GET", "/api/user/old-machine-list", r -> {
            reviewer(s, r);
            return StandInServer.page(newest(s), r.getInt("page", 1));
        });
        s.route("GET", "/api/user/old-machine-list/{id}", r -> {
            reviewer(s, r);
            return detail(s, s.find("old_machines", r.id));
        });
        s.route("POST", "/api/user/old-machine-examine", r -> {
            reviewer(s, r);
            JsonObject o = s.find("old_machines", r.getInt("id", 0));
            int state = r.getInt("type", 0);
            if (state != 1 && state != 2) {
                throw new StandInServer.Fail(400, "审核结果不正确");
            }
            o.addProperty("status", state);
            o.addProperty("examine_des", r.get("des") == null ? "" : r.get("des"));
            return null;
        });
    }

    private static JsonArray newest(StandInServer s) {
        JsonArray out = new JsonArray();
        JsonArray all = s.list("old_machines");
        for (int i = all.size() - 1; i >= 0; i--) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The listing named by the request's id (path or "id" field), if it is the user's. */
    private static JsonObject own(StandInServer s, StandInServer.Req r) throws StandInServer.Fail {
        String user = s.user(r);
        JsonObject o = s.find("old_machines", r.id != 0 ? r.id : r.getInt("id", 0));
        if (!o.get("owner").getAsString().equals(user)) {
            throw new StandInServer.Fail(404, "数据不存在");
        }
        return o;
    }

    private static void reviewer(StandInServer s, StandInServer.Req r) throws StandInServer.Fail {
        String user = s.user(r);
        for (JsonElement e : s.list("reviewers")) {
            if (e.getAsString().equals(user)) {
                return;
            }
        }
        throw new StandInServer.Fail(403, "没有审核权限");
    }

    /** The information step: stored fields, brand and kind; the listing goes (back) to review. */
    private static void stepOne(StandInServer s, StandInServer.Req r, JsonObject o) throws StandInServer.Fail {
        for (String f : new String[]{"title", "machine_model_xh", "delivery_time", "total_hours", "equ_location", "price"}) {
            StandInServer.need(r, f);
        }
        for (String f : STEP_ONE) {
            o.addProperty(f, r.get(f) == null ? "" : r.get(f));
        }
        for (String f : StandInServer.MACHINE_FILTERS) {
            o.addProperty(f, r.getInt(f, 0));
        }
        parameter(o).add("bwms", rows(r.get("bwms")));
        o.addProperty("status", 0);
    }

    /** The condition step: condition rows and the uploaded files ("|"-joined URLs). */
    private static JsonElement stepTwo(StandInServer s, StandInServer.Req r, JsonObject o) {
        parameter(o).add("sbzk", rows(r.get("sbzk")));
        String host = s.baseUrl();
        for (String f : FILES) {
            JsonArray urls = new JsonArray();
            for (String url : (r.get(f) == null ? "" : r.get(f)).split("\\|")) {
                if (!url.isEmpty()) {
                    urls.add(url.startsWith(host) ? "/" + url.substring(host.length()) : url);
                }
            }
            o.add(f, urls);
        }
        o.addProperty("thumb", o.getAsJsonArray("wg_img").size() > 0 ? o.getAsJsonArray("wg_img").get(0).getAsString() : "");
        return idOf(o);
    }

    private static JsonObject parameter(JsonObject o) {
        if (!o.has("parameter")) {
            o.add("parameter", new JsonObject());
        }
        return o.getAsJsonObject("parameter");
    }

    private static JsonArray rows(String json) {
        return json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static JsonObject idOf(JsonObject o) {
        JsonObject out = new JsonObject();
        out.add("id", o.get("id"));
        return out;
    }

    /** A listing as the detail screens read it: with its kind and brand names, the merchant and the phone. */
    private static JsonObject detail(StandInServer s, JsonObject o) {
        JsonObject out = o.deepCopy();
        for (JsonElement e : s.data.getAsJsonArray("model_brand")) {
            JsonObject kind = e.getAsJsonObject();
            if (kind.get("id").getAsInt() == o.get("machine_model_id").getAsInt()) {
                out.add("machine_model", kind.get("name"));
            }
            for (JsonElement b : kind.getAsJsonArray("brand")) {
                if (b.getAsJsonObject().get("id").getAsInt() == o.get("brand_id").getAsInt()) {
                    out.add("brand", b);
                }
            }
        }
        String owner = o.get("owner").getAsString();
        JsonObject cert = StandInServer.findBy(s.list("certs"), "user", owner);
        if (cert != null) {
            JsonObject userCert = new JsonObject();
            for (String f : new String[]{"name", "logo_img", "des"}) {
                userCert.add(f, cert.get(f));
            }
            out.add("user_cert", userCert);
        }
        out.addProperty("telephone", owner);
        return out;
    }
}
