/*
 * Backend replacement (stand-in for the shop's member API): orders (Db "orders"), payment, and the actions on
 * an order. Order states are the app's codes (OrderStatusText): 1 下单成功, 3 拣选中, 6 配送中, 7 订单完成,
 * 8 订单取消. The server's state rules:
 * - OrderSumbit turns the ticked cart rows into an order in state 1 and takes them out of the cart;
 *   AKeyOrderSumbit stores a one-key order (note and/or voice, no goods yet, paid on delivery) in state 1.
 *   The balance used is taken at once (logged in balance_log), the coupon is spent, points are logged.
 * - pay_status 1 unpaid, 2 paid. Payments records a payment request for an online order; PayOrderSelect is how
 *   the app reports the payment went through (it sends it only after the payment SDK answered paid): it marks
 *   the order paid when a request with that pay_id is pending. PayOrderSelect with pay_id 2 switches the order
 *   to cash on delivery. An order whose balance covers it is paid when submitted.
 * - An order moves on only by OrderActions.advance(orderSn), the call a test or the start makes (the
 *   supermarket's side): 1 -> 3 (picking, a keeper is assigned) -> 6 (delivering) -> 7 (finished), one step a
 *   call, and only once it is paid or paid on delivery; an unpaid online order is only reviewed (1 -> 2, 等待拣选,
 *   where the order detail offers to pay or change the pay method). Each change is kept with its time (MemberOrderTrace).
 * - Cancel: states below 4; the balance used and any online payment go back to the balance, the coupon and
 *   the stock come back, the points are taken back. Delete, rate, return (within return_days of finishing)
 *   and tip or penalise the keeper: finished orders only, each once.
 */
package server;

