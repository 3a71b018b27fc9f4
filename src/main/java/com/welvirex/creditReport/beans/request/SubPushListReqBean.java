/*
 * Builds a paged, filtered list request for one subscription from eleven strings. They cover
 * district, page number and size, a publish date range, query status and type, tender type, search
 * type and keyword. The constructor stores each value, puts it into params under a key equal to
 * its field name, and calls setSign once every entry is present. Page number and size stay strings
 * and are passed on unchanged, with no range check here.
 */
package com.welvirex.creditReport.beans.request;

import com.welvirex.creditReport.beans.base.BaseReqEntity;

public class SubPushListReqBean extends BaseReqEntity {
    private String district;
    private String pageNo;
    private String pageSize;
    /**
     * The underscore names pubdata_end and pubdata_start are used verbatim as params keys and in
     * the getter and setter names.
     */
    private String pubdata_end;
    private String pubdata_start;
    private String queryStatus;
    private String queryType;
    private String subsId;
    private String tenderType;
    private String keyword;
    private String searchType;

    /**
     * searchType comes before keyword in the arguments, while the fields declare keyword first. A
     * caller who follows field order would put each value under the other's key.
     */
    public SubPushListReqBean(String district, String pageNo, String pageSize, String pubdata_end, String pubdata_start, String queryStatus, String queryType, String subsId, String tenderType, String searchType, String keyword) {
        this.district = district;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.pubdata_end = pubdata_end;
        this.pubdata_start = pubdata_start;
        this.queryStatus = queryStatus;
        this.queryType = queryType;
        this.subsId = subsId;
        this.tenderType = tenderType;
        this.keyword = keyword;
        this.searchType = searchType;

        params.put("district", district);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The end date is put before the start date, mirroring the argument order. Both date
        // strings are passed as given, with no check that start precedes end.
        params.put("pubdata_end", pubdata_end);
        params.put("pubdata_start", pubdata_start);
        params.put("queryStatus", queryStatus);
        params.put("queryType", queryType);
        params.put("subsId", subsId);
        params.put("tenderType", tenderType);
        params.put("keyword", keyword);
        params.put("searchType", searchType);
        // setSign follows the eleventh put, so every filter is in params before it runs.
        setSign();
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPubdata_end() {
        return pubdata_end;
    }

    public void setPubdata_end(String pubdata_end) {
        this.pubdata_end = pubdata_end;
    }

    public String getPubdata_start() {
        return pubdata_start;
    }

    public void setPubdata_start(String pubdata_start) {
        this.pubdata_start = pubdata_start;
    }

    public String getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(String queryStatus) {
        this.queryStatus = queryStatus;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getTenderType() {
        return tenderType;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
