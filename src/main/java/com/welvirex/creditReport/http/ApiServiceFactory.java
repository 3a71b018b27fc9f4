/*
 * Builds and caches one Retrofit ApiService, with Gson conversion and RxJava call adapters. The
 * service is rebuilt whenever AppConstants.BASE_URL differs from the URL the cached service was
 * built with, so changing the base URL takes effect on the next call. Each request gets the saved
 * token as a "token" header and then passes through CacheInterceptor.
 */
package com.welvirex.creditReport.http;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.http.cache.CacheInterceptor;
import com.welvirex.creditReport.utils.PreferencesUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建 ApiService; 请求头带上登录时保存的 token
 */
public class ApiServiceFactory {

    private static ApiService apiService;
    private static String apiBaseUrl;

    /**
     * Synchronized so that two threads calling at the same time cannot each build a client and
     * overwrite the cached service.
     */
    public static synchronized ApiService getApiService() {
        // Falls back to the api_base_url string resource the first time, when no base URL has been
        // set.
        if (AppConstants.BASE_URL == null) {
            AppConstants.BASE_URL = App.getAppContext().getString(R.string.api_base_url);
        }
        // Rebuilds on first use, or when BASE_URL has been changed since the last build.
        if (apiService == null || !AppConstants.BASE_URL.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Read on every request rather than at build time, so a token saved after
                        // login is sent without rebuilding the client.
                        String token = PreferencesUtils.getString(App.getAppContext(), "token");
                        Request.Builder builder = chain.request().newBuilder();
                        // When no token is saved the header is left out rather than sent empty.
                        if (token != null) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .addInterceptor(new CacheInterceptor())
                    .build();
            // Records the URL this service was built with, for the comparison in the next call.
            apiBaseUrl = AppConstants.BASE_URL;
            apiService = new Retrofit.Builder()
                    .baseUrl(apiBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
