// Part of the stand-in backend (StandInServer): the parts shop. Categories, goods filtered, searched,
// sorted and paged, the machine-model tree, part detail, order preview (total and the user's default
// address) and order submission. Orders are stored in the data list "orders" in the shape of
// OrderDetailBean (a superset of MyOrderBean) plus "user" (mobile) and "status": 0 待付款 (unpaid),
// then 1..4 as the Mine order tabs (代发货, 待收货, 已完成, 已取消). Orders stay unpaid (status 0), as
// no payment is ever confirmed here. The addresses are the Mine area's (MineRoutes).
package zuling.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PartsRoutes {
    private PartsRoutes() {
    }

    static void register(StandInServer s) {
        s.route("GET", "/api/good-category", r -> s.list("good_categories"));
        s.route("GET", "/api/good-machine-model", r -> s.list("good_machine_models"));
        s.route("POST", "/api/good-list", r -> {
            int category = r.getInt("category_id", 0);
            int model = r.getInt("machine_model_id_xh", 0);
            String keyword = r.get("keyword") == null ? "" : r.get("keyword").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : StandInServer.filter(s.list("goods"), g -> (category == 0 || g.get("category_id").getAsInt() == category)
                    && (model == 0 || g.get("machine_model_id_xh").getAsInt() == model)
                    && g.get("title").getAsString().contains(keyword))) {
                rows.add(e.getAsJsonObject());
            }
            String sort = r.get("sort") == null ? "" : r.get("sort");
            if (sort.equals("sellTotal")) {
                rows.sort(Comparator.comparingDouble((JsonObject g) -> g.get("sell_count").getAsDouble()).reversed());
            } else if (sort.equals("priceUp")) {
                rows.sort(Comparator.comparingDouble(g -> g.get("price").getAsDouble()));
            } else if (sort.equals("priceDown")) {
                rows.sort(Comparator.comparingDouble((JsonObject g) -> g.get("price").getAsDouble()).reversed());
            }
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            return StandInServer.page(all, r.getInt("page", 1));
        });
        s.route("GET", "/api/good-show/{id}", r -> s.find("goods", r.id));
        s.route("POST", "/api/good-order", r -> {
            String user = s.user(r);
            JsonObject order = priced(s, r);
            JsonObject address = null;
            for (JsonElement e : mine(s, user)) {
                if (e.getAsJsonObject().get("is_default").getAsInt() == 1) {
                    address = e.getAsJsonObject();
                }
            }
            order.add("address", address);
            return order;
        });
        s.route("POST", "/api/submit-good-order", r -> {
            String user = s.user(r);
            JsonObject address = StandInServer.findBy(mine(s, user), "id", r.get("address_id"));
            if (address == null) {
                throw new StandInServer.Fail(400, "请先选择收货地址");
            }
            int payType = r.getInt("payType", 0);
            if (payType != 1 && payType != 2) {
                throw new StandInServer.Fail(400, "请选择支付方式");
            }
            JsonObject priced = priced(s, r);
            JsonArray orders = s.list("orders");
            long id = StandInServer.nextId(orders);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("user", user);
            o.addProperty("status", 0);
            o.addProperty("order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id));
            o.addProperty("order_status_name", "待付款");
            o.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            o.addProperty("order_amount", priced.get("totalPrice").getAsString());
            // OrderDetailActivity labels payment_type 1 支付宝 and 2 微信; the app sends payType 1 WeChat, 2 Alipay.
            o.addProperty("payment_type", payType == 2 ? 1 : 2);
            o.addProperty("reciver_name", address.get("name").getAsString());
            o.addProperty("reciver_mobile", address.get("mobile").getAsString());
            o.addProperty("reciver_info", address.get("area_info").getAsString() + address.get("address").getAsString());
            o.addProperty("shipping_code", "");
            JsonArray lines = new JsonArray();
            for (JsonElement e : priced.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.add("title", g.get("title"));
                line.add("price", g.get("price"));
                line.addProperty("number", g.get("number").getAsString());
                line.add("thumb", g.get("thumb"));
                lines.add(line);
            }
            o.add("good", lines);
            orders.add(o);
            String sn = o.get("order_sn").getAsString();
            // The order string has no app_id, method or biz_content, and its sign is an MD5 hex of
            // the order number alone; an order string from a real Alipay merchant backend carries
            // those fields and an RSA signature made with the merchant's key, which Alipay
            // verifies.
            if (payType == 2) {
                // An Alipay order string; the app hands it to PayTask.
                return new com.google.gson.JsonPrimitive("out_trade_no=" + sn + "&total_amount=" + o.get("order_amount").getAsString()
                        + "&subject=配件订单&sign=" + sign(sn));
            }
            // Here the prepayId is made locally from the order number, partnerId is a fixed
            // string, there is no appId, and sign is an MD5 of the order number plus nonce. Real
            // WeChat Pay app parameters carry a prepay id returned by WeChat's unified order call,
            // the merchant's own app id and partner id, and a signature over all the parameters
            // made with the merchant's key.
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerId", "stand-in-partner");
            wx.addProperty("prepayId", "wx" + sn);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", sign(sn + wx.get("nonceStr").getAsString()));
            return wx;
        });
    }

    /** The user's rows of "addresses". */
    private static JsonArray mine(StandInServer s, String user) {
        return StandInServer.filter(s.list("addresses"), a -> user.equals(a.get("user").getAsString()));
    }

    /** goodArr ({"goodsId": number, ...}) priced: goods lines (GoodsOrderBean.GoodsBean) and totalPrice. */
    private static JsonObject priced(StandInServer s, StandInServer.Req r) throws StandInServer.Fail {
        JsonObject arr;
        try {
            arr = JsonParser.parseString(StandInServer.need(r, "goodArr")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StandInServer.Fail(400, "商品数据错误");
        }
        if (arr.size() == 0) {
            throw new StandInServer.Fail(400, "请先选择商品");
        }
        BigDecimal total = BigDecimal.ZERO;
        JsonArray goods = new JsonArray();
        for (Map.Entry<String, JsonElement> en : arr.entrySet()) {
            JsonObject g = s.find("goods", Long.parseLong(en.getKey()));
            int number = en.getValue().getAsInt();
            if (number < 1) {
                throw new StandInServer.Fail(400, "商品数量不能小于1");
            }
            JsonObject line = new JsonObject();
            line.add("id", g.get("id"));
            line.add("title", g.get("title"));
            line.add("price", g.get("price"));
            line.addProperty("number", number);
            line.add("thumb", g.get("thumb"));
            goods.add(line);
            total = total.add(new BigDecimal(g.get("price").getAsString()).multiply(BigDecimal.valueOf(number)));
        }
        JsonObject order = new JsonObject();
        order.addProperty("totalPrice", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        order.add("goods", goods);
        return order;
    }

    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
