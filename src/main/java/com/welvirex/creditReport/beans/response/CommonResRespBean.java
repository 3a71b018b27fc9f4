/*
 * Wraps a single static page URL, reached as getData().getUrl(). data stays null unless something
 * fills it.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 静态页面地址
 */
public class CommonResRespBean extends BaseRespEntity {

    private CommonResItem data;

    public CommonResItem getData() {
        return data;
    }

    public static class CommonResItem {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
