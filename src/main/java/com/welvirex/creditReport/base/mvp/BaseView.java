package com.welvirex.creditReport.base.mvp;

import com.welvirex.creditReport.base.LoadingView;

/**
 * View 基础接口
 */
public interface BaseView extends LoadingView {
}
