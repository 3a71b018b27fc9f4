/*
 * Loading-indicator contract that BaseView extends, so presenters can show and hide progress.
 */
package com.welvirex.creditReport.base;

/**
 * 加载框
 */
public interface LoadingView {
    void showLoading();

    void showLoadingWithCancel(boolean cancelable);

    void dismissLoading();
}
