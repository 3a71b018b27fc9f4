/*
 * Impl is the contract for pages that expose an RxLifecycle through bindLifecycle.
 */
package com.welvirex.creditReport.utils;

/**
 * 页面生命周期: BaseActivity / BaseFragment 在 onDestroy 时通知它; 目前没有请求绑定到它上面
 */
public class RxLifecycle {

    public interface Impl {
        RxLifecycle bindLifecycle();
    }

    public void onDestroy() {
    }
}
