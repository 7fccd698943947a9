// Part of the stand-in backend (StandInServer): auctions with start and end times set around the
// server's start, bids per user, deposits (bonds) ordered by the app and recorded as paid only when
// the payment service tells the server of the payment.
package zuling.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

final class AuctionRoutes {
    private AuctionRoutes() {
    }

    static void register(StandInServer s) {
        // The seed gives each auction's start and end in minutes from now; they become times here.
        long now = now();
        for (JsonElement e : s.list("auction_machines")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("start_at", now + a.get("starts_in").getAsLong() * 60);
            a.addProperty("end_at", now + a.get("ends_in").getAsLong() * 60);
        }
        s.route("POST", "/api/auction-machine", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.machines("auction_machines", r)) {
                out.add(row(s, e.getAsJsonObject()));
            }
            return out;
        });
        s.route("GET", "/api/auction-machine/{id}", r -> {
            JsonObject a = s.find("auction_machines", r.id);
            JsonObject out = NewMachineRoutes.detail(s, row(s, a));
            String user = null;
            try {
                user = s.user(r);
            } catch (StandInServer.Fail notSignedIn) {
                // anyone may look; the deposit state is the signed-in user's
            }
            out.addProperty("is_bond", paidBond(s, user, a) != null ? 1 : 0);
            JsonArray offers = new JsonArray();
            for (JsonObject o : offers(s, a, null)) {
                offers.add(offer(s, o));
            }
            out.add("offer", offers);
            return out;
        });
        s.route("GET", "/api/auction-machine-pay", r -> {
            JsonObject a = s.find("auction_machines", r.getInt("id", 0));
            JsonObject out = new JsonObject();
            out.add("bond_price", a.get("bond_price"));
            out.add("agreement", s.data.getAsJsonObject("agreement").getAsJsonObject("auction_agreement").get("value"));
            return out;
        });
        // An order for the deposit: WeChat's pay fields (payType 1) or Alipay's order string (2).
        s.route("POST", "/api/auction-machine-bond", r -> {
            String user = s.user(r);
            JsonObject a = s.find("auction_machines", r.getInt("id", 0));
            int payType = r.getInt("payType", 0);
            if (payType != 1 && payType != 2) {
                throw new StandInServer.Fail(400, "请选择支付方式");
            }
            if (paidBond(s, user, a) != null) {
                throw new StandInServer.Fail(400, "已缴纳保证金");
            }
            JsonArray bonds = s.list("auction_bonds");
            String orderNo = "BOND" + a.get("id").getAsString() + "U" + user + "N" + (bonds.size() + 1);
            JsonObject bond = new JsonObject();
            bond.addProperty("order_no", orderNo);
            bond.addProperty("user", user);
            bond.addProperty("auction_id", a.get("id").getAsLong());
            bond.addProperty("pay_type", payType);
            bond.addProperty("paid", false);
            bonds.add(bond);
            if (payType == 2) {
                return new JsonPrimitive("out_trade_no=" + orderNo + "&total_amount=" + a.get("bond_price").getAsString() + "&subject=保证金");
            }
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerId", "stand-in-partner");
            wx.addProperty("prepayId", orderNo);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("nonceStr", Long.toHexString(orderNo.hashCode()));
            wx.addProperty("timeStamp", String.valueOf(now()));
            wx.addProperty("sign", "stand-in");
            return wx;
        });
        // The payment service's notice that an order was paid (not called by the app).
        s.route("POST", "/api/auction-machine-bond-notify", r -> {
            JsonObject bond = StandInServer.findBy(s.list("auction_bonds"), "order_no", StandInServer.need(r, "out_trade_no"));
            if (bond == null) {
                throw new StandInServer.Fail(404, "订单不存在");
            }
            bond.addProperty("paid", true);
            return null;
        });
        s.route("POST", "/api/auction-machine-offer", r -> {
            String user = s.user(r);
            JsonObject a = s.find("auction_machines", r.getInt("id", 0));
            long left = countDown(a);
            if (left == -1) {
                throw new StandInServer.Fail(400, "竞拍未开始");
            }
            if (left == 0) {
                throw new StandInServer.Fail(400, "竞拍已结束");
            }
            if (paidBond(s, user, a) == null) {
                throw new StandInServer.Fail(400, "请先缴纳保证金");
            }
            BigDecimal price;
            try {
                price = new BigDecimal(StandInServer.need(r, "offer_price").trim());
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail(400, "出价格式不正确");
            }
            BigDecimal least = current(s, a).add(new BigDecimal(a.get("markup_price").getAsString()));
            if (price.compareTo(least) < 0) {
                throw new StandInServer.Fail(400, "出价不能低于" + least.toPlainString() + "元");
            }
            JsonObject o = new JsonObject();
            o.addProperty("auction_id", a.get("id").getAsLong());
            o.addProperty("user", user);
            o.addProperty("price", price.stripTrailingZeros().toPlainString());
            o.addProperty("updated_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.list("auction_offers").add(o);
            return null;
        });
        // The auctions the user paid a deposit for: 20 paid, 30 refunded after an auction they lost.
        s.route("GET", "/api/user/my-auction", r -> {
            String user = s.user(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("auction_machines")) {
                JsonObject a = e.getAsJsonObject();
                if (paidBond(s, user, a) == null) {
                    continue;
                }
                JsonObject top = top(s, a);
                boolean won = countDown(a) == 0 && top != null && top.get("user").getAsString().equals(user);
                JsonObject m = new JsonObject();
                m.add("id", a.get("id"));
                m.add("title", a.get("title"));
                m.add("thumb", a.get("thumb"));
                m.addProperty("max_price", current(s, a).toPlainString());
                m.addProperty("status", countDown(a) == 0 && !won ? 30 : 20);
                m.addProperty("is_offer_ok", won ? 1 : 0);
                out.add(m);
            }
            return StandInServer.page(out, r.getInt("page", 1));
        });
        s.route("POST", "/api/user/my-auction-price", r -> {
            String user = s.user(r);
            JsonArray out = new JsonArray();
            for (JsonObject o : offers(s, s.find("auction_machines", r.getInt("id", 0)), user)) {
                out.add(offer(s, o));
            }
            return out;
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds left while running, -1 before the start, 0 once ended. */
    static long countDown(JsonObject a) {
        long now = now();
        return now < a.get("start_at").getAsLong() ? -1 : Math.max(0, a.get("end_at").getAsLong() - now);
    }

    /** A list row: the auction with its offer count, highest price ("0" with no bids) and countdown. */
    private static JsonObject row(StandInServer s, JsonObject a) {
        JsonObject out = a.deepCopy();
        JsonObject top = top(s, a);
        out.addProperty("offer_count", String.valueOf(offers(s, a, null).size()));
        out.addProperty("max_price", top == null ? "0" : top.get("price").getAsString());
        out.addProperty("count_down", countDown(a));
        return out;
    }

    /** The auction's bids (of one user, or all when user is null), newest first. */
    private static java.util.List<JsonObject> offers(StandInServer s, JsonObject a, String user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.list("auction_offers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("auction_id").getAsLong() == a.get("id").getAsLong() && (user == null || user.equals(o.get("user").getAsString()))) {
                out.add(0, o);
            }
        }
        return out;
    }

    private static JsonObject top(StandInServer s, JsonObject a) {
        JsonObject top = null;
        for (JsonObject o : offers(s, a, null)) {
            if (top == null || new BigDecimal(o.get("price").getAsString()).compareTo(new BigDecimal(top.get("price").getAsString())) > 0) {
                top = o;
            }
        }
        return top;
    }

    /** The highest bid, or the start price while there is none. */
    private static BigDecimal current(StandInServer s, JsonObject a) {
        JsonObject top = top(s, a);
        return new BigDecimal((top == null ? a.get("start_price") : top.get("price")).getAsString());
    }

    private static JsonObject paidBond(StandInServer s, String user, JsonObject a) {
        for (JsonElement e : s.list("auction_bonds")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("paid").getAsBoolean() && b.get("user").getAsString().equals(user)
                    && b.get("auction_id").getAsLong() == a.get("id").getAsLong()) {
                return b;
            }
        }
        return null;
    }

    /** A bid as the app shows it: bidder's name and avatar, price, time. */
    private static JsonObject offer(StandInServer s, JsonObject o) {
        JsonObject u = s.findUser(o.get("user").getAsString());
        JsonObject out = new JsonObject();
        out.add("name", u.get("name"));
        out.add("avatar", u.get("avatar"));
        out.add("price", o.get("price"));
        out.add("updated_at", o.get("updated_at"));
        return out;
    }
}
