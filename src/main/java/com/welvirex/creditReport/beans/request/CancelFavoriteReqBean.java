/*
 * Builds a signed request from favoriteId plus district, pubdata_end, pubdata_start and type,
 * putting all five into params before setSign is called.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class CancelFavoriteReqBean extends BaseReqEntity{

    private String district;
    private String pubdata_end;
    private String pubdata_start;
    private String type;
    private String favoriteId;

    public CancelFavoriteReqBean(String favoriteId, String district, String pubdata_end, String pubdata_start,
            String type){
        this.district = district;
        this.pubdata_end = pubdata_end;
        this.pubdata_start = pubdata_start;
        this.type = type;
        this.favoriteId = favoriteId;

        // favoriteId comes first in the constructor and is the only value with a getter and
        // setter; the other four have no accessors and live only in private fields and params.
        params.put("favoriteId", favoriteId);
        params.put("district", district);
        params.put("pubdata_end", pubdata_end);
        params.put("pubdata_start", pubdata_start);
        params.put("type", type);
        setSign();
    }

    public String getFavoriteId(){
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId){
        this.favoriteId = favoriteId;
    }
}
