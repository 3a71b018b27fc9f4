package com.welvirex.creditReport.http.transform;

import b.h_2;

import com.welvirex.creditReport.http.beans.ResponseBean;

/**
 * applyTokenCheck hands the stream to ResponseErrorFunc, whose call returns bean.getResult();
 * hence the change from T to K.
 */
public class ResponseTransformer<T extends ResponseBean<K>, K> {
    private static ResponseTransformer instance;

    //请求结果转换器
    private final h_2.d<T, K> transformer = new h_2.d<T, K>() {
        @Override
        public h_2<K> call(h_2<T> observable) {
            return applyTokenCheck(observable);
        }

        private h_2<K> applyTokenCheck(h_2<T> observable) {
            return observable.r(ResponseErrorFunc.getInstance());
        }
    };

    private ResponseTransformer() {

    }

    /**
     * One instance serves every pair of type arguments.
     */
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

    /**
     * Type arguments are erased, so the same shared transformer comes back for every T and K.
     */
    public static <T extends ResponseBean<K>, K> h_2.d<T, K> getTransformer() {
        return getInstance().transformer;
    }
}
