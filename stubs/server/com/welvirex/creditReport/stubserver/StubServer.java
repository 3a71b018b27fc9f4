package com.welvirex.creditReport.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that
 * answers ApiService's POST endpoints in the ResponseBean shape
 * ({"rspCode","rspMsg","result":{..., "subRspCode","subRspMsg"}}), computing each answer from the
 * request and the state it keeps in memory. Tests and the start harness run it in-process.
 * Each area registers its endpoints from its own *Endpoints class.
 */
public class StubServer {

    /** One endpoint: gets the request, returns the "result" object (or throws Reply). */
    public interface Handler {
        Object handle(Request request);
    }

    /** A parsed request: the JSON body and the user that the "token" header names, if any. */
    public static class Request {
        public final String path;
        public final JsonObject body;
        public final User user;

        Request(String path, JsonObject body, User user) {
            this.path = path;
            this.body = body;
            this.user = user;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** A reply with another top-level code than 000000, e.g. 000098 for a token not known. */
    public static class Reply extends RuntimeException {
        final String code;

        public Reply(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A registered account; each area keeps what else it needs in data. */
    public static class User {
        public String userId;
        public String token;
        public String phone;
        public String account;
        public String password;
        /** 1: a person, 2: an enterprise. */
        public int userType;
        public final Map<String, Object> data = new ConcurrentHashMap<>();
    }

    public static final Gson GSON = new Gson();
    public static final File DATA_DIR = new File("stubs/server/data");

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> pages = new ConcurrentHashMap<>();
    private final Map<String, User> usersById = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    public StubServer() {
        new LoginEndpoints(this);
        new HomeEndpoints(this);
        new MeEndpoints(this);
        new BiddingEndpoints(this);
        new ReportEndpoints(this);
        new CompanyEndpoints(this);
        new VipEndpoints(this);
    }

    /** path as ApiService names it, e.g. "user/login.json". */
    public void on(String path, Handler handler) {
        handlers.put("/" + path, handler);
    }

    /** A page or file served by GET at path (e.g. "page/help.html"); returns its full URL. */
    public String page(String path, byte[] content) {
        pages.put("/" + path, content);
        return baseUrl() + path;
    }

    public StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public User newUser() {
        User user = new User();
        user.userId = String.valueOf(100000 + usersById.size() + 1);
        usersById.put(user.userId, user);
        return user;
    }

    public Iterable<User> users() {
        return usersById.values();
    }

    public User userById(String userId) {
        return userId == null ? null : usersById.get(userId);
    }

    public User userByToken(String token) {
        if (token == null) {
            return null;
        }
        for (User user : usersById.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The SMS code endpoints (log in and change phone); stands in for the SMS gateway: a fresh 6-digit
     * code for mobile, kept until the next one.
     */
    Object sendCode(Request r) {
        String phone = r.str("mobile");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号码格式不正确");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok();
    }

    /** The code last sent to phone; tests read it here, never through the app. */
    public String smsCode(String phone) {
        return phone == null ? null : smsCodes.get(phone);
    }

    /** Gives the user a fresh token and returns it. */
    public String issueToken(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }

    /** The user of a token endpoint; an unknown or missing token answers 000098. */
    public static User requireUser(Request request) {
        if (request.user == null) {
            throw new Reply("000098", "登录已过期");
        }
        return request.user;
    }

    /** A result object with the given sub code and message. */
    public static JsonObject result(String subCode, String subMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("subRspCode", subCode);
        o.addProperty("subRspMsg", subMsg);
        return o;
    }

    public static JsonObject ok() {
        return result("000000", "成功");
    }

    /** A success result that carries data (any object, as JSON). */
    public static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(String msg) {
        return result("000001", msg);
    }

    /** Page pageNo (from 1) of the rows, pageSize (10 when not given) a page. */
    public static <T> List<T> page(List<T> rows, String pageNo, String pageSize) {
        int size = parse(pageSize, 10);
        int from = Math.min(rows.size(), (Math.max(1, parse(pageNo, 1)) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** s as a whole number; orElse when it is missing or not one. */
    public static int parse(String s, int orElse) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return orElse;
        }
    }

    /**
     * A pay order's reply: its orderId, the fields WeChat's PayReq takes (one stand-in app and
     * merchant) and the sign: for Alipay (payType "02") the order string given, else a made-up one.
     */
    public static JsonObject payReply(String orderId, String payType, String alipayOrder) {
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", orderId);
        pay.addProperty("appId", "wx0000000000000000");
        pay.addProperty("mchId", "1900000109");
        pay.addProperty("prepayId", "wx" + orderId);
        pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", "02".equals(payType) ? alipayOrder : UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return pay;
    }

    /** A small HTML page: the title as its title and heading, then the body. */
    public static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    public static String readData(String name) {
        try {
            return new String(Files.readAllBytes(new File(DATA_DIR, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if ("GET".equals(exchange.getRequestMethod()) && pages.containsKey(path)) {
            out = pages.get(path);
            type = path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        } else if (handlers.containsKey(path)) {
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            Request request = new Request(path, body, userByToken(exchange.getRequestHeaders().getFirst("token")));
            JsonObject reply = new JsonObject();
            try {
                Object result = handlers.get(path).handle(request);
                reply.addProperty("rspCode", "000000");
                reply.addProperty("rspMsg", "成功");
                reply.add("result", GSON.toJsonTree(result));
            } catch (Reply r) {
                reply.addProperty("rspCode", r.code);
                reply.addProperty("rspMsg", r.getMessage());
            }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            out = "{}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }
}
