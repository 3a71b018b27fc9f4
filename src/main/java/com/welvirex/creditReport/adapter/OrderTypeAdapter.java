/*
 * Renders the order-category filter list in item_order_sel rows and highlights each entry whose
 * isSelect flag is set with a check icon and a coloured title. The adapter only draws the flags: a
 * row tap reports the item and its position to OnOrderTypeClickListener. To change the selection,
 * the items have to be updated and the list refreshed.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.OrderTypeItem;

import java.util.List;

/**
 * 我的订单分类Adapter
 */
public class OrderTypeAdapter extends SingleTypeAdapter<OrderTypeItem> {


    public OnOrderTypeClickListener listener;


    public OrderTypeAdapter(Context context, List<OrderTypeItem> items) {
        super(context, R.layout.item_order_sel, items);
        this.context = context;

    }


    public void reset(){

    }



    @Override
    protected void bindItem(CommonViewHolder holder, final OrderTypeItem item, final int position) {
        TextView typeView = (TextView) holder.findView(R.id.tv_type);
        typeView.setText(item.getType());
        ImageView imgView = (ImageView) holder.findView(R.id.img_check);

        // Both branches set the icon and the colour, so a recycled row never keeps a previous
        // item's highlight; resource 0 leaves the check icon empty.
        if(item.isSelect()){
            imgView.setImageResource(R.mipmap.ic_order_type_sel);
            typeView.setTextColor(0xFF1FCBF4);
        }else{
            imgView.setImageResource(0);
            typeView.setTextColor(0xFF000000);
        }


        RelativeLayout linear_order_type = (RelativeLayout) holder.findView(R.id.relative_order_type);
        linear_order_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position was captured at bind time and is passed with the item.
                if (listener != null) {
                    listener.onItemClick(item,position);
                }
            }
        });

    }

    public interface OnOrderTypeClickListener{

        void onItemClick(OrderTypeItem orderTypeItem, int position);
    }


    public OnOrderTypeClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnOrderTypeClickListener clickListener){
        this.listener = clickListener;
    }
}
