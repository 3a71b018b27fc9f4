package com.welvirex.creditReport.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The me tab: profile and enterprise info, balance and account log, recharge orders, the order
 * list, messages, the version check, log out. Each user gets, on first use, the orders (none of them
 * paid) and messages of the data files under data/me and an empty account log; an order stays unpaid
 * until a test's own call (markOrderPaid) pays it, and a paid recharge adds to the account log.
 */
public class MeEndpoints {
    private static final long DAY = 24L * 3600 * 1000;
    private static final AtomicInteger ORDER_NO = new AtomicInteger(1000);
    /** The version cfg/upgraded.json announces; the app's own is the manifest's versionName. */
    static final String LATEST_VERSION = "1.1.0";

    private final StubServer server;

    /** A row of the data files (one class for both). */
    static class Seed {
        int daysAgo;
        String orderTitle;
        int orderCategory;
        int orderType;
        String orderStatus;
        String amt;
        String payType;
        int messageType;
        String messageTitle;
        String messageContent;
    }

    static class Entry {
        int transType;
        String amount;
        long transTime;
    }

    static class Order {
        String orderNo;
        String orderTitle;
        int orderCategory;
        int orderType;
        String orderStatus;
        String amt;
        String payType;
        long orderTime;
        long finishTime;
        transient StubServer.User user;
    }

    static class Message {
        String messageId;
        int messageType;
        String messageTitle;
        String messageContent;
        long messageTime;
        int queryStatus;
    }

    /** What the me tab keeps per user. */
    static class MeData {
        final Map<String, String> profile = new ConcurrentHashMap<>();
        final List<Entry> ledger = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        int pictures;
    }

    MeEndpoints(StubServer server) {
        this.server = server;
        server.on("user/token/get.json", this::getUser);
        server.on("user/token/update.json", this::updateUser);
        server.on("user/modify_phone_code.json", server::sendCode);
        server.on("entUser/token/update.json", this::updateEnterprise);
        server.on("user/token/logout.json", this::logout);
        server.on("account/token/accountLogList.json", this::accountLog);
        server.on("pay/token/unifiedorder.json", this::unifiedOrder);
        server.on("pay/token/queryOrder.json", this::queryOrder);
        server.on("orders/token/orderList.json", this::orderList);
        server.on("orders/token/orderDetail.json", this::orderDetail);
        server.on("message/token/list.json", this::messageList);
        server.on("message/token/queryStatus.json", this::readMessage);
        server.on("cfg/upgraded.json", this::version);
    }

    /**
     * A test's own call, standing in for the payment notice: marks an order paid (the newest
     * unpaid one when orderId is null) and returns its number; a paid recharge adds to the balance.
     */
    public static String markOrderPaid(StubServer server, String orderId) {
        Order found = null;
        for (StubServer.User user : server.users()) {
            MeData data = data(user);
            synchronized (data) {
                for (Order order : data.orders) {
                    if (orderId != null ? orderId.equals(order.orderNo)
                            : "2".equals(order.orderStatus) && (found == null || order.orderTime >= found.orderTime)) {
                        found = order;
                    }
                }
            }
        }
        if (found == null) {
            return null;
        }
        MeData data = data(found.user);
        synchronized (data) {
            found.orderStatus = "1";
            found.finishTime = System.currentTimeMillis();
            if (found.orderCategory == 3) {
                Entry entry = new Entry();
                entry.transType = 1;
                entry.amount = found.amt;
                entry.transTime = found.finishTime;
                data.ledger.add(entry);
            }
        }
        return found.orderNo;
    }

    static MeData data(StubServer.User user) {
        synchronized (user.data) {
            MeData data = (MeData) user.data.get("me");
            if (data == null) {
                data = seed(user);
                user.data.put("me", data);
            }
            return data;
        }
    }

    private static MeData seed(StubServer.User user) {
        MeData data = new MeData();
        long now = System.currentTimeMillis();
        for (Seed s : rows("me/orders.json")) {
            Order order = newOrder(user, s.orderTitle, s.orderCategory, s.orderType, s.amt, s.payType);
            order.orderStatus = s.orderStatus;
            order.orderTime = now - s.daysAgo * DAY;
            data.orders.add(order);
        }
        for (Seed s : rows("me/messages.json")) {
            Message message = new Message();
            message.messageId = "M" + ORDER_NO.incrementAndGet();
            message.messageType = s.messageType;
            message.messageTitle = s.messageTitle;
            message.messageContent = s.messageContent;
            message.messageTime = now - s.daysAgo * DAY;
            data.messages.add(message);
        }
        data.profile.put("isMessage", "1");
        data.profile.put("point", "0");
        return data;
    }

    private static List<Seed> rows(String file) {
        return Arrays.asList(StubServer.GSON.fromJson(StubServer.readData(file), Seed[].class));
    }

    private static Order newOrder(StubServer.User user, String title, int category, int type, String amt, String payType) {
        Order order = new Order();
        order.orderNo = "NO" + ORDER_NO.incrementAndGet();
        order.orderTitle = title;
        order.orderCategory = category;
        order.orderType = type;
        order.orderStatus = "2";
        order.amt = amt;
        order.payType = payType;
        order.orderTime = System.currentTimeMillis();
        order.user = user;
        return order;
    }

