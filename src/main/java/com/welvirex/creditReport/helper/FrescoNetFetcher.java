/*
 * Fresco network fetcher that can limit image downloads to one connection type. fetch checks the
 * active network against netType before handing the request to the HttpURLConnection fetcher. If
 * the current network does not match, the request is cancelled instead of failing. Calling
 * setNetType with a negative value lifts the limit.
 */
package com.welvirex.creditReport.helper;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;

/**
 * Fresco 网络图片下载; 设置了网络类型(ConnectivityManager.TYPE_*)时, 只在该类型的网络下下载图片
 */
public class FrescoNetFetcher extends HttpUrlConnectionNetworkFetcher {

    private final Application application;
    /**
     * -1 means no limit, because fetch only checks the network when netType >= 0.
     */
    private int netType = -1;

    public FrescoNetFetcher(Application application) {
        this.application = application;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    @Override
    public void fetch(FetchState fetchState, Callback callback) {
        if (netType >= 0) {
            ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // With no active network, or a different type (for example, mobile data when netType
            // is TYPE_WIFI), the fetch reports cancellation and never opens a connection.
            if (info == null || info.getType() != netType) {
                callback.onCancellation();
                return;
            }
        }
        super.fetch(fetchState, callback);
    }
}
