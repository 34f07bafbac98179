/*
 * Backend replacement (stand-in for the shop's member API): supermarkets near a position, the member's
 * delivery addresses (browse records), and the delivery-area page.
 */
package server;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Gazetteer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class LocationActions {

    static void register() {
        Action nearby = new Action() {
            public Object run(Req q) {
                return nearbyDealers(q);
            }
        };
        ShopServer.register("NearbyDealerNew", nearby);
        ShopServer.register("NearbyDealer", nearby);
        ShopServer.register("MemberBrowse", new Action() {
            public Object run(Req q) {
                return memberBrowse(q);
            }
        });
        ShopServer.register("SaveConsigneeInfo", new Action() {
            public Object run(Req q) {
                return saveConsignee(q);
            }
        });
        ShopServer.register("LocationErrorH5", new Action() {
            public Object run(Req q) {
                return deliveryArea(q);
            }
        });
    }

    /** A position (latitude "wng", longitude "lng") from the request, or null. */
    static double[] position(Req q) {
        double wng = q.dbl("wng", Double.NaN);
        double lng = q.dbl("lng", Double.NaN);
        if (Double.isNaN(wng) || Double.isNaN(lng) || (wng == 0 && lng == 0)) {
            return null;
        }
        return new double[]{wng, lng};
    }

    static double[] position(JsonObject o) {
        try {
            return new double[]{Double.parseDouble(o.get("wng").getAsString()), Double.parseDouble(o.get("lng").getAsString())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    static JsonObject dealer(String dealerId) {
        return dealerId.length() == 0 ? null : Db.find("dealers", "dealer_id", dealerId);
    }

    static double distance(JsonObject dealer, double[] pos) {
        double[] d = position(dealer);
        return Geo.distance(pos[0], pos[1], d[0], d[1]);
    }

    /** The supermarkets whose delivery radius covers pos, nearest first. */
    static List<JsonObject> covering(final double[] pos) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : Db.arr("dealers")) {
            JsonObject d = e.getAsJsonObject();
            if (distance(d, pos) <= d.get("radius").getAsDouble()) {
                out.add(d);
            }
        }
        sortByDistance(out, pos);
        return out;
    }

    static void sortByDistance(List<JsonObject> list, final double[] pos) {
        Collections.sort(list, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distance(a, pos), distance(b, pos));
            }
        });
    }

    /**
     * The supermarket that serves a request: the one it names, else the nearest one covering its position,
     * else the nearest one to it (the city's centre when the request gives no position).
     */
    static JsonObject localDealer(Req q) {
        JsonObject d = dealer(q.str("dealer_id"));
        if (d != null) {
            return d;
        }
        double[] pos = position(q);
        if (pos == null) {
            JsonObject c = Db.root.getAsJsonObject("default_position");
            pos = new double[]{c.get("wng").getAsDouble(), c.get("lng").getAsDouble()};
        }
        List<JsonObject> near = covering(pos);
        if (!near.isEmpty()) {
            return near.get(0);
        }
        List<JsonObject> all = new ArrayList<JsonObject>();
        for (JsonElement e : Db.arr("dealers")) {
            all.add(e.getAsJsonObject());
        }
        sortByDistance(all, pos);
        return all.isEmpty() ? null : all.get(0);
    }

    /** A supermarket as the Supermarkets bean reads it, with its distance from pos in metres. */
    static JsonObject dealerBean(JsonObject d, double[] pos, Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("dealer_id", d.get("dealer_id").getAsInt());
        o.addProperty("dealer_name", d.get("dealer_name").getAsString());
        for (String k : new String[]{"province", "city", "district", "address", "lng", "wng", "time", "logo"}) {
            o.addProperty(k, d.has(k) ? d.get(k).getAsString() : "");
        }
        o.addProperty("address_title", d.get("dealer_name").getAsString());
        o.addProperty("seach_address", q == null ? "" : q.str("seach_address"));
        o.addProperty("distance", pos == null ? 0 : (int) Math.round(distance(d, pos)));
        o.addProperty("is_default", "0");
        o.addProperty("activity_status", d.has("activity_img") ? 2 : 1);
        o.addProperty("activity_img", d.has("activity_img") ? d.get("activity_img").getAsString() : "");
        return o;
    }

    /** The member's address record with that id, or null. */
    static JsonObject browse(JsonObject member, String id) {
        if (member == null || id.length() == 0) {
            return null;
        }
        JsonObject b = Db.find("addresses", "address_id", id);
        return b != null && b.get("member_id").getAsString().equals(member.get("member_id").getAsString()) ? b : null;
    }

    private static void setPlace(JsonObject b, Req q, double[] pos) {
        b.addProperty("wng", String.valueOf(pos[0]));
        b.addProperty("lng", String.valueOf(pos[1]));
        for (String k : new String[]{"province", "city", "district", "street", "address", "address_title"}) {
            if (q.str(k).length() > 0) {
                b.addProperty(k, q.str(k));
            }
        }
        if (!b.has("street") && b.has("address")) {
            b.addProperty("street", b.get("address").getAsString());
        }
        // a place picked on the map comes without its district: the map server's reverse geocoding gives it
        List<Gazetteer.Place> at = Gazetteer.nearest(new LatLng(pos[0], pos[1]), Gazetteer.NEAR_METRES);
        if (q.str("district").length() == 0 && !at.isEmpty()) {
            b.addProperty("district", at.get(0).district);
        }
    }

    private static JsonObject newBrowse(JsonObject member, Req q, double[] pos) {
        JsonObject b = new JsonObject();
        String id = Db.nextId("");
        b.addProperty("id", Integer.parseInt(id));
        b.addProperty("address_id", id);
        b.addProperty("member_id", member.get("member_id").getAsString());
        for (String k : new String[]{"province", "city", "district", "street", "address", "address_title", "consignee",
                "contact_phone", "door", "addresss"}) {
            b.addProperty(k, "");
        }
        b.addProperty("is_default", "0");
        b.addProperty("created", Db.now());
        b.addProperty("seq", 0);
        setPlace(b, q, pos);
        Db.arr("addresses").add(b);
        return b;
    }

    /** NearbyDealerNew / NearbyDealer: the supermarkets that deliver to the asked place, nearest first. */
    static JsonObject nearbyDealers(Req q) {
        JsonObject member = q.member();
        JsonObject b = browse(member, q.str("browse_id"));
        double[] pos = position(q);
        if (pos == null && b != null) {
            pos = position(b);
        }
        if (pos == null) {
            return Reply.fail(q, "无法获取您的位置，请选择收货地址");
        }
        // The place asked about is kept as the member's browse record (reused for the same spot); its id goes back
        // as address_id, and the address saved later (SaveConsigneeInfo) names it as browse_id.
        if (member != null) {
            if (b == null) {
                for (JsonObject o : Db.all("addresses", "member_id", member.get("member_id").getAsString())) {
                    double[] p = position(o);
                    if (o.get("consignee").getAsString().length() == 0 && p != null && p[0] == pos[0] && p[1] == pos[1]) {
                        b = o;
                    }
                }
            }
            if (b == null) {
                b = newBrowse(member, q, pos);
            } else if (position(q) != null) {
                setPlace(b, q, pos);
            }
        }
        List<JsonObject> near = covering(pos);
        JsonObject asked = dealer(q.str("dealer_id"));
        boolean askedServes = asked != null && near.remove(asked);
        if (askedServes) {
            near.add(0, asked);
        }
        JsonArray data = new JsonArray();
        for (JsonObject d : near) {
            data.add(dealerBean(d, pos, q));
        }
        if (b != null) {
            b.addProperty("dealer_num", near.size());
        }
        JsonObject r;
        if (near.isEmpty()) {
            r = Reply.refuse(q, "您的地址暂不在配送范围内");
            r.addProperty("is_pop", "2");
            r.addProperty("is_pop_content", "您的地址暂不在配送范围内");
        } else {
            r = Reply.ok(q);
            r.addProperty("is_pop", "1");
            r.addProperty("is_pop_content", "");
        }
        r.addProperty("address_id", b == null ? "" : b.get("address_id").getAsString());
        r.addProperty("is_jump", askedServes || near.size() == 1 ? "2" : "1");
        r.add("top_ad", HomeActions.adverts("15", "", null));
        r.add("data", data);
        return r;
    }

    /** A saved address as the MemberBrowse bean reads it. */
    static JsonObject browseBean(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.get("id").getAsInt());
        for (String k : new String[]{"address_id", "province", "city", "district", "lng", "wng", "consignee", "contact_phone",
                "address", "addresss"}) {
            o.addProperty(k, b.has(k) ? b.get(k).getAsString() : "");
        }
        double[] p = position(b);
        o.addProperty("dealer_num", p == null ? 0 : covering(p).size());
        return o;
    }

    /** The member's saved addresses, last saved first (at most "row"). */
    static List<JsonObject> saved(JsonObject member) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject b : Db.all("addresses", "member_id", member.get("member_id").getAsString())) {
            if (b.get("consignee").getAsString().length() > 0) {
                list.add(b);
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get("seq").getAsLong(), a.get("seq").getAsLong());
            }
        });
        return list;
    }

    static JsonObject memberBrowse(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return Reply.fail(q, "请先登录");
        }
        int row = q.num("row", Integer.MAX_VALUE);
        JsonArray data = new JsonArray();
        for (JsonObject b : saved(member)) {
            if (data.size() < row) {
                data.add(browseBean(b));
            }
        }
        JsonObject r = Reply.ok(q, data);
        r.addProperty("mapType", Db.root.getAsJsonObject("version").get("mapType").getAsString());
        r.add("top_ad", HomeActions.adverts("15", "", null));
        JsonArray start = HomeActions.adverts("2", "", null);
        if (start.size() > 0) {
            r.add("start_ad", start.get(0));
        }
        return r;
    }

    /** Stores the consignee, phone and door number on the member's address (browse_id), or on a new one. */
    static JsonObject saveConsignee(Req q) {
        JsonObject member = q.member();
        if (member == null) {
            return Reply.fail(q, "请先登录");
        }
        String consignee = q.str("consignee").trim();
        String phone = q.str("contact_phone").trim();
        String door = q.str("address").trim();
        if (consignee.length() == 0) {
            return Reply.refuse(q, "请输入收货人姓名");
        }
        if (!phone.matches("1\\d{10}")) {
            return Reply.refuse(q, "请输入正确的手机号码");
        }
        if (door.length() == 0) {
            return Reply.refuse(q, "请输入门牌号");
        }
        JsonObject b = browse(member, q.str("browse_id"));
        if (b == null) {
            double[] pos = position(q);
            if (pos == null) {
                return Reply.refuse(q, "请先在地图上选择地址");
            }
            b = newBrowse(member, q, pos);
        }
        String title = b.get("address_title").getAsString();
        if (title.length() == 0) {
            title = b.get("address").getAsString();
        }
        b.addProperty("consignee", consignee);
        b.addProperty("contact_phone", phone);
        b.addProperty("door", door);
        b.addProperty("addresss", title + door);
        b.addProperty("seq", Long.parseLong(Db.nextId("")));
        b.addProperty("updated", Db.now());
        if (q.str("dealer_id").length() > 0) {
            b.addProperty("dealer_id", q.str("dealer_id"));
        }
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "地址保存成功");
        r.addProperty("address_id", b.get("address_id").getAsString());
        return r;
    }

    /** The delivery-area page for a place no supermarket serves, naming the nearest one. */
    static JsonObject deliveryArea(Req q) {
        double[] pos = position(q);
        String url = Db.root.get("area_url").getAsString();
        String title = "配送范围";
        if (pos != null) {
            url += "?lng=" + pos[1] + "&wng=" + pos[0];
            JsonObject d = localDealer(q);
            if (d != null) {
                int m = (int) Math.round(distance(d, pos));
                url += "&dealer_id=" + d.get("dealer_id").getAsString() + "&distance=" + m;
                title = "配送范围（最近：" + d.get("dealer_name").getAsString() + "，" + m + "米）";
            }
        }
        JsonObject r = Reply.ok(q);
        r.addProperty("h5", url);
        r.addProperty("h5_title", title);
        return r;
    }
}
