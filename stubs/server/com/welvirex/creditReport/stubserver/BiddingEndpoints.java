/*
 * Answers the app's tender, favourite, subscription and e-mail requests as JSON replies, one
 * handler per path registered with StubServer in the constructor. Every handler except hotList and
 * shareLink first resolves the caller with StubServer.requireUser and reads or changes only that
 * user's lists. The search, favourite and push-list handlers share the same filters (matches,
 * inDistrict, ofType, inDates, inQueryDate) and report favourite state through favoriteOf. A paid
 * subscription takes three steps in order: subOrder stores an unpaid order, markLastSubOrderPaid
 * sets paid to 1, and subOrderConfirm then turns the order into a subscription, just once.
 */
package com.welvirex.creditReport.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tender information: search, detail, favourites, subscriptions and their pushed tenders, and the
 * e-mail addresses subscriptions are delivered to. Tenders, hot keywords and subscription plans
 * come from data/tenders.json; a tender's date is given as days before the day the server runs, so
 * "today" and "recent N days" always have tenders. Each user's favourites, subscriptions, e-mails,
 * subscription orders, read marks and share logs are kept in user.data.
 * Subscribing is free for a VIP (isSubFee 0) and paid otherwise; an order stays unpaid until a
 * test marks it paid (markLastSubOrderPaid).
 */
public class BiddingEndpoints {
    /**
     * Keys under which this class keeps its per-user lists in user.data; each key always holds the
     * same element type, a Map for all except READ, which holds strings.
     */
    private static final String FAVORITES = "bidFavorites";
    private static final String SUBS = "bidSubs";
    private static final String EMAILS = "bidEmails";
    private static final String ORDERS = "bidSubOrders";
    private static final String READ = "bidRead";
    private static final String SHARES = "bidShareLogs";

    private final StubServer server;
    /**
     * Parsed once per instance; the tender objects in it are changed in place when pubdate is
     * added, so data and tenders share them.
     */
    private final JsonObject data = new JsonParser().parse(StubServer.readData("tenders.json")).getAsJsonObject();
    private final List<JsonObject> tenders = new ArrayList<>();

    /**
     * Each tender gets pubdate from its daysAgo at construction, e.g. daysAgo 3 gives the date
     * three days before today as yyyy-MM-dd; the date is not recomputed later, while daysAgo stays
     * as loaded.
     */
    BiddingEndpoints(StubServer server) {
        this.server = server;
        for (JsonElement e : data.getAsJsonArray("tenders")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("pubdate", day(-t.get("daysAgo").getAsInt()));
            tenders.add(t);
        }
        server.on("bid/hot_list.json", this::hotList);
        server.on("bid/token/list.json", this::search);
        server.on("bid/token/detail.json", r -> detail(r, null));
        server.on("bid/token/favorite_save.json", this::saveFavorite);
        server.on("bid/token/favorite_cancle.json", this::cancelFavorite);
        server.on("bid/token/favorite_list.json", this::favoriteList);
        server.on("common/appShare.json", this::shareLink);
        server.on("bid/token/share.json", this::shareLog);
        server.on("bid/token/subscription_list.json", this::subList);
        server.on("bid/token/subscription_detail.json", this::subDetail);
        server.on("bid/token/subscription_update.json", this::subUpdate);
        server.on("bid/token/subscription_status.json", this::subStatus);
        server.on("bid/token/subscription_save.json", this::subSave);
        server.on("bid/token/subOrder.json", this::subOrder);
        server.on("bid/token/subOrderSur.json", this::subOrderConfirm);
        server.on("bid/token/subscription_tender_list.json", this::pushList);
        // The same detail handler, but with the request's subsId so that opening a pushed tender
        // marks it read for that subscription.
        server.on("bid/token/subscription_tender_detail.json", r -> detail(r, r.str("subsId")));
        server.on("useremail/token/list.json", this::emailList);
        server.on("useremail/token/add.json", this::addEmail);
        server.on("useremail/token/update.json", this::updateEmail);
        // Plan listing for kind "2" is served through VipEndpoints' table rather than a path of
        // its own here.
        VipEndpoints.OTHER_PLANS.put("2", this::plans);
    }

