/*
 * Carries the share content returned for an item: a link to open, a title and a body text, all
 * read through getters only.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 分享链接
 */

public class BinddingShareRespBean extends BaseRespEntity {
    private ShareInfo data;

    public ShareInfo getData() {
        return data;
    }

    public static class ShareInfo {
        /**
         * Unlike its sibling fields, this name uses an underscore, and its getter follows it as
         * getOpen_url.
         */
        private String open_url;
        private String title;
        private String content;

        public String getOpen_url() {
            return open_url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
