package com.welvirex.creditReport.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Credit reports (report/*), their payment (entreport/*) and the recommender programme (cust/*).
 * Each user keeps, in User.data: "reports" (applied ones start unpaid, "04"; paid ones are completed,
 * "05", with a report number and an attachment page served from then on), "reportOrders" and, once
 * applied, "recommender" with its "referrals".
 */
public class ReportEndpoints {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final StubServer server;

    static class Report {
        String appraiser = "";
        String contractAmt;
        String contractId;
        String contractNo;
        String entName;
        String reportType = "企业信用报告";
        String signingDate;
        String status;
        String surplusAmt;
        String reportNo = "";
        String applyTime;
        String havaAttachment = "02";
        String reportUrl = "";
        transient String contact;
        transient String contactPhone;
        transient String remark;
        transient String reportDate;
    }

    static class Order {
        String orderId;
        String contractId;
        String payType;
        String totalFee;
        boolean paid;
        transient StubServer.User user;
    }

    static class Referral {
        String entName;
        String contact;
        String contactMobile;
        String status = "01";
        transient long time;
    }

    ReportEndpoints(StubServer server) {
        this.server = server;
        server.on("report/token/index.json", this::total);
        server.on("report/token/apply.json", this::apply);
        server.on("report/token/reportList.json", this::list);
        server.on("report/token/search.json", this::search);
        server.on("entreport/token/reportPayOrder.json", this::payOrder);
        server.on("entreport/token/reportPayQuery.json", this::payQuery);
        server.on("cust/token/recerApply.json", this::recommenderApply);
        server.on("cust/token/recerList.json", this::referralList);
    }

    /** A test's own call: marks a payment order paid (the newest one when orderId is null). */
    public static String markOrderPaid(StubServer server, String orderId) {
        Order last = null;
        for (StubServer.User user : server.users()) {
            for (Order order : orders(user)) {
                if (orderId == null ? last == null || order.orderId.compareTo(last.orderId) > 0
                        : orderId.equals(order.orderId)) {
                    last = order;
                }
            }
        }
        if (last == null) {
            return null;
        }
        last.paid = true;
        for (Report report : reports(last.user)) {
            if (report.contractId.equals(last.contractId) && "04".equals(report.status)) {
                complete(server, report);
            }
        }
        return last.orderId;
    }

    private static void complete(StubServer server, Report report) {
        report.status = "05";
        report.surplusAmt = "0.00";
        report.appraiser = "李明";
        report.reportDate = day(System.currentTimeMillis());
        report.reportNo = "XYBG" + report.contractNo.substring(2);
        report.havaAttachment = "01";
        report.reportUrl = server.page("report/view/" + report.reportNo + ".html", StubServer.html(report.entName + " 信用报告",
                "报告编号：" + report.reportNo + "<br>分析师：" + report.appraiser + "<br>信用等级：A"));
    }

    @SuppressWarnings("unchecked")
    private static List<Report> reports(StubServer.User user) {
        return (List<Report>) user.data.computeIfAbsent("reports", k -> new ArrayList<Report>());
    }

    @SuppressWarnings("unchecked")
    private static List<Order> orders(StubServer.User user) {
        return (List<Order>) user.data.computeIfAbsent("reportOrders", k -> new ArrayList<Order>());
    }

    private Object total(StubServer.Request request) {
        int unpaid = 0;
        int completed = 0;
        for (Report report : reports(StubServer.requireUser(request))) {
            unpaid += "04".equals(report.status) ? 1 : 0;
            completed += "05".equals(report.status) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("unpaidCount", unpaid);
        data.addProperty("completedCount", completed);
        return StubServer.ok(data);
    }

    private Object apply(StubServer.Request request) {
        StubServer.User user = StubServer.requireUser(request);
        if (empty(request.str("entName")) || empty(request.str("contact")) || empty(request.str("contactPhone"))) {
            return StubServer.fail("请填写企业名称、联系人和联系电话");
        }
        // the contract the back office signs for an application, waiting for its payment
        int n = SEQ.incrementAndGet();
        long now = System.currentTimeMillis();
        Report report = new Report();
        report.entName = request.str("entName");
        report.contact = request.str("contact");
        report.contactPhone = request.str("contactPhone");
        report.remark = request.str("remark");
        report.contractId = "C" + n;
        report.contractNo = "HT" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", n);
        report.contractAmt = "2000.00";
        report.surplusAmt = "2000.00";
        report.signingDate = day(now);
        report.applyTime = String.valueOf(now);
        report.status = "04";
        reports(user).add(0, report);
        return StubServer.ok();
    }

    private Object list(StubServer.Request request) {
        String type = request.str("type");
        List<Report> shown = new ArrayList<>();
        for (Report report : reports(StubServer.requireUser(request))) {
            if ("01".equals(type) || ("02".equals(type) && "04".equals(report.status))
                    || ("03".equals(type) && "05".equals(report.status))) {
                shown.add(report);
            }
        }
        JsonObject data = new JsonObject();
        data.add("reportList", StubServer.GSON.toJsonTree(StubServer.page(shown, request.str("pageNo"), request.str("pageSize"))));
        return StubServer.ok(data);
    }

    private Object search(StubServer.Request request) {
        StubServer.requireUser(request);
        for (StubServer.User user : server.users()) {
            for (Report report : reports(user)) {
                if ("05".equals(report.status) && report.entName.equals(request.str("entName"))
                        && report.reportNo.equals(request.str("reportNo"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("reportNo", report.reportNo);
                    data.addProperty("entName", report.entName);
                    data.addProperty("appraiser", report.appraiser);
                    data.addProperty("reportDate", report.reportDate);
                    data.addProperty("chartedCycle", "12个月");
                    data.addProperty("reportUrl", report.reportUrl);
                    data.addProperty("havaAttachment", report.havaAttachment);
                    return StubServer.ok(data);
                }
            }
        }
        return StubServer.ok();
    }

    private Object payOrder(StubServer.Request request) {
        StubServer.User user = StubServer.requireUser(request);
        for (Report report : reports(user)) {
            if (report.contractId.equals(request.str("contractId"))) {
                if (!"04".equals(report.status)) {
                    return StubServer.fail("该报告无需支付");
                }
                Order order = new Order();
                order.orderId = String.format("BG%013d%03d", System.currentTimeMillis(), SEQ.incrementAndGet() % 1000);
                order.contractId = report.contractId;
                order.payType = request.str("payType");
                order.totalFee = report.surplusAmt;
                order.user = user;
                orders(user).add(order);
                return StubServer.ok(StubServer.payReply(order.orderId, order.payType, "out_trade_no=" + order.orderId
                        + "&total_amount=" + order.totalFee + "&subject=" + request.str("title")));
            }
        }
        return StubServer.fail("合同不存在");
    }

    private Object payQuery(StubServer.Request request) {
        for (Order order : orders(StubServer.requireUser(request))) {
            if (order.orderId.equals(request.str("orderId"))) {
                return order.paid ? StubServer.ok() : StubServer.result("000002", "订单未支付");
            }
        }
        return StubServer.fail("订单不存在");
    }

    private Object recommenderApply(StubServer.Request request) {
        StubServer.User user = StubServer.requireUser(request);
        if (user.data.containsKey("recommender")) {
            return StubServer.fail("您已经是推荐员");
        }
        if (empty(request.str("name")) || empty(request.str("idCard")) || empty(request.str("bankCard"))) {
            return StubServer.fail("请填写姓名、身份证号和银行卡号");
        }
        Map<String, Object> recommender = new LinkedHashMap<>();
        recommender.put("name", request.str("name"));
        recommender.put("idCard", request.str("idCard"));
        recommender.put("bankCard", request.str("bankCard"));
        recommender.put("mobile", request.str("mobile"));
        recommender.put("referrals", new ArrayList<Referral>());
        user.data.put("recommender", recommender);
        user.data.put("isRecommend", "1");
        return StubServer.ok();
    }

    @SuppressWarnings("unchecked")
    private static List<Referral> referrals(StubServer.User user) {
        Map<String, Object> recommender = (Map<String, Object>) user.data.get("recommender");
        return recommender == null ? null : (List<Referral>) recommender.get("referrals");
    }

    private Object referralList(StubServer.Request request) {
        List<Referral> all = referrals(StubServer.requireUser(request));
        if (all == null) {
            return StubServer.fail("您还不是推荐员");
        }
        // newest first, one group per month; a group's count is the month's total
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (Referral referral : StubServer.page(all, request.str("pageNo"), request.str("pageSize"))) {
            String month = new SimpleDateFormat("yyyy年MM月").format(new Date(referral.time));
            JsonObject group = groups.get(month);
            if (group == null) {
                int count = 0;
                for (Referral r : all) {
                    count += month.equals(new SimpleDateFormat("yyyy年MM月").format(new Date(r.time))) ? 1 : 0;
                }
                group = new JsonObject();
                group.addProperty("title", month);
                group.addProperty("count", String.valueOf(count));
                group.add("reportList", new JsonArray());
                groups.put(month, group);
            }
            group.getAsJsonArray("reportList").add(StubServer.GSON.toJsonTree(referral));
        }
        JsonObject data = new JsonObject();
        data.add("reportList", StubServer.GSON.toJsonTree(groups.values()));
        return StubServer.ok(data);
    }

    /** A test's own call: a customer sent by the recommender's code leaves his details. */
    public static void refer(StubServer.User recommender, String entName, String contact, String contactMobile, long time) {
        Referral referral = new Referral();
        referral.entName = entName;
        referral.contact = contact;
        referral.contactMobile = contactMobile;
        referral.time = time;
        referrals(recommender).add(0, referral);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
