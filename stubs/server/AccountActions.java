/*
 * Backend replacement (stand-in for the shop's member API): accounts. SMS codes are not sent anywhere: each
 * code is written to the server's log ("[server] SMS code for <phone>: <code>") and kept for ShopServer.lastCode.
 * Members live in memory for the run; passwords are kept as salted SHA-256 hashes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;

class AccountActions {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** How long an SMS code stays valid. */
    private static final long CODE_MILLIS = 10 * 60 * 1000;

    static void register() {
        ShopServer.register("RegistAgreement", new Action() {
            public Object run(Req q) {
                JsonObject data = new JsonObject();
                data.addProperty("agreement_url", Db.root.get("agreement_url").getAsString());
                return Reply.ok(q, data);
            }
        });
        ShopServer.register("SendCode", new Action() {
            public Object run(Req q) {
                return sendCode(q, true);
            }
        });
        ShopServer.register("SendNewCode", new Action() {
            public Object run(Req q) {
                return sendCode(q, false);
            }
        });
        ShopServer.register("Register", new Action() {
            public Object run(Req q) {
                return register(q);
            }
        });
        ShopServer.register("Login", new Action() {
            public Object run(Req q) {
                return login(q);
            }
        });
        ShopServer.register("MissSendPassword", new Action() {
            public Object run(Req q) {
                return resetPassword(q, null, "password", "password1");
            }
        });
        ShopServer.register("NewPassword", new Action() {
            public Object run(Req q) {
                return resetPassword(q, q.member(), "new_password", "new_password1");
            }
        });
    }

    static String hash(String memberId, String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((memberId + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : h) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String passwordProblem(String p, String again) {
        if (p.length() < 6 || p.length() > 16) {
            return "密码长度为6-16位";
        }
        if (p.contains(" ")) {
            return "密码不能包含空格";
        }
        if (!p.equals(again)) {
            return "两次输入的密码不一致";
        }
        return null;
    }

    /** SendCode (a phone not yet registered) and SendNewCode (a registered phone): a new 6-digit code. */
    static JsonObject sendCode(Req q, boolean forRegister) {
        String phone = q.str("mobile").trim();
        if (!phone.matches("1\\d{10}")) {
            return Reply.refuse(q, "请输入正确的手机号码");
        }
        boolean known = Db.find("members", "mobile", phone) != null;
        if (forRegister && known) {
            return Reply.refuse(q, "该手机号已注册，请直接登录");
        }
        if (!forRegister && !known) {
            return Reply.refuse(q, "该手机号尚未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject c = new JsonObject();
        c.addProperty("mobile", phone);
        c.addProperty("code", code);
        c.addProperty("purpose", forRegister ? "register" : "password");
        c.addProperty("sent", System.currentTimeMillis());
        c.addProperty("used", false);
        Db.arr("codes").add(c);
        System.setProperty("server.sms." + phone, code);
        System.out.println("[server] SMS code for " + phone + ": " + code);
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "验证码已发送至" + phone);
        return r;
    }

    /** The phone's last code if it matches, is unused and fresh; it is then used up. */
    private static String checkCode(String phone, String code, String purpose) {
        JsonObject last = null;
        for (JsonObject c : Db.all("codes", "mobile", phone)) {
            if (c.get("purpose").getAsString().equals(purpose)) {
                last = c;
            }
        }
        if (last == null || last.get("used").getAsBoolean()) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() - last.get("sent").getAsLong() > CODE_MILLIS) {
            return "验证码已过期，请重新获取";
        }
        if (!last.get("code").getAsString().equals(code.trim())) {
            return "验证码错误";
        }
        last.addProperty("used", true);
        return null;
    }

    /** The member's supermarket (the last one used, else the one asked for), as a list for the app. */
    private static JsonArray dealerList(JsonObject member, Req q) {
        if (q.str("dealer_id").length() > 0 && LocationActions.dealer(q.str("dealer_id")) != null
                && !member.has("dealer_id")) {
            member.addProperty("dealer_id", q.str("dealer_id"));
        }
        JsonArray list = new JsonArray();
        JsonObject d = member.has("dealer_id") ? LocationActions.dealer(member.get("dealer_id").getAsString()) : null;
        if (d != null) {
            list.add(LocationActions.dealerBean(d, LocationActions.position(q), q));
        }
        return list;
    }

    private static String newSession(JsonObject member) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        member.addProperty("sid", sid);
        return sid;
    }

    static JsonObject register(Req q) {
        String phone = q.str("member_tel").trim();
        String password = q.str("member_password");
        if (!phone.matches("1\\d{10}")) {
            return Reply.refuse(q, "请输入正确的手机号码");
        }
        if (Db.find("members", "mobile", phone) != null) {
            return Reply.refuse(q, "该手机号已注册，请直接登录");
        }
        String problem = passwordProblem(password, q.str("member_password2"));
        if (problem == null) {
            problem = checkCode(phone, q.str("member_tel_code"), "register");
        }
        if (problem != null) {
            return Reply.refuse(q, problem);
        }
        JsonObject m = new JsonObject();
        String id = Db.nextId("");
        m.addProperty("member_id", id);
        m.addProperty("mobile", phone);
        m.addProperty("password", hash(id, password));
        m.addProperty("nickname", "用户" + phone.substring(7));
        m.addProperty("level", 1);
        m.addProperty("balance", 0);
        m.addProperty("points", 0);
        m.addProperty("created", Db.now());
        m.addProperty("channel", q.str("channel"));
        String sid = newSession(m);
        Db.arr("members").add(m);
        System.out.println("[server] registered member " + id + " for " + phone);
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "注册成功");
        r.addProperty("member_id", id);
        JsonObject data = new JsonObject();
        data.addProperty("sid", sid);
        r.add("data", data);
        r.add("dealer", dealerList(m, q));
        return r;
    }

    static JsonObject login(Req q) {
        String phone = q.str("login").trim();
        String password = q.str("password");
        if (phone.length() == 0 || password.length() == 0) {
            return Reply.refuse(q, "请输入手机号和密码");
        }
        JsonObject m = Db.find("members", "mobile", phone);
        if (m == null || !m.get("password").getAsString().equals(hash(m.get("member_id").getAsString(), password))) {
            return Reply.refuse(q, "用户名或密码错误");
        }
        String sid = newSession(m);
        JsonObject user = new JsonObject();
        user.addProperty("id", m.get("member_id").getAsString());
        user.addProperty("sid", sid);
        user.addProperty("type", "0");
        user.addProperty("login", phone);
        user.addProperty("phonenumber", phone);
        user.add("dealer", dealerList(m, q));
        JsonObject r = Reply.ok(q, user);
        r.addProperty("message", "登录成功");
        return r;
    }

    /**
     * MissSendPassword (by phone) and NewPassword (the phone of the member the session names, when it names one):
     * code check, then the new password; the old session ends.
     */
    static JsonObject resetPassword(Req q, JsonObject member, String key, String againKey) {
        String phone = q.str("mobile").trim();
        JsonObject m = Db.find("members", "mobile", phone);
        if (m == null) {
            return Reply.refuse(q, "该手机号尚未注册");
        }
        if (member != null && m != member) {
            return Reply.refuse(q, "手机号与当前账号不符");
        }
        String problem = passwordProblem(q.str(key), q.str(againKey));
        if (problem == null) {
            problem = checkCode(phone, q.str("mobile_code"), "password");
        }
        if (problem != null) {
            return Reply.refuse(q, problem);
        }
        m.addProperty("password", hash(m.get("member_id").getAsString(), q.str(key)));
        m.remove("sid");
        JsonObject r = Reply.ok(q);
        r.addProperty("message", "密码修改成功，请重新登录");
        r.addProperty("is_pop_message", "2");
        return r;
    }
}
