// Part of the stand-in backend (StandInServer): the lease tab's machines, their details and lease orders.
package zuling.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class LeaseRoutes {

    private LeaseRoutes() {
    }

    static void register(StandInServer s) {
        // long_short: 1 short lease, 2 long lease (is_long_short), 0 or absent any; then kind, type, model, brand.
        s.route("POST", "/api/lease-machine", r -> {
            int longShort = r.getInt("long_short", 0);
            return StandInServer.machines(StandInServer.filter(s.list("lease_machines"),
                    o -> longShort == 0 || o.get("is_long_short").getAsInt() == longShort), r);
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
