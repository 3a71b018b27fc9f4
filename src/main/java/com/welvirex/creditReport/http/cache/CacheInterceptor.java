/*
 * Keeps a file copy of text-like HTTP response bodies and serves it back when the device is
 * offline. intercept checks reachability once, forces OkHttp's cache when offline, and passes the
 * response and that flag to applyCache. Online, applyCache reads the body, saves it to a file
 * keyed by the request URL and rebuilds the body from the saved string. Offline, it replaces the
 * body with the file's text and sets status 200.
 */
package com.welvirex.creditReport.http.cache;

import android.text.TextUtils;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.FileUtil;
import com.welvirex.creditReport.utils.Md5EncryptUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean networkAvailable = AppUtil.isNetworkReachable(App.getAppContext());
        if (!networkAvailable) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();  //无网络强制读取缓存
        }
        Response response = chain.proceed(request);
        return applyCache(response, networkAvailable);
    }

    //缓存处理
    private Response applyCache(Response response, boolean networkAvailable) {
        try {
            Response.Builder builder = response.newBuilder();
            // The cache path is the app cache dir plus HTTP_PATH_SEGMENT, with the MD5 string of
            // the full URL as file name. The same URL always maps to the same file, and URLs
            // differing only in their query get separate files.
            File file = new File(FileUtil.getCacheDir(
                    App.getAppContext()).getAbsolutePath() + AppConstants.HTTP_PATH_SEGMENT
                    , Md5EncryptUtils.encryptMD5ToString(response.request().url().toString()));
            String cachePath = file.getAbsolutePath();
            String content = null;
            if (!networkAvailable) {
                content = FileUtil.readFileStr(cachePath);
                if(TextUtils.isEmpty(content))
                    return response;
                builder.code(200); //成功
            }
            Response newResponse = builder.build();
            ResponseBody body = newResponse.body();
            if (body != null) {
                MediaType type = body.contentType();
                // A missing content type is treated as UTF-8 JSON, which isCacheableType accepts,
                // so untyped bodies are cached too.
                if (type == null) type = MediaType.parse("application/json;charset=utf-8");
                if (isCacheableType(type)) {
                    if (networkAvailable) {
                        // string() consumes the one-shot body, so a new body is built from content
                        // below; the file gets its UTF-8 bytes.
                        content = body.string();
                        FileUtil.saveFile(new ByteArrayInputStream(content.getBytes("UTF-8")), cachePath);
                    }
                    ResponseBody responseBody = ResponseBody.create(type, content);
                    response = newResponse.newBuilder().body(responseBody).build();
                }
            }
        } catch (Exception e) {
        }
        // Any exception lands in the empty catch and the unmodified response is returned. Offline,
        // a response without a body or with a non-text type also comes back unchanged, without the
        // 200.
        return response;
    }

    /**
     * 判断响应类型是否为可缓存的文本类型
     *
     * @param type
     * @return
     */
    private boolean isCacheableType(MediaType type) {
        return (type.type() != null && type.type().equals("text")) ||
                (type.subtype() != null && (type.subtype().equals("json")
                        || type.subtype().equals("xml")
                        || type.subtype().equals("html")
                        || type.subtype().equals("webviewhtml")));
    }
}
