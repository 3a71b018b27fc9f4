/*
 * Unwraps a ResponseBean to its result while surfacing server status codes to the user, from one
 * shared stateless instance. A null bean fails the stream with EmptyResponseException. The status
 * checks only show messages or post an event and never stop the result from passing on.
 */
package com.welvirex.creditReport.http.transform;

import rx.functions.Func1;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.eventbus.TokenInValidEvent;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.http.exception.EmptyResponseException;
import com.welvirex.creditReport.utils.Logger;

/**
 * 描述: 处理接口返回的错误
 */

final class ResponseErrorFunc implements Func1 {
    private static final ResponseErrorFunc instance = new ResponseErrorFunc();

    private ResponseErrorFunc() {

    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        ResponseBean bean = (ResponseBean) o;

        if (bean == null) {
            throw new EmptyResponseException();
        }
        Logger.i("XLLog", "登录已经过期返回码：：" + bean.getRspCode());
        if ("000098".equals(bean.getRspCode())) {  //token失效
            App.showMessage("登录已过期，请重新登录!");
            // Posted with true on the default EventBus so listeners can react to the expired
            // token; the result is still returned below.
            org.greenrobot.eventbus.EventBus.getDefault().post(new TokenInValidEvent(true));
        }
        if ("000007".equals(bean.getRspCode()) || "000099".equals(bean.getRspCode())) {
            App.showMessage(bean.getRspMsg());
        }
        if ("000097".equals(bean.getRspCode())) {
            App.showMessage("网络开小差了，请稍后再试~");
        }

        return bean.getResult();
    }
}
