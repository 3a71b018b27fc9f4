/*
 * Version-check response with getters only. A null data means no newer version. Otherwise the item
 * gives the latest version, the package download address, the update prompt and nowStatus.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 版本检查的返回数据, data 为空表示没有新版本
 */
public class VersionRespBean extends BaseRespEntity {

    private VersionInfoBean data;

    public VersionInfoBean getData() {
        return data;
    }

    public static class VersionInfoBean {
        private String version;//最新版本号
        private String downloadAddr;//安装包下载地址
        /**
         * Kept as a String, so a check for a forced update must compare with "1" by equals, not as
         * a number.
         */
        private String nowStatus;//1：强制更新
        private String promptingMsg;//更新提示

        public String getVersion() {
            return version;
        }

        public String getDownloadAddr() {
            return downloadAddr;
        }

        public String getNowStatus() {
            return nowStatus;
        }

        public String getPromptingMsg() {
            return promptingMsg;
        }
    }
}
