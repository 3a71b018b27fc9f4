/*
 * Gives callers one shared Transformer that turns a stream of ResponseBean<K> into a stream of K.
 * getTransformer creates the singleton on first use and returns its transformer field. Every
 * caller therefore receives the same object, whatever its type arguments.
 */
package com.welvirex.creditReport.http.transform;

import rx.Observable;

import com.welvirex.creditReport.http.beans.ResponseBean;

public class ResponseTransformer<T extends ResponseBean<K>, K> {
    private static ResponseTransformer instance;

    //请求结果转换器
    private final Observable.Transformer<T, K> transformer = new Observable.Transformer<T, K>() {
        @Override
        public Observable<K> call(Observable<T> observable) {
            return applyTokenCheck(observable);
        }

        private Observable<K> applyTokenCheck(Observable<T> observable) {
            // Each bean passes through ResponseErrorFunc, which throws on a null bean and
            // otherwise emits getResult().
            return observable.map(ResponseErrorFunc.getInstance());
        }
    };

    private ResponseTransformer() {

    }

    private static ResponseTransformer getInstance() {
        if (instance == null) {
            synchronized (ResponseTransformer.class) {
                if (instance == null) {
                    instance = new ResponseTransformer();
                }
            }
        }
        return instance;
    }

    public static <T extends ResponseBean<K>, K> Observable.Transformer<T, K> getTransformer() {
        return getInstance().transformer;
    }
}
