// Part of the stand-in backend (StandInServer): the home tab's notices, hot words and search,
// service news, and the requirement board (the "releases" that PublishRoutes stores).
package zuling.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StandInServer s) {
        s.route("GET", "/api/notice/{id}", r -> s.find("notices", r.id));
        s.route("GET", "/api/hot", r -> s.list("hot_words"));
        // Titles containing the keyword, in the list the type names (second-hand: approved only).
        s.route("POST", "/api/search", r -> {
            String type = String.valueOf(r.get("type"));
            String key = type.equals("zl") ? "lease_machines" : type.equals("new") ? "new_machines"
                    : type.equals("old") ? "old_machines" : type.equals("xq") ? "releases" : null;
            if (key == null) {
                throw new StandInServer.Fail(400, "搜索类型错误");
            }
            String keyword = r.get("keyword") == null ? "" : r.get("keyword").trim();
            JsonArray hits = StandInServer.filter(s.list(key), o -> o.get("title").getAsString().contains(keyword)
                    && (!key.equals("old_machines") || o.get("status").getAsInt() == 1));
            return StandInServer.page(key.equals("releases") ? PublishRoutes.shown(s, hits) : hits, r.getInt("page", 1));
        });

        s.route("GET", "/api/article-category", r -> s.list("article_categories"));
        s.route("GET", "/api/article", r -> StandInServer.page(StandInServer.filter(s.list("articles"),
                o -> o.get("category_id").getAsInt() == r.getInt("category_id", 0)), r.getInt("page", 1)));
        s.route("GET", "/api/article/{id}", r -> {
            JsonObject article = s.find("articles", r.id);
            article.addProperty("view_count", article.get("view_count").getAsInt() + 1);
            return article;
        });

        // The board by type (1..6), newest first; the signed-in user's own releases; one release.
        s.route("POST", "/api/release-list", r -> StandInServer.page(PublishRoutes.shown(s, StandInServer.filter(
                s.list("releases"), o -> o.get("type").getAsInt() == r.getInt("type", 1))), r.getInt("page", 1)));
        s.route("POST", "/api/user/my-release", r -> {
            String me = s.user(r);
            return StandInServer.page(PublishRoutes.shown(s, StandInServer.filter(s.list("releases"),
                    o -> o.get("user").getAsString().equals(me) && o.get("type").getAsInt() == r.getInt("type", 1))),
                    r.getInt("page", 1));
        });
        s.route("GET", "/api/release-show/{id}", r -> PublishRoutes.show(s, s.find("releases", r.id)));
    }
}
