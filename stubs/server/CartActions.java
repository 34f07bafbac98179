/*
 * Backend replacement (stand-in for the shop's member API): the member's cart (rows in Db "carts":
 * member_id, dealer_id, cart_id, goods_id, num = quantity or jin, checked, added) and the checkout summary.
 * Amounts are computed here from the goods' prices and the ticked rows: goods total; shipping fee from the
 * seed's rule (the fee, waived from free_over up); coupon (the member's best usable one unless another or
 * none is asked for); balance (used up to the amount left when asked for).
 */
package server;

import static server.GoodsActions.d;
import static server.GoodsActions.money;
import static server.GoodsActions.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CartActions {

    static void register() {
        ShopServer.register("NewViewCart", new Action() {
            public Object run(Req q) {
                return viewCart(q);
            }
        });
        ShopServer.register("CartNumUpdate", new Action() {
            public Object run(Req q) {
                return updateNum(q);
            }
        });
        ShopServer.register("CartChoose", new Action() {
            public Object run(Req q) {
                return choose(q);
            }
        });
        ShopServer.register("CartDelete", new Action() {
            public Object run(Req q) {
                return delete(q);
            }
        });
        ShopServer.register("OrderAffirm", new Action() {
            public Object run(Req q) {
                return affirm(q);
            }
        });
        ShopServer.register("OrderBonus", new Action() {
            public Object run(Req q) {
                return bonus(q);
            }
        });
        ShopServer.register("OrderAffirmTime", new Action() {
            public Object run(Req q) {
                return Reply.ok(q, days());
            }
        });
        ShopServer.register("SendTime", new Action() {
            public Object run(Req q) {
                if (q.member() == null) {
                    return GoodsActions.refuse(q, "请先登录");
                }
                return slot(q.str("time")) == null ? GoodsActions.refuse(q, "该时间段不可配送，请重新选择") : Reply.ok(q);
            }
        });
        ShopServer.register("PayTypeImg", new Action() {
            public Object run(Req q) {
                return payTypeImg(q);
            }
        });
        ShopServer.register("PayType", new Action() {
            public Object run(Req q) {
                JsonArray data = new JsonArray();
                JsonArray channels = payTypes().getAsJsonArray("channels");
                for (int i = 0; i < channels.size(); i++) {
                    JsonObject c = channels.get(i).getAsJsonObject().deepCopy();
                    c.addProperty("is_default", i == 0 ? "1" : "2");
                    data.add(c);
                }
                return Reply.ok(q, data);
            }
        });
        Action groups = new Action() {
            public Object run(Req q) {
                return checkedGoods(q, true);
            }
        };
        ShopServer.register("GoodsDetailedAndroid", groups);
        ShopServer.register("OrderAffirmGoodsList", new Action() {
            public Object run(Req q) {
                return checkedGoods(q, false);
            }
        });
    }


    static JsonObject payTypes() {
        return Db.root.getAsJsonObject("pay_types");
    }

    /** The member's cart rows at a supermarket, in the order they were added. */
    static List<JsonObject> rows(JsonObject member, String dealerId, boolean checkedOnly) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : Db.all("carts", "member_id", GoodsActions.memberId(member))) {
            if (s(c, "dealer_id").equals(dealerId) && (!checkedOnly || c.get("checked").getAsBoolean())) {
                out.add(c);
            }
        }
        return out;
    }

    /** The price of a row (price by quantity, or by jin for weighed goods). */
    static double amount(JsonObject g, double num) {
        return Math.round(d(g, "shop_price") * num * 100) / 100.0;
    }

    // ---- the cart ----

    static JsonObject goodsRow(JsonObject row, JsonObject g, String dealerId) {
        boolean weighed = GoodsActions.weighed(g);
        double num = d(row, "num");
        JsonObject o = new JsonObject();
        o.addProperty("is_status", GoodsActions.onShelf(g, dealerId) ? "1" : "2");
        o.addProperty("show", row.get("checked").getAsBoolean() ? "1" : "0");
        o.addProperty("cart_id", s(row, "cart_id"));
        o.addProperty("editShow", 2);
        for (String k : new String[]{"goods_id", "goods_name", "main_img", "activity_status", "lowest_sales", "old_price",
                "shop_price", "size", "unit_measure"}) {
            o.addProperty(k, s(g, k));
        }
        o.addProperty("activity_img", GoodsActions.promo(g) ? GoodsActions.imgUrl("goods-promo.png") : "");
        o.addProperty("activity_name", GoodsActions.promo(g) ? "特价" : "");
        o.addProperty("shop_price_unit", GoodsActions.unitPrice(g));
        o.addProperty("new_size", "小计：￥" + money(amount(g, num)));
        o.addProperty("kg_status", weighed ? "1" : "2");
        o.addProperty("goods_count", weighed ? "1" : String.valueOf((long) num));
        o.addProperty("goods_weight", weighed ? GoodsActions.weightText(num) : "0");
        return o;
    }

    static JsonArray activities(String dealerId) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Db.all("promotions", "dealer_id", dealerId)) {
            JsonObject a = new JsonObject();
            a.addProperty("activ_list_name", s(p, "name"));
            a.addProperty("activ_img", s(p, "img"));
            a.addProperty("activ_list_app", "5");
            a.addProperty("activ_list_h5", s(p, "url"));
            a.addProperty("jump_parameter", "");
            a.addProperty("is_activ", "1");
            out.add(a);
        }
        return out;
    }

    /** The totals of the ticked rows of the supermarket shown open in the cart. */
    static JsonObject totals(JsonObject member, String dealerId) {
        List<JsonObject> ticked = rows(member, dealerId, true);
        double goods = 0;
        int count = 0;
        for (JsonObject r : ticked) {
            JsonObject g = GoodsActions.goods(s(r, "goods_id"));
            if (GoodsActions.onShelf(g, dealerId)) {
                goods += amount(g, d(r, "num"));
                count++;
            }
        }
        JsonObject ship = Db.root.getAsJsonObject("shipping");
        double fee = count == 0 ? 0 : d(ship, "fee");
        double waived = goods >= d(ship, "free_over") ? fee : 0;
        boolean all = !rows(member, dealerId, false).isEmpty() && ticked.size() == rows(member, dealerId, false).size();
        JsonObject t = new JsonObject();
        t.addProperty("total_goods_count", String.valueOf(count));
        t.addProperty("goods_total", money(goods));
        t.addProperty("goods_totals", "￥" + money(goods));
        t.addProperty("goods_discount", "￥" + money(waived));
        t.addProperty("goods_estimate", "￥" + money(goods + fee - waived));
        t.addProperty("shipping_fee", money(fee));
        t.addProperty("rebate_money", "0.00");
        t.addProperty("all_choose", all ? "1" : "0");
        t.addProperty("cha_title", count > 0 && waived == 0 ? "再买￥" + money(d(ship, "free_over") - goods) + "免运费" : "");
        t.addProperty("service_time", s(LocationActions.dealer(dealerId), "time"));
        t.addProperty("ploy_id", "");
        t.addProperty("ploy_rebate", "0.00");
        t.addProperty("ploy_prompt", "");
        t.addProperty("ploy_show", "0");
        t.addProperty("ploy_img", "");
        return t;
    }

    /**
     * NewViewCart: the member's cart grouped by supermarket. The asked supermarket (else the first with goods)
     * is open (is_default "1") and the totals are those of its ticked rows.
     */
    static JsonObject viewCart(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        List<String> dealers = new ArrayList<String>();
        for (JsonObject c : Db.all("carts", "member_id", GoodsActions.memberId(member))) {
            if (!dealers.contains(s(c, "dealer_id"))) {
                dealers.add(s(c, "dealer_id"));
            }
        }
        String open = q.str("dealer_id");
        if (!dealers.contains(open)) {
            open = dealers.isEmpty() ? "" : dealers.get(0);
        } else {
            dealers.remove(open);
            dealers.add(0, open);
        }
        JsonArray list = new JsonArray();
        for (String dealerId : dealers) {
            List<JsonObject> rows = rows(member, dealerId, false);
            JsonArray groups = new JsonArray();
            boolean all = true;
            for (JsonObject r : rows) {
                JsonObject g = GoodsActions.goods(s(r, "goods_id"));
                all &= r.get("checked").getAsBoolean();
                JsonObject group = new JsonObject();
                group.addProperty("ploy_type", GoodsActions.onShelf(g, dealerId) ? "0" : "4");
                group.addProperty("ploy_id", "0");
                group.addProperty("goods_activ_name", "");
                group.addProperty("goods_activ_title", "");
                group.addProperty("goods_activ_h5", "");
                JsonArray items = new JsonArray();
                items.add(goodsRow(r, g, dealerId));
                group.add("goods_list", items);
                groups.add(group);
            }
            JsonObject nd = new JsonObject();
            nd.addProperty("dealer_id", dealerId);
            nd.addProperty("dealer_name", GoodsActions.dealerName(dealerId));
            nd.addProperty("dealer_num", String.valueOf(rows.size()));
            nd.addProperty("is_default", dealerId.equals(open) ? "1" : "0");
            nd.addProperty("all_choose", all ? "1" : "0");
            nd.addProperty("show", dealerId.equals(open) ? 1 : 0);
            nd.addProperty("editShow", 2);
            JsonArray acts = activities(dealerId);
            nd.add("activ_list", acts);
            nd.addProperty("activ_list_title", acts.size() > 0 ? "本店活动" : "");
            nd.add("dealer_goods_list", groups);
            list.add(nd);
        }
        JsonObject data = new JsonObject();
        data.add("total_message", totals(member, open));
        data.add("goods_list", list);
        return Reply.ok(q, data);
    }

    static JsonObject memberRow(JsonObject member, String cartId) {
        JsonObject row = cartId.length() == 0 ? null : Db.find("carts", "cart_id", cartId);
        return row != null && s(row, "member_id").equals(GoodsActions.memberId(member)) ? row : null;
    }

    /** The reply to a cart change in the shape of the cart's Response bean. */
    static JsonObject changed(Req q, JsonObject member, String dealerId, String message) {
        JsonObject r = Reply.ok(q);
        r.addProperty("message", message);
        r.addProperty("cart_num", GoodsActions.cartNum(member, dealerId));
        r.addProperty("cart_count", GoodsActions.cartNum(member, dealerId));
        r.addProperty("cart_nums", String.valueOf(rows(member, dealerId, true).size()));
        r.addProperty("all_choose", totals(member, dealerId).get("all_choose").getAsString());
        r.addProperty("weight", "0");
        return r;
    }

    /** CartNumUpdate: a typed quantity (nums) or weight in jin ("jin.liang") for one row. */
    static JsonObject updateNum(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        JsonObject row = memberRow(member, q.str("cart_id"));
        if (row == null) {
            return GoodsActions.refuse(q, "购物车中没有该商品，请刷新后重试");
        }
        JsonObject g = GoodsActions.goods(s(row, "goods_id"));
        double num = GoodsActions.weighed(g) ? q.dbl("weight", 0) : q.dbl("nums", 0);
        String problem = GoodsActions.amountProblem(g, num);
        if (problem != null) {
            return GoodsActions.refuse(q, problem);
        }
        row.addProperty("num", Math.round(num * 10) / 10.0);
        return changed(q, member, s(row, "dealer_id"), "修改成功");
    }

    /**
     * CartChoose: carts_info {"carts_ids":[{"cart_id","show"}]} carries each row's state as the app shows it
     * (an item's tick, or for a whole store its all_choose); each named row is set to the other state.
     */
    static JsonObject choose(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        JsonObject info = GoodsActions.parse(q.str("carts_info"));
        if (info == null || !info.has("carts_ids")) {
            return GoodsActions.refuse(q, "请选择商品");
        }
        String dealerId = q.str("dealer_id");
        for (JsonElement e : info.getAsJsonArray("carts_ids")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = memberRow(member, s(c, "cart_id"));
            if (row != null) {
                row.addProperty("checked", !"1".equals(s(c, "show")));
                dealerId = s(row, "dealer_id");
            }
        }
        return changed(q, member, dealerId, "");
    }

    /** CartDelete: one or several rows (cart_id, comma-separated). */
    static JsonObject delete(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        int n = 0;
        String dealerId = q.str("dealer_id");
        for (String id : q.str("cart_id").split(",")) {
            JsonObject row = memberRow(member, id.trim());
            if (row != null) {
                dealerId = s(row, "dealer_id");
                Db.arr("carts").remove(row);
                n++;
            }
        }
        if (n == 0) {
            return GoodsActions.refuse(q, "请选择要删除的商品");
        }
        return changed(q, member, dealerId, "已删除" + n + "件商品");
    }

    // ---- checkout ----

    /** The amounts of a checkout of the member's ticked rows at a supermarket. */
    static class Checkout {
        List<JsonObject> rows = new ArrayList<JsonObject>();
        double goods;
        double fee;
        double waived;
        JsonObject coupon;
        double couponMoney;
        double balanceUsed;
        boolean weighedGoods;

        double total() {
            return goods + fee - waived - couponMoney;
        }

        double toPay() {
            return Math.max(0, total() - balanceUsed);
        }
    }

    /**
     * bonusId null: the best usable coupon; "" no coupon; else that member coupon if usable. The balance is used
     * (up to the amount left) when useBalance.
     */
    static Checkout checkout(JsonObject member, String dealerId, String bonusId, boolean useBalance) {
        Checkout c = new Checkout();
        for (JsonObject r : rows(member, dealerId, true)) {
            JsonObject g = GoodsActions.goods(s(r, "goods_id"));
            if (GoodsActions.onShelf(g, dealerId)) {
                c.rows.add(r);
                c.goods += amount(g, d(r, "num"));
                c.weighedGoods |= GoodsActions.weighed(g);
            }
        }
        c.goods = Math.round(c.goods * 100) / 100.0;
        JsonObject ship = Db.root.getAsJsonObject("shipping");
        c.fee = c.rows.isEmpty() ? 0 : d(ship, "fee");
        c.waived = c.goods >= d(ship, "free_over") ? c.fee : 0;
        List<JsonObject> usable = CenterActions.usableCoupons(member, c.goods);
        if (bonusId == null) {
            for (JsonObject b : usable) {
                if (c.coupon == null || d(b, "money") > d(c.coupon, "money")) {
                    c.coupon = b;
                }
            }
        } else {
            for (JsonObject b : usable) {
                if (s(b, "member_bonus_id").equals(bonusId)) {
                    c.coupon = b;
                }
            }
        }
        c.couponMoney = c.coupon == null ? 0 : Math.min(d(c.coupon, "money"), c.goods + c.fee - c.waived);
        if (useBalance) {
            c.balanceUsed = Math.min(CenterActions.balance(member), c.total());
        }
        return c;
    }

    /** The member's address with that id if it has a consignee, else the one in use; null if none. */
    static JsonObject consigneeAddress(JsonObject member, String browseId) {
        JsonObject b = LocationActions.browse(member, browseId);
        if (b != null && s(b, "consignee").length() > 0) {
            return b;
        }
        return CenterActions.currentAddress(member);
    }

    /** An address as the Consignee bean reads it. */
    static JsonObject consigneeBean(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("browse_id", s(b, "address_id"));
        for (String k : new String[]{"province", "city", "district", "wng", "lng"}) {
            o.addProperty(k, s(b, k));
        }
        o.addProperty("street", s(b, "address_title").length() > 0 ? s(b, "address_title") : s(b, "street"));
        o.addProperty("consignee_name", s(b, "consignee"));
        o.addProperty("consignee_phone", s(b, "contact_phone"));
        o.addProperty("consignee_address", s(b, "door"));
        o.addProperty("consignee_address_detail", "");
        o.addProperty("is_default", CenterActions.inUse(b) ? "1" : "0");
        return o;
    }

    static JsonObject affirm(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        String dealerId = q.str("dealer_id");
        Checkout c = checkout(member, dealerId, "0".equals(q.str("use_bonus")) ? "" : null, !"0".equals(q.str("use_balance")));
        if (c.rows.isEmpty()) {
            return GoodsActions.refuse(q, "请至少选中一件商品进行结算");
        }
        JsonObject data = new JsonObject();
        JsonArray consignee = new JsonArray();
        JsonObject b = consigneeAddress(member, q.str("browse_id"));
        if (b != null) {
            consignee.add(consigneeBean(b));
        }
        data.add("consignee", consignee);
        JsonObject goods = new JsonObject();
        JsonArray imgs = new JsonArray();
        StringBuilder ids = new StringBuilder();
        for (JsonObject r : c.rows) {
            imgs.add(s(GoodsActions.goods(s(r, "goods_id")), "main_img"));
            ids.append(ids.length() > 0 ? "," : "").append(s(r, "cart_id"));
        }
        goods.addProperty("goods_count", c.rows.size());
        goods.add("goods", imgs);
        data.add("goods_list", goods);
        data.addProperty("cart_ids", ids.toString());
        data.addProperty("balance", money(CenterActions.balance(member)));
        data.addProperty("use_balance", money(c.balanceUsed));
        JsonArray coupons = new JsonArray();
        for (JsonObject x : CenterActions.usableCoupons(member, c.goods)) {
            JsonObject o = CenterActions.couponBean(x);
            o.addProperty("is_checked", x == c.coupon ? "1" : "0");
            coupons.add(o);
        }
        data.add("bouns_list", coupons);
        data.addProperty("default_bonus_id", c.coupon == null ? "" : s(c.coupon, "member_bonus_id"));
        data.addProperty("bonus_point", c.coupon == null ? "" : s(c.coupon, "name"));
        data.addProperty("use_bonus_money", money(c.couponMoney));
        JsonObject online = payTypes().getAsJsonObject("online");
        data.addProperty("pay_id", s(online, "pay_id"));
        data.addProperty("pay_name", s(online, "pay_name"));
        data.addProperty("is_choose_pay", "1");
        data.addProperty("goods_total", money(c.goods));
        data.addProperty("reckon_total", money(c.total()));
        data.addProperty("goods_discount", money(c.waived));
        data.addProperty("shipping_fee", money(c.fee));
        data.addProperty("est_money", money(c.toPay()));
        data.addProperty("rebate_money", "0.00");
        data.addProperty("ploy_rebate_money", "0.00");
        data.addProperty("ploy_rebate", "0.00");
        data.addProperty("ploy_id", "");
        data.addProperty("ploy_img", "");
        data.addProperty("ploy_prompt", "");
        data.addProperty("activity_name", "");
        data.addProperty("is_invoice", "1");
        data.addProperty("goods_remark", c.weighedGoods ? "含称重商品，按实际重量结算" : "");
        data.addProperty("price_tips", c.waived > 0 ? "已满" + money(d(Db.root.getAsJsonObject("shipping"), "free_over"))
                + "元，免运费" : "满" + money(d(Db.root.getAsJsonObject("shipping"), "free_over")) + "元免运费");
        data.addProperty("service_time", s(LocationActions.dealer(dealerId), "time"));
        return Reply.ok(q, data);
    }

    /** OrderBonus: the amounts with the coupon (bonus_id, "" for none) and the balance (balance "1"/"0"). */
    static JsonObject bonus(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        String useBalance = q.str("balance").length() > 0 ? q.str("balance") : q.str("use_balance");
        Checkout c = checkout(member, q.str("dealer_id"), q.str("bonus_id"), "1".equals(useBalance));
        if (c.rows.isEmpty()) {
            return GoodsActions.refuse(q, "请至少选中一件商品进行结算");
        }
        if (q.str("bonus_id").length() > 0 && c.coupon == null) {
            return GoodsActions.refuse(q, "该优惠券不可用于本订单");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bonus_name", c.coupon == null ? "" : s(c.coupon, "name"));
        data.addProperty("favorable_money", c.coupon == null ? "0" : money(c.couponMoney));
        data.addProperty("total_money", money(c.toPay()));
        data.addProperty("use_balance", money(c.balanceUsed));
        return Reply.ok(q, data);
    }

    /** A cart row or an order's goods line as the Products bean reads it (its kg_status: 1 by count, 2 by weight). */
    static JsonObject product(JsonObject g, double num, double price, String cartId, boolean checked) {
        boolean weighed = GoodsActions.weighed(g);
        JsonObject o = new JsonObject();
        o.addProperty("is_status", "1");
        o.addProperty("kg_status", weighed ? 2 : 1);
        for (String k : new String[]{"goods_id", "goods_name", "main_img", "lowest_sales"}) {
            o.addProperty(k, s(g, k));
        }
        o.addProperty("activ_img", GoodsActions.promo(g) ? GoodsActions.imgUrl("goods-promo.png") : "");
        o.addProperty("ploy_type", "0");
        o.addProperty("goods_count", weighed ? "1" : String.valueOf((long) num));
        o.addProperty("goods_weight", weighed ? GoodsActions.weightText(num) : "0");
        o.addProperty("shop_price", money(price));
        o.addProperty("shop_price_unit", "￥" + money(price) + "/" + s(g, "unit_measure"));
        o.addProperty("goods_price", money(Math.round(price * num * 100) / 100.0));
        o.addProperty("cart_id", cartId.length() > 0 ? Integer.parseInt(cartId) : 0);
        o.addProperty("editShow", 2);
        o.addProperty("show", checked ? 1 : 0);
        return o;
    }

    /** The ticked goods of the checkout: grouped (GoodsDetailedAndroid) or as one flat list (OrderAffirmGoodsList). */
    static JsonObject checkedGoods(Req q, boolean grouped) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        String dealerId = q.str("dealer_id");
        Checkout c = checkout(member, dealerId, "", false);
        JsonArray list = new JsonArray();
        for (JsonObject r : c.rows) {
            JsonObject g = GoodsActions.goods(s(r, "goods_id"));
            list.add(product(g, d(r, "num"), d(g, "shop_price"), s(r, "cart_id"), true));
        }
        return Reply.ok(q, grouped ? group(GoodsActions.dealerName(dealerId), list) : list);
    }

    static JsonArray group(String name, JsonArray list) {
        JsonArray out = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("ploy_name", name);
        o.addProperty("ploy_type", "0");
        o.add("goods_list", list);
        out.add(o);
        return out;
    }

    /** PayTypeImg: online payment (with the channels' images) and cash on delivery. */
    static JsonObject payTypeImg(Req q) {
        JsonObject pt = payTypes();
        JsonObject online = pt.getAsJsonObject("online").deepCopy();
        JsonArray imgs = new JsonArray();
        for (JsonElement e : pt.getAsJsonArray("channels")) {
            imgs.add(s(e.getAsJsonObject(), "pay_img"));
        }
        online.add("pay_img", imgs);
        JsonObject shipping = pt.getAsJsonObject("shipping").deepCopy();
        JsonObject order = q.str("order_sn").length() > 0 ? Db.find("orders", "order_sn", q.str("order_sn")) : null;
        boolean cod = order != null && "2".equals(s(order, "pay_id"));
        online.addProperty("is_default", cod ? "2" : "1");
        shipping.addProperty("is_default", cod ? "1" : "2");
        JsonObject data = new JsonObject();
        data.add("online_pay", online);
        data.add("shipping_pay", shipping);
        return Reply.ok(q, data);
    }

    // ---- delivery days and slots ----

    static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The next days' delivery slots that start at least lead_minutes from now. */
    static JsonArray days() {
        JsonObject del = Db.root.getAsJsonObject("delivery");
        long earliest = System.currentTimeMillis() + (long) d(del, "lead_minutes") * 60000L;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat label = new SimpleDateFormat("MM月dd日", Locale.US);
        int minutes = (int) d(del, "slot_minutes");
        JsonArray out = new JsonArray();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < d(del, "days"); i++) {
            JsonArray times = new JsonArray();
            for (JsonElement e : del.getAsJsonArray("slots")) {
                String start = e.getAsString();
                String value = day.format(c.getTime()) + " " + start + ":00";
                Date at = parse(value);
                if (at != null && at.getTime() >= earliest) {
                    Calendar end = Calendar.getInstance();
                    end.setTime(at);
                    end.add(Calendar.MINUTE, minutes);
                    JsonObject t = new JsonObject();
                    t.addProperty("time", start + "-" + new SimpleDateFormat("HH:mm", Locale.US).format(end.getTime()));
                    t.addProperty("time_val", value);
                    times.add(t);
                }
            }
            if (times.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("day", label.format(c.getTime()) + " " + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
                o.add("time_list", times);
                out.add(o);
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    static Date parse(String value) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** The offered slot starting at time ("yyyy-MM-dd HH:mm[:ss]"), or null. */
    static Date slot(String time) {
        String t = time.trim();
        if (t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
            t += ":00";
        }
        for (JsonElement e : days()) {
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("time_list")) {
                if (s(x.getAsJsonObject(), "time_val").equals(t)) {
                    return parse(t);
                }
            }
        }
        return null;
    }
}
