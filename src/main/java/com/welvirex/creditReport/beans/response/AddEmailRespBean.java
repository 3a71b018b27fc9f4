/*
 * Response wrapper that adds to BaseRespEntity a single data payload, whose type is the nested
 * EmailListBean declared inside BidEmailListRespBean.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;

public class AddEmailRespBean extends BaseRespEntity {

    private BidEmailListRespBean.EmailListBean data;

    public BidEmailListRespBean.EmailListBean getData() {
        return data;
    }

    public void setData(BidEmailListRespBean.EmailListBean data) {
        this.data = data;
    }
}
