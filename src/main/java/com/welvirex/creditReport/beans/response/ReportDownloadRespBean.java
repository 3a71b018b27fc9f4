/*
 * Response wrapper whose data is a ReportDownload, which holds a file value and its filePostfix as
 * two separate strings. Neither string is checked or combined here.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 下载报告的Response
 */

public class ReportDownloadRespBean extends BaseRespEntity {
    private ReportDownload data;

    /**
     * Non-static inner class, so creating one directly in Java needs an enclosing
     * ReportDownloadRespBean.
     */
    public class ReportDownload{
        private String file;
        private String filePostfix;

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getFilePostfix() {
            return filePostfix;
        }

        public void setFilePostfix(String filePostfix) {
            this.filePostfix = filePostfix;
        }
    }

    public ReportDownload getData() {
        return data;
    }

    public void setData(ReportDownload data) {
        this.data = data;
    }
}
