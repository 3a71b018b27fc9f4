/*
 * Wraps the result of adding a favorite. It carries only a favoriteId, reached through
 * getData().getFavoriteId().
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

/**
 * 收藏结果
 */

public class FavoriteRespBean extends BaseRespEntity {
    private Favorite data;

    public Favorite getData() {
        return data;
    }

    public static class Favorite {
        private String favoriteId;

        public String getFavoriteId() {
            return favoriteId;
        }
    }
}