    /** Marks the user's newest subscription order paid, as the payment notice would; returns its id. */
    public static String markLastSubOrderPaid(StubServer server, String userId) {
        // Expects at least one order; with none, get(-1) throws IndexOutOfBoundsException. Orders
        // are appended, so the last one is the newest.
        List<Map<String, String>> orders = list(server.userById(userId), ORDERS);
        Map<String, String> order = orders.get(orders.size() - 1);
        order.put("paid", "1");
        return order.get("orderId");
    }

    /** The user's subscriptions (subsId, keyword, district codes, tenderType, emailId, status, ...). */
    public static List<Map<String, String>> subscriptions(StubServer.User user) {
        return list(user, SUBS);
    }

    /** The share logs the app sent (channel, listTitle, publishDate, tenderType). */
    public static List<Map<String, String>> shareLogs(StubServer.User user) {
        return list(user, SHARES);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(StubServer.User user, String key) {
        // The list is created on first use and stored, so later calls share and change the same
        // list. A CopyOnWriteArrayList lets handlers remove entries while iterating (as
        // cancelFavorite does) without ConcurrentModificationException. The cast is unchecked: the
        // caller's T must match what that key already holds.
        return (List<T>) user.data.computeIfAbsent(key, k -> new CopyOnWriteArrayList<T>());
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // A negative offset goes back in time, so day(-0) is today.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String s(JsonObject o, String key) {
        // Throws NullPointerException when the key is absent, so every tender and plan in
        // tenders.json needs the keys read through it.
        return o.get(key).getAsString();
    }

    /**
     * Linear search by tenderId; null when none matches, which callers check before using the
     * tender.
     */
    private JsonObject tender(String tenderId) {
        for (JsonObject t : tenders) {
            if (s(t, "tenderId").equals(tenderId)) {
                return t;
            }
        }
        return null;
    }

    /** A comma list of province codes or names; empty (or 全国) matches every tender. */
    private static boolean inDistrict(JsonObject t, String districts) {
        // Districts are trimmed before comparing, so "a, b" matches code or province a or b.
        if (empty(districts) || "全国".equals(districts)) {
            return true;
        }
        for (String d : districts.split(",")) {
            if (d.trim().equals(s(t, "code")) || d.trim().equals(s(t, "province"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean ofType(String tenderType, String type) {
        // An empty type or "0" means any type.
        return empty(type) || "0".equals(type) || type.equals(tenderType);
    }

    /** Any of the comma-separated keywords in the title, or with fullText in the text as well. */
    private static boolean matches(JsonObject t, String keywords, boolean fullText) {
        if (empty(keywords)) {
            return true;
        }
        for (String k : keywords.split(",")) {
            // With fullText false only the title is searched, since && binds before ||. Blank
            // pieces such as the middle of "a,,b" are skipped, so a keyword text of only commas
            // matches nothing.
            if (!k.trim().isEmpty() && (s(t, "title").contains(k.trim()) || fullText && s(t, "text").contains(k.trim()))) {
                return true;
            }
        }
        return false;
    }

    /** Dates as the app's pickers send them ("2024-5-3"); a bound that is empty is open. */
    private static boolean inDates(String pubdate, String start, String end) {
        try {
            // Pattern "yyyy-M-d" still parses zero-padded text, so pubdate "2024-05-03" from day()
            // and picker text "2024-5-3" compare alike. Any bound that does not parse makes the
            // tender not match.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
            long day = f.parse(pubdate).getTime();
            return (empty(start) || day >= f.parse(start).getTime()) && (empty(end) || day <= f.parse(end).getTime());
        } catch (ParseException e) {
            return false;
        }
    }

    /** "1","3","7","30","90": the last N days; a year ("2004" meaning 2000-2004): that year. */
    private static boolean inQueryDate(JsonObject t, String querydate) {
        if (empty(querydate)) {
            return true;
        }
        // Four characters are taken as a year; the year is read from the first four characters of
        // pubdate.
        if (querydate.length() == 4) {
            int year = Integer.parseInt(s(t, "pubdate").substring(0, 4));
            return "2004".equals(querydate) ? year <= 2004 : year == Integer.parseInt(querydate);
        }
        // daysAgo must be below the count, so "7" lets daysAgo 0 through 6 pass, today being one
        // of the seven days.
        return t.get("daysAgo").getAsInt() < StubServer.parse(querydate, 0);
    }

    private Map<String, String> favoriteOf(StubServer.User user, String tenderId) {
        // Iterates a snapshot array; matching is on refId, the tenderId the favourite points to.
        for (Map<String, String> f : list(user, FAVORITES).toArray(new Map[0])) {
            if (f.get("refId").equals(tenderId)) {
                return f;
            }
        }
        return null;
    }

    private Object hotList(StubServer.Request r) {
        List<Map<String, String>> hot = new ArrayList<>();
        for (JsonElement k : data.getAsJsonArray("hot")) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("keyword", k.getAsString());
            hot.add(item);
        }
        // Carries no user check, so it answers without a login.
        return StubServer.ok(hot);
    }

    /** BinddingResultActivity's search: search_type "2" by title, "1" full text; 50 a page. */
    private Object search(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject t : tenders) {
            // Each result carries the caller's favourite state: status 1 with its favoriteId, or 0
            // with an empty favoriteId.
            if (matches(t, r.str("keyword"), "1".equals(r.str("search_type"))) && ofType(s(t, "type"), r.str("tender_type"))
                    && inDistrict(t, r.str("district")) && inQueryDate(t, r.str("querydate"))) {
                Map<String, String> favorite = favoriteOf(user, s(t, "tenderId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("tenderId", s(t, "tenderId"));
                item.put("title", s(t, "title"));
                item.put("type", s(t, "type"));
                item.put("district", s(t, "province"));
                item.put("pubdate", s(t, "pubdate"));
                item.put("favoriteId", favorite == null ? "" : favorite.get("favoriteId"));
                item.put("status", favorite == null ? 0 : 1);
                found.add(item);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        // total counts all matches before paging and is sent as text; the page itself comes from
        // StubServer.page with 50 as page size.
        result.put("total", String.valueOf(found.size()));
        result.put("list", StubServer.page(found, r.str("pageno"), "50"));
        return StubServer.ok(result);
    }

    /** A tender's detail; from a subscription's push list (subsId) it is marked read there. */
    private Object detail(StubServer.Request r, String subsId) {
        StubServer.User user = StubServer.requireUser(r);
        JsonObject t = tender(r.str("tenderId"));
        if (t == null) {
            return StubServer.fail("标讯不存在");
        }
        if (subsId != null) {
            // A mark is added on every view, so repeats build up; pushList reads them through a
            // set, where duplicates do not matter.
            this.<String>list(user, READ).add(subsId + ":" + s(t, "tenderId"));
        }
        Map<String, String> favorite = favoriteOf(user, s(t, "tenderId"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("tenderId", s(t, "tenderId"));
        detail.put("title", s(t, "title"));
        detail.put("type", s(t, "type"));
        detail.put("district", s(t, "province"));
        detail.put("pubdate", s(t, "pubdate"));
        detail.put("main_text", s(t, "text"));
        // The html form is built by joining title and text, unescaped, into a small page.
        detail.put("main_text_html", "<html><body><h3>" + s(t, "title") + "</h3><p>" + s(t, "text") + "</p></body></html>");
        detail.put("status", favorite == null ? 0 : 1);
        detail.put("favoriteId", favorite == null ? "" : favorite.get("favoriteId"));
        return StubServer.ok(detail);
    }

    private Object saveFavorite(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        JsonObject t = tender(r.str("refId"));
        if (t == null) {
            return StubServer.fail("标讯不存在");
        }
        Map<String, String> favorite = favoriteOf(user, s(t, "tenderId"));
        // Saving twice is harmless: a tender already saved returns its existing favoriteId and no
        // second entry is added.
        if (favorite == null) {
            favorite = new ConcurrentHashMap<>();
            favorite.put("favoriteId", "F" + UUID.randomUUID().toString().substring(0, 8));
            favorite.put("refId", s(t, "tenderId"));
            // Added at the front, so lists show the newest favourite first.
            list(user, FAVORITES).add(0, favorite);
        }
        Map<String, String> result = new LinkedHashMap<>();
        result.put("favoriteId", favorite.get("favoriteId"));
        return StubServer.ok(result);
    }

    private boolean favoriteMatches(Map<String, String> f, StubServer.Request r) {
        JsonObject t = tender(f.get("refId"));
        // Empty filters all pass, so with no district, type or dates every favourite matches.
        return inDistrict(t, r.str("district")) && ofType(s(t, "type"), r.str("type"))
                && inDates(s(t, "pubdate"), r.str("pubdata_start"), r.str("pubdata_end"));
    }

    /** One favourite by favoriteId, or, with none given, every favourite the filters match. */
    private Object cancelFavorite(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        List<Map<String, String>> favorites = list(user, FAVORITES);
        String favoriteId = r.str("favoriteId");
        for (Map<String, String> f : favorites) {
            // Without favoriteId every matching favourite is removed, and with no filters that is
            // all of them; with a favoriteId only the first with that id is removed.
            if (empty(favoriteId) ? favoriteMatches(f, r) : favoriteId.equals(f.get("favoriteId"))) {
                favorites.remove(f);
                if (!empty(favoriteId)) {
                    return StubServer.ok();
                }
            }
        }
        // A filter-based cancel succeeds even when nothing was removed; an unknown favoriteId
        // fails.
        return empty(favoriteId) ? StubServer.ok() : StubServer.fail("收藏不存在");
    }

    private Object favoriteList(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> f : list(user, FAVORITES).toArray(new Map[0])) {
            if (favoriteMatches(f, r)) {
                JsonObject t = tender(f.get("refId"));
                // Copies the stored favoriteId and refId, then adds the tender's fields, so the
                // stored favourite is not changed.
                Map<String, String> item = new LinkedHashMap<>(f);
                item.put("title", s(t, "title"));
                item.put("type", s(t, "type"));
                item.put("district", s(t, "province"));
                item.put("pubdate", s(t, "pubdate"));
                found.add(item);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", StubServer.page(found, r.str("pageNo"), r.str("pageSize")));
        return StubServer.ok(result);
    }

    /** type "1": sharing the app (me tab); "2": the page a shared tender opens (?tenderId=). */
    private Object shareLink(StubServer.Request r) {
        Map<String, String> share = new LinkedHashMap<>();
        // Only type 1 gets title and content; type 2 returns just open_url, and any other type
        // fails.
        if ("1".equals(r.str("type"))) {
            share.put("open_url", server.page("share/app.html", StubServer.html("示例科技", "企业信用报告与招投标信息")));
            share.put("title", "示例科技");
            share.put("content", "企业信用报告与招投标信息");
        } else if ("2".equals(r.str("type"))) {
            share.put("open_url", server.page("share/tender.html", StubServer.html("招投标", "标讯详情")));
        } else {
            return StubServer.fail("分享类型不存在");
        }
        return StubServer.ok(share);
    }

    private Object shareLog(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        Map<String, String> log = new LinkedHashMap<>();
        for (String key : Arrays.asList("channel", "listTitle", "publishDate", "tenderType", "ip")) {
            // String.valueOf turns a missing parameter into the text "null", so every log holds
            // all five keys.
            log.put(key, String.valueOf(r.str(key)));
        }
        list(user, SHARES).add(log);
        return StubServer.ok();
    }

    private Object plans(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        Map<String, Object> plans = new LinkedHashMap<>();
        plans.put("cfgList", data.getAsJsonArray("plans"));
        plans.put("feeRuleCfg", data.getAsJsonArray("feeRules"));
        // isSubFee is 0 only when isVip holds the Integer 1; a Long or the text "1" does not equal
        // it and still gives 1.
        plans.put("isSubFee", Integer.valueOf(1).equals(user.data.get("isVip")) ? 0 : 1);
        return StubServer.ok(plans);
    }

    private JsonObject plan(String planId) {
        for (JsonElement p : data.getAsJsonArray("plans")) {
            if (s(p.getAsJsonObject(), "planId").equals(planId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, String> email(StubServer.User user, String emailId) {
        // Returns null for a null emailId as well, since no stored id equals null; subCheck and
        // subUpdate rely on that to reject it.
        for (Map<String, String> e : this.<Map<String, String>>list(user, EMAILS)) {
            if (e.get("emailId").equals(emailId)) {
                return e;
            }
        }
        return null;
    }

    /** The checks AddSubActivity makes, made again; null when the request may subscribe. */
    private String subCheck(StubServer.User user, StubServer.Request r) {
        // Checks run in this order and only the first failing message is returned; e.g. "a,b,c,d"
        // passes the first three checks, then fails as four districts.
        if (empty(r.str("keyword"))) {
            return "请输入关键字！";
        }
        if (email(user, r.str("emailId")) == null) {
            return "请选择邮箱！";
        }
        if (empty(r.str("tenderType"))) {
            return "请选择标讯类型！";
        }
        if (!empty(r.str("district")) && r.str("district").split(",").length > 3) {
            return "最多只能选择三个不同的地区！";
        }
        return null;
    }

    private void subscribe(StubServer.User user, Map<String, String> request, int months, String payAmt) {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, months);
        Map<String, String> sub = new ConcurrentHashMap<>();
        // The current count is appended so two subscriptions made in the same millisecond differ,
        // the list growing by one between them.
        sub.put("subsId", "S" + System.currentTimeMillis() + subscriptions(user).size());
        sub.put("keyword", request.get("keyword"));
        // ConcurrentHashMap refuses null values, so a missing district is stored as empty text,
        // which inDistrict and provinceNames read as nationwide.
        sub.put("district", request.get("district") == null ? "" : request.get("district"));
        sub.put("tenderType", request.get("tenderType"));
        sub.put("emailId", request.get("emailId"));
        sub.put("status", "1");
        sub.put("effDate", String.valueOf(System.currentTimeMillis()));
        // expDate is now plus the given months, e.g. 12 for a free VIP subscription, kept as epoch
        // milliseconds in text.
        sub.put("expDate", String.valueOf(end.getTimeInMillis()));
        sub.put("payAmt", payAmt);
        subscriptions(user).add(0, sub);
    }

    private static Map<String, String> fields(StubServer.Request r, String... keys) {
        Map<String, String> m = new ConcurrentHashMap<>();
        for (String key : keys) {
            // Absent parameters are left out rather than stored as null, which ConcurrentHashMap
            // would refuse.
            if (r.str(key) != null) {
                m.put(key, r.str(key));
            }
        }
        return m;
    }

    private Object subSave(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        // The free path needs isVip to be the Integer 1; others must go through subOrder.
        if (!Integer.valueOf(1).equals(user.data.get("isVip"))) {
            return StubServer.fail("请先选择套餐并支付");
        }
        String error = subCheck(user, r);
        if (error != null) {
            return StubServer.fail(error);
        }
        // A VIP subscription always runs 12 months and records payAmt "0".
        subscribe(user, fields(r, "keyword", "district", "tenderType", "emailId"), 12, "0");
        return StubServer.ok();
    }

    private Object subOrder(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        String error = subCheck(user, r);
        JsonObject plan = plan(r.str("planId"));
        // The subCheck message wins over a missing plan when both fail.
        if (error != null || plan == null) {
            return StubServer.fail(error != null ? error : "套餐不存在");
        }
        String payType = r.str("payType");
        if (!"01".equals(payType) && !"02".equals(payType)) {
            return StubServer.fail("支付方式不正确");
        }
        // The order keeps the request's own fields, totalFee included; the plan gives only the
        // months.
        Map<String, String> order = fields(r, "keyword", "district", "tenderType", "emailId", "totalFee");
        // The order count plus one is appended so ids from the same millisecond still differ.
        order.put("orderId", "SUB" + System.currentTimeMillis() + (list(user, ORDERS).size() + 1));
        order.put("months", s(plan, "months"));
        order.put("paid", "0");
        list(user, ORDERS).add(order);
        return StubServer.ok(StubServer.payReply(order.get("orderId"), payType,
                "out_trade_no=" + order.get("orderId") + "&total_amount=" + order.get("totalFee")));
    }

    /** tradeState "1" once the order is paid; the subscription then starts, once. */
    private Object subOrderConfirm(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        Map<String, String> order = null;
        for (Map<String, String> o : this.<Map<String, String>>list(user, ORDERS)) {
            // No break, so if ids repeat the last matching order is used.
            if (o.get("orderId").equals(r.str("orderId"))) {
                order = o;
            }
        }
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        // putIfAbsent on the order's ConcurrentHashMap is atomic, so repeated or concurrent
        // confirms of a paid order start exactly one subscription; an unpaid order starts none and
        // returns tradeState 0.
        if ("1".equals(order.get("paid")) && order.putIfAbsent("subscribed", "1") == null) {
            subscribe(user, order, Integer.parseInt(order.get("months")), order.get("totalFee"));
        }
        Map<String, String> state = new LinkedHashMap<>();
        state.put("tradeState", "1".equals(order.get("paid")) ? "1" : "0");
        return StubServer.ok(state);
    }

    private Map<String, String> sub(StubServer.User user, String subsId) {
        for (Map<String, String> sub : subscriptions(user)) {
            if (sub.get("subsId").equals(subsId)) {
                return sub;
            }
        }
        return null;
    }

    /** 1 subscribed, 2 cancelled, 3 finished (a subscription past its end). */
    private static int status(Map<String, String> sub) {
        int status = Integer.parseInt(sub.get("status"));
        // Only an active subscription turns into 3 after expDate; a cancelled one stays 2, e.g.
        // stored "1" with expDate in the past reports 3.
        return status == 1 && Long.parseLong(sub.get("expDate")) < System.currentTimeMillis() ? 3 : status;
    }

    private String provinceNames(String codes) {
        if (empty(codes)) {
            return "全国";
        }
        List<String> names = new ArrayList<>();
        for (String code : codes.split(",")) {
            JsonElement name = data.getAsJsonObject("provinces").get(code);
            // A code not in the provinces table is shown as it is.
            names.add(name == null ? code : name.getAsString());
        }
        return String.join(",", names);
    }

    /**
     * Matches keyword, district and type only; pubdate, status and expiry play no part here.
     */
    private List<JsonObject> pushed(Map<String, String> sub, boolean fullText) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : tenders) {
            if (matches(t, sub.get("keyword"), fullText) && inDistrict(t, sub.get("district")) && ofType(s(t, "type"), sub.get("tenderType"))) {
                found.add(t);
            }
        }
        return found;
    }

    private Object subList(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, String> sub : subscriptions(user)) {
            // The filter compares with the derived status, so asking for "3" finds expired
            // subscriptions still stored as "1".
            if (empty(r.str("status")) || r.str("status").equals(String.valueOf(status(sub)))) {
                List<JsonObject> pushed = pushed(sub, true);
                int today = 0;
                for (JsonObject t : pushed) {
                    // todayCnt counts pushed tenders with daysAgo 0; cnt counts them all.
                    today += t.get("daysAgo").getAsInt() == 0 ? 1 : 0;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("subsId", sub.get("subsId"));
                item.put("keyword", sub.get("keyword"));
                item.put("district", provinceNames(sub.get("district")));
                item.put("tenderType", sub.get("tenderType"));
                item.put("status", status(sub));
                item.put("effDate", sub.get("effDate"));
                item.put("expDate", sub.get("expDate"));
                item.put("todayCnt", today);
                item.put("cnt", pushed.size());
                found.add(item);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", StubServer.page(found, r.str("pageNo"), r.str("pageSize")));
        return StubServer.ok(result);
    }

    private Object subDetail(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        Map<String, String> sub = sub(user, r.str("subsId"));
        if (sub == null) {
            return StubServer.fail("订阅不存在");
        }
        Map<String, String> email = email(user, sub.get("emailId"));
        Map<String, String> detail = new LinkedHashMap<>();
        detail.put("keyword", sub.get("keyword"));
        detail.put("tenderType", sub.get("tenderType"));
        detail.put("district", provinceNames(sub.get("district")));
        // A subscription whose email entry is gone reports an empty address rather than failing.
        detail.put("email", email == null ? "" : email.get("email"));
        detail.put("effDate", sub.get("effDate"));
        detail.put("expDate", sub.get("expDate"));
        detail.put("status", String.valueOf(status(sub)));
        detail.put("payAmt", sub.get("payAmt"));
        return StubServer.ok(detail);
    }

    private Object subUpdate(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        Map<String, String> sub = sub(user, r.str("subsId"));
        if (sub == null) {
            return StubServer.fail("订阅不存在");
        }
        // Only emailId and keyword can change; an empty value leaves the stored one as it was, and
        // a new emailId must belong to the user.
        if (!empty(r.str("emailId"))) {
            if (email(user, r.str("emailId")) == null) {
                return StubServer.fail("邮箱不存在");
            }
            sub.put("emailId", r.str("emailId"));
        }
        if (!empty(r.str("keyword"))) {
            sub.put("keyword", r.str("keyword").trim());
        }
        return StubServer.ok();
    }

    /** status 0 deletes, 1 subscribes again (not past its end), 2 cancels. */
    private Object subStatus(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        Map<String, String> sub = sub(user, r.str("subsId"));
        String status = r.str("status");
        // status is read before this check but used only after it.
        if (sub == null) {
            return StubServer.fail("订阅不存在");
        }
        if ("0".equals(status)) {
            // Deleting removes the entry itself; status 0 is never stored.
            subscriptions(user).remove(sub);
        } else if ("1".equals(status) || "2".equals(status)) {
            // Resuming is refused once expDate has passed; cancelling (2) is allowed at any time.
            if ("1".equals(status) && Long.parseLong(sub.get("expDate")) < System.currentTimeMillis()) {
                return StubServer.fail("订阅已过期，请重新订阅");
            }
            sub.put("status", status);
        } else {
            return StubServer.fail("订阅状态不正确");
        }
        return StubServer.ok();
    }

    /** queryType "1": today's tenders, "2": all; searchType "1" by title, else full text. */
    private Object pushList(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        Map<String, String> sub = sub(user, r.str("subsId"));
        if (sub == null) {
            return StubServer.fail("订阅不存在");
        }
        // Copied into a set once so each tender's read check is a hash lookup; a pair counts as
        // read after any one view.
        Set<String> read = new java.util.HashSet<>(this.<String>list(user, READ));
        List<Map<String, Object>> found = new ArrayList<>();
        // The meaning is the reverse of search: here searchType "1" is by title only and anything
        // else, empty included, is full text.
        for (JsonObject t : pushed(sub, !"1".equals(r.str("searchType")))) {
            String readState = read.contains(sub.get("subsId") + ":" + s(t, "tenderId")) ? "1" : "0";
            // queryType "1" keeps only daysAgo 0; queryStatus "1" keeps read tenders and "0"
            // unread ones, and empty keeps both.
            if (("1".equals(r.str("queryType")) ? t.get("daysAgo").getAsInt() == 0 : true)
                    && inDistrict(t, r.str("district")) && ofType(s(t, "type"), r.str("tenderType"))
                    && inDates(s(t, "pubdate"), r.str("pubdata_start"), r.str("pubdata_end"))
                    && (empty(r.str("queryStatus")) || r.str("queryStatus").equals(readState))) {
                Map<String, String> favorite = favoriteOf(user, s(t, "tenderId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("tenderId", s(t, "tenderId"));
                item.put("title", s(t, "title"));
                item.put("district", s(t, "province"));
                item.put("pubdate", s(t, "pubdate"));
                item.put("tenderType", s(t, "type"));
                item.put("queryStatus", readState);
                item.put("isFavorite", favorite == null ? 0 : 1);
                item.put("favoriteId", favorite == null ? "" : favorite.get("favoriteId"));
                found.add(item);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", StubServer.page(found, r.str("pageNo"), r.str("pageSize")));
        return StubServer.ok(result);
    }

    private Object emailList(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        // Pages over the live list, newest address first since addEmail inserts at the front.
        return StubServer.ok(StubServer.page(this.<Map<String, String>>list(user, EMAILS), r.str("pageNo"), r.str("pageSize")));
    }

    private static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    private Object addEmail(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        if (!isEmail(r.str("email"))) {
            return StubServer.fail("请输入正确的邮箱格式！");
        }
        Map<String, String> email = new ConcurrentHashMap<>();
        email.put("emailId", "E" + UUID.randomUUID().toString().substring(0, 8));
        email.put("email", r.str("email"));
        email.put("name", r.str("name") == null ? "" : r.str("name"));
        // isDefault is stored as sent; other addresses keep their own isDefault, so several can be
        // marked default.
        email.put("isDefault", r.str("isDefault") == null ? "0" : r.str("isDefault"));
        list(user, EMAILS).add(0, email);
        return StubServer.ok(email);
    }

    private Object updateEmail(StubServer.Request r) {
        StubServer.User user = StubServer.requireUser(r);
        // Existence is checked before format, so an unknown id fails with 邮箱不存在 even when the
        // address is also malformed.
        Map<String, String> email = email(user, r.str("emailId"));
        if (email == null) {
            return StubServer.fail("邮箱不存在");
        }
        if (!isEmail(r.str("email"))) {
            return StubServer.fail("请输入正确的邮箱格式！");
        }
        email.put("email", r.str("email"));
        // A missing name clears the stored one to empty text.
        email.put("name", r.str("name") == null ? "" : r.str("name"));
        return StubServer.ok();
    }
}
