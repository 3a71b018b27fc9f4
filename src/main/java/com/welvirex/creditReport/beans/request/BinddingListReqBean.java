/*
 * Gathers six String values (district, keyword, pageno, querydate, search_type, tender_type) into
 * one signed request. The constructor puts each value in a field and in the inherited params under
 * a key spelled exactly like the field. It calls setSign only after all six entries exist. The
 * getters read the fields, and the setters change the fields alone, so params still holds the
 * values given at construction.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class BinddingListReqBean extends BaseReqEntity{
    private String district;
    private String keyword;
    private String pageno;
    private String querydate;
    private String search_type;
    private String tender_type;

    public BinddingListReqBean(String district, String keyword, String pageno, String querydate, String search_type,
            String tender_type, String sign){
        this.district = district;
        this.keyword = keyword;
        this.pageno = pageno;
        this.querydate = querydate;
        this.search_type = search_type;
        this.tender_type = tender_type;

        // Keys must match the field spelling, including the underscores in search_type and
        // tender_type; every value, even null, is passed to put as given.
        params.put("district", district);
        params.put("keyword", keyword);
        params.put("pageno", pageno);
        params.put("querydate", querydate);
        params.put("search_type", search_type);
        params.put("tender_type", tender_type);
        setSign();
    }

    public String getDistrict(){
        return district;
    }

    public void setDistrict(String district){
        this.district = district;
    }

    public String getKeyword(){
        return keyword;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public String getPageno(){
        return pageno;
    }

    public void setPageno(String pageno){
        this.pageno = pageno;
    }

    public String getQuerydate(){
        return querydate;
    }

    public void setQuerydate(String querydate){
        this.querydate = querydate;
    }

    public String getSearch_type(){
        return search_type;
    }

    public void setSearch_type(String search_type){
        this.search_type = search_type;
    }

    public String getTender_type(){
        return tender_type;
    }

    public void setTender_type(String tender_type){
        this.tender_type = tender_type;
    }

}
