/*
 * Response bean for pushed subscription tender notices: data wraps a result list, and each item
 * carries a tender's id, title, district, publish date and type, plus read and favorite status.
 * Only queryStatus, isFavorite and favoriteId have setters, so those are the fields a caller can
 * change on an item after it arrives (for example, marking it read or favorited). The other fields
 * keep the values they were received with.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 订阅推送的标讯列表
 */

public class SubPushListRespBean extends BaseRespEntity {
    private SubPushItemList data;

    public SubPushItemList getData() {
        return data;
    }

    public static class SubPushItemList {
        /**
         * May be null if the payload has no result list, so callers iterating it should check
         * first.
         */
        private ArrayList<SubPushItem> result;

        public ArrayList<SubPushItem> getResult() {
            return result;
        }
    }

    public static class SubPushItem {
        private String tenderId;
        private String title;
        private String district;
        private String pubdate;
        private String tenderType;
        /**
         * 1-已读 0-未读
         */
        private String queryStatus;
        /**
         * 1-已收藏 0-未收藏
         */
        private int isFavorite;
        /**
         * Needed to cancel a favorite, and only meaningful while isFavorite is 1; it is set
         * alongside isFavorite after a successful favorite call.
         */
        private String favoriteId;

        public String getTenderId() {
            return tenderId;
        }

        public String getTitle() {
            return title;
        }

        public String getDistrict() {
            return district;
        }

        public String getPubdate() {
            return pubdate;
        }

        public String getTenderType() {
            return tenderType;
        }

        public String getQueryStatus() {
            return queryStatus;
        }

        public void setQueryStatus(String queryStatus) {
            this.queryStatus = queryStatus;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public String getFavoriteId() {
            return favoriteId;
        }

        public void setFavoriteId(String favoriteId) {
            this.favoriteId = favoriteId;
        }
    }
}
