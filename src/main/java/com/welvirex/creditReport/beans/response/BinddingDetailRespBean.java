/*
 * Response wrapper that adds to BaseRespEntity one BinddingDetail record, a flat set of string
 * fields plus a single int status. The outer bean only holds the record and does no work on it.
 * Every field of the inner class has a plain getter and setter, and none of them validates or
 * converts its value.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

public class BinddingDetailRespBean extends BaseRespEntity {

    /**
     * The field is public and also has a getter and setter, so callers can read or replace it
     * either way; neither way copies the object.
     */
    public BinddingDetail data;

    public BinddingDetail getData() {
        return data;
    }

    public void setData(BinddingDetail data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so Java code that builds one directly needs an enclosing
     * instance, written as outer.new BinddingDetail().
     */
    public class BinddingDetail{
        /**
         * Field names mix snake_case and camelCase, and each accessor copies the name exactly, as
         * in getDetail_href. Renaming a field means renaming its getter and setter pair to match.
         */
        private String detail_href;
        private String detail_title;
        private String district;
        private String keyword;
        private String main_text;
        private String main_text_html;
        private String orderNo;
        /**
         * pageno is kept as a String, so callers must parse it before doing any numeric paging
         * arithmetic.
         */
        private String pageno;
        private String pubdate;
        private String queryNo;
        private String querydate;
        private String search_type;
        private String tenderId;
        private String tender_type;
        private String title;
        private String type;
        private String userId;
        private String favoriteId;
        private String area;
        private String bidId;
        private String channel;
        /**
         * status is the only primitive field. When it is never set it reads 0, while every String
         * field here reads null.
         */
        private int status;
        private String ip;

        public String getDetail_href() {
            return detail_href;
        }

        public void setDetail_href(String detail_href) {
            this.detail_href = detail_href;
        }

        public String getDetail_title() {
            return detail_title;
        }

        public void setDetail_title(String detail_title) {
            this.detail_title = detail_title;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getMain_text() {
            return main_text;
        }

        public void setMain_text(String main_text) {
            this.main_text = main_text;
        }

        public String getMain_text_html() {
            return main_text_html;
        }

        public void setMain_text_html(String main_text_html) {
            this.main_text_html = main_text_html;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPageno() {
            return pageno;
        }

        public void setPageno(String pageno) {
            this.pageno = pageno;
        }

        public String getPubdate() {
            return pubdate;
        }

        public void setPubdate(String pubdate) {
            this.pubdate = pubdate;
        }

        public String getQueryNo() {
            return queryNo;
        }

        public void setQueryNo(String queryNo) {
            this.queryNo = queryNo;
        }

        public String getQuerydate() {
            return querydate;
        }

        public void setQuerydate(String querydate) {
            this.querydate = querydate;
        }

        public String getSearch_type() {
            return search_type;
        }

        public void setSearch_type(String search_type) {
            this.search_type = search_type;
        }

        public String getTenderId() {
            return tenderId;
        }

        public void setTenderId(String tenderId) {
            this.tenderId = tenderId;
        }

        public String getTender_type() {
            return tender_type;
        }

        public void setTender_type(String tender_type) {
            this.tender_type = tender_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getFavoriteId() {
            return favoriteId;
        }

        public void setFavoriteId(String favoriteId) {
            this.favoriteId = favoriteId;
        }

        /**
         * Returns 0 if setStatus was never called.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBidId() {
            return bidId;
        }

        public void setBidId(String bidId) {
            this.bidId = bidId;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

    }

}
