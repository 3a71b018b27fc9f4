package com.welvirex.creditReport.stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts: SMS codes, log in, register, reset a password, verify a person or an enterprise.
 * Passwords are kept as the app sends them (MD5).
 */
class LoginEndpoints {
    private final StubServer server;
    /** Phones whose code user/pwdCheckCode.json accepted; a reset needs one. */
    private final Map<String, Boolean> checkedPhones = new ConcurrentHashMap<>();

    LoginEndpoints(StubServer server) {
        this.server = server;
        server.on("sys/getCode.json", server::sendCode);
        server.on("user/login.json", this::loginUser);
        server.on("entUser/login.json", this::loginEnterprise);
        server.on("user/register.json", r -> register(r, 1, r.str("mobile"), r.str("loginAccount"), r.str("userPwd")));
        server.on("entUser/register.json", r -> register(r, 2, r.str("contactsPhone"), r.str("entLoginAccount"), r.str("entUserPwd")));
        server.on("user/accountCheck.json", this::checkAccount);
        server.on("user/pwdCheckCode.json", this::checkCode);
        server.on("user/forgetPwd.json", r -> resetPassword(find(1, r.str("mobile"), null), r.str("userPwd")));
        server.on("entUser/forgetPwd.json", r -> resetPassword(find(2, null, r.str("entLoginAccount")), r.str("entUserPwd")));
        server.on("user/token/auth.json", this::authPersonal);
        server.on("entUser/token/auth.json", this::authEnterprise);
    }

    /** The user as login answers it (CommonUserInfo). */
    static JsonObject userInfo(StubServer.User user) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", user.userId);
        o.addProperty("token", user.token);
        o.addProperty("userType", user.userType);
        o.addProperty("mobile", user.phone);
        o.addProperty("isVip", (Integer) user.data.getOrDefault("isVip", 0));
        o.addProperty("isCheck", (Integer) user.data.getOrDefault("isCheck", 0));
        o.addProperty("isRecommend", String.valueOf(user.data.getOrDefault("isRecommend", "0")));
        if (user.data.containsKey("vipEndTime")) {
            o.addProperty("vipEndTime", String.valueOf(user.data.get("vipEndTime")));
        }
        if (user.userType == 2) {
            o.addProperty("enterpriseUserId", user.userId);
        }
        return o;
    }

    private boolean codeMatches(String phone, String code) {
        return code != null && code.equals(server.smsCode(phone));
    }

    /** A user of the type by phone or by account (the one given). */
    private StubServer.User find(int userType, String phone, String account) {
        for (StubServer.User user : server.users()) {
            if (user.userType == userType && (phone != null ? phone.equals(user.phone) : account != null && account.equals(user.account))) {
                return user;
            }
        }
        return null;
    }

    private Object loggedIn(StubServer.User user) {
        server.issueToken(user);
        return StubServer.ok(userInfo(user));
    }

    /** loginType 1: phone + code (a new phone gets an account); 2: account + password. */
    private Object loginUser(StubServer.Request r) {
        if ("1".equals(r.str("loginType"))) {
            String phone = r.str("mobile");
            if (!codeMatches(phone, r.str("code"))) {
                return StubServer.fail("验证码错误");
            }
            StubServer.User user = find(1, phone, null);
            if (user == null) {
                user = server.newUser();
                user.userType = 1;
                user.phone = phone;
            }
            return loggedIn(user);
        }
        StubServer.User user = find(1, null, r.str("loginAccount"));
        if (user == null || user.password == null || !user.password.equals(r.str("userPwd"))) {
            return StubServer.fail("账号或密码错误");
        }
        return loggedIn(user);
    }

    private Object loginEnterprise(StubServer.Request r) {
        StubServer.User user = find(2, null, r.str("entLoginAccount"));
        if (user == null || !user.password.equals(r.str("entUserPwd"))) {
            return StubServer.fail("账号或密码错误");
        }
        return loggedIn(user);
    }

    private Object register(StubServer.Request r, int userType, String phone, String account, String password) {
        if (!codeMatches(phone, r.str("code"))) {
            return StubServer.fail("验证码错误");
        }
        if (account == null || find(userType, null, account) != null) {
            return StubServer.fail("该账号已被注册");
        }
        if (userType == 1 && find(1, phone, null) != null) {
            return StubServer.fail("该手机号已被注册");
        }
        StubServer.User user = server.newUser();
        user.userType = userType;
        user.phone = phone;
        user.account = account;
        user.password = password;
        user.data.put("email", userType == 1 ? r.str("email") : r.str("contactsEmail"));
        if (userType == 2) {
            user.data.put("contactsName", r.str("contactsName"));
        }
        return StubServer.ok();
    }

    /** sign carries the user type the screen asks for. */
    private Object checkAccount(StubServer.Request r) {
        StubServer.User user = find("2".equals(r.str("sign")) ? 2 : 1, null, r.str("account"));
        if (user == null) {
            return StubServer.fail("账号不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", user.phone);
        return StubServer.ok(data);
    }

    private Object checkCode(StubServer.Request r) {
        String phone = r.str("mobile");
        if (!codeMatches(phone, r.str("code"))) {
            return StubServer.fail("验证码错误");
        }
        checkedPhones.put(phone, true);
        return StubServer.ok();
    }

    private Object resetPassword(StubServer.User user, String password) {
        if (user == null) {
            return StubServer.fail("账号不存在");
        }
        if (checkedPhones.remove(user.phone) == null) {
            return StubServer.fail("请先验证手机号");
        }
        user.password = password;
        return StubServer.ok();
    }

    private Object authPersonal(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        if (r.str("fname") == null || r.str("cidno") == null) {
            return StubServer.fail("认证信息不完整");
        }
        user.data.put("realName", r.str("fname"));
        user.data.put("cidno", r.str("cidno"));
        user.data.put("isCheck", 1);
        return StubServer.ok();
    }

    private Object authEnterprise(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        for (String key : new String[]{"entname", "creditcode", "frname", "cidno", "cardno", "businessPicStr", "frFrontPicStr", "frSidePicStr"}) {
            String value = r.str(key);
            if (value == null || value.isEmpty()) {
                return StubServer.fail("认证信息不完整");
            }
        }
        user.data.put("entName", r.str("entname"));
        user.data.put("creditCode", r.str("creditcode"));
        user.data.put("isCheck", 1);
        return StubServer.ok();
    }
}
