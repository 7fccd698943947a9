// Part of the stand-in backend (StandInServer): the lease tab's machines, their details and lease orders.
package zuling.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class LeaseRoutes {
    private static final String[] FILTERS = {"machine_model_id", "machine_model_id_type", "machine_model_id_xh", "brand_id"};

    private LeaseRoutes() {
    }

    static void register(StandInServer s) {
        // long_short: 1 short lease, 2 long lease (is_long_short), 0 or absent any; then kind, type, model, brand.
        s.route("POST", "/api/lease-machine", r -> {
            int longShort = r.getInt("long_short", 0);
            JsonArray rows = StandInServer.filter(s.list("lease_machines"), o -> {
                if (longShort != 0 && o.get("is_long_short").getAsInt() != longShort) {
                    return false;
                }
                for (String f : FILTERS) {
                    int want = r.getInt(f, 0);
                    if (want != 0 && (!o.has(f) || o.get(f).getAsInt() != want)) {
                        return false;
                    }
                }
                return true;
            });
            return StandInServer.page(rows, r.getInt("page", 1));
        });
        s.route("GET", "/api/lease-machine/{id}", r -> s.find("lease_machines", r.id));
        // A lease order: kept with the user, and listed under the user's lease inquiries.
        s.route("POST", "/api/lease-machine-message", r -> {
            String user = s.user(r);
            long machineId = s.find("lease_machines", r.getInt("lease_machine_id", 0)).get("id").getAsLong();
            JsonArray orders = s.list("lease_orders");
            JsonObject order = new JsonObject();
            order.addProperty("id", StandInServer.nextId(orders));
            order.addProperty("user", user);
            order.addProperty("lease_machine_id", machineId);
            for (String f : new String[]{"name", "mobile", "address", "leases"}) {
                order.addProperty(f, StandInServer.need(r, f));
            }
            order.addProperty("state", r.getInt("state", 1));
            order.addProperty("des", r.get("des") == null ? "" : r.get("des"));
            s.addConsult(user, 1, machineId, order.get("mobile").getAsString());
            orders.add(order);
            return null;
        });
    }
}
