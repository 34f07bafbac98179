/*
 * Backend replacement (stand-in for the shop's member API): the splash and home page (adverts, services, sale
 * goods, cities), the store page, the version check, the cart badge and the share text.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * register() binds each action name, and two names to one shared handler for the share text, to an
 * anonymous handler that reads the stored adverts, goods, carts, favourites, categories and
 * settings and wraps its answer with Reply.ok or Reply.fail. Most handlers first pick the
 * supermarket with LocationActions.localDealer and fill in its dealer_id where an entry names
 * none. The sale goods list and the store page share one path: goodsOf filters the goods by
 * dealer_id or a dealers array, onSale keeps the promotions, and goodsBean shapes each item,
 * adding the member's cart count and favourite flag. storePage also writes the chosen dealer_id
 * into the member object that q.member() returned.
 */
class HomeActions {
    private static final String[] SALE_GOODS_FIELDS = {"goods_id", "goods_name", "shop_price_unit", "size", "prompt",
            "lowest_sales", "shop_price", "is_collection", "cart_num", "goods_content", "activity_status", "show_detail",
            "show_detail_name", "show_detail_url", "cart_nums", "show_type", "is_promotion_url", "total_scale", "new_size",
            "unit_measure", "num_title", "old_price", "slider_type", "main_img", "activity_img", "promotion", "dealer_id"};
    private static final String[] INTERNAL_GOODS_FIELDS = {"goods_id", "name", "goods_name", "total_scale", "unit_measure",
            "size", "new_size", "main_img", "shop_price", "old_price", "is_collection", "slider_type", "num_title",
            "highest_sales", "activity_img", "activity_status", "cart_num", "lowest_sales", "shop_price_unit",
            "goods_description", "is_promotion_url", "promotion", "prompt", "show_detail", "show_detail_name",
            "show_detail_url", "show_type"};

