package com.welvirex.creditReport.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Home menu, banners and the static pages, from the data files in data/home; the pictures and
 * pages they name are served by the stub itself.
 */
class HomeEndpoints {
    private final StubServer server;

    HomeEndpoints(StubServer server) {
        this.server = server;
        server.on("index/menu.json", r -> list(readArray("home/menu.json"), "menuPic", null));
        server.on("index/banner.json", r -> {
            JsonElement banners = new JsonParser().parse(StubServer.readData("home/banner.json")).getAsJsonObject().get(r.str("bannerType"));
            return list(banners == null ? new JsonArray() : banners.getAsJsonArray(), "pic", "url");
        });
        server.on("common/getStaticPage.json", r -> {
            JsonElement page = new JsonParser().parse(StubServer.readData("home/pages.json")).getAsJsonObject().get(r.str("type"));
            if (page == null) {
                return StubServer.fail("页面不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", serve(page.getAsString()));
            return StubServer.ok(data);
        });
    }

    private static JsonArray readArray(String name) {
        return new JsonParser().parse(StubServer.readData(name)).getAsJsonArray();
    }

    /** The items with their file names (in the given keys) turned into the stub's own addresses. */
    private Object list(JsonArray items, String picKey, String urlKey) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty(picKey, serve(item.get(picKey).getAsString()));
            if (urlKey != null && !item.get(urlKey).getAsString().isEmpty()) {
                item.addProperty(urlKey, serve(item.get(urlKey).getAsString()));
            }
        }
        return StubServer.ok(items);
    }

    /** Serves data/home/pages/name and returns its address. */
    private String serve(String name) {
        try {
            byte[] bytes = Files.readAllBytes(new File(StubServer.DATA_DIR, "home/pages/" + name).toPath());
            return server.page("home/" + name, bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
