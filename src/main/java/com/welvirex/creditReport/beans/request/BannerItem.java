/*
 * Plain data holder for one home banner: picture, url, action code and status. It has setters for
 * every field and getters for all but title.
 */
package com.welvirex.creditReport.beans.request;

/**
 * 首页 banner，action 1：招投标 2：网页 3：征信报告
 */
public class BannerItem {
    private String bannerId;
    private String title;
    private String pic;
    private String url;
    /**
     * The action code is a string, not a number, so the codes in the class comment must be matched
     * as text.
     */
    private String action;
    private String status;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
