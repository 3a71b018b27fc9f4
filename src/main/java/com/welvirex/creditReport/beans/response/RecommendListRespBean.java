/*
 * Holds the recommender's records in two levels. getData().getReportList() gives RecommendGroup
 * entries, and each group's own getReportList() gives its RecomemendItem rows. The two getters
 * share a name but return different element types. Both nested classes are non-static, so an
 * instance exists only with an enclosing RecommendListRespBean.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;
import com.welvirex.creditReport.beans.request.RecomemendItem;

import java.util.ArrayList;

/**
 * 推荐员推荐记录
 */

public class RecommendListRespBean extends BaseRespEntity {

    private RecommendListItem data;

    public RecommendListItem getData() {
        return data;
    }

    public class RecommendListItem {
        private ArrayList<RecommendGroup> reportList;

        public ArrayList<RecommendGroup> getReportList() {
            return reportList;
        }
    }

    public class RecommendGroup {
        private String title;//分组标题（日期）
        private String count;//分组记录数
        private ArrayList<RecomemendItem> reportList;

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public ArrayList<RecomemendItem> getReportList() {
            return reportList;
        }
    }
}
