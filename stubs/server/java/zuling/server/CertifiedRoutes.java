// Part of the stand-in backend (StandInServer): certified (forensic) machines and their details.
package zuling.server;

final class CertifiedRoutes {
    private CertifiedRoutes() {
    }

    static void register(StandInServer s) {
        s.route("POST", "/api/forensic-machine", r -> s.machines("forensic_machines", r));
        s.route("GET", "/api/forensic-machine/{id}", r -> s.find("forensic_machines", r.id));
    }
}
