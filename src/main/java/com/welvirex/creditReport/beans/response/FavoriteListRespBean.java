/*
 * Holds one page of the user's favorites. getData().getResult() gives FavoriteListItem rows, which
 * are read-only here.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

import java.util.ArrayList;

/**
 * 我的收藏列表
 */

public class FavoriteListRespBean extends BaseRespEntity {
    private FavoriteListInf data;

    public FavoriteListInf getData() {
        return data;
    }

    public static class FavoriteListInf {
        private ArrayList<FavoriteListItem> result;

        public ArrayList<FavoriteListItem> getResult() {
            return result;
        }
    }

    public static class FavoriteListItem {
        /**
         * Rows carry the same title, type, district and pubdate fields as BinddingListItem. They
         * have refId where that class has tenderId, plus a favoriteId.
         */
        private String refId;
        private String favoriteId;
        private String title;
        private String type;
        private String district;
        private String pubdate;

        public String getRefId() {
            return refId;
        }

        public String getFavoriteId() {
            return favoriteId;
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
    }
}