    static void register() {
        ShopServer.register("MealerIndexAd", new Action() {
            public Object run(Req q) {
                JsonObject data = new JsonObject();
                data.add("ad", adverts(q.str("ad_id"), q.str("dealer_id"), null));
                return Reply.ok(q, data);
            }
        });
        ShopServer.register("AdMessageNew", new Action() {
            public Object run(Req q) {
                JsonObject data = new JsonObject();
                data.add("ad", adverts(q.str("ad_id"), "", LocationActions.localDealer(q)));
                return Reply.ok(q, data);
            }
        });
        ShopServer.register("BusinessIndexSaleAd", new Action() {
            public Object run(Req q) {
                JsonObject d = LocationActions.localDealer(q);
                JsonObject seed = Db.root.getAsJsonObject("sale_adverts");
                JsonObject data = new JsonObject();
                data.add("ad_one", withDealer(seed.getAsJsonArray("ad_one"), d));
                data.add("ad_two", withDealer(seed.getAsJsonArray("ad_two"), d));
                return Reply.ok(q, data);
            }
        });
        ShopServer.register("BusinessIndexService", new Action() {
            public Object run(Req q) {
                return Reply.ok(q, withDealer(Db.arr("services"), LocationActions.localDealer(q)));
            }
        });
        ShopServer.register("BusinessIndexSaleGood", new Action() {
            public Object run(Req q) {
                return saleGoods(q);
            }
        });
        ShopServer.register("SearchCity", new Action() {
            public Object run(Req q) {
                JsonObject data = new JsonObject();
                data.add("city", Db.arr("cities"));
                data.addProperty("weixin_show", "1");
                return Reply.ok(q, data);
            }
        });
        ShopServer.register("IsoAuthUpdate", new Action() {
            public Object run(Req q) {
                return version(q);
            }
        });
        ShopServer.register("ViewCartNum", new Action() {
            public Object run(Req q) {
                JsonObject member = q.member();
                if (member == null) {
                    return Reply.fail(q, "请先登录");
                }
                JsonObject r = Reply.ok(q);
                r.addProperty("cart_num", String.valueOf(cartCount(member, q.str("dealer_id"))));
                return r;
            }
        });
        Action share = new Action() {
            public Object run(Req q) {
                return share(q);
            }
        };
        ShopServer.register("MemberShareApi", share);
        ShopServer.register("MemberShare", share);
        ShopServer.register("MealerIndex", new Action() {
            public Object run(Req q) {
                return storePage(q);
            }
        });
        ShopServer.register("DealerIndexPoster", new Action() {
            public Object run(Req q) {
                JsonObject d = LocationActions.localDealer(q);
                JsonArray posters = new JsonArray();
                for (JsonElement e : withDealer(Db.arr("posters"), d)) {
                    JsonObject p = e.getAsJsonObject();
                    if (d == null || p.get("dealer_id").getAsString().equals(d.get("dealer_id").getAsString())) {
                        posters.add(p);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("poster", posters);
                return Reply.ok(q, data);
            }
        });
    }

    /**
     * The adverts of one position (ad_id): those of the asked supermarket and those of none; each names the
     * supermarket it leads to (the advert's own, the asked one, or the one serving the shopper).
     */
    static JsonArray adverts(String adId, String dealerId, JsonObject serving) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Db.arr("adverts")) {
            JsonObject a = e.getAsJsonObject();
            String own = a.has("dealer_id") ? a.get("dealer_id").getAsString() : "";
            if (!a.get("ad_id").getAsString().equals(adId) || (own.length() > 0 && !own.equals(dealerId))) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String k : new String[]{"img", "url", "name", "show"}) {
                o.addProperty(k, a.get(k).getAsString());
            }
            String d = own.length() > 0 ? own : dealerId.length() > 0 ? dealerId
                    : serving != null ? serving.get("dealer_id").getAsString() : "";
            o.addProperty("dealer_id", d);
            out.add(o);
        }
        return out;
    }

    /** Copies of the seed entries, each naming the supermarket d where it names none. */
    private static JsonArray withDealer(JsonArray seed, JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.has("dealer_id")) {
                o.addProperty("dealer_id", d == null ? "" : d.get("dealer_id").getAsString());
            }
            out.add(o);
        }
        return out;
    }

    /** The number of rows in the member's cart at that supermarket. */
    static int cartCount(JsonObject member, String dealerId) {
        int n = 0;
        for (JsonObject c : Db.all("carts", "member_id", member.get("member_id").getAsString())) {
            if (s(c, "dealer_id").equals(dealerId)) {
                n++;
            }
        }
        return n;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static double price(JsonObject g, String k) {
        try {
            return Double.parseDouble(s(g, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The goods a supermarket sells (goods naming no supermarket are sold by all). */
    static List<JsonObject> goodsOf(String dealerId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Db.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonElement d = g.get("dealer_id");
            JsonElement ds = g.get("dealers");
            boolean sells = (d == null && ds == null)
                    || (d != null && d.isJsonPrimitive() && d.getAsString().equals(dealerId))
                    || (ds != null && ds.isJsonArray() && ds.getAsJsonArray().contains(new JsonPrimitive(dealerId)))
                    || (ds != null && ds.isJsonArray() && dealerId.matches("\\d+")
                        && ds.getAsJsonArray().contains(new JsonPrimitive(Integer.parseInt(dealerId))));
            if (sells) {
                out.add(g);
            }
        }
        return out;
    }

    /** A promotion: marked as one (activity_status "2"); goods with no such mark, when priced below their old price. */
    static boolean onSale(JsonObject g) {
        return g.has("activity_status") ? "2".equals(s(g, "activity_status")) : price(g, "old_price") > price(g, "shop_price");
    }

    /** The goods in the shape of a list bean with those fields, with the member's cart and favourite state. */
    private static JsonObject goodsBean(JsonObject g, String[] fields, String dealerId, JsonObject member, boolean contentArray) {
        JsonObject o = new JsonObject();
        for (String k : fields) {
            if (g.has(k) && g.get(k).isJsonPrimitive()) {
                o.addProperty(k, g.get(k).getAsString());
            }
        }
        String id = s(g, "goods_id");
        if (!o.has("goods_name")) {
            o.addProperty("goods_name", s(g, "name"));
        }
        String unit = s(g, "unit_measure");
        if (!o.has("shop_price_unit")) {
            o.addProperty("shop_price_unit", s(g, "shop_price") + (unit.length() > 0 ? "/" + unit : ""));
        }
        if (!o.has("new_size")) {
            o.addProperty("new_size", s(g, "size"));
        }
        if (!o.has("activity_status")) {
            o.addProperty("activity_status", onSale(g) ? "2" : "1");
        }
        if (!o.has("activity_img")) {
            o.addProperty("activity_img", "");
        }
        int inCart = 0;
        boolean fav = false;
        if (member != null) {
            String mid = member.get("member_id").getAsString();
            for (JsonObject c : Db.all("carts", "member_id", mid)) {
                if (s(c, "goods_id").equals(id) && s(c, "dealer_id").equals(dealerId)) {
                    inCart++;
                }
            }
            for (JsonObject f : Db.all("favourites", "member_id", mid)) {
                fav |= s(f, "goods_id").equals(id);
            }
        }
        o.addProperty("cart_num", String.valueOf(inCart));
        o.addProperty("is_collection", fav ? "2" : "1");
        JsonElement content = g.get("goods_content");
        if (content != null && !content.isJsonNull()) {
            if (contentArray) {
                if (content.isJsonArray()) {
                    o.add("goods_content", content);
                } else {
                    JsonArray a = new JsonArray();
                    a.add(content.getAsString());
                    o.add("goods_content", a);
                }
            } else {
                o.addProperty("goods_content", content.isJsonArray() ? join(content.getAsJsonArray()) : content.getAsString());
            }
        }
        return o;
    }

    private static String join(JsonArray a) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : a) {
            b.append(b.length() > 0 ? " " : "").append(e.getAsString());
        }
        return b.toString();
    }

    /** The name of the category a goods item belongs to, or "". */
    private static String className(JsonObject g) {
        String cid = s(g, "class_id");
        for (JsonElement e : Db.arr("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (cid.length() > 0 && (cid.equals(s(c, "id")) || cid.equals(s(c, "class_id")))) {
                String n = s(c, "name");
                return n.length() > 0 ? n : s(c, "class_name");
            }
        }
        return "";
    }

    /** The home page's sale goods of the supermarket, grouped by category. */
    static JsonObject saleGoods(Req q) {
        JsonObject d = LocationActions.localDealer(q);
        if (d == null) {
            return Reply.fail(q, "暂无超市");
        }
        String dealerId = d.get("dealer_id").getAsString();
        JsonObject member = q.member();
        String title = Db.root.get("sale_goods_title").getAsString();
        Map<String, JsonArray> groups = new LinkedHashMap<String, JsonArray>();
        for (JsonObject g : goodsOf(dealerId)) {
            if (onSale(g)) {
                String name = className(g);
                if (name.length() == 0) {
                    name = title;
                }
                if (!groups.containsKey(name)) {
                    groups.put(name, new JsonArray());
                }
                JsonObject item = goodsBean(g, SALE_GOODS_FIELDS, dealerId, member, false);
                item.addProperty("dealer_id", dealerId);
                groups.get(name).add(item);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("more", "更多");
            o.addProperty("h5_url", Db.root.getAsJsonObject("share").get("url").getAsString());
            o.addProperty("h5_title", e.getKey());
            o.add("list", e.getValue());
            data.add(o);
        }
        return Reply.ok(q, data);
    }

    /** Numeric comparison of versions ("1.2" < "1.10"). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int r = i < y.length ? parse(y[i]) : 0;
            if (p != r) {
                return p < r ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The version check: the latest version, offered (is_pop "1") when the client's version_number is older. */
    static JsonObject version(Req q) {
        JsonObject v = Db.root.getAsJsonObject("version");
        if (!s(v, "app_type").equals(q.str("app_type"))) {
            return Reply.fail(q, "未知的终端类型");
        }
        String client = q.str("version_number");
        boolean older = client.length() > 0 && compareVersions(client, s(v, "version")) < 0;
        JsonObject r = Reply.ok(q);
        r.addProperty("app_type", s(v, "app_type"));
        r.addProperty("version", s(v, "version"));
        r.addProperty("is_pop", older ? "1" : "2");
        r.addProperty("isForce", s(v, "isForce"));
        r.addProperty("description", s(v, "description"));
        r.addProperty("version_download", s(v, "version_download"));
        r.addProperty("mapType", v.get("mapType").getAsInt());
        return r;
    }

    /** Share text, picture and link for the member, or for one of the member's orders. */
    static JsonObject share(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return Reply.fail(q, "请先登录");
        }
        JsonObject sh = Db.root.getAsJsonObject("share");
        String mid = member.get("member_id").getAsString();
        String url = s(sh, "url") + "?member_id=" + mid + "&share_type=" + q.str("share_type");
        String title = s(sh, "title");
        String orderSn = q.str("order_sn");
        if (orderSn.length() > 0) {
            JsonObject order = Db.find("orders", "order_sn", orderSn);
            if (order == null || !s(order, "member_id").equals(mid)) {
                return Reply.fail(q, "订单不存在");
            }
            JsonObject d = LocationActions.dealer(s(order, "dealer_id"));
            title = String.format(s(sh, "order_title"), d == null ? "优选超市" : s(d, "dealer_name"));
            url += "&order_sn=" + orderSn;
        }
        JsonObject data = new JsonObject();
        data.addProperty("share_title", title);
        data.addProperty("share_content", s(sh, "content"));
        data.addProperty("share_img", s(sh, "img"));
        data.addProperty("share_url", url);
        return Reply.ok(q, data);
    }

    /** A category as the SupermarketProducy bean reads it, with its sub-categories. */
    private static JsonObject classBean(JsonObject c, List<JsonObject> subs) {
        JsonObject o = new JsonObject();
        String id = s(c, "id").length() > 0 ? s(c, "id") : s(c, "class_id");
        String name = s(c, "name").length() > 0 ? s(c, "name") : s(c, "class_name");
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("img", s(c, "img"));
        o.addProperty("url", s(c, "url"));
        o.addProperty("activity_status", s(c, "activity_status").length() > 0 ? s(c, "activity_status") : "1");
        o.addProperty("activity_img", s(c, "activity_img"));
        JsonArray data = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonObject sc : subs) {
            JsonObject p = new JsonObject();
            p.addProperty("id", s(sc, "id").length() > 0 ? s(sc, "id") : s(sc, "class_id"));
            String n = s(sc, "name").length() > 0 ? s(sc, "name") : s(sc, "class_name");
            p.addProperty("name", n);
            p.addProperty("two_name", n);
            p.addProperty("img", s(sc, "img"));
            p.addProperty("activity_status", "1");
            p.addProperty("activity_img", "");
            data.add(p);
            names.append(names.length() > 0 ? " " : "").append(n);
        }
        o.addProperty("last_name", s(c, "last_name").length() > 0 ? s(c, "last_name") : names.toString());
        o.add("data", data);
        return o;
    }

    /** The top-level categories, each with its children (by parent_id, or listed inside it). */
    private static JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Db.arr("categories")) {
            JsonObject c = e.getAsJsonObject();
            String parent = s(c, "parent_id");
            if (parent.length() > 0 && !"0".equals(parent)) {
                continue;
            }
            String id = s(c, "id").length() > 0 ? s(c, "id") : s(c, "class_id");
            List<JsonObject> subs = new ArrayList<JsonObject>();
            for (String k : new String[]{"children", "child", "data", "third_class"}) {
                if (c.has(k) && c.get(k).isJsonArray()) {
                    for (JsonElement x : c.getAsJsonArray(k)) {
                        subs.add(x.getAsJsonObject());
                    }
                }
            }
            for (JsonElement x : Db.arr("categories")) {
                if (id.length() > 0 && id.equals(s(x.getAsJsonObject(), "parent_id"))) {
                    subs.add(x.getAsJsonObject());
                }
            }
            out.add(classBean(c, subs));
        }
        return out;
    }

    /** The store page of a supermarket: banner, promotions, categories and the member's cart count there. */
    static JsonObject storePage(Req q) {
        JsonObject d = LocationActions.localDealer(q);
        if (d == null) {
            return Reply.fail(q, "暂无超市");
        }
        String dealerId = d.get("dealer_id").getAsString();
        JsonObject member = q.member();
        if (member != null) {
            member.addProperty("dealer_id", dealerId);
        }
        JsonArray sale = new JsonArray();
        for (JsonObject g : goodsOf(dealerId)) {
            if (onSale(g)) {
                sale.add(goodsBean(g, INTERNAL_GOODS_FIELDS, dealerId, member, true));
            }
        }
        JsonObject data = new JsonObject();
        data.add("top_ad", adverts("1", dealerId, d));
        data.addProperty("cart_num", String.valueOf(member == null ? 0 : cartCount(member, dealerId)));
        data.addProperty("sale_title", Db.root.get("sale_goods_title").getAsString());
        data.addProperty("sale_class_name", "");
        data.add("new_goods_list", sale);
        data.add("new_class", categories());
        return Reply.ok(q, data);
    }
}
