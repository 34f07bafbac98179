/*
 * Backend replacement (stand-in for the shop's member API): the personal centre. The member's balance and
 * points change only through the logs kept here (Db "balance_log", "points_log"); coupons redeemed from the
 * seed's codes are kept in Db "member_bonus"; online recharges in "recharges". A recharge's balance is added
 * when the payment is confirmed: CenterActions.confirmRecharge(memberId) is the payment gateway's notice (a
 * test's own call), after which the app's next PaymentsOnline for that package reports the new balance.
 */
package server;

import static server.GoodsActions.d;
import static server.GoodsActions.money;
import static server.GoodsActions.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CenterActions {

    static void register() {
        ShopServer.register("MemberCenter", new Action() {
            public Object run(Req q) {
                return center(q);
            }
        });
        ShopServer.register("MemberAddressList", new Action() {
            public Object run(Req q) {
                return addresses(q);
            }
        });
        ShopServer.register("MemberAddressDel", new Action() {
            public Object run(Req q) {
                return deleteAddress(q);
            }
        });
        Action balance = new Action() {
            public Object run(Req q) {
                return history(q, "balance_log", "balance");
            }
        };
        ShopServer.register("MemberBalance", balance);
        ShopServer.register("MemberIntegral", new Action() {
            public Object run(Req q) {
                return history(q, "points_log", "integral");
            }
        });
        ShopServer.register("PaymentsOnlineList", new Action() {
            public Object run(Req q) {
                return packages(q);
            }
        });
        ShopServer.register("PaymentsOnline", new Action() {
            public Object run(Req q) {
                return recharge(q);
            }
        });
        ShopServer.register("CashCardsAdd", new Action() {
            public Object run(Req q) {
                return cashCard(q);
            }
        });
        Action bonus = new Action() {
            public Object run(Req q) {
                return coupons(q);
            }
        };
        ShopServer.register("MemberBonus", bonus);
        Action bonusAdd = new Action() {
            public Object run(Req q) {
                return redeem(q);
            }
        };
        ShopServer.register("MemberBonusAdd", bonusAdd);
        ShopServer.register("MemberFeedback", new Action() {
            public Object run(Req q) {
                return feedback(q);
            }
        });
        Action qr = new Action() {
            public Object run(Req q) {
                return qrCode(q);
            }
        };
        ShopServer.register("Erweima", qr);
    }


    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
    }

    // ---- balance, points, coupons, addresses (used by the checkout and the orders too) ----

    static double balance(JsonObject member) {
        return d(member, "balance");
    }

    static void changeBalance(JsonObject member, double delta, String title, String message) {
        double now = Math.round((balance(member) + delta) * 100) / 100.0;
        member.addProperty("balance", now);
        JsonObject e = new JsonObject();
        e.addProperty("member_id", GoodsActions.memberId(member));
        e.addProperty("sign", delta >= 0 ? "+" : "-");
        e.addProperty("amount", money(Math.abs(delta)));
        e.addProperty("title", title);
        e.addProperty("message", message + "，余额" + money(now) + "元");
        e.addProperty("time", Db.now());
        Db.arr("balance_log").add(e);
    }

    static void changePoints(JsonObject member, int delta, String title, String message) {
        member.addProperty("points", (int) d(member, "points") + delta);
        JsonObject e = new JsonObject();
        e.addProperty("member_id", GoodsActions.memberId(member));
        e.addProperty("sign", delta >= 0 ? "+" : "-");
        e.addProperty("amount", String.valueOf(Math.abs(delta)));
        e.addProperty("title", title);
        e.addProperty("message", message);
        e.addProperty("time", Db.now());
        Db.arr("points_log").add(e);
    }

    static boolean expired(JsonObject coupon) {
        return s(coupon, "valid_until").compareTo(today()) < 0;
    }

    /** The member's unused, unexpired coupons whose threshold the amount reaches. */
    static List<JsonObject> usableCoupons(JsonObject member, double amount) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject b : Db.all("member_bonus", "member_id", GoodsActions.memberId(member))) {
            if (!b.get("used").getAsBoolean() && !expired(b) && amount >= d(b, "min_amount") && amount > 0) {
                out.add(b);
            }
        }
        return out;
    }

    /** A member coupon as MyRedPacket reads it. */
    static JsonObject couponBean(JsonObject b) {
        boolean used = b.get("used").getAsBoolean();
        boolean gone = used || expired(b);
        JsonObject o = new JsonObject();
        o.addProperty("id", s(b, "member_bonus_id"));
        o.addProperty("member_bonus_id", s(b, "member_bonus_id"));
        o.addProperty("bonus_name", s(b, "name"));
        o.addProperty("title", s(b, "name"));
        o.addProperty("bonus_money", money(d(b, "money")));
        o.addProperty("bonus_favorable", d(b, "min_amount") > 0 ? "满" + money(d(b, "min_amount")) + "元可用" : "无门槛使用");
        o.addProperty("bonus_time", "有效期至" + s(b, "valid_until"));
        o.addProperty("show_status", gone ? "2" : "1");
        o.addProperty("status_name", used ? "已使用" : gone ? "已过期" : "未使用");
        o.addProperty("bonus_img", GoodsActions.imgUrl("coupon.png"));
        o.addProperty("is_checked", "0");
        o.addProperty("rebate_money", "0.00");
        return o;
    }

    /**
     * The member's address in use: the one marked default, else the one saved or chosen last (the address the
     * app goes on delivering to); null if the member has none.
     */
    static JsonObject currentAddress(JsonObject member) {
        if (member == null) {
            return null;
        }
        List<JsonObject> saved = LocationActions.saved(member);
        for (JsonObject b : saved) {
            if ("1".equals(s(b, "is_default"))) {
                return b;
            }
        }
        return saved.isEmpty() ? null : saved.get(0);
    }

    static boolean inUse(JsonObject address) {
        JsonObject member = Db.find("members", "member_id", s(address, "member_id"));
        return address == currentAddress(member);
    }

    // ---- actions ----

    static JsonObject level(int points) {
        JsonObject out = null;
        for (JsonElement e : Db.arr("levels")) {
            if (points >= d(e.getAsJsonObject(), "points")) {
                out = e.getAsJsonObject();
            }
        }
        return out;
    }

    /** MemberCenter: level, balance, points, favourites and orders, all from the member's data. */
    static JsonObject center(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        int points = (int) d(member, "points");
        JsonObject lv = level(points);
        int waitMoney = 0;
        int waitReceipt = 0;
        int waitComment = 0;
        int finished = 0;
        double saved = 0;
        JsonArray arr = new JsonArray();
        List<JsonObject> orders = OrderActions.orders(member);
        for (JsonObject o : orders) {
            waitMoney += OrderActions.inFilter(o, "1") ? 1 : 0;
            waitReceipt += OrderActions.inFilter(o, "2") ? 1 : 0;
            waitComment += OrderActions.inFilter(o, "3") ? 1 : 0;
            if (OrderActions.finished(o)) {
                finished++;
                saved += d(o, "bonus_money") + d(o, "shipping_waived");
                if (arr.size() < 3) {
                    JsonObject a = new JsonObject();
                    a.addProperty("order_sn", s(o, "order_sn"));
                    a.addProperty("done_time", s(o, "done_time"));
                    arr.add(a);
                }
            }
        }
        int minutes = finished * (int) d(Db.root.getAsJsonObject(), "trip_minutes");
        JsonObject data = new JsonObject();
        data.addProperty("login", s(member, "mobile"));
        data.addProperty("balance", money(balance(member)));
        data.addProperty("integral", points);
        data.addProperty("level", lv == null ? 1 : (int) d(lv, "level"));
        data.addProperty("level_name", s(lv, "name"));
        data.addProperty("level_img", s(lv, "img"));
        data.addProperty("level_img_url", s(lv, "img"));
        data.addProperty("shop_num", String.valueOf(Db.all("favourites", "member_id", GoodsActions.memberId(member)).size()));
        data.addProperty("order_num", String.valueOf(orders.size()));
        data.addProperty("wait_money", String.valueOf(waitMoney));
        data.addProperty("wait_receipt", String.valueOf(waitReceipt));
        data.addProperty("wait_comment", String.valueOf(waitComment));
        data.addProperty("order_message_num", waitMoney + waitReceipt);
        data.add("order_arr", arr);
        data.addProperty("save_money", money(saved));
        data.addProperty("save_time", minutes >= 60 ? (minutes / 60) + "小时" + (minutes % 60) + "分钟" : minutes + "分钟");
        JsonObject r = Reply.ok(q, data);
        r.add("top_ad", HomeActions.adverts(GoodsActions.advType(q), GoodsActions.dealerId(q), null));
        r.addProperty("shale_img", Db.root.getAsJsonObject("share").get("img").getAsString());
        return r;
    }

    /** MemberAddressList: the member's saved addresses (Address: street is the place, address the door). */
    static JsonObject addresses(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        JsonArray data = new JsonArray();
        for (JsonObject b : LocationActions.saved(member)) {
            JsonObject a = new JsonObject();
            a.addProperty("id", s(b, "address_id"));
            a.addProperty("member_browse_id", s(b, "address_id"));
            a.addProperty("consignee", s(b, "consignee"));
            a.addProperty("contact_phone", s(b, "contact_phone"));
            a.addProperty("street", s(b, "address_title").length() > 0 ? s(b, "address_title") : s(b, "street"));
            a.addProperty("address", s(b, "door"));
            a.addProperty("lng", s(b, "lng"));
            a.addProperty("wng", s(b, "wng"));
            double[] p = LocationActions.position(b);
            a.addProperty("dealer_num", String.valueOf(p == null ? 0 : LocationActions.covering(p).size()));
            data.add(a);
        }
        return Reply.ok(q, data);
    }

    /** MemberAddressDel: one of the member's addresses, except the one in use. */
    static JsonObject deleteAddress(Req q) {
        JsonObject member = q.member();
        JsonObject b = LocationActions.browse(member, q.str("id"));
        if (b == null) {
            return GoodsActions.refuse(q, "地址不存在");
        }
        if (inUse(b)) {
            return GoodsActions.refuse(q, "当前正在使用地址不能删除!");
        }
        Db.arr("addresses").remove(b);
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "地址已删除");
        return r;
    }

    /** MemberBalance / MemberIntegral: the member's history, newest first, ten to a page. */
    static JsonObject history(Req q, String log, String field) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        List<JsonObject> all = Db.all(log, "member_id", GoodsActions.memberId(member));
        Collections.reverse(all);
        JsonArray list = new JsonArray();
        for (JsonObject e : GoodsActions.page(all, Math.max(1, q.num("page", 1)))) {
            JsonObject o = new JsonObject();
            o.addProperty("sign", s(e, "sign"));
            o.addProperty(field.equals("balance") ? "balances" : "integral", s(e, "amount"));
            o.addProperty("title", s(e, "title"));
            o.addProperty("time", s(e, "time"));
            o.addProperty("message", s(e, "message"));
            o.addProperty("img", GoodsActions.imgUrl(field.equals("balance") ? "coupon.png" : "level-2.png"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("member_balance", field.equals("balance") ? money(balance(member)) : String.valueOf((int) d(member, "points")));
        data.addProperty("all_page", GoodsActions.pages(all.size()));
        data.add(field, list);
        return Reply.ok(q, data);
    }

    static JsonObject packages(Req q) {
        if (q.member() == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Db.arr("recharge_packages")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", s(p, "id"));
            o.addProperty("top_title", "充" + (int) d(p, "money") + "元");
            o.addProperty("bottom_title", d(p, "gift") > 0 ? "送" + (int) d(p, "gift") + "元" : "");
            o.addProperty("isChecked", data.size() == 0 ? "2" : "1");
            data.add(o);
        }
        return Reply.ok(q, data);
    }

    /**
     * PaymentsOnline: a recharge for a package paid through a channel. The balance does not change here: a
     * recharge confirmed by the gateway (confirmRecharge) and not yet reported is reported (with the new
     * balance); otherwise a payment request for the package is made (one pending request per package and
     * channel).
     */
    static JsonObject recharge(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        JsonObject p = Db.find("recharge_packages", "id", q.str("payment_id"));
        if (p == null) {
            return GoodsActions.refuse(q, "请选择充值金额");
        }
        JsonObject ch = OrderActions.channel(q.str("pay_id"));
        if (ch == null) {
            return GoodsActions.refuse(q, "请选择支付方式");
        }
        JsonObject pending = null;
        for (JsonObject t : Db.all("recharges", "member_id", GoodsActions.memberId(member))) {
            if (s(t, "package_id").equals(s(p, "id")) && "paid".equals(s(t, "status"))) {
                t.addProperty("status", "reported");
                return Reply.ok(q, rechargeData(t, member, new JsonObject()));
            }
            if (s(t, "package_id").equals(s(p, "id")) && s(t, "pay_id").equals(s(ch, "pay_id")) && "unpaid".equals(s(t, "status"))) {
                pending = t;
            }
        }
        if (pending == null) {
            pending = new JsonObject();
            pending.addProperty("trade_no", "R" + OrderActions.newOrderSn());
            pending.addProperty("member_id", GoodsActions.memberId(member));
            pending.addProperty("package_id", s(p, "id"));
            pending.addProperty("pay_id", s(ch, "pay_id"));
            pending.addProperty("money", d(p, "money"));
            pending.addProperty("gift", d(p, "gift"));
            pending.addProperty("status", "unpaid");
            pending.addProperty("created", Db.now());
            Db.arr("recharges").add(pending);
        }
        JsonObject data = OrderActions.payRequest(ch, s(pending, "trade_no"), "余额充值" + (int) d(p, "money") + "元",
                "优选超市余额充值", d(p, "money"));
        return Reply.ok(q, rechargeData(pending, member, data));
    }

    static JsonObject rechargeData(JsonObject t, JsonObject member, JsonObject data) {
        data.addProperty("rechage_money", money(d(t, "money") + d(t, "gift")));
        data.addProperty("rechage_type", "在线充值");
        data.addProperty("member_balance", money(balance(member)));
        if (!data.has("pay_type")) {
            data.addProperty("pay_type", s(t, "pay_id"));
            data.addProperty("url", "");
        }
        return data;
    }

    /**
     * The payment gateway's notice that the member's latest unpaid recharge was paid (a test's own call): the
     * package's money and gift go to the balance. Returns the trade number, or null if none was pending.
     */
    public static String confirmRecharge(String memberId) {
        synchronized (Db.class) {
            List<JsonObject> list = Db.all("recharges", "member_id", memberId);
            Collections.reverse(list);
            for (JsonObject t : list) {
                if ("unpaid".equals(s(t, "status"))) {
                    JsonObject member = Db.find("members", "member_id", memberId);
                    t.addProperty("status", "paid");
                    t.addProperty("paid_time", Db.now());
                    changeBalance(member, d(t, "money") + d(t, "gift"), "在线充值",
                            "充值" + money(d(t, "money")) + "元，赠送" + money(d(t, "gift")) + "元");
                    return s(t, "trade_no");
                }
            }
            return null;
        }
    }

    /** CashCardsAdd: a card of the seed with its password adds its value once. */
    static JsonObject cashCard(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        String no = q.str("card_no").replace(" ", "");
        String pwd = q.str("card_pwd").replace(" ", "");
        if (no.length() == 0 || pwd.length() == 0) {
            return GoodsActions.refuse(q, "请输入卡号和密码");
        }
        JsonObject card = Db.find("cards", "card_no", no);
        if (card == null || !s(card, "card_pwd").equals(pwd)) {
            return GoodsActions.refuse(q, "卡号或密码错误");
        }
        if (Db.find("used_cards", "card_no", no) != null) {
            return GoodsActions.refuse(q, "该卡已充值，不能重复使用");
        }
        JsonObject used = new JsonObject();
        used.addProperty("card_no", no);
        used.addProperty("member_id", GoodsActions.memberId(member));
        used.addProperty("time", Db.now());
        Db.arr("used_cards").add(used);
        double value = d(card, "value");
        changeBalance(member, value, "充值卡充值", "卡号" + no.substring(Math.max(0, no.length() - 4)) + "充值" + money(value) + "元");
        JsonObject data = new JsonObject();
        data.addProperty("rechage_money", money(value));
        data.addProperty("rechage_type", "充值卡充值");
        data.addProperty("member_balance", money(balance(member)));
        JsonObject r = GoodsActions.okPop(q, "充值成功，余额增加" + money(value) + "元");
        r.add("data", data);
        return r;
    }

    /** MemberBonus: the member's coupons, newest first. */
    static JsonObject coupons(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        List<JsonObject> all = Db.all("member_bonus", "member_id", GoodsActions.memberId(member));
        Collections.reverse(all);
        JsonArray list = new JsonArray();
        for (JsonObject b : GoodsActions.page(all, Math.max(1, q.num("page", 1)))) {
            list.add(couponBean(b));
        }
        JsonObject data = new JsonObject();
        data.add("bonus", list);
        data.addProperty("all_page", String.valueOf(GoodsActions.pages(all.size())));
        return Reply.ok(q, data);
    }

    /** MemberBonusAdd: a coupon code of the seed, once per member. */
    static JsonObject redeem(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        String code = q.str("card_no").trim().toUpperCase(Locale.US);
        if (code.length() == 0) {
            return GoodsActions.refuse(q, "请输入优惠券兑换码");
        }
        JsonObject c = Db.find("coupons", "code", code);
        if (c == null) {
            return GoodsActions.refuse(q, "兑换码无效");
        }
        for (JsonObject b : Db.all("member_bonus", "member_id", GoodsActions.memberId(member))) {
            if (s(b, "code").equals(code)) {
                return GoodsActions.refuse(q, "您已兑换过该优惠券");
            }
        }
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_MONTH, (int) d(c, "days"));
        JsonObject b = new JsonObject();
        b.addProperty("member_bonus_id", Db.nextId(""));
        b.addProperty("member_id", GoodsActions.memberId(member));
        b.addProperty("code", code);
        b.addProperty("name", s(c, "name"));
        b.addProperty("money", d(c, "money"));
        b.addProperty("min_amount", d(c, "min_amount"));
        b.addProperty("valid_until", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(until.getTime()));
        b.addProperty("used", false);
        b.addProperty("added", Db.now());
        Db.arr("member_bonus").add(b);
        return GoodsActions.okPop(q, "兑换成功，获得" + s(c, "name"));
    }

    /** MemberFeedback: the feedback types; with back_type, a submission that is stored. */
    static JsonObject feedback(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        if (q.str("back_type").length() == 0) {
            JsonObject data = new JsonObject();
            data.add("back_message", Db.arr("feedback_types"));
            return Reply.ok(q, data);
        }
        JsonObject type = Db.find("feedback_types", "back_type", q.str("back_type"));
        if (type == null) {
            return GoodsActions.refuse(q, "请选择反馈类型");
        }
        String content = q.str("content").trim();
        if (content.length() == 0) {
            return GoodsActions.refuse(q, "请输入反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("member_id", GoodsActions.memberId(member));
        f.addProperty("back_type", s(type, "back_type"));
        f.addProperty("type_name", s(type, "name"));
        f.addProperty("content", content);
        f.addProperty("contact", q.str("contact"));
        f.addProperty("time", Db.now());
        Db.arr("feedback").add(f);
        System.out.println("[server] feedback from member " + GoodsActions.memberId(member) + ": " + content);
        return GoodsActions.okPop(q, "感谢您的反馈，我们会尽快处理");
    }

    /** Erweima: the member's invitation QR code image (the picture is a placeholder; its link names the member). */
    static JsonObject qrCode(Req q) {
        JsonObject member = q.member();
        if (member == null && q.str("phone").length() > 0) {
            member = Db.find("members", "mobile", q.str("phone"));
        }
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("img", GoodsActions.imgUrl("qrcode.png") + "?invite=" + s(member, "mobile"));
        return Reply.ok(q, data);
    }
}
