// Part of the stand-in backend (StandInServer): new machines, their list with filters, detail,
// parameters and the compare template.
package zuling.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class NewMachineRoutes {
    private NewMachineRoutes() {
    }

    static void register(StandInServer s) {
        // "type" (1 list, 2 picking for compare) doesn't change the rows.
        s.route("POST", "/api/new-machine", r -> s.machines("new_machines", r));
        s.route("GET", "/api/new-machine/{id}", r -> detail(s, s.find("new_machines", r.id)));
        s.route("GET", "/api/new-machine-pk", r -> s.data.get("new_machine_pk"));
    }

    /**
     * A machine row as a detail: brand name, type name (machine_model) and model name (equ_no) from
     * its ids, and its thumbnail as the image when it has no images of its own.
     */
    static JsonObject detail(StandInServer s, JsonObject row) {
        JsonObject out = row.deepCopy();
        JsonObject brand = new JsonObject();
        for (com.google.gson.JsonElement kind : s.list("model_brand")) {
            JsonObject b = StandInServer.findBy(kind.getAsJsonObject().getAsJsonArray("brand"), "id", row.get("brand_id").getAsString());
            if (b != null) {
                brand.add("name", b.get("name"));
            }
        }
        out.add("brand", brand);
        out.add("machine_model", name(s, row, "machine_model_id_type"));
        out.add("equ_no", name(s, row, "machine_model_id_xh"));
        if (!out.has("images")) {
            JsonArray images = new JsonArray();
            JsonObject image = new JsonObject();
            image.addProperty("id", 1);
            image.add("imgurl", row.get("thumb"));
            images.add(image);
            out.add("images", images);
        }
        return out;
    }

    private static com.google.gson.JsonElement name(StandInServer s, JsonObject row, String field) {
        JsonObject m = StandInServer.findBy(s.list("models"), "id", row.get(field).getAsString());
        return m == null ? null : m.get("name");
    }
}
