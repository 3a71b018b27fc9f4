package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for zhy's OkHttpUtils, which no registry serves: the GET download that the app uses,
 * handed on to okhttp3. Callbacks run on the main thread, as the library's do.
 */
public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * Takes only a URL; the library's GetBuilder also takes params, headers, a tag and an id.
     */
    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final FileCallBack callback) {
            final Call call = CLIENT.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(final Call c, final IOException e) {
                    MAIN.post(() -> callback.onError(c, e, 0));
                }

                @Override
                public void onResponse(final Call c, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        final java.io.File file = callback.saveFile(response, percent -> MAIN.post(() ->
                                callback.inProgress(percent[0], (long) percent[1], 0)));
                        MAIN.post(() -> callback.onResponse(file, 0));
                    } catch (final IOException e) {
                        MAIN.post(() -> callback.onError(c, e, 0));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
