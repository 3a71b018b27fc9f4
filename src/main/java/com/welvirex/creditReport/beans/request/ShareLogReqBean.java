/*
 * Records a share event as seven string values covering location, channel, client ip, title,
 * publish date and tender type. The constructor assigns each field and puts each value into params
 * under the field's own name. It calls setSign only after the seventh put. The getters and setters
 * read and write the fields alone.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class ShareLogReqBean extends BaseReqEntity {
    private String area;
    private String channel;
    private String district;
    private String ip;
    private String listTitle;
    /**
     * publishDate is kept as a string and passed to params as given; no date format is checked or
     * applied here.
     */
    private String publishDate;
    private String tenderType;

    /**
     * The arguments run in alphabetical order from area through tenderType, matching both the
     * field order and the order of the puts below.
     */
    public ShareLogReqBean(String area, String channel, String district, String ip, String listTitle, String publishDate, String tenderType) {
        this.area = area;
        this.channel = channel;
        this.district = district;
        this.ip = ip;
        this.listTitle = listTitle;
        this.publishDate = publishDate;
        this.tenderType = tenderType;

        // A new field must be put here, before setSign, to be among the entries present when
        // setSign runs.
        params.put("area", area);
        params.put("channel", channel);
        params.put("district", district);
        params.put("ip", ip);
        params.put("listTitle", listTitle);
        params.put("publishDate", publishDate);
        params.put("tenderType", tenderType);
        setSign();
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getTenderType() {
        return tenderType;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }
}
