/*
 * Holds one bannerType value, put into the inherited params before setSign is called.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

/**
 * 请求参数<br>
 * bannerType
 */
public class BannerReqBean extends BaseReqEntity{

    private String bannerType;

    public BannerReqBean(String bannerType){

        this.bannerType = bannerType;
        params.put("bannerType", bannerType);
        setSign();
    }

    public String getBannerType(){
        return bannerType;
    }

    /**
     * Changes only the field; the params entry written by the constructor keeps its earlier value.
     */
    public void setBannerType(String bannerType){
        this.bannerType = bannerType;
    }

}