    private static String balance(MeData data) {
        double sum = 0;
        for (Entry entry : data.ledger) {
            sum += (entry.transType == 1 ? 1 : -1) * Double.parseDouble(entry.amount);
        }
        return String.format("%.2f", sum);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** The stored user info (CommonUserInfo) as the screens read it, with what other areas keep in data. */
    private static JsonObject userJson(StubServer.User user, MeData data) {
        JsonObject o = LoginEndpoints.userInfo(user);
        for (Map.Entry<String, String> e : data.profile.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        o.addProperty("email", text((String) user.data.get("email")));
        o.addProperty("availableBalance", balance(data));
        o.addProperty("accountId", "AC" + user.userId);
        for (String key : new String[]{"vipEndTime", "isRecommend"}) {
            if (user.data.get(key) != null) {
                o.addProperty(key, String.valueOf(user.data.get(key)));
            }
        }
        if (user.userType == 2) {
            o.addProperty("enterpriseUserId", user.userId);
            o.addProperty("userName", text((String) user.data.get("contactsName")));
            o.addProperty("entName", text((String) user.data.get("entName")));
        }
        return o;
    }

    private Object getUser(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        MeData data = data(user);
        synchronized (data) {
            int unread = 0;
            for (Message message : data.messages) {
                unread += message.queryStatus == 0 ? 1 : 0;
            }
            JsonObject info = new JsonObject();
            info.addProperty("messageNum", unread);
            info.addProperty("enterpriseAuth", user.userType == 2 && Integer.valueOf(1).equals(user.data.get("isCheck")) ? 1 : 0);
            info.addProperty("orderNum", data.orders.size());
            info.add("user", userJson(user, data));
            return StubServer.ok(info);
        }
    }

    /** A picture sent as Base64, served back by the stub; returns its address. */
    private String savePicture(StubServer.User user, MeData data, String kind, String base64, String type) {
        byte[] bytes = Base64.getMimeDecoder().decode(base64.getBytes(StandardCharsets.US_ASCII));
        data.pictures++;
        return server.page("me/pic/" + user.userId + "_" + kind + "_" + data.pictures + "." + (type == null || type.isEmpty() ? "jpg" : type), bytes);
    }

    private Object updateUser(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        MeData data = data(user);
        String mobile = r.str("mobile");
        if (mobile != null && !mobile.isEmpty()) {
            if (r.str("code") == null || !r.str("code").equals(server.smsCode(mobile))) {
                return StubServer.fail("验证码错误");
            }
            for (StubServer.User other : server.users()) {
                if (other != user && other.userType == user.userType && mobile.equals(other.phone)) {
                    return StubServer.fail("该手机号已被注册");
                }
            }
            user.phone = mobile;
        }
        synchronized (data) {
            for (String key : new String[]{"nickName", "userName", "company", "industry", "job", "address", "isMessage"}) {
                String value = r.str(key);
                if (value != null && !value.isEmpty()) {
                    data.profile.put(key, value);
                }
            }
            if (r.str("headsPicStr") != null && !r.str("headsPicStr").isEmpty()) {
                data.profile.put("headsPic", savePicture(user, data, "head", r.str("headsPicStr"), r.str("headsPicType")));
            }
            if (r.str("cardPicStr") != null && !r.str("cardPicStr").isEmpty()) {
                data.profile.put("cardPic", savePicture(user, data, "card", r.str("cardPicStr"), r.str("cardPicType")));
            }
        }
        return StubServer.ok();
    }

    private Object updateEnterprise(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        if (user.userType != 2) {
            return StubServer.fail("非企业用户");
        }
        MeData data = data(user);
        synchronized (data) {
            for (String key : new String[]{"regAddress", "busAddress", "website", "isMessage"}) {
                String value = r.str(key);
                if (value != null && !value.isEmpty()) {
                    data.profile.put(key, value);
                }
            }
            if (r.str("contactsName") != null && !r.str("contactsName").isEmpty()) {
                user.data.put("contactsName", r.str("contactsName"));
            }
            if (r.str("contactsEmail") != null && !r.str("contactsEmail").isEmpty()) {
                user.data.put("email", r.str("contactsEmail"));
            }
            if (r.str("contactsPhone") != null && !r.str("contactsPhone").isEmpty()) {
                user.phone = r.str("contactsPhone");
            }
            if (r.str("logoStr") != null && !r.str("logoStr").isEmpty()) {
                data.profile.put("logo", savePicture(user, data, "logo", r.str("logoStr"), r.str("logoType")));
            }
        }
        return StubServer.ok();
    }

    private Object logout(StubServer.Request r) {
        StubServer.requireUser(r).token = null;
        return StubServer.ok();
    }

    private Object accountLog(StubServer.Request r) {
        MeData data = data(StubServer.requireUser(r));
        synchronized (data) {
            List<Entry> rows = new ArrayList<>(data.ledger);
            rows.sort((a, b) -> Long.compare(b.transTime, a.transTime));
            JsonObject result = new JsonObject();
            result.add("result", StubServer.GSON.toJsonTree(StubServer.page(rows, r.str("pageNo"), r.str("pageSize"))));
            return StubServer.ok(result);
        }
    }

    private Object unifiedOrder(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        double fee;
        try {
            fee = Double.parseDouble(r.str("totalFee"));
        } catch (RuntimeException e) {
            return StubServer.fail("金额不正确");
        }
        if (fee <= 0 || !("01".equals(r.str("payType")) || "02".equals(r.str("payType")))) {
            return StubServer.fail("下单失败");
        }
        MeData data = data(user);
        Order order = newOrder(user, text(r.str("title")), 3, 1, String.format("%.2f", fee), r.str("payType"));
        synchronized (data) {
            data.orders.add(order);
        }
        return StubServer.ok(StubServer.payReply(order.orderNo, r.str("payType"),
                "out_trade_no=" + order.orderNo + "&total_amount=" + order.amt));
    }

    private static Order order(MeData data, String orderNo) {
        for (Order order : data.orders) {
            if (order.orderNo.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    private Object queryOrder(StubServer.Request r) {
        MeData data = data(StubServer.requireUser(r));
        synchronized (data) {
            Order order = order(data, r.str("orderId"));
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject state = new JsonObject();
            state.addProperty("tradeState", "1".equals(order.orderStatus) ? "1" : "2");
            return StubServer.ok(state);
        }
    }

    /** timeType 1: all, 6/2/3/4: within 1/3/6/12 months, 5: over a year ago. */
    private static boolean inTime(String timeType, long time) {
        long age = System.currentTimeMillis() - time;
        switch (timeType == null ? "1" : timeType) {
            case "6": return age <= 30 * DAY;
            case "2": return age <= 90 * DAY;
            case "3": return age <= 180 * DAY;
            case "4": return age <= 365 * DAY;
            case "5": return age > 365 * DAY;
            default: return true;
        }
    }

    private Object orderList(StubServer.Request r) {
        MeData data = data(StubServer.requireUser(r));
        String orderType = r.str("orderType");
        String payStatus = r.str("payStatus");
        synchronized (data) {
            List<Order> rows = new ArrayList<>();
            for (Order order : data.orders) {
                if (inTime(r.str("timeType"), order.orderTime)
                        && (orderType == null || "0".equals(orderType) || orderType.equals(String.valueOf(order.orderType)))
                        && (payStatus == null || "0".equals(payStatus) || payStatus.equals(order.orderStatus))) {
                    rows.add(order);
                }
            }
            rows.sort((a, b) -> Long.compare(b.orderTime, a.orderTime));
            JsonObject result = new JsonObject();
            result.add("result", StubServer.GSON.toJsonTree(StubServer.page(rows, r.str("pageNo"), r.str("pageSize"))));
            return StubServer.ok(result);
        }
    }

    private Object orderDetail(StubServer.Request r) {
        MeData data = data(StubServer.requireUser(r));
        synchronized (data) {
            Order order = order(data, r.str("orderNo"));
            if (order == null) {
                return StubServer.fail("订单不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderCategory", order.orderCategory);
            o.addProperty("orderType", String.valueOf(order.orderType));
            o.addProperty("orderStatus", order.orderStatus);
            o.addProperty("prodName", order.orderTitle);
            o.addProperty("totalAmt", order.amt);
            o.addProperty("amt", order.amt);
            o.addProperty("payType", order.payType);
            o.addProperty("orderTime", order.orderTime);
            o.addProperty("finishTime", order.finishTime);
            return StubServer.ok(o);
        }
    }

    private Object messageList(StubServer.Request r) {
        MeData data = data(StubServer.requireUser(r));
        synchronized (data) {
            List<Message> rows = new ArrayList<>();
            for (Message message : data.messages) {
                if (String.valueOf(message.messageType).equals(r.str("messageType"))) {
                    rows.add(message);
                }
            }
            rows.sort((a, b) -> Long.compare(b.messageTime, a.messageTime));
            return StubServer.ok(StubServer.page(rows, r.str("pageNo"), r.str("pageSize")));
        }
    }

    private Object readMessage(StubServer.Request r) {
        MeData data = data(StubServer.requireUser(r));
        synchronized (data) {
            for (Message message : data.messages) {
                if (message.messageId.equals(r.str("messageId"))) {
                    message.queryStatus = 1;
                    return StubServer.ok();
                }
            }
            return StubServer.fail("消息不存在");
        }
    }

    /** type 2: Android. The package is a few bytes the stub serves. */
    private Object version(StubServer.Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("version", LATEST_VERSION);
        o.addProperty("downloadAddr", server.page("download/creditReport-" + LATEST_VERSION + ".apk",
                ("creditReport " + LATEST_VERSION).getBytes(StandardCharsets.UTF_8)));
        o.addProperty("nowStatus", "0");
        o.addProperty("promptingMsg", "修复已知问题");
        return StubServer.ok(o);
    }
}
