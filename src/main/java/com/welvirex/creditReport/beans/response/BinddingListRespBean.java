/*
 * Holds one page of tender search results. getData() gives the total and the list of
 * BinddingListItem rows. Each row carries a tender's title, type, district and publish date, plus
 * favorite state that can be updated in place.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 标讯搜索结果
 */

public class BinddingListRespBean extends BaseRespEntity {
    private BinddingList data;

    public BinddingList getData() {
        return data;
    }

    public static class BinddingList {
        /**
         * total is text, so it must be parsed before any arithmetic, such as a comparison with
         * list.size().
         */
        private String total;
        private ArrayList<BinddingListItem> list;

        public String getTotal() {
            return total;
        }

        public ArrayList<BinddingListItem> getList() {
            return list;
        }
    }

    public static class BinddingListItem {
        private String tenderId;
        private String title;
        private String type;
        private String district;
        private String pubdate;
        private String favoriteId;
        /**
         * 1-已收藏 0-未收藏
         */
        private int status;

        public String getTenderId() {
            return tenderId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getDistrict() {
            return district;
        }

        public String getPubdate() {
            return pubdate;
        }

        public String getFavoriteId() {
            return favoriteId;
        }

        /**
         * setFavoriteId and setStatus let a row follow a favorite toggle without refetching. For
         * example, status can be set to 1 along with the id returned in FavoriteRespBean.Favorite.
         */
        public void setFavoriteId(String favoriteId) {
            this.favoriteId = favoriteId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
