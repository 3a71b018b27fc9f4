package com.welvirex.creditReport.http.transform;

import b.h_2;
import b.d.c;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.http.exception.NoNetworkException;
import com.welvirex.creditReport.utils.AppUtil;

/**
 * Reachability is read each time the callback runs, not when the transformer is built.
 */
public class NetworkCheckTransformer<T> {
    private static NetworkCheckTransformer instance;

    private static NetworkCheckTransformer getInstance() {
        if (instance == null) {
            synchronized (NetworkCheckTransformer.class) {
                if (instance == null) {
                    instance = new NetworkCheckTransformer();
                }
            }
        }
        return instance;
    }

    /**
     * A new transformer is built on every call; the singleton itself holds no state.
     */
    private h_2.d<T, T> createNetworkCheck(final boolean allowNoNetwork) {
        return new h_2.d<T, T>() {
            @Override
            public h_2<T> call(h_2<T> observable) {
                return applyNetworkCheck(observable);
            }

            private h_2<T> applyNetworkCheck(h_2<T> observable) {
                return observable.c(new c<T>() {
                    @Override
                    public void call(T t) {
                        //无网络且不允许离线时抛出异常
                        if (!AppUtil.isNetworkReachable(App.getAppContext()) && !allowNoNetwork) {
                            // This is thrown only when offline and allowNoNetwork is false; with
                            // true, the callback does nothing.
                            throw new NoNetworkException();
                        }
                    }
                });
            }
        };
    }

    /**
     * Same as checkNetwork(false): being offline is an error.
     */
    public static <T> h_2.d<T, T> checkNetwork() {
        return getInstance().createNetworkCheck(false);
    }

    public static <T> h_2.d<T, T> checkNetwork(boolean allowNoNetwork) {
        return getInstance().createNetworkCheck(allowNoNetwork);
    }
}
