/*
 * Wraps a list of BannerItem entries from the request package, which this class never fills or
 * changes.
 */
package com.welvirex.creditReport.beans.response;

import com.welvirex.creditReport.beans.base.BaseRespEntity;
import com.welvirex.creditReport.beans.request.BannerItem;

import java.util.ArrayList;

public class BannerRespBean extends BaseRespEntity {

    private ArrayList<BannerItem> data;

    public ArrayList<BannerItem> getData() {
        return data;
    }
}
