/*
 * Binds one recharge plan per row with its name, its discounted and original prices and its
 * discount. The plan whose sel flag is set is highlighted, and taps on a row are reported to the
 * registered listener.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.PlanInitRespBean;

import java.util.List;

public class PlanAdapter extends SingleTypeAdapter<PlanInitRespBean.PlanItem>{
    public PlanClickListener clickListener;

    public interface PlanClickListener {
        void onPlanSelected(PlanInitRespBean.PlanItem item, int position);//充值方案选择时回调
    }

    public PlanAdapter(Context context, List<PlanInitRespBean.PlanItem> list) {
        super(context, R.layout.item_pay_type, list);
        this.context = context;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final PlanInitRespBean.PlanItem item, final int position) {
        holder.setText(R.id.tv_vip_title, item.getPlanName());
        // Prices are shown as given. The original price gets a '￥ ' prefix and the discount a
        // '折特惠' suffix; for example, discount 8 shows '8折特惠'.
        holder.setText(R.id.tv_price_1,item.getDiscountPrice());
        holder.setText(R.id.tv_origin_price_1,"￥ "+item.getPrice());
        holder.setText(R.id.tv_discount,item.getDiscount()+"折特惠");
        LinearLayout linearVip=(LinearLayout)holder.findView(R.id.linear_item);
        // The highlight follows only the item's sel flag, and a tap does not change it, so the
        // listener must update the flags and refresh the list for the choice to show.
        if(item.isSel()){
            linearVip.setBackgroundResource(R.drawable.shape_vip_type_sel);
        }else{
            linearVip.setBackgroundResource(R.drawable.shape_vip_type_normal);
        }
        linearVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onPlanSelected(item,position);
                }
            }
        });
    }

    /**
     * 按钮点击事件监听接口
     *
     * @return
     */
    public PlanClickListener getClickListener() {
        return clickListener;
    }

    public void setOnItemClickListener(PlanClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
