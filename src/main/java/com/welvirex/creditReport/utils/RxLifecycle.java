package com.welvirex.creditReport.utils;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 页面生命周期: onDestroy 之后, 经 bindUntilDestroy 绑定的请求不再回调
 */
public class RxLifecycle {

    public interface Impl {
        RxLifecycle bindLifecycle();
    }

    private final PublishSubject<Object> destroyed = PublishSubject.create();

    public <T> Observable.Transformer<T, T> bindUntilDestroy() {
        return observable -> observable.takeUntil(destroyed);
    }

    public void onDestroy() {
        destroyed.onNext(null);
    }
}
