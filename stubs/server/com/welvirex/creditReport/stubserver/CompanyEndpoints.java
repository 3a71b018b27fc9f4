package com.welvirex.creditReport.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Company search: answers searches and details from data/companies.json, counts the views of each
 * company, and keeps each user's search keywords and viewed companies (newest first).
 */
class CompanyEndpoints {
    private static final String SEARCH_LOG = "companySearchLog";
    private static final String VIEW_LOG = "companyViewLog";

    private final StubServer server;
    private final JsonArray companies = new JsonParser().parse(StubServer.readData("companies.json")).getAsJsonArray();
    private final Map<String, Integer> viewCounts = new ConcurrentHashMap<>();

    CompanyEndpoints(StubServer server) {
        this.server = server;
        server.on("enterprise/token/entSearch.json", this::search);
        server.on("enterprise/token/entDetail.json", this::detail);
        server.on("enterprise/token/searchLogList.json", r -> logList(r, SEARCH_LOG, "keyword"));
        server.on("enterprise/token/browseLogList.json", r -> logList(r, VIEW_LOG, "entname"));
        server.on("enterprise/token/delSearchKeyWord.json", r -> clearLog(r, SEARCH_LOG));
        server.on("enterprise/token/delBrowseLog.json", r -> clearLog(r, VIEW_LOG));
    }

    private Object search(StubServer.Request request) {
        StubServer.User user = StubServer.requireUser(request);
        String keyword = request.str("entName") == null ? "" : request.str("entName").trim();
        if (keyword.isEmpty()) {
            return StubServer.fail("请输入搜索关键字");
        }
        addToLog(user, SEARCH_LOG, keyword);
        JsonArray names = new JsonArray();
        for (JsonElement company : companies) {
            String name = company.getAsJsonObject().get("entName").getAsString();
            if (name.toLowerCase().contains(keyword.toLowerCase())) {
                names.add(name);
            }
        }
        return StubServer.ok(names);
    }

    private Object detail(StubServer.Request request) {
        StubServer.User user = StubServer.requireUser(request);
        String name = request.str("entName");
        JsonObject data = new JsonObject();
        for (JsonElement company : companies) {
            JsonObject entInfo = company.getAsJsonObject().deepCopy();
            if (entInfo.get("entName").getAsString().equals(name)) {
                addToLog(user, VIEW_LOG, name);
                data.addProperty("count", String.valueOf(viewCounts.merge(name, 1, Integer::sum)));
                JsonObject inner = new JsonObject();
                inner.add("staffList", entInfo.remove("staffList"));
                inner.add("entInfo", entInfo);
                data.add("data", inner);
            }
        }
        return StubServer.ok(data);
    }

    private Object logList(StubServer.Request request, String log, String field) {
        List<String> entries = log(StubServer.requireUser(request), log);
        JsonArray page = new JsonArray();
        synchronized (entries) {
            for (String entry : StubServer.page(entries, request.str("pageNo"), request.str("pageSize"))) {
                JsonObject item = new JsonObject();
                item.addProperty(field, entry);
                page.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", page);
        return StubServer.ok(data);
    }

    private Object clearLog(StubServer.Request request, String log) {
        List<String> entries = log(StubServer.requireUser(request), log);
        synchronized (entries) {
            entries.clear();
        }
        return StubServer.ok();
    }

    private static void addToLog(StubServer.User user, String log, String entry) {
        List<String> entries = log(user, log);
        synchronized (entries) {
            entries.remove(entry);
            entries.add(0, entry);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> log(StubServer.User user, String log) {
        return (List<String>) user.data.computeIfAbsent(log, k -> new ArrayList<String>());
    }
}
