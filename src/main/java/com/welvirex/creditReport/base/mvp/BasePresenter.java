/*
 * Shared presenter logic for MVP screens. It keeps the model and view given at construction.
 * schedule turns raw ResponseBean observables into observables of their payload. onError maps
 * request failures to toast messages after hiding the view's loading indicator.
 */
package com.welvirex.creditReport.base.mvp;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.http.beans.ResponseBean;
import com.welvirex.creditReport.http.exception.ApiException;
import com.welvirex.creditReport.http.exception.NoNetworkException;
import com.welvirex.creditReport.http.transform.NetworkCheckTransformer;
import com.welvirex.creditReport.http.transform.ResponseTransformer;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.RxThreadUtils;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

/**
 * Presenter 基类: 持有 Model 与 View, 统一处理请求线程、网络检查、返回结果和错误
 */
public class BasePresenter<M extends BaseModel, V extends BaseView> {

    private final M model;
    private final V view;

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    /**
     * io 线程请求, 主线程回调, 发出解包后的 result
     */
    public <T> Observable<T> schedule(Observable<ResponseBean<T>> observable) {
        // The three transformers run in this order: thread switching, then the network check, then
        // ResponseTransformer, which turns each ResponseBean<T> into its T.
        return observable
                .compose(RxThreadUtils.<ResponseBean<T>>convert())
                .compose(NetworkCheckTransformer.<ResponseBean<T>>checkNetwork())
                .compose(ResponseTransformer.<ResponseBean<T>, T>getTransformer());
    }

    /**
     * The most specific failures are checked in turn. For any other throwable, such as a parse
     * error, the failure is only logged and the loading indicator hidden; the user sees no
     * message.
     */
    public void onError(Throwable e) {
        Logger.e("request", e.toString());
        hideLoading();
        if (e instanceof NoNetworkException) {
            App.showMessage(App.getAppContext().getString(R.string.no_net));
        } else if (e instanceof SocketTimeoutException) {
            App.showMessage(App.getAppContext().getString(R.string.no_net_weak));
        } else if (e instanceof HttpException) {
            App.showMessage(App.getAppContext().getString(R.string.server_error));
        } else if (e instanceof ApiException) {
            App.showMessage(e.getLocalizedMessage());
        }
    }

    public void hideLoading() {
        view.dismissLoading();
    }
}
