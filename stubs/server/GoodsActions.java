/*
 * Backend replacement (stand-in for the shop's member API): categories, goods lists, goods detail, the
 * goods' kind on adding to the cart, adding to the cart, search and favourites. Goods, categories, brands
 * and hot words come from seed-goods.json; cart rows and favourites are kept in Db.
 *
 * AddCart serves three callers of the app: the spec and weight pickers add an amount (their requests carry
 * ploy_type), the cart's +/- buttons set the row's new quantity (no ploy_type), and the spec picker's tap on
 * another spec asks for that spec's data (no weight at all), which leaves the cart unchanged.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class GoodsActions {
    static final int PAGE_SIZE = 10;

    static void register() {
        ShopServer.register("DealerCategoryList", new Action() {
            public Object run(Req q) {
                return categoryList(q);
            }
        });
        ShopServer.register("DealerClassList", new Action() {
            public Object run(Req q) {
                return classList(q);
            }
        });
        ShopServer.register("InternalGoodsListNew", new Action() {
            public Object run(Req q) {
                return goodsList(q);
            }
        });
        ShopServer.register("CheckGoodsType", new Action() {
            public Object run(Req q) {
                return checkGoodsType(q);
            }
        });
        ShopServer.register("AddCart", new Action() {
            public Object run(Req q) {
                return addCart(q);
            }
        });
        ShopServer.register("GoodsDetail", new Action() {
            public Object run(Req q) {
                return detail(q);
            }
        });
        ShopServer.register("SearchHot", new Action() {
            public Object run(Req q) {
                JsonObject data = new JsonObject();
                data.add("search_hot", hotWords(dealerId(q)));
                return Reply.ok(q, data);
            }
        });
        ShopServer.register("SearchAutowords", new Action() {
            public Object run(Req q) {
                return autoWords(q);
            }
        });
        ShopServer.register("SearchNameList", new Action() {
            public Object run(Req q) {
                return nameList(q);
            }
        });
        ShopServer.register("SearchNameGoodsList", new Action() {
            public Object run(Req q) {
                return searchGoods(q);
            }
        });
        ShopServer.register("CollectGoodsAdd", new Action() {
            public Object run(Req q) {
                return collect(q, true);
            }
        });
        ShopServer.register("CollectGoodsDelete", new Action() {
            public Object run(Req q) {
                return collect(q, false);
            }
        });
        ShopServer.register("MyColleGood", new Action() {
            public Object run(Req q) {
                return favourites(q);
            }
        });
        ShopServer.register("MyColleGoodDel", new Action() {
            public Object run(Req q) {
                return deleteFavourites(q);
            }
        });
        ShopServer.register("BrandSession", new Action() {
            public Object run(Req q) {
                return brandGoods(q);
            }
        });
    }

    // ---- helpers shared by the cart, order and personal-centre actions ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : "";
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v + 1e-9);
    }

    /** A refusal the app shows: type 2 (the screens' error type) with is_pop_message "2". */
    static JsonObject refuse(Req q, String message) {
        JsonObject r = Reply.fail(q, message);
        r.addProperty("type", 2);
        r.addProperty("is_pop_message", "2");
        return r;
    }

    /** A success whose message the app pops up. */
    static JsonObject okPop(Req q, String message) {
        JsonObject r = Reply.ok(q);
        r.addProperty("message", message);
        r.addProperty("is_pop_message", "2");
        return r;
    }

    static String memberId(JsonObject member) {
        return s(member, "member_id");
    }

    /** The supermarket the request names, else the member's last one; "" if none. */
    static String dealerId(Req q) {
        String id = q.str("dealer_id").trim();
        if (id.length() > 0 && !"null".equals(id) && !"0".equals(id) && LocationActions.dealer(id) != null) {
            return id;
        }
        JsonObject m = q.member();
        if (m != null && LocationActions.dealer(s(m, "dealer_id")) != null) {
            return s(m, "dealer_id");
        }
        return "";
    }

    /** The advert position the request asks for (adv_type, the store's banners "1" by default). */
    static String advType(Req q) {
        return q.str("adv_type").length() > 0 ? q.str("adv_type") : "1";
    }

    static String dealerName(String dealerId) {
        return s(LocationActions.dealer(dealerId), "dealer_name");
    }

    static JsonObject goods(String id) {
        return id.length() == 0 ? null : Db.find("goods", "goods_id", id);
    }

    static boolean sells(JsonObject g, String dealerId) {
        for (JsonElement e : g.getAsJsonArray("dealers")) {
            if (e.getAsString().equals(dealerId)) {
                return true;
            }
        }
        return false;
    }

    /** Sold by the supermarket and in stock. */
    static boolean onShelf(JsonObject g, String dealerId) {
        return g != null && sells(g, dealerId) && d(g, "stock") > 0;
    }

    static boolean weighed(JsonObject g) {
        return "3".equals(s(g, "show_type"));
    }

    static boolean promo(JsonObject g) {
        return "2".equals(s(g, "activity_status"));
    }

    static String unitPrice(JsonObject g) {
        return "￥" + s(g, "shop_price") + "/" + s(g, "unit_measure");
    }

    /** A weight in jin as the app writes it: 2.3 -> "2斤3两". */
    static String weightText(double w) {
        long liang = Math.round(w * 10);
        return (liang / 10) + "斤" + (liang % 10) + "两";
    }

    static String amountText(JsonObject g, double num) {
        return weighed(g) ? weightText(num) : String.valueOf(Math.round(num));
    }

    static JsonObject cartRow(JsonObject member, String dealerId, String goodsId) {
        for (JsonObject c : Db.all("carts", "member_id", memberId(member))) {
            if (s(c, "dealer_id").equals(dealerId) && s(c, "goods_id").equals(goodsId)) {
                return c;
            }
        }
        return null;
    }

    static String cartNum(JsonObject member, String dealerId) {
        return String.valueOf(member == null ? 0 : HomeActions.cartCount(member, dealerId));
    }

    static boolean favourite(JsonObject member, String goodsId) {
        if (member == null) {
            return false;
        }
        for (JsonObject f : Db.all("favourites", "member_id", memberId(member))) {
            if (s(f, "goods_id").equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    /** A top-level category with its children, or null. */
    static JsonObject category(String id) {
        for (JsonElement e : Db.arr("categories")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the goods belongs to the class (a top-level category or one of its children). */
    static boolean inClass(JsonObject g, String classId) {
        String cid = s(g, "class_id");
        if (cid.equals(classId)) {
            return true;
        }
        JsonObject c = category(classId);
        if (c != null) {
            for (JsonElement x : c.getAsJsonArray("children")) {
                if (s(x.getAsJsonObject(), "id").equals(cid)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String brandName(String brandId) {
        return s(Db.find("brands", "brand_id", brandId), "name");
    }

    /** The goods as the list beans read it (InternalGoods and its kin). */
    static JsonObject listItem(JsonObject g, String dealerId, JsonObject member) {
        JsonObject o = new JsonObject();
        String id = s(g, "goods_id");
        for (String k : new String[]{"goods_id", "goods_name", "unit_measure", "size", "main_img", "shop_price", "old_price",
                "activity_status", "lowest_sales", "goods_description", "prompt", "show_type"}) {
            o.addProperty(k, s(g, k));
        }
        o.addProperty("name", s(g, "goods_name"));
        o.addProperty("new_size", s(g, "size"));
        o.addProperty("shop_price_unit", unitPrice(g));
        o.addProperty("activity_img", promo(g) ? imgUrl("goods-promo.png") : "");
        o.addProperty("highest_sales", s(g, "stock"));
        o.addProperty("total_scale", "已售" + s(g, "sales"));
        o.addProperty("num_title", promo(g) ? "特价" : "");
        JsonObject row = member == null ? null : cartRow(member, dealerId, id);
        o.addProperty("cart_num", row == null ? "0" : amountText(g, d(row, "num")));
        o.addProperty("cart_nums", row == null ? "0" : amountText(g, d(row, "num")));
        o.addProperty("is_collection", favourite(member, id) ? "2" : "1");
        JsonArray content = new JsonArray();
        content.add(s(g, "goods_description"));
        o.add("goods_content", content);
        o.addProperty("is_promotion_url", "");
        o.addProperty("promotion", promo(g) ? "特价" : "");
        o.addProperty("show_detail", "1");
        o.addProperty("show_detail_name", "商品详情");
        o.addProperty("show_detail_url", "");
        o.addProperty("slider_type", "");
        o.addProperty("dealer_id", dealerId);
        return o;
    }

    static String imgUrl(String file) {
        return Db.root.get("server_url").getAsString() + "/files/" + file;
    }

    /** The goods as CheckGoodsType reads it: price, minimum sale, stock and its specs. */
    static JsonObject typeData(JsonObject g, String dealerId, JsonObject member) {
        JsonObject o = new JsonObject();
        String id = s(g, "goods_id");
        for (String k : new String[]{"goods_id", "goods_name", "main_img", "show_type", "shop_price", "unit_measure",
                "activity_status", "lowest_sales"}) {
            o.addProperty(k, s(g, k));
        }
        o.addProperty("shop_price_unit", unitPrice(g));
        o.addProperty("activity_img", promo(g) ? imgUrl("goods-promo.png") : "");
        o.addProperty(weighed(g) ? "total_weight" : "total_num", s(g, "stock"));
        o.addProperty("cart_num", cartNum(member, dealerId));
        JsonArray specs = new JsonArray();
        String group = s(g, "spec_group");
        if (group.length() > 0) {
            for (JsonObject v : Db.all("goods", "spec_group", group)) {
                if (sells(v, dealerId)) {
                    JsonObject c = new JsonObject();
                    c.addProperty("name", s(v, "spec_name"));
                    c.addProperty("goods_id", s(v, "goods_id"));
                    c.addProperty("tacitly", s(v, "goods_id").equals(id) ? "1" : "0");
                    c.addProperty("is_jump", d(v, "stock") > 0 ? "1" : "2");
                    c.addProperty("img", s(v, "main_img"));
                    specs.add(c);
                }
            }
        }
        o.addProperty("size_name", specs.size() > 0 ? "规格" : "");
        o.add("goods_size", specs);
        o.addProperty("color_name", "");
        o.add("goods_color", new JsonArray());
        return o;
    }

    static List<JsonObject> page(List<JsonObject> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<JsonObject>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static int pages(int count) {
        return Math.max(1, (count + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    // ---- categories ----

    /** The supermarket's categories that hold goods it sells. */
    static List<JsonObject> categoriesOf(String dealerId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        List<JsonObject> sold = HomeActions.goodsOf(dealerId);
        for (JsonElement e : Db.arr("categories")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonObject g : sold) {
                if (inClass(g, s(c, "id"))) {
                    out.add(c);
                    break;
                }
            }
        }
        return out;
    }

    static JsonArray children(JsonObject c, String dealerId) {
        JsonArray out = new JsonArray();
        List<JsonObject> sold = HomeActions.goodsOf(dealerId);
        for (JsonElement x : c.getAsJsonArray("children")) {
            JsonObject ch = x.getAsJsonObject();
            int n = 0;
            boolean sale = false;
            for (JsonObject g : sold) {
                if (s(g, "class_id").equals(s(ch, "id"))) {
                    n++;
                    sale |= promo(g);
                }
            }
            if (n > 0) {
                JsonObject p = new JsonObject();
                p.addProperty("id", s(ch, "id"));
                p.addProperty("name", s(ch, "name"));
                p.addProperty("img", s(c, "img"));
                p.addProperty("two_name", n + "种商品");
                p.addProperty("activity_status", sale ? "2" : "1");
                p.addProperty("activity_img", sale ? imgUrl("goods-promo.png") : "");
                out.add(p);
            }
        }
        return out;
    }

    static JsonArray promotionsOf(String dealerId) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Db.all("promotions", "dealer_id", dealerId)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", "promotion");
            o.addProperty("name", s(p, "name"));
            o.addProperty("img", s(p, "img"));
            o.addProperty("url", s(p, "url"));
            o.addProperty("last_name", "");
            o.add("data", new JsonArray());
            out.add(o);
        }
        return out;
    }

    /**
     * DealerCategoryList: the groups on the left (with "promotion" when the supermarket has promotions) and, on
     * the right, one entry per group in the same order, the chosen group's (class_id, else the first) with its
     * child classes; for the promotion group the right-hand list is the promotions themselves.
     */
    static JsonObject categoryList(Req q) {
        String dealerId = dealerId(q);
        if (dealerId.length() == 0) {
            return refuse(q, "请先选择超市");
        }
        String classId = q.str("class_id");
        List<JsonObject> cats = categoriesOf(dealerId);
        String chosen = category(classId) != null ? classId : cats.isEmpty() ? "" : s(cats.get(0), "id");
        JsonArray groups = new JsonArray();
        JsonArray data = new JsonArray();
        for (JsonObject c : cats) {
            JsonObject b = new JsonObject();
            b.addProperty("id", s(c, "id"));
            b.addProperty("name", s(c, "name"));
            b.addProperty("isChick", s(c, "id").equals(classId));
            groups.add(b);
            JsonObject sp = new JsonObject();
            sp.addProperty("id", s(c, "id"));
            sp.addProperty("name", s(c, "name"));
            sp.addProperty("img", s(c, "img"));
            sp.addProperty("last_name", s(c, "last_name"));
            sp.addProperty("url", "");
            sp.addProperty("activity_status", "1");
            sp.addProperty("activity_img", "");
            sp.add("data", s(c, "id").equals(chosen) ? children(c, dealerId) : new JsonArray());
            data.add(sp);
        }
        JsonArray promotions = promotionsOf(dealerId);
        if (promotions.size() > 0) {
            JsonObject b = new JsonObject();
            b.addProperty("id", "promotion");
            b.addProperty("name", "促销活动");
            b.addProperty("isChick", "promotion".equals(classId));
            groups.add(b);
            if ("promotion".equals(classId)) {
                data = promotions;
            }
        }
        JsonObject r = Reply.ok(q, data);
        r.add("primary_class", groups);
        return r;
    }

    /** DealerClassList: the class overview of a supermarket with its banners and the special-offer row. */
    static JsonObject classList(Req q) {
        String dealerId = dealerId(q);
        if (dealerId.length() == 0) {
            return refuse(q, "请先选择超市");
        }
        JsonArray data = new JsonArray();
        List<JsonObject> sold = HomeActions.goodsOf(dealerId);
        for (JsonObject c : categoriesOf(dealerId)) {
            boolean sale = false;
            for (JsonObject g : sold) {
                sale |= promo(g) && inClass(g, s(c, "id"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "id"));
            o.addProperty("name", s(c, "name"));
            o.addProperty("last_name", s(c, "last_name"));
            o.addProperty("img", s(c, "img"));
            o.addProperty("activity_status", sale ? "2" : "1");
            o.addProperty("activity_img", sale ? imgUrl("goods-promo.png") : "");
            o.add("data", children(c, dealerId));
            data.add(o);
        }
        int offers = 0;
        for (JsonObject g : sold) {
            if (promo(g)) {
                offers++;
            }
        }
        JsonObject special = new JsonObject();
        special.addProperty("show", offers > 0 ? "1" : "2");
        special.addProperty("name", "特价专区");
        special.addProperty("last_name", offers + "种特价商品");
        special.addProperty("img", imgUrl("goods-promo.png"));
        JsonObject r = Reply.ok(q, data);
        r.add("top_ad", HomeActions.adverts(GoodsActions.advType(q), dealerId, null));
        r.add("special", special);
        return r;
    }

    // ---- goods lists ----

    static boolean nameMatches(JsonObject g, String keyword) {
        String k = keyword.trim().toLowerCase();
        return k.length() == 0 || s(g, "goods_name").toLowerCase().contains(k);
    }

    static JsonArray priceChoices() {
        JsonArray values = new JsonArray();
        String[][] ranges = {{"", "全部价格"}, {"0-10", "10元以下"}, {"10-50", "10-50元"}, {"50-", "50元以上"}};
        for (String[] r : ranges) {
            JsonObject v = new JsonObject();
            v.addProperty("choose_key", r[0]);
            v.addProperty("choose_name", r[1]);
            values.add(v);
        }
        return values;
    }

    static boolean inPrice(JsonObject g, String range) {
        if (range.length() == 0 || !range.contains("-")) {
            return true;
        }
        double p = d(g, "shop_price");
        String[] lr = range.split("-", -1);
        return (lr[0].length() == 0 || p >= Double.parseDouble(lr[0])) && (lr[1].length() == 0 || p < Double.parseDouble(lr[1]));
    }

    /** The brand and price filters for a list of goods. */
    static JsonArray filters(List<JsonObject> goods, Req q) {
        JsonArray out = new JsonArray();
        JsonObject brand = new JsonObject();
        brand.addProperty("parameter_name", "brand_id");
        brand.addProperty("first_name", q.str("brand_id_key").length() > 0 ? q.str("brand_id_key") : "品牌");
        JsonArray values = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("choose_key", "");
        all.addProperty("choose_name", "全部品牌");
        values.add(all);
        List<String> seen = new ArrayList<String>();
        for (JsonObject g : goods) {
            String b = s(g, "brand_id");
            if (!seen.contains(b)) {
                seen.add(b);
                JsonObject v = new JsonObject();
                v.addProperty("choose_key", b);
                v.addProperty("choose_name", brandName(b));
                values.add(v);
            }
        }
        brand.add("parameter_value", values);
        out.add(brand);
        JsonObject price = new JsonObject();
        price.addProperty("parameter_name", "price");
        price.addProperty("first_name", q.str("price_key").length() > 0 ? q.str("price_key") : "价格");
        price.add("parameter_value", priceChoices());
        out.add(price);
        return out;
    }

    static void sortBySales(List<JsonObject> list) {
        Collections.sort(list, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(d(b, "sales"), d(a, "sales"));
            }
        });
    }

    /**
     * InternalGoodsListNew: the goods of a class (class_id), of a keyword (goods_name) or the special offers
     * (class_status 3 or activity_status 2) at a supermarket, with the brand and price filters, ten to a page.
     */
    static JsonObject goodsList(Req q) {
        String dealerId = dealerId(q);
        if (dealerId.length() == 0) {
            return refuse(q, "请先选择超市");
        }
        JsonObject member = q.member();
        String classId = q.str("class_id");
        boolean offers = "3".equals(q.str("class_status")) || "2".equals(q.str("activity_status"));
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject g : HomeActions.goodsOf(dealerId)) {
            if ((offers || classId.length() == 0 || inClass(g, classId)) && nameMatches(g, q.str("goods_name"))
                    && (!offers || promo(g))) {
                found.add(g);
            }
        }
        JsonArray select = filters(found, q);
        List<JsonObject> shown = new ArrayList<JsonObject>();
        for (JsonObject g : found) {
            if ((q.str("brand_id").length() == 0 || q.str("brand_id").equals(s(g, "brand_id"))) && inPrice(g, q.str("price"))) {
                shown.add(g);
            }
        }
        sortBySales(shown);
        int page = Math.max(1, q.num("page", 1));
        JsonArray data = new JsonArray();
        for (JsonObject g : page(shown, page)) {
            data.add(listItem(g, dealerId, member));
        }
        JsonArray classes = new JsonArray();
        JsonObject c = category(classId);
        if (c != null) {
            for (JsonElement x : children(c, dealerId)) {
                JsonObject gc = new JsonObject();
                gc.addProperty("class_id", s(x.getAsJsonObject(), "id"));
                gc.addProperty("class_name", s(x.getAsJsonObject(), "name"));
                classes.add(gc);
            }
        }
        JsonObject ship = Db.root.getAsJsonObject("shipping");
        JsonObject r = Reply.ok(q, data);
        r.addProperty("is_top_show", "1");
        r.addProperty("is_top_show_content", "满" + money(d(ship, "free_over")) + "元免运费");
        r.addProperty("all_page", String.valueOf(pages(shown.size())));
        r.addProperty("currentpage", String.valueOf(page));
        r.addProperty("totalcount", String.valueOf(shown.size()));
        r.addProperty("cart_num", cartNum(member, dealerId));
        r.add("top_ad", HomeActions.adverts(GoodsActions.advType(q), dealerId, null));
        r.add("goods_class", classes);
        r.add("select_choose", select);
        return r;
    }

    /**
     * SearchNameGoodsList: goods whose name holds the keyword; sort 0 as listed, 1 price high to low, 2 price low
     * to high, 3 best selling; activity_status 0 all, 1 without the poster offers, 2 the poster offers only.
     */
    static JsonObject searchGoods(Req q) {
        String dealerId = dealerId(q);
        if (dealerId.length() == 0) {
            return refuse(q, "请先选择超市");
        }
        String keyword = q.str("goods_name").trim();
        if (keyword.length() == 0) {
            return refuse(q, "请输入要搜索的商品名");
        }
        JsonObject member = q.member();
        String status = q.str("activity_status");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject g : HomeActions.goodsOf(dealerId)) {
            if (nameMatches(g, keyword) && (!"1".equals(status) || !promo(g)) && (!"2".equals(status) || promo(g))) {
                found.add(g);
            }
        }
        final String sort = q.str("sort");
        if ("3".equals(sort)) {
            sortBySales(found);
        } else if ("1".equals(sort) || "2".equals(sort)) {
            Collections.sort(found, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    int c = Double.compare(d(a, "shop_price"), d(b, "shop_price"));
                    return "1".equals(sort) ? -c : c;
                }
            });
        }
        int page = Math.max(1, q.num("page", 1));
        JsonArray data = new JsonArray();
        for (JsonObject g : page(found, page)) {
            data.add(listItem(g, dealerId, member));
        }
        JsonObject r = Reply.ok(q, data);
        r.addProperty("allpage", String.valueOf(pages(found.size())));
        r.addProperty("cart_num", cartNum(member, dealerId));
        r.add("top_ad", HomeActions.adverts(GoodsActions.advType(q), dealerId, null));
        return r;
    }

    /** The seed's hot words, then the best sellers' names of the supermarket. */
    static JsonArray hotWords(String dealerId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Db.arr("hot_words")) {
            out.add(e.getAsString());
        }
        if (dealerId.length() > 0) {
            List<JsonObject> sold = HomeActions.goodsOf(dealerId);
            sortBySales(sold);
            for (int i = 0; i < sold.size() && out.size() < 12; i++) {
                out.add(s(sold.get(i), "goods_name"));
            }
        }
        return out;
    }

    /** SearchAutowords: the hot words and goods names that hold the typed keywords. */
    static JsonObject autoWords(Req q) {
        String k = q.str("keywords").trim().toLowerCase();
        JsonArray words = new JsonArray();
        if (k.length() > 0) {
            for (JsonElement e : hotWords("")) {
                if (e.getAsString().toLowerCase().contains(k)) {
                    words.add(e.getAsString());
                }
            }
            for (JsonElement e : Db.arr("goods")) {
                String name = s(e.getAsJsonObject(), "goods_name");
                if (name.toLowerCase().contains(k) && words.size() < 10 && !words.contains(new com.google.gson.JsonPrimitive(name))) {
                    words.add(name);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("auto_words", words);
        return Reply.ok(q, data);
    }

    /** SearchNameList: names of the supermarket's goods that hold the typed text, at most ten. */
    static JsonObject nameList(Req q) {
        String k = q.str("goods_name").trim().toLowerCase();
        JsonArray names = new JsonArray();
        for (JsonObject g : HomeActions.goodsOf(dealerId(q))) {
            String name = s(g, "goods_name");
            if (k.length() > 0 && name.toLowerCase().contains(k) && names.size() < 10) {
                names.add(name);
            }
        }
        JsonObject data = new JsonObject();
        data.add("goods_name_list", names);
        return Reply.ok(q, data);
    }

    // ---- detail, kind and adding to the cart ----

    static JsonObject detail(Req q) {
        String dealerId = dealerId(q);
        JsonObject g = goods(q.str("goods_id"));
        if (g == null || (dealerId.length() > 0 && !sells(g, dealerId))) {
            return refuse(q, "该商品不存在或已下架");
        }
        if (dealerId.length() == 0) {
            dealerId = g.getAsJsonArray("dealers").get(0).getAsString();
        }
        JsonObject member = q.member();
        JsonObject o = listItem(g, dealerId, member);
        JsonArray imgs = new JsonArray();
        imgs.add(s(g, "main_img"));
        o.add("show_img", imgs);
        o.addProperty("address", s(g, "address"));
        o.addProperty("param", "产地：" + s(g, "address") + "  规格：" + s(g, "size"));
        o.addProperty("goods_type", s(g, "class_id"));
        o.addProperty("low_discount", "");
        o.addProperty("is_show_spike", 0);
        o.addProperty("spike_time", "");
        o.addProperty("spike_good_stock", s(g, "stock"));
        o.addProperty("total_num", s(g, "stock"));
        o.addProperty("activity_name", promo(g) ? "特价" : "");
        o.remove("goods_content");
        return Reply.ok(q, o);
    }

    /** Checks before a cart change: a member, a supermarket that sells the goods, stock. Returns a refusal or null. */
    static JsonObject cartCheck(Req q, JsonObject member, String dealerId, JsonObject g) {
        if (member == null) {
            return refuse(q, "请先登录");
        }
        if (dealerId.length() == 0) {
            return refuse(q, "请先选择超市");
        }
        if (g == null || !sells(g, dealerId)) {
            return refuse(q, "找不到此商品，请刷新后重试");
        }
        if (d(g, "stock") <= 0) {
            return refuse(q, "该商品暂时缺货");
        }
        return null;
    }

    /** Sets the member's row of that goods to num (a quantity, or jin for weighed goods); adds the row if needed. */
    static JsonObject putRow(JsonObject member, String dealerId, JsonObject g, double num) {
        JsonObject row = cartRow(member, dealerId, s(g, "goods_id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("member_id", memberId(member));
            row.addProperty("dealer_id", dealerId);
            row.addProperty("cart_id", Db.nextId(""));
            row.addProperty("goods_id", s(g, "goods_id"));
            row.addProperty("added", Db.now());
            Db.arr("carts").add(row);
        }
        row.addProperty("num", Math.round(num * 10) / 10.0);
        row.addProperty("checked", true);
        return row;
    }

    /** The problem with that amount of the goods (below the minimum sale, above the stock), or null. */
    static String amountProblem(JsonObject g, double num) {
        double lowest = d(g, "lowest_sales");
        if (weighed(g)) {
            if (num <= 0) {
                return "请输入商品重量";
            }
            if (num + 1e-9 < lowest) {
                return "您购买的商品重量应不低于" + s(g, "lowest_sales") + "斤";
            }
        } else {
            if (num < 1 || num != Math.floor(num)) {
                return "请输入商品数量";
            }
            if (num < lowest) {
                return "您购买的商品数量应不低于起售数量" + s(g, "lowest_sales");
            }
        }
        if (num > d(g, "stock")) {
            return "库存不足，最多可购买" + amountText(g, d(g, "stock")) + s(g, "unit_measure");
        }
        return null;
    }

    /** The reply to a cart change, with the counts the add-to-cart beans and the cart's Response read. */
    static JsonObject cartReply(Req q, JsonObject member, String dealerId, JsonObject g, JsonObject row) {
        JsonObject r = Reply.ok(q);
        String num = row == null ? "0" : amountText(g, d(row, "num"));
        r.addProperty("cart_num", cartNum(member, dealerId));
        r.addProperty("cart_count", cartNum(member, dealerId));
        r.addProperty("cart_nums", num);
        r.addProperty("weight", weighed(g) && row != null ? s(row, "num") : "0");
        r.add("data", typeData(g, dealerId, member));
        return r;
    }

    /**
     * CheckGoodsType: answers by the goods' kind. Kind 1 goes into the cart at once (its minimum sale is
     * added); kind 2 needs a spec and a quantity, kind 3 a weight: their data opens the app's pickers.
     */
    static JsonObject checkGoodsType(Req q) {
        JsonObject member = q.member();
        String dealerId = dealerId(q);
        JsonObject g = goods(q.str("goods_id"));
        JsonObject problem = cartCheck(q, member, dealerId, g);
        if (problem != null) {
            return problem;
        }
        if ("1".equals(s(g, "show_type"))) {
            JsonObject row = cartRow(member, dealerId, s(g, "goods_id"));
            double num = (row == null ? 0 : d(row, "num")) + Math.max(1, d(g, "lowest_sales"));
            String p = amountProblem(g, num);
            if (p != null) {
                return refuse(q, p);
            }
            row = putRow(member, dealerId, g, num);
            return cartReply(q, member, dealerId, g, row);
        }
        return Reply.ok(q, typeData(g, dealerId, member));
    }

    /** AddCart: see the top of this file. */
    static JsonObject addCart(Req q) {
        JsonObject member = q.member();
        String dealerId = dealerId(q);
        JsonObject g = goods(q.str("goods_id"));
        JsonObject problem = cartCheck(q, member, dealerId, g);
        if (problem != null) {
            return problem;
        }
        boolean hasWeight = q.data.has("weight") || q.params.containsKey("weight");
        if (!hasWeight) {
            return Reply.ok(q, typeData(g, dealerId, member));
        }
        boolean add = q.data.has("ploy_type") || q.params.containsKey("ploy_type");
        double amount = weighed(g) ? q.dbl("weight", 0) : q.dbl("num", 0);
        JsonObject row = cartRow(member, dealerId, s(g, "goods_id"));
        String p = amountProblem(g, amount);
        if (p != null) {
            return refuse(q, p);
        }
        double num = add && row != null ? d(row, "num") + amount : amount;
        p = amountProblem(g, num);
        if (p != null) {
            return refuse(q, p);
        }
        row = putRow(member, dealerId, g, num);
        return cartReply(q, member, dealerId, g, row);
    }

    // ---- favourites ----

    static JsonObject collect(Req q, boolean add) {
        JsonObject member = q.member();
        if (member == null) {
            return refuse(q, "请先登录");
        }
        String id = q.str("goods_id");
        if (goods(id) == null) {
            return refuse(q, "找不到此商品，请刷新后重试");
        }
        JsonArray favs = Db.arr("favourites");
        for (int i = favs.size() - 1; i >= 0; i--) {
            JsonObject f = favs.get(i).getAsJsonObject();
            if (s(f, "member_id").equals(memberId(member)) && s(f, "goods_id").equals(id)) {
                favs.remove(i);
            }
        }
        if (add) {
            JsonObject f = new JsonObject();
            f.addProperty("member_id", memberId(member));
            f.addProperty("goods_id", id);
            f.addProperty("dealer_id", dealerId(q));
            f.addProperty("added", Db.now());
            favs.add(f);
        }
        JsonObject r = Reply.ok(q);
        r.addProperty("message", add ? "收藏成功" : "已取消收藏");
        return r;
    }

    /** MyColleGood: the member's favourite goods, newest first, each as sold by the supermarket it was kept at. */
    static JsonObject favourites(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return refuse(q, "请先登录");
        }
        List<JsonObject> favs = Db.all("favourites", "member_id", memberId(member));
        Collections.reverse(favs);
        JsonArray list = new JsonArray();
        for (JsonObject f : page(favs, Math.max(1, q.num("page", 1)))) {
            JsonObject g = goods(s(f, "goods_id"));
            String dealerId = s(f, "dealer_id").length() > 0 ? s(f, "dealer_id") : dealerId(q);
            JsonObject o = listItem(g, dealerId, member);
            JsonArray imgs = new JsonArray();
            imgs.add(s(g, "main_img"));
            o.add("show_img", imgs);
            boolean shelf = onShelf(g, dealerId);
            o.addProperty("is_show", shelf ? "1" : "2");
            o.addProperty("is_show_name", shelf ? "" : "已下架");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("goods", list);
        return Reply.ok(q, data);
    }

    static JsonObject deleteFavourites(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return refuse(q, "请先登录");
        }
        List<String> ids = new ArrayList<String>();
        for (String id : q.str("goods_id").split(",")) {
            if (id.trim().length() > 0) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            return refuse(q, "请选中要删除的商品");
        }
        JsonArray favs = Db.arr("favourites");
        int n = 0;
        for (int i = favs.size() - 1; i >= 0; i--) {
            JsonObject f = favs.get(i).getAsJsonObject();
            if (s(f, "member_id").equals(memberId(member)) && ids.contains(s(f, "goods_id"))) {
                favs.remove(i);
                n++;
            }
        }
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "已删除" + n + "件收藏商品");
        return r;
    }

    /** BrandSession: a brand's goods at the supermarket, with the class filter of those goods. */
    static JsonObject brandGoods(Req q) {
        String dealerId = dealerId(q);
        if (dealerId.length() == 0) {
            return refuse(q, "请先选择超市");
        }
        JsonObject member = q.member();
        String brand = q.str("brand_id");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject g : HomeActions.goodsOf(dealerId)) {
            if (brand.equals(s(g, "brand_id"))) {
                found.add(g);
            }
        }
        sortBySales(found);
        int page = Math.max(1, q.num("page", 1));
        JsonArray list = new JsonArray();
        for (JsonObject g : page(found, page)) {
            JsonObject o = listItem(g, dealerId, member);
            JsonArray imgs = new JsonArray();
            imgs.add(s(g, "main_img"));
            o.add("show_img", imgs);
            list.add(o);
        }
        JsonArray select = new JsonArray();
        JsonObject cls = new JsonObject();
        cls.addProperty("parameter_name", "class_id");
        cls.addProperty("first_name", "分类");
        JsonArray values = new JsonArray();
        List<String> seen = new ArrayList<String>();
        for (JsonObject g : found) {
            for (JsonObject c : categoriesOf(dealerId)) {
                if (inClass(g, s(c, "id")) && !seen.contains(s(c, "id"))) {
                    seen.add(s(c, "id"));
                    JsonObject v = new JsonObject();
                    v.addProperty("choose_key", s(c, "id"));
                    v.addProperty("choose_name", s(c, "name"));
                    values.add(v);
                }
            }
        }
        cls.add("parameter_value", values);
        select.add(cls);
        JsonObject data = new JsonObject();
        data.add("goods_list", list);
        data.add("select_choose", select);
        JsonObject count = new JsonObject();
        count.addProperty("currentPage", String.valueOf(page));
        count.addProperty("totalHits", String.valueOf(found.size()));
        count.addProperty("totalPageCount", String.valueOf(pages(found.size())));
        JsonObject r = Reply.ok(q, data);
        r.addProperty("is_pop_message", 1);
        r.add("count", count);
        r.addProperty("is_colle", "1");
        r.addProperty("brand_name", brandName(brand));
        return r;
    }

    static JsonObject parse(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
