package com.welvirex.creditReport.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

/**
 * VIP membership: the benefits and VIP plans of data/vip.json, and each user's VIP orders. An
 * order stays unpaid until a test marks it paid (markLastOrderPaid); paying makes the user VIP
 * (user.data "isVip" 1, "vipEndTime" in ms as text), which user/token/get.json reports.
 */
public class VipEndpoints {
    private static final String ORDERS = "vipOrders";

    /**
     * cfg/token/plan.json answers type "1" (VIP) here; other types are answered by the handler an
     * area puts here, e.g. BiddingEndpoints for "2".
     */
    static final Map<String, StubServer.Handler> OTHER_PLANS = new ConcurrentHashMap<>();

    private final StubServer server;
    private final JsonObject vip = new JsonParser().parse(StubServer.readData("vip.json")).getAsJsonObject();

    VipEndpoints(StubServer server) {
        this.server = server;
        server.on("cfg/vipDesc.json", this::vipDesc);
        server.on("cfg/token/plan.json", this::plans);
        server.on("user/token/buyVipOrder.json", this::order);
        server.on("user/token/buyVipSur.json", this::confirm);
    }

    /** Marks the user's newest VIP order paid, as the payment notice would, and returns its id. */
    public static String markLastOrderPaid(StubServer server, String userId) {
        StubServer.User user = server.userById(userId);
        List<Map<String, String>> orders = orders(user);
        Map<String, String> order = orders.get(orders.size() - 1);
        order.put("paid", "1");
        Calendar end = Calendar.getInstance();
        Object oldEnd = user.data.get("vipEndTime");
        if (oldEnd != null && Long.parseLong((String) oldEnd) > end.getTimeInMillis()) {
            end.setTimeInMillis(Long.parseLong((String) oldEnd));
        }
        end.add(Calendar.MONTH, Integer.parseInt(order.get("months")));
        user.data.put("isVip", 1);
        user.data.put("vipEndTime", String.valueOf(end.getTimeInMillis()));
        user.data.put("vipPlanId", order.get("planId"));
        return order.get("orderId");
    }

    /** How many VIP orders the user has made. */
    public static int orderCount(StubServer server, String userId) {
        return orders(server.userById(userId)).size();
    }

    private Object vipDesc(StubServer.Request request) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonElement name : vip.getAsJsonArray("benefits")) {
            JsonObject item = new JsonObject();
            item.addProperty("cfgName", name.getAsString());
            item.addProperty("cfgValue", server.page("vip/benefit" + i + ".png", icon(i++)));
            list.add(item);
        }
        JsonObject title = new JsonObject();
        title.addProperty("cfgName", "vipDescTitle");
        title.addProperty("cfgValue", vip.get("title").getAsString());
        JsonObject data = new JsonObject();
        data.add("vipDescList", list);
        data.add("vipDescTitle", title);
        return StubServer.ok(data);
    }

    private Object plans(StubServer.Request request) {
        StubServer.User user = StubServer.requireUser(request);
        String type = request.str("type");
        if (!"1".equals(type)) {
            StubServer.Handler other = OTHER_PLANS.get(String.valueOf(type));
            return other != null ? other.handle(request) : StubServer.fail("套餐类型不存在");
        }
        JsonObject data = new JsonObject();
        data.add("cfgList", vip.getAsJsonArray("plans"));
        JsonObject lastCfg = new JsonObject();
        lastCfg.addProperty("planId", (String) user.data.get("vipPlanId"));
        data.add("lastCfg", lastCfg);
        return StubServer.ok(data);
    }

    private Object order(StubServer.Request request) {
        StubServer.User user = StubServer.requireUser(request);
        JsonObject plan = plan(request.str("planId"));
        if (plan == null) {
            return StubServer.fail("套餐不存在");
        }
        String payType = request.str("payType");
        if (!"01".equals(payType) && !"02".equals(payType)) {
            return StubServer.fail("支付方式不正确");
        }
        Map<String, String> order = new ConcurrentHashMap<>();
        order.put("orderId", "VIP" + System.currentTimeMillis() + (orders(user).size() + 1));
        order.put("planId", plan.get("planId").getAsString());
        order.put("months", plan.get("months").getAsString());
        order.put("totalFee", plan.get("discountPrice").getAsString());
        order.put("payType", payType);
        order.put("paid", "0");
        orders(user).add(order);
        return StubServer.ok(StubServer.payReply(order.get("orderId"), payType, "out_trade_no=" + order.get("orderId")
                + "&total_amount=" + order.get("totalFee") + "&subject=" + plan.get("planName").getAsString()));
    }

    private Object confirm(StubServer.Request request) {
        StubServer.User user = StubServer.requireUser(request);
        for (Map<String, String> order : orders(user)) {
            if (order.get("orderId").equals(request.str("orderId"))) {
                JsonObject data = new JsonObject();
                data.addProperty("tradeState", order.get("paid"));
                return StubServer.ok(data);
            }
        }
        return StubServer.fail("订单不存在");
    }

    private JsonObject plan(String planId) {
        for (JsonElement plan : vip.getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("planId").getAsString().equals(planId)) {
                return plan.getAsJsonObject();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> orders(StubServer.User user) {
        return (List<Map<String, String>>) user.data.computeIfAbsent(ORDERS, k -> new CopyOnWriteArrayList<Map<String, String>>());
    }

    private static byte[] icon(int i) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(i / 5f, 0.5f, 0.9f));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
