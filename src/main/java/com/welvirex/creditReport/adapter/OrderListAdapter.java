/*
 * Shows the user's orders in item_order rows with a title, category icon, purchase-kind label,
 * payment status, time and price. bindItem translates order status and category codes into fixed
 * Chinese labels and icons, and a row tap hands the OrderItem to an optional OnOrderClickListener.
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
import com.welvirex.creditReport.beans.response.OrderListRespBean;
import com.welvirex.creditReport.utils.DateFormatUtil;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListAdapter extends SingleTypeAdapter<OrderListRespBean.OrderItem> {

    public OnOrderClickListener listener;

    public OrderListAdapter(Context context, List<OrderListRespBean.OrderItem> items){
        super(context, R.layout.item_order, items);
        this.context = context;
    }


    @Override
    protected void bindItem(CommonViewHolder holder,  final OrderListRespBean.OrderItem item, int position) {

        ImageView imgView = (ImageView) holder.findView(R.id.img_icon);
        // The locals are crossed relative to their ids: typeView holds tv_company and shows the
        // order title, while companyView holds tv_type and shows the purchase kind.
        TextView typeView = (TextView) holder.findView(R.id.tv_company);
        TextView companyView = (TextView) holder.findView(R.id.tv_type);
        TextView timeView = (TextView) holder.findView(R.id.tv_time);
        TextView orderAmt = (TextView) holder.findView(R.id.tv_price);

        // Status "1" shows 已支付 (paid) and "2" shows 未支付 (unpaid); other values leave the text a
        // recycled row already had.
        if("1".equals(item.getOrderStatus())){
            holder.setText(R.id.tv_pay_status,"已支付");
        }else if ("2".equals(item.getOrderStatus())){
            holder.setText(R.id.tv_pay_status,"未支付");
        }

        typeView.setText(item.getOrderTitle());

        //1：VIP订单；2：征信报告订单；4：标讯订单；
        if(item.getOrderCategory() == 1){
            // Category 1 makes the kind label visible and picks 新购, 续费 or 升级 (new, renewal,
            // upgrade) from order type 1, 2 or 3. Categories 2 and 4 always show 新购 with their own
            // icon and leave the label's visibility unchanged.
            imgView.setImageResource(R.mipmap.ic_order_vip);
            companyView.setVisibility(View.VISIBLE);
            switch (item.getOrderType()){
                case 1:
                    companyView.setText("新购");
                    break;
                case 2:
                    companyView.setText("续费");
                    break;
                case 3:
                    companyView.setText("升级");
                    break;
            }
        }else if(item.getOrderCategory() == 2){
            companyView.setText("新购");
            imgView.setImageResource(R.mipmap.ic_main_credit_report);
        }else if(item.getOrderCategory() == 4){
            companyView.setText("新购");
            imgView.setImageResource(R.mipmap.ic_main_bid);
        }






        timeView.setText(DateFormatUtil.longToDate(item.getOrderTime()));
        // The amount is prefixed with the full-width yuan sign, e.g. an amount of 99 shows as ￥99.
        orderAmt.setText("￥"+item.getAmt());

        RelativeLayout linearitem = (RelativeLayout) holder.findView(R.id.linear_item);

        linearitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onItemClick(item);
            }
        });
    }


    public interface OnOrderClickListener{

        void onItemClick(OrderListRespBean.OrderItem myFrom);

    }

    public OnOrderClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnOrderClickListener clickListener){
        this.listener = clickListener;
    }

}
