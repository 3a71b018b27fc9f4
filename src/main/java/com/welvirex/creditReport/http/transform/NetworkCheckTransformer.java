/*
 * Supplies RxJava 1 transformers that fail a stream when the device is offline. Both checkNetwork
 * overloads go through a lazily created shared instance and build a new Transformer on each call.
 * The transformer adds a doOnNext that checks reachability as each item passes, so the check runs
 * per emission, not at subscription.
 */
package com.welvirex.creditReport.http.transform;

import rx.Observable;
import rx.functions.Action1;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.http.exception.NoNetworkException;
import com.welvirex.creditReport.utils.AppUtil;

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

    private Observable.Transformer<T, T> createNetworkCheck(final boolean allowNoNetwork) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return applyNetworkCheck(observable);
            }

            private Observable<T> applyNetworkCheck(Observable<T> observable) {
                // The exception thrown here reaches subscribers as onError carrying
                // NoNetworkException. With allowNoNetwork true the check never throws, and items
                // pass unchanged.
                return observable.doOnNext(new Action1<T>() {
                    @Override
                    public void call(T t) {
                        //无网络且不允许离线时抛出异常
                        if (!AppUtil.isNetworkReachable(App.getAppContext()) && !allowNoNetwork) {
                            throw new NoNetworkException();
                        }
                    }
                });
            }
        };
    }

    /**
     * Same as checkNetwork(false): any emission while offline fails the stream.
     */
    public static <T> Observable.Transformer<T, T> checkNetwork() {
        return getInstance().createNetworkCheck(false);
    }

    public static <T> Observable.Transformer<T, T> checkNetwork(boolean allowNoNetwork) {
        return getInstance().createNetworkCheck(allowNoNetwork);
    }
}
