/*
 * Supplies a Transformer for compose() that moves subscription work onto the io scheduler and
 * delivers emissions on the Android main thread.
 */
package com.welvirex.creditReport.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxThreadUtils {

    /**
     * 在io线程请求, 在主线程接收结果
     */
    public static <T> Observable.Transformer<T, T> convert() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