import static server.GoodsActions.d;
import static server.GoodsActions.money;
import static server.GoodsActions.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class OrderActions {

    static void register() {
        ShopServer.register("OrderSumbit", new Action() {
            public Object run(Req q) {
                return submit(q);
            }
        });
        ShopServer.register("AKeyOrderAffirm", new Action() {
            public Object run(Req q) {
                return oneKeyAffirm(q);
            }
        });
        ShopServer.register("AKeyOrderSumbit", new Action() {
            public Object run(Req q) {
                return oneKeySubmit(q);
            }
        });
        ShopServer.register("Payments", new Action() {
            public Object run(Req q) {
                return payments(q);
            }
        });
        ShopServer.register("PayOrderSelect", new Action() {
            public Object run(Req q) {
                return paid(q);
            }
        });
        ShopServer.register("UpdatePayType", new Action() {
            public Object run(Req q) {
                return updatePayType(q);
            }
        });
        ShopServer.register("MemberOrderList", new Action() {
            public Object run(Req q) {
                return list(q);
            }
        });
        ShopServer.register("MemberOrderListDel", new Action() {
            public Object run(Req q) {
                return delete(q);
            }
        });
        ShopServer.register("OrderAgainBuy", new Action() {
            public Object run(Req q) {
                return againBuy(q);
            }
        });
        ShopServer.register("MemberOrderDeail", new Action() {
            public Object run(Req q) {
                return detail(q);
            }
        });
        ShopServer.register("MemberOrderListCancel", new Action() {
            public Object run(Req q) {
                return cancel(q);
            }
        });
        ShopServer.register("MemberKeeperEvaluate", new Action() {
            public Object run(Req q) {
                return evaluate(q);
            }
        });
        ShopServer.register("MemberOrderTrace", new Action() {
            public Object run(Req q) {
                return trace(q);
            }
        });
        ShopServer.register("MemberOrderGoodsList", new Action() {
            public Object run(Req q) {
                return goods(q, false, false);
            }
        });
        ShopServer.register("MemberOrderReturnGoodsList", new Action() {
            public Object run(Req q) {
                return goods(q, true, false);
            }
        });
        ShopServer.register("OrderGoodsDetailedAndroid", new Action() {
            public Object run(Req q) {
                return goods(q, "1".equals(q.str("return_status")), true);
            }
        });
        ShopServer.register("OrderRefundStart", new Action() {
            public Object run(Req q) {
                return refundStart(q);
            }
        });
        ShopServer.register("OrderRefund", new Action() {
            public Object run(Req q) {
                return refund(q);
            }
        });
        ShopServer.register("MemberKeeperReward", new Action() {
            public Object run(Req q) {
                return reward(q);
            }
        });
        ShopServer.register("MemberKeeperRewardSubmit", new Action() {
            public Object run(Req q) {
                return rewardSubmit(q);
            }
        });
    }

    static final int PLACED = 1;
    static final int REVIEWED = 2;
    static final int PICKING = 3;
    static final int DELIVERING = 6;
    static final int FINISHED = 7;
    static final int CANCELLED = 8;


    static int status(JsonObject o) {
        return o.get("status").getAsInt();
    }

    static boolean paidOrder(JsonObject o) {
        return "2".equals(s(o, "pay_status"));
    }

    static boolean cashOnDelivery(JsonObject o) {
        return "2".equals(s(o, "pay_id"));
    }

    /** Open (not finished, not cancelled). */
    static boolean open(JsonObject o) {
        return status(o) < FINISHED;
    }

    static boolean finished(JsonObject o) {
        return status(o) == FINISHED;
    }

    /** Online, unpaid, with something to pay, and open. */
    static boolean waitingPayment(JsonObject o) {
        return open(o) && !cashOnDelivery(o) && !paidOrder(o) && d(o, "order_amount") > 0;
    }

    static void log(JsonObject o, String content) {
        JsonObject e = new JsonObject();
        e.addProperty("status", status(o));
        e.addProperty("content", content);
        e.addProperty("add_time", Db.now());
        o.getAsJsonArray("status_log").add(e);
    }

    static void setStatus(JsonObject o, int status, String content) {
        o.addProperty("status", status);
        log(o, content);
    }

    /** The member's order with that number (not deleted), or null. */
    static JsonObject order(JsonObject member, String orderSn) {
        JsonObject o = orderSn.length() == 0 ? null : Db.find("orders", "order_sn", orderSn);
        if (o == null || member == null || !s(o, "member_id").equals(GoodsActions.memberId(member))
                || o.get("deleted").getAsBoolean()) {
            return null;
        }
        return o;
    }

    static String newOrderSn() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + Db.nextId("");
    }

    static JsonObject newOrder(JsonObject member, String dealerId, String name) {
        JsonObject o = new JsonObject();
        String sn = newOrderSn();
        o.addProperty("order_id", sn.substring(8));
        o.addProperty("order_sn", sn);
        o.addProperty("member_id", GoodsActions.memberId(member));
        o.addProperty("dealer_id", dealerId);
        o.addProperty("dealer_name", GoodsActions.dealerName(dealerId));
        o.addProperty("order_name", name);
        o.addProperty("status", PLACED);
        o.add("status_log", new JsonArray());
        o.addProperty("pay_status", "1");
        o.addProperty("created", Db.now());
        o.addProperty("done_time", "");
        o.addProperty("is_comments", "0");
        o.addProperty("deleted", false);
        o.add("goods", new JsonArray());
        o.addProperty("goods_amount", "0.00");
        o.addProperty("shipping_fee", "0.00");
        o.addProperty("shipping_waived", "0.00");
        o.addProperty("bonus_money", "0.00");
        o.addProperty("balance_used", "0.00");
        o.addProperty("order_amount", "0.00");
        o.addProperty("paid_money", "0.00");
        o.addProperty("points", 0);
        return o;
    }

    static JsonObject consigneeOf(JsonObject b, Req q) {
        JsonObject c = new JsonObject();
        c.addProperty("browse_id", s(b, "address_id"));
        c.addProperty("name", q != null && q.str("consignee").length() > 0 ? q.str("consignee").trim() : s(b, "consignee"));
        c.addProperty("phone", q != null && q.str("contact_phone").length() > 0 ? q.str("contact_phone").trim() : s(b, "contact_phone"));
        String place = s(b, "address_title").length() > 0 ? s(b, "address_title") : s(b, "street");
        String door = q != null && q.str("address").length() > 0 ? q.str("address").trim() : s(b, "door");
        c.addProperty("address", place + door);
        return c;
    }

    /** The voice note of a form (Base64, as the app sends it), or "". */
    static String voice(Req q) {
        String v = q.params.get("voice");
        if (v == null || v.trim().length() == 0 || "null".equals(v.trim())) {
            return "";
        }
        try {
            Base64.getMimeDecoder().decode(v.trim());
            return v.trim();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** The bytes of a stored voice note served as files/voice/<order_sn>.amr, or null. */
    public static byte[] voiceFile(String name) {
        if (!name.startsWith("voice/") || !name.endsWith(".amr")) {
            return null;
        }
        synchronized (Db.class) {
            JsonObject o = Db.find("orders", "order_sn", name.substring(6, name.length() - 4));
            return o == null || s(o, "voice").length() == 0 ? null : Base64.getMimeDecoder().decode(s(o, "voice"));
        }
    }

    static void addPoints(JsonObject member, JsonObject o, int points, String title) {
        if (points == 0) {
            return;
        }
        CenterActions.changePoints(member, points, title, "订单号" + s(o, "order_sn"));
        o.addProperty("points", o.get("points").getAsInt() + points);
    }

    /** The reply the app reads after placing an order (OrderSubmitResult). */
    static JsonObject submitted(Req q, JsonObject o) {
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "您的订单提交成功");
        r.addProperty("order_sn", s(o, "order_sn"));
        r.addProperty("order_time", s(o, "created"));
        r.addProperty("receipt_time", receiptTime(o));
        r.addProperty("send_time", untilDelivery(o, "小时", "分钟", ""));
        r.addProperty("is_show_pay", waitingPayment(o) ? "1" : "2");
        r.addProperty("is_jump_location", waitingPayment(o) ? "2" : "1");
        r.addProperty("is_choose_pay", "1");
        r.addProperty("shale_img", Db.root.getAsJsonObject("share").get("img").getAsString());
        return r;
    }

    static String receiptTime(JsonObject o) {
        Date at = CartActions.parse(s(o, "send_time"));
        return at == null ? s(o, "send_time") : new SimpleDateFormat("MM月dd日 HH:mm", Locale.US).format(at);
    }

    /** The time left until the delivery time, e.g. "1小时20分钟" or "1时20分5秒"; "已超时" once past. */
    static String untilDelivery(JsonObject o, String h, String m, String sec) {
        Date at = CartActions.parse(s(o, "send_time"));
        if (at == null) {
            return "";
        }
        long left = (at.getTime() - System.currentTimeMillis()) / 1000;
        if (left <= 0) {
            return "已超时";
        }
        return (left / 3600) + h + (left % 3600 / 60) + m + (sec.length() > 0 ? (left % 60) + sec : "");
    }

    // ---- placing orders ----

    /**
     * OrderSumbit: the ticked rows of the supermarket become an order with the consignee, delivery time,
     * invoice, note and voice of the form; the amounts are the checkout's (CartActions.checkout).
     */
    static JsonObject submit(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        String dealerId = q.str("dealer_id");
        Date slot = CartActions.slot(q.str("time"));
        if (slot == null) {
            return GoodsActions.refuse(q, "请选择送达时间");
        }
        JsonObject b = CartActions.consigneeAddress(member, q.str("browse_id"));
        if (b == null) {
            return GoodsActions.refuse(q, "请选择收货人地址");
        }
        if (q.str("consignee").trim().length() == 0 && s(b, "consignee").length() == 0) {
            return GoodsActions.refuse(q, "请输入收货人姓名");
        }
        String payId = q.str("pay_id").length() > 0 ? q.str("pay_id") : "1";
        JsonObject payType = payType(payId);
        if (payType == null) {
            return GoodsActions.refuse(q, "请选择支付方式");
        }
        String note = q.str("content").trim();
        if (note.length() > 250) {
            return GoodsActions.refuse(q, "留言字符长度请限制在250以内。");
        }
        String bonusId = q.str("member_bonus_id");
        CartActions.Checkout c = CartActions.checkout(member, dealerId, bonusId, "1".equals(q.str("use_balance")));
        if (c.rows.isEmpty()) {
            return GoodsActions.refuse(q, "购物车中没有选中的商品");
        }
        if (bonusId.length() > 0 && c.coupon == null) {
            return GoodsActions.refuse(q, "该优惠券不可用于本订单");
        }
        for (JsonObject r : c.rows) {
            JsonObject g = GoodsActions.goods(s(r, "goods_id"));
            String problem = GoodsActions.amountProblem(g, d(r, "num"));
            if (problem != null) {
                return GoodsActions.refuse(q, s(g, "goods_name") + "：" + problem);
            }
        }
        JsonObject o = newOrder(member, dealerId, "普通订单");
        JsonArray lines = o.getAsJsonArray("goods");
        for (JsonObject r : c.rows) {
            JsonObject g = GoodsActions.goods(s(r, "goods_id"));
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", s(g, "goods_id"));
            line.addProperty("price", d(g, "shop_price"));
            line.addProperty("num", d(r, "num"));
            line.addProperty("amount", CartActions.amount(g, d(r, "num")));
            lines.add(line);
            g.addProperty("stock", d(g, "stock") - d(r, "num"));
            g.addProperty("sales", d(g, "sales") + (GoodsActions.weighed(g) ? 1 : d(r, "num")));
            Db.arr("carts").remove(r);
        }
        o.addProperty("goods_amount", money(c.goods));
        o.addProperty("shipping_fee", money(c.fee));
        o.addProperty("shipping_waived", money(c.waived));
        o.addProperty("bonus_money", money(c.couponMoney));
        o.addProperty("bonus_name", c.coupon == null ? "" : s(c.coupon, "name"));
        o.addProperty("member_bonus_id", c.coupon == null ? "" : s(c.coupon, "member_bonus_id"));
        o.addProperty("balance_used", money(c.balanceUsed));
        o.addProperty("order_amount", money(c.toPay()));
        o.add("consignee", consigneeOf(b, q));
        o.addProperty("send_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(slot));
        JsonObject invoice = new JsonObject();
        invoice.addProperty("title_type", q.str("title_type").length() > 0 ? q.str("title_type") : "0");
        invoice.addProperty("title", q.str("title"));
        String content = q.str("title_content");
        String[] kinds = {"", "办公用品", "", "", "日用品", "食品"};
        invoice.addProperty("content", content.matches("[1-5]") ? kinds[Integer.parseInt(content)] : content);
        o.add("invoice", invoice);
        o.addProperty("note", note);
        o.addProperty("goods_remark", q.str("goods_remark"));
        o.addProperty("voice", voice(q));
        o.addProperty("voice_time", o.get("voice").getAsString().length() > 0 ? q.str("voice_time") : "0");
        o.addProperty("pay_id", s(payType, "pay_id"));
        o.addProperty("pay_name", s(payType, "pay_name"));
        o.addProperty("channel", q.str("channel"));
        log(o, "订单提交成功，等待商家处理");
        if (c.coupon != null) {
            c.coupon.addProperty("used", true);
            c.coupon.addProperty("used_order", s(o, "order_sn"));
        }
        if (c.balanceUsed > 0) {
            CenterActions.changeBalance(member, -c.balanceUsed, "订单支付", "订单号" + s(o, "order_sn") + "使用余额");
        }
        if (c.toPay() <= 0) {
            o.addProperty("pay_status", "2");
            o.addProperty("paid_time", Db.now());
            log(o, "余额支付完成");
        }
        addPoints(member, o, (int) Math.floor(c.goods * d(Db.root.getAsJsonObject(), "points_per_yuan")), "购物送积分");
        Db.arr("orders").add(o);
        System.out.println("[server] order " + s(o, "order_sn") + " placed, to pay " + s(o, "order_amount"));
        return submitted(q, o);
    }

    static JsonObject payType(String payId) {
        JsonObject pt = CartActions.payTypes();
        if ("2".equals(payId)) {
            return pt.getAsJsonObject("shipping");
        }
        if (s(pt.getAsJsonObject("online"), "pay_id").equals(payId)) {
            return pt.getAsJsonObject("online");
        }
        return channel(payId);
    }

    static JsonObject channel(String payId) {
        for (JsonElement e : CartActions.payTypes().getAsJsonArray("channels")) {
            if (s(e.getAsJsonObject(), "pay_id").equals(payId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** AKeyOrderAffirm: the tabs, the member's consignee and the supermarket that delivers there. */
    static JsonObject oneKeyAffirm(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        JsonObject b = CartActions.consigneeAddress(member, q.str("browse_id"));
        JsonArray consignee = new JsonArray();
        JsonArray dealers = new JsonArray();
        double[] pos = b == null ? null : LocationActions.position(b);
        JsonObject d = null;
        if (b != null) {
            consignee.add(CartActions.consigneeBean(b));
            JsonObject asked = LocationActions.dealer(q.str("dealer_id"));
            List<JsonObject> near = pos == null ? new ArrayList<JsonObject>() : LocationActions.covering(pos);
            d = asked != null && near.contains(asked) ? asked : near.isEmpty() ? null : near.get(0);
            if (d != null) {
                dealers.add(LocationActions.dealerBean(d, pos, q));
            }
        }
        boolean pickUp = "1".equals(q.str("order_source"));
        JsonObject data = new JsonObject();
        data.add("consignee", consignee);
        data.add("dealer", dealers);
        data.addProperty("show_message", b == null ? "请先添加收货地址"
                : d == null ? "您的地址暂不在配送范围内"
                : pickUp ? "说出或写下您要的商品，到" + s(d, "dealer_name") + "自提"
                : "说出或写下您要的商品，管家配好后送货上门");
        data.addProperty("show_message1", d == null ? "" : "服务时间 " + s(d, "time") + "  电话 " + s(d, "phone"));
        JsonObject r = Reply.ok(q, data);
        JsonArray tabs = new JsonArray();
        for (JsonElement e : Db.arr("one_key_tabs")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("isChick", s(t, "id").equals(pickUp ? "1" : "0"));
            tabs.add(t);
        }
        r.add("laundry", tabs);
        return r;
    }

    /** AKeyOrderSumbit: an order with the note and/or voice only; the supermarket prices it on delivery. */
    static JsonObject oneKeySubmit(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        JsonObject b = CartActions.consigneeAddress(member, q.str("browse_id"));
        if (b == null) {
            return GoodsActions.refuse(q, "请先添加收货地址");
        }
        String dealerId = q.str("dealer_id");
        JsonObject d = LocationActions.dealer(dealerId);
        double[] pos = LocationActions.position(b);
        if (d == null || pos == null || !LocationActions.covering(pos).contains(d)) {
            return GoodsActions.refuse(q, "请选择为您配送的超市");
        }
        String note = q.str("content").trim();
        String voice = voice(q);
        if (note.length() > 250) {
            return GoodsActions.refuse(q, "备注信息过长，请限制在250字符以内。");
        }
        if (note.length() == 0 && voice.length() == 0) {
            return GoodsActions.refuse(q, "请说出或写下您要购买的商品");
        }
        Date at;
        if ("2".equals(q.str("time_type"))) {
            at = CartActions.slot(q.str("time"));
            if (at == null) {
                return GoodsActions.refuse(q, "该时间段不可配送，请重新选择");
            }
        } else {
            at = new Date(System.currentTimeMillis() + (long) d(Db.root.getAsJsonObject("delivery"), "lead_minutes") * 60000L);
        }
        boolean pickUp = "1".equals(q.str("order_source"));
        JsonObject o = newOrder(member, dealerId, pickUp ? "一键下单（自提）" : "一键下单");
        o.addProperty("order_source", pickUp ? "1" : "0");
        o.add("consignee", consigneeOf(b, null));
        o.addProperty("send_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(at));
        JsonObject invoice = new JsonObject();
        invoice.addProperty("title_type", "0");
        invoice.addProperty("title", "");
        invoice.addProperty("content", "");
        o.add("invoice", invoice);
        o.addProperty("note", note);
        o.addProperty("goods_remark", "");
        o.addProperty("voice", voice);
        o.addProperty("voice_time", voice.length() > 0 ? q.str("voice_time") : "0");
        JsonObject cod = CartActions.payTypes().getAsJsonObject("shipping");
        o.addProperty("pay_id", s(cod, "pay_id"));
        o.addProperty("pay_name", s(cod, "pay_name"));
        o.addProperty("channel", q.str("channel"));
        log(o, "一键下单成功，管家将按您的留言配货");
        Db.arr("orders").add(o);
        System.out.println("[server] one-key order " + s(o, "order_sn") + " placed");
        return submitted(q, o);
    }

    // ---- payment ----

    /** The Alipay order string for a trade (unsigned: the payment stand-in reads it as it is). */
    static String alipayInfo(String tradeNo, String subject, String body, double amount) {
        JsonObject pt = CartActions.payTypes();
        return "partner=\"" + s(pt, "alipay_partner") + "\"&seller_id=\"" + s(pt, "alipay_seller") + "\"&out_trade_no=\""
                + tradeNo + "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\"" + money(amount)
                + "\"&notify_url=\"" + Db.root.get("server_url").getAsString()
                + "/member_api\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
    }

    /** The WeChat pay request for a trade (WXPayInfo). */
    static JsonObject wxInfo(String tradeNo, double amount) {
        JsonObject pt = CartActions.payTypes();
        JsonObject w = new JsonObject();
        w.addProperty("appid", s(pt, "wx_appid"));
        w.addProperty("partnerid", s(pt, "wx_partner"));
        // The prepay id is made up here from the trade number and the amount in fen, for example
        // trade "T" at 12.50 gives "wxT1250", whereas WeChat Pay issues a prepayid only through
        // its own unified-order call.
        w.addProperty("prepayid", "wx" + tradeNo + Math.round(amount * 100));
        w.addProperty("noncestr", Long.toHexString(new Random().nextLong()));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.addProperty("packageValue", "Sign=WXPay");
        // The sign is the uppercase MD5 of these six parameters alone, while WeChat Pay signs the
        // same sorted string with "&key=" and the merchant's API key appended, so WeChat's own
        // check would not accept this sign.
        String plain = "appid=" + s(w, "appid") + "&noncestr=" + s(w, "noncestr") + "&package=Sign=WXPay&partnerid="
                + s(w, "partnerid") + "&prepayid=" + s(w, "prepayid") + "&timestamp=" + s(w, "timestamp");
        w.addProperty("sign", md5(plain).toUpperCase(Locale.US));
        w.addProperty("app_secret", "");
        return w;
    }

    static String md5(String text) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, h));
        } catch (Exception e) {
            return "";
        }
    }

    /** The payment request data (ImmediatePayment) for a trade paid through a channel. */
    static JsonObject payRequest(JsonObject channel, String tradeNo, String subject, String body, double amount) {
        JsonObject data = new JsonObject();
        data.addProperty("pay_type", s(channel, "pay_id"));
        data.addProperty("url", "7".equals(s(channel, "pay_id")) ? "" : alipayInfo(tradeNo, subject, body, amount));
        data.add("info", wxInfo(tradeNo, amount));
        return data;
    }

    /** Payments: a payment request for an unpaid online order (pay_id the channel; the order's when absent). */
    static JsonObject payments(Req q) {
        JsonObject member = q.member();
        JsonObject o = order(member, q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        if (!waitingPayment(o)) {
            return GoodsActions.refuse(q, paidOrder(o) ? "该订单已支付" : !open(o) ? "该订单已关闭" : "该订单为货到付款");
        }
        String payId = q.str("pay_id").length() > 0 ? q.str("pay_id") : s(o, "pay_id");
        JsonObject ch = channel(payId);
        if (ch == null) {
            ch = CartActions.payTypes().getAsJsonArray("channels").get(0).getAsJsonObject();
        }
        JsonObject req = new JsonObject();
        req.addProperty("pay_id", s(ch, "pay_id"));
        req.addProperty("time", Db.now());
        o.add("payment_request", req);
        JsonObject data = payRequest(ch, s(o, "order_sn"), s(o, "dealer_name") + "订单" + s(o, "order_sn"),
                o.getAsJsonArray("goods").size() + "件商品", d(o, "order_amount"));
        return Reply.ok(q, data);
    }

    /** PayOrderSelect: the app reports the payment went through (or, with pay_id 2, cash on delivery). */
    static JsonObject paid(Req q) {
        JsonObject member = q.member();
        JsonObject o = order(member, q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        String payId = q.str("pay_id");
        if ("2".equals(payId)) {
            if (!open(o) || paidOrder(o)) {
                return GoodsActions.refuse(q, "该订单不能改为货到付款");
            }
            if (!cashOnDelivery(o)) {
                JsonObject cod = CartActions.payTypes().getAsJsonObject("shipping");
                o.addProperty("pay_id", s(cod, "pay_id"));
                o.addProperty("pay_name", s(cod, "pay_name"));
                log(o, "支付方式改为货到付款");
            }
            return Reply.ok(q);
        }
        if (paidOrder(o)) {
            return Reply.ok(q);
        }
        JsonObject req = o.getAsJsonObject("payment_request");
        if (!waitingPayment(o) || req == null || !s(req, "pay_id").equals(payId)) {
            return GoodsActions.refuse(q, "未找到该订单的支付请求");
        }
        JsonObject ch = channel(payId);
        o.addProperty("pay_status", "2");
        o.addProperty("paid_time", Db.now());
        o.addProperty("paid_money", s(o, "order_amount"));
        o.addProperty("pay_id", payId);
        o.addProperty("pay_name", q.str("pay_name").length() > 0 ? q.str("pay_name") : s(ch, "pay_name"));
        o.remove("payment_request");
        log(o, "订单已支付（" + s(o, "pay_name") + "）");
        return Reply.ok(q);
    }

    /** UpdatePayType: online payment or cash on delivery (pay_id 2) for an open unpaid order. */
    static JsonObject updatePayType(Req q) {
        JsonObject member = q.member();
        JsonObject o = order(member, q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        if (!open(o) || paidOrder(o)) {
            return GoodsActions.refuse(q, "该订单不能修改支付方式");
        }
        JsonObject pt = payType(q.str("pay_id"));
        if (pt == null) {
            return GoodsActions.refuse(q, "请选择支付方式");
        }
        if (!s(pt, "pay_id").equals(s(o, "pay_id"))) {
            o.addProperty("pay_id", s(pt, "pay_id"));
            o.addProperty("pay_name", s(pt, "pay_name"));
            o.remove("payment_request");
            log(o, "支付方式改为" + s(pt, "pay_name"));
        }
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "支付方式已修改");
        r.addProperty("is_show_pay", waitingPayment(o) ? "1" : "2");
        return r;
    }

    // ---- the state rule ----

    /**
     * Moves an order one step on (the supermarket's side, called by a test or the start): 1 -> 3 (picking, a
     * keeper assigned) -> 6 (delivering) -> 7 (finished). Only once it is paid or paid on delivery; an unpaid
     * online order only goes 1 -> 2 (reviewed, waiting for payment). Returns the new state, or -1 when the order
     * cannot move.
     */
    public static int advance(String orderSn) {
        synchronized (Db.class) {
            JsonObject o = Db.find("orders", "order_sn", orderSn);
            if (o == null || !open(o)) {
                return -1;
            }
            int st = status(o);
            if (!(paidOrder(o) || cashOnDelivery(o))) {
                if (st != PLACED) {
                    return -1;
                }
                setStatus(o, REVIEWED, "订单已审核，等待支付");
                return REVIEWED;
            }
            if (st < PICKING) {
                for (JsonObject k : Db.all("keepers", "dealer_id", s(o, "dealer_id"))) {
                    o.add("keeper", k.deepCopy());
                }
                o.addProperty("picking_time", Db.now());
                setStatus(o, PICKING, "商品拣选中，管家" + s(o.getAsJsonObject("keeper"), "name") + "为您服务");
            } else if (st < DELIVERING) {
                o.addProperty("shipping_time", Db.now());
                setStatus(o, DELIVERING, "商品已出库，配送中");
            } else {
                o.addProperty("done_time", Db.now());
                if (cashOnDelivery(o)) {
                    o.addProperty("pay_status", "2");
                    o.addProperty("paid_time", Db.now());
                    o.addProperty("paid_money", s(o, "order_amount"));
                }
                setStatus(o, FINISHED, "订单已完成，感谢您的惠顾");
            }
            return status(o);
        }
    }

    // ---- the member's orders ----

    static int goodsCount(JsonObject o) {
        return o.getAsJsonArray("goods").size();
    }

    static JsonArray goodsImages(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            a.add(s(GoodsActions.goods(s(e.getAsJsonObject(), "goods_id")), "main_img"));
        }
        return a;
    }

    static boolean returnable(JsonObject o) {
        return finished(o) && !o.has("return") && daysLeftToReturn(o) > 0 && goodsCount(o) > 0;
    }

    static int daysLeftToReturn(JsonObject o) {
        Date done = CartActions.parse(s(o, "done_time"));
        if (done == null) {
            return 0;
        }
        long end = done.getTime() + (long) d(Db.root.getAsJsonObject(), "return_days") * 86400000L;
        return (int) Math.max(0, (end - System.currentTimeMillis() + 86399999L) / 86400000L);
    }

    static String delivery(JsonObject o) {
        return open(o) ? untilDelivery(o, "时", "分", "秒") : "";
    }

    static void rating(JsonObject o, JsonObject into) {
        JsonObject r = o.has("rating") ? o.getAsJsonObject("rating") : new JsonObject();
        into.addProperty("level_comments", s(r, "comments"));
        into.addProperty("level_score", s(r, "score"));
        into.addProperty("level_spped_score", s(r, "spped_score"));
        into.addProperty("level_quality_score", s(r, "quality_score"));
    }

    /** An order as the list row (MainOrder) reads it. */
    static JsonObject row(JsonObject o) {
        JsonObject m = new JsonObject();
        m.addProperty("id", s(o, "order_id"));
        m.addProperty("order_sn", s(o, "order_sn"));
        m.addProperty("order_name", s(o, "order_name"));
        m.addProperty("order_status", String.valueOf(status(o)));
        m.addProperty("pay_status", paidOrder(o) ? "2" : "1");
        m.addProperty("is_show_pay", waitingPayment(o) ? "1" : "2");
        m.addProperty("goods_amount", s(o, "goods_amount"));
        m.addProperty("order_amount", s(o, "order_amount"));
        m.addProperty("create_time", s(o, "created"));
        m.addProperty("done_time", s(o, "done_time"));
        m.addProperty("specify_receive_time", s(o, "send_time"));
        m.addProperty("down_time", delivery(o));
        m.addProperty("is_comments", s(o, "is_comments"));
        m.add("goods_img", goodsImages(o));
        m.addProperty("dealer_name", s(o, "dealer_name"));
        m.addProperty("count", String.valueOf(goodsCount(o)));
        m.addProperty("return_goods_status", o.has("return") ? "1" : "");
        m.addProperty("refund_count", o.has("return") ? String.valueOf(goodsCount(o)) : "0");
        m.addProperty("shale_img", Db.root.getAsJsonObject("share").get("img").getAsString());
        rating(o, m);
        return m;
    }

    /** The member's orders, newest first, that are not deleted. */
    static List<JsonObject> orders(JsonObject member) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : Db.all("orders", "member_id", GoodsActions.memberId(member))) {
            if (!o.get("deleted").getAsBoolean()) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** The app's status filters: 1 waiting for payment, 2 waiting for delivery, 3 waiting for a rating. */
    static boolean inFilter(JsonObject o, String filter) {
        if ("1".equals(filter)) {
            return waitingPayment(o);
        }
        if ("2".equals(filter)) {
            return open(o) && !waitingPayment(o);
        }
        if ("3".equals(filter)) {
            return finished(o) && "0".equals(s(o, "is_comments"));
        }
        return true;
    }

    /** MemberOrderList: by status (order_status 1/2/3) or by month (month_time 1 the last 30 days, 2 earlier). */
    static JsonObject list(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return GoodsActions.refuse(q, "请先登录");
        }
        String filter = q.str("order_status");
        String month = q.str("month_time");
        long monthAgo = System.currentTimeMillis() - 30L * 86400000L;
        JsonArray data = new JsonArray();
        for (JsonObject o : orders(member)) {
            Date created = CartActions.parse(s(o, "created"));
            boolean recent = created != null && created.getTime() >= monthAgo;
            if (filter.length() > 0 ? inFilter(o, filter) : "2".equals(month) ? !recent : recent) {
                data.add(row(o));
            }
        }
        return Reply.ok(q, data);
    }

    static JsonObject delete(Req q) {
        JsonObject o = order(q.member(), q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        if (open(o)) {
            return GoodsActions.refuse(q, "只能删除已完成或已取消的订单");
        }
        o.addProperty("deleted", true);
        return GoodsActions.okPop(q, "订单已删除");
    }

    /** OrderAgainBuy: the order's goods back into the cart (those the supermarket still sells in stock). */
    static JsonObject againBuy(Req q) {
        JsonObject member = q.member();
        JsonObject o = order(member, q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        String dealerId = s(o, "dealer_id");
        int added = 0;
        int missing = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = GoodsActions.goods(s(line, "goods_id"));
            JsonObject row = g == null ? null : GoodsActions.cartRow(member, dealerId, s(g, "goods_id"));
            double num = (row == null ? 0 : d(row, "num")) + d(line, "num");
            if (GoodsActions.onShelf(g, dealerId) && GoodsActions.amountProblem(g, num) == null) {
                GoodsActions.putRow(member, dealerId, g, num);
                added++;
            } else {
                missing++;
            }
        }
        if (added == 0) {
            return GoodsActions.refuse(q, goodsCount(o) == 0 ? "一键下单的订单没有商品清单" : "订单中的商品已售完或下架");
        }
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "已将" + added + "件商品加入购物车" + (missing > 0 ? "，" + missing + "件已售完或下架" : ""));
        r.addProperty("cart_num", GoodsActions.cartNum(member, dealerId));
        return r;
    }

    /** MemberOrderDeail: the order with its amounts, consignee, keeper, invoice, note, voice and return. */
    static JsonObject detail(Req q) {
        JsonObject o = order(q.member(), q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        int st = status(o);
        JsonObject k = o.has("keeper") ? o.getAsJsonObject("keeper") : null;
        JsonObject c = o.getAsJsonObject("consignee");
        JsonObject inv = o.getAsJsonObject("invoice");
        JsonObject ret = o.has("return") ? o.getAsJsonObject("return") : null;
        JsonObject m = new JsonObject();
        m.addProperty("id", s(o, "order_id"));
        m.addProperty("order_sn", s(o, "order_sn"));
        m.addProperty("order_name", s(o, "order_name"));
        m.addProperty("order_type", s(o, "order_name"));
        m.addProperty("order_status", String.valueOf(st));
        m.addProperty("create_time", s(o, "created"));
        m.addProperty("done_time", s(o, "done_time"));
        m.addProperty("dealer_id", s(o, "dealer_id"));
        m.addProperty("dealer_name", s(o, "dealer_name"));
        m.addProperty("activity_name", "");
        m.addProperty("keeper_id", k == null ? "" : s(k, "keeper_id"));
        m.addProperty("keeper_name", k == null ? "未分配" : s(k, "name"));
        m.addProperty("keeper_img", GoodsActions.imgUrl("keeper.png"));
        m.addProperty("keeper_phone", k == null ? "" : s(k, "phone"));
        m.addProperty("keeper_tel", k == null ? "" : s(k, "tel"));
        m.addProperty("keeper_grade", "5");
        m.addProperty("picking_time", s(o, "picking_time"));
        m.addProperty("shipping_time", s(o, "send_time"));
        m.addProperty("down_time", delivery(o));
        m.addProperty("pay_id", s(o, "pay_id"));
        m.addProperty("pay_name", s(o, "pay_name"));
        m.addProperty("pay_status", paidOrder(o) ? "3" : "1");
        m.addProperty("is_show_pay", waitingPayment(o) ? "1" : "2");
        m.addProperty("is_choose_pay", open(o) && !paidOrder(o) ? "1" : "2");
        m.addProperty("is_show_cancel", open(o) && st < 4 ? "1" : "2");
        m.addProperty("goods_amount", s(o, "goods_amount"));
        m.addProperty("goods_forecast_amount", s(o, "goods_amount"));
        m.addProperty("shiji_goods_amount", s(o, "goods_amount"));
        m.addProperty("shipping_fee", money(d(o, "shipping_fee") - d(o, "shipping_waived")));
        m.addProperty("bonus_name", s(o, "bonus_name"));
        m.addProperty("bonus_money", s(o, "bonus_money"));
        m.addProperty("offer_money", s(o, "bonus_money"));
        m.addProperty("balance", s(o, "balance_used"));
        m.addProperty("order_amount", s(o, "order_amount"));
        m.addProperty("money_paid", s(o, "order_amount"));
        m.addProperty("paid", s(o, "paid_money"));
        m.addProperty("rebate_money", "0.00");
        m.addProperty("ploy_discount_money", "0.00");
        m.addProperty("ploy_rebate_money", "0.00");
        m.addProperty("goods_agent_money", "0.00");
        m.addProperty("price_tips", goodsCount(o) == 0 ? "一键下单商品由管家配货后按实际结算" : "");
        m.addProperty("count", String.valueOf(goodsCount(o)));
        m.add("goods_img", goodsImages(o));
        m.addProperty("name", s(c, "name"));
        m.addProperty("phone", s(c, "phone"));
        m.addProperty("address", s(c, "address"));
        m.addProperty("invoice_status", "0".equals(s(inv, "title_type")) ? "1" : "2");
        m.addProperty("invoice_title", s(inv, "title").length() > 0 ? s(inv, "title") : "1".equals(s(inv, "title_type")) ? "个人" : "");
        m.addProperty("invoice_content", s(inv, "content"));
        m.addProperty("comments", s(o, "note"));
        m.addProperty("is_comments", s(o, "is_comments"));
        m.addProperty("comments_content", s(o.has("rating") ? o.getAsJsonObject("rating") : null, "score").length() > 0
                ? s(o.getAsJsonObject("rating"), "score") : "0");
        rating(o, m);
        boolean voice = s(o, "voice").length() > 0;
        m.addProperty("voice_url", voice ? GoodsActions.imgUrl("voice/" + s(o, "order_sn") + ".amr") : "");
        m.addProperty("voice_time", voice ? s(o, "voice_time") : "0");
        m.addProperty("is_exchange", returnable(o) ? "1" : "0");
        m.addProperty("is_show_exchange", ret == null ? 0 : 1);
        m.addProperty("is_exchange_status", ret == null ? "" : s(ret, "status"));
        m.addProperty("linkman", s(ret, "name"));
        m.addProperty("contact_phone", s(ret, "phone"));
        m.addProperty("pickup_time", s(ret, "time"));
        m.addProperty("reason", s(ret, "reason"));
        m.addProperty("return_goods_num", ret == null ? "0" : String.valueOf(goodsCount(o)));
        m.add("return_goods_img", ret == null ? new JsonArray() : goodsImages(o));
        m.addProperty("refund_money", ret == null ? "0.00" : s(ret, "refund"));
        m.addProperty("refund_blance", "0.00");
        m.addProperty("real_refund_money", "0.00");
        JsonObject r = Reply.ok(q, m);
        r.addProperty("shale_img", Db.root.getAsJsonObject("share").get("img").getAsString());
        return r;
    }

    /** MemberOrderListCancel: states below 4 only; money, coupon, stock and points go back. */
    static JsonObject cancel(Req q) {
        JsonObject member = q.member();
        JsonObject o = order(member, q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        if (!open(o) || status(o) >= 4) {
            return GoodsActions.refuse(q, "订单已开始配送，不能取消");
        }
        String reason = q.str("reason_message").trim();
        String[] reasons = {"", "不想买了", "信息填写错误", "送货时间太长", "商品价格较贵", "重复下单", "其他原因"};
        String idx = q.str("cancel_text");
        if (reason.length() == 0 && idx.matches("[1-6]")) {
            reason = reasons[Integer.parseInt(idx)];
        }
        double back = d(o, "balance_used") + d(o, "paid_money");
        if (back > 0) {
            CenterActions.changeBalance(member, back, "订单退款", "订单号" + s(o, "order_sn") + "取消，退回余额");
        }
        if (s(o, "member_bonus_id").length() > 0) {
            JsonObject b = Db.find("member_bonus", "member_bonus_id", s(o, "member_bonus_id"));
            if (b != null) {
                b.addProperty("used", false);
                b.remove("used_order");
            }
        }
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = GoodsActions.goods(s(e.getAsJsonObject(), "goods_id"));
            if (g != null) {
                g.addProperty("stock", d(g, "stock") + d(e.getAsJsonObject(), "num"));
            }
        }
        addPoints(member, o, -o.get("points").getAsInt(), "取消订单扣回积分");
        o.addProperty("done_time", Db.now());
        o.remove("payment_request");
        setStatus(o, CANCELLED, "订单已取消" + (reason.length() > 0 ? "：" + reason : ""));
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "订单已取消");
        return r;
    }

    static JsonObject finishedOrder(Req q) {
        JsonObject o = order(q.member(), q.str("order_sn"));
        return o != null && finished(o) ? o : null;
    }

    /** MemberKeeperEvaluate: the keeper's rating of a finished order (score 1-5), once. */
    static JsonObject evaluate(Req q) {
        JsonObject o = finishedOrder(q);
        if (o == null) {
            return GoodsActions.refuse(q, "订单完成后才能评价");
        }
        if (!"0".equals(s(o, "is_comments"))) {
            return GoodsActions.refuse(q, "该订单已评价");
        }
        int score = q.num("score", 0);
        if (score < 1 || score > 5) {
            return GoodsActions.refuse(q, "请为管家打分");
        }
        JsonObject r = new JsonObject();
        r.addProperty("score", String.valueOf(score));
        r.addProperty("spped_score", q.str("spped_score").length() > 0 ? q.str("spped_score") : String.valueOf(score));
        r.addProperty("quality_score", q.str("quality_score").length() > 0 ? q.str("quality_score") : String.valueOf(score));
        r.addProperty("comments", q.str("comments").trim());
        r.addProperty("time", Db.now());
        o.add("rating", r);
        o.addProperty("is_comments", "1");
        log(o, "您已评价管家服务（" + score + "星）");
        JsonObject reply = Reply.ok(q);
        reply.addProperty("message", "评价成功");
        return reply;
    }

    /** MemberOrderTrace: the order's state changes with their times, newest first. */
    static JsonObject trace(Req q) {
        JsonObject o = order(q.member(), q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        JsonArray data = new JsonArray();
        JsonArray logs = o.getAsJsonArray("status_log");
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject e = logs.get(i).getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("add_time", s(e, "add_time"));
            t.addProperty("content", s(e, "content"));
            data.add(t);
        }
        return Reply.ok(q, data);
    }

    /** An order's goods (or its returned goods): one flat list, or grouped for ProductsListActivity. */
    static JsonObject goods(Req q, boolean returned, boolean grouped) {
        JsonObject o = order(q.member(), q.str("order_sn"));
        if (o == null) {
            return GoodsActions.refuse(q, "订单不存在");
        }
        JsonArray list = new JsonArray();
        if (!returned || o.has("return")) {
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = GoodsActions.goods(s(line, "goods_id"));
                list.add(CartActions.product(g, d(line, "num"), d(line, "price"), "", true));
            }
        }
        return Reply.ok(q, grouped ? CartActions.group(s(o, "dealer_name"), list) : list);
    }

    /** OrderRefundStart: the return form's defaults for a finished order within the return window. */
    static JsonObject refundStart(Req q) {
        JsonObject o = finishedOrder(q);
        if (o == null || !returnable(o)) {
            return GoodsActions.refuse(q, "该订单不能申请退货");
        }
        JsonObject c = o.getAsJsonObject("consignee");
        JsonObject data = new JsonObject();
        data.addProperty("consignee", s(c, "name"));
        data.addProperty("contact_phone", s(c, "phone"));
        data.addProperty("address", s(c, "address"));
        data.addProperty("done_time", s(o, "done_time"));
        data.addProperty("now_time", Db.now());
        data.addProperty("remain_time", daysLeftToReturn(o));
        return Reply.ok(q, data);
    }

    /** OrderRefund: a return of a finished order's goods, picked up from the address at refund_time. */
    static JsonObject refund(Req q) {
        JsonObject o = finishedOrder(q);
        if (o == null || !returnable(o)) {
            return GoodsActions.refuse(q, "该订单不能申请退货");
        }
        String phone = q.str("phone").trim();
        if (!phone.matches("1\\d{10}")) {
            return GoodsActions.refuse(q, "请输入正确的手机号码");
        }
        if (q.str("refund_name").trim().length() == 0) {
            return GoodsActions.refuse(q, "请输入退货联系人");
        }
        StringBuilder reason = new StringBuilder();
        JsonObject names = Db.root.getAsJsonObject("return_reasons");
        for (String id : q.str("reason_ids").split(",")) {
            if (names.has(id.trim())) {
                reason.append(reason.length() > 0 ? "，" : "").append(names.get(id.trim()).getAsString());
            }
        }
        String message = q.str("refund_message").trim();
        if (message.length() > 0) {
            reason.append(reason.length() > 0 ? "：" : "").append(message);
        }
        if (reason.length() == 0) {
            return GoodsActions.refuse(q, "请选择退货原因");
        }
        Date pickup = CartActions.parse(q.str("refund_time"));
        if (pickup == null) {
            return GoodsActions.refuse(q, "请选择取件时间");
        }
        JsonObject ret = new JsonObject();
        ret.addProperty("status", "退货申请已提交，等待管家上门取件");
        ret.addProperty("name", q.str("refund_name").trim());
        ret.addProperty("phone", phone);
        ret.addProperty("address", q.str("address").length() > 0 ? q.str("address") : s(o.getAsJsonObject("consignee"), "address"));
        ret.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(pickup));
        ret.addProperty("reason", reason.toString());
        ret.addProperty("refund", money(d(o, "goods_amount") - d(o, "bonus_money")));
        ret.addProperty("applied", Db.now());
        o.add("return", ret);
        log(o, "退货申请已提交，取件时间" + s(ret, "time"));
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "退货申请已提交");
        return r;
    }

    /** MemberKeeperReward: what the member may tip or penalise the keeper of a finished order with. */
    static JsonObject reward(Req q) {
        JsonObject o = finishedOrder(q);
        if (o == null || !o.has("keeper")) {
            return GoodsActions.refuse(q, "订单完成后才能打赏或惩罚管家");
        }
        if (o.has("reward")) {
            return GoodsActions.okPop(q, "您已对本单管家" + s(o.getAsJsonObject("reward"), "title"));
        }
        JsonArray rewards = new JsonArray();
        for (JsonElement e : Db.arr("rewards")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("id", s(x, "id"));
            r.addProperty("title", s(x, "title"));
            r.addProperty("img", GoodsActions.imgUrl("reward.png"));
            r.addProperty("is_submit", "2");
            r.addProperty("bottom_show", "2");
            JsonObject bottom = new JsonObject();
            bottom.addProperty("reward_title", "从余额中支付" + money(d(x, "money")) + "元给管家");
            bottom.addProperty("reward_img", GoodsActions.imgUrl("reward.png"));
            r.add("bottom_content", bottom);
            rewards.add(r);
        }
        JsonArray punish = new JsonArray();
        for (JsonElement e : Db.arr("punishments")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("id", s(x, "id"));
            p.addProperty("title", s(x, "title"));
            p.addProperty("img", GoodsActions.imgUrl("penalty.png"));
            p.addProperty("bottom_show", "2");
            JsonObject bottom = new JsonObject();
            bottom.addProperty("punishment_title", "管家将收到您的反馈：" + s(x, "title"));
            bottom.addProperty("punishment_img", GoodsActions.imgUrl("penalty.png"));
            p.add("bottom_content", bottom);
            punish.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("reward", rewards);
        data.add("punishment", punish);
        JsonObject r = Reply.ok(q, data);
        r.addProperty("shale_img", Db.root.getAsJsonObject("share").get("img").getAsString());
        return r;
    }

    /**
     * MemberKeeperRewardSubmit: reward_status 1 tips the keeper (the chosen amount leaves the balance), 3 neither
     * tips nor penalises, any other value penalises with the chosen item; once per order.
     */
    static JsonObject rewardSubmit(Req q) {
        JsonObject member = q.member();
        JsonObject o = finishedOrder(q);
        if (o == null || !o.has("keeper")) {
            return GoodsActions.refuse(q, "订单完成后才能打赏或惩罚管家");
        }
        if (o.has("reward")) {
            return GoodsActions.refuse(q, "您已对本单管家" + s(o.getAsJsonObject("reward"), "title"));
        }
        String st = q.str("reward_status");
        String keeper = s(o.getAsJsonObject("keeper"), "name");
        JsonObject done = new JsonObject();
        JsonObject data = new JsonObject();
        if ("3".equals(st)) {
            done.addProperty("title", "不打赏也不惩罚");
            data.addProperty("title", "感谢您的评价");
            data.addProperty("content1", "您选择了不打赏也不惩罚");
            data.addProperty("content2", "管家" + keeper + "会继续努力");
        } else if ("1".equals(st)) {
            JsonObject x = Db.find("rewards", "id", q.str("reward_money"));
            if (x == null) {
                return GoodsActions.refuse(q, "请选择打赏金额");
            }
            double money = d(x, "money");
            if (CenterActions.balance(member) < money) {
                return GoodsActions.refuse(q, "余额不足，请先充值");
            }
            CenterActions.changeBalance(member, -money, "打赏管家", "订单号" + s(o, "order_sn") + "打赏管家" + keeper);
            done.addProperty("title", "打赏" + money(money) + "元");
            data.addProperty("title", "打赏成功");
            data.addProperty("content1", "您打赏了管家" + keeper + money(money) + "元");
            data.addProperty("content2", "金额已从余额中支付");
        } else {
            JsonObject x = Db.find("punishments", "id", q.str("reward_money"));
            if (x == null) {
                return GoodsActions.refuse(q, "请选择惩罚原因");
            }
            done.addProperty("title", "惩罚（" + s(x, "title") + "）");
            data.addProperty("title", "惩罚已提交");
            data.addProperty("content1", "管家" + keeper + "将收到您的反馈：" + s(x, "title"));
            data.addProperty("content2", "我们会督促管家改进服务");
        }
        data.addProperty("content3", "订单号：" + s(o, "order_sn"));
        data.addProperty("gif_url", GoodsActions.imgUrl("1".equals(st) ? "reward.png" : "penalty.png"));
        data.addProperty("html5_url", Db.root.getAsJsonObject("share").get("url").getAsString());
        done.addProperty("status", st);
        done.addProperty("time", Db.now());
        o.add("reward", done);
        log(o, "您已对管家" + s(done, "title"));
        return Reply.ok(q, data);
    }
}
