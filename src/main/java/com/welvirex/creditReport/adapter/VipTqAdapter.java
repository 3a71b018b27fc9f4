/*
 * Binds one VIP privilege per row, loading its image from the cfgValue string through the view
 * holder and showing cfgName as its label.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.VipTQRespBean;

import java.util.List;

public class VipTqAdapter extends SingleTypeAdapter<VipTQRespBean.VipTQItem> {
    public VipTqAdapter(Context context, List<VipTQRespBean.VipTQItem> list) {
        super(context, R.layout.item_vip_tq, list);
        this.context = context;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, VipTQRespBean.VipTQItem item, int position) {
        holder.setImageUri(R.id.img_tq, item.getCfgValue());
        holder.setText(R.id.tv_tq,item.getCfgName());
    }
}
