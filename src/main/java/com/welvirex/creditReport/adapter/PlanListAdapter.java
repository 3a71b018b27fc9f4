/*
 * Renders each subscription plan into the item_sub_pay row: plan name, discounted price, a
 * crossed-out original price, a discount label and a highlighted or plain background. For the
 * original price and the discount, a non-empty temp value wins over the regular one. A tap on the
 * row goes to the optional PlanSelectListener together with the row position. Register the
 * listener with setOnItemClickListener; with none registered, taps are ignored.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.PlanInitRespBean;
import com.welvirex.creditReport.utils.ScreenUtils;

import java.util.List;

public class PlanListAdapter extends SingleTypeAdapter<PlanInitRespBean.PlanItem> {

    public PlanSelectListener listener;

    public interface PlanSelectListener {
        void onPlanSelected(PlanInitRespBean.PlanItem planItem, int position);
    }

    public PlanListAdapter(Context context, List<PlanInitRespBean.PlanItem> planItems) {
        super(context, R.layout.item_sub_pay, planItems);
        // Sets the inherited context field, which bindItem needs to convert dp values into pixels.
        this.context = context;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final PlanInitRespBean.PlanItem item, final int pos) {
        holder.setText(R.id.tv_vip_title, item.getPlanName());
        holder.setText(R.id.tv_price_1, item.getDiscountPrice());
        TextView view_div_1 = (TextView) holder.findView(R.id.view_div_1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_div_1.getLayoutParams();
        TextView origin_price = (TextView) holder.findView(R.id.tv_origin_price_1);
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // regular price.
        if (TextUtils.isEmpty(item.getTempPrice())) {
            origin_price.setText("￥" + item.getPrice());
        } else {
            origin_price.setText("￥" + item.getTempPrice());
        }
        // The line width is estimated at 8dp per character, not measured. For example, "￥128" has
        // 4 characters and gives a 32dp line, converted to pixels for the current density.
        int px = (int) ScreenUtils.dpToPx(context, 8.0F);
        // strike-through line as wide as the original price text
        params.width = origin_price.getText().length() * px;
        params.height = (int) ScreenUtils.dpToPx(context, 1.0F);
        view_div_1.setLayoutParams(params);
        if (TextUtils.isEmpty(item.getTempDiscount())) {
            holder.setText(R.id.tv_discount, item.getDiscount() + "折特惠");
        } else {
            holder.setText(R.id.tv_discount, item.getTempDiscount() + "折特惠");
        }
        LinearLayout v = (LinearLayout) holder.findView(R.id.linear_item);
        // Both branches set a background, so a reused row view never keeps the highlight of a
        // previously bound item.
        if (item.isSel()) {
            v.setBackgroundResource(R.drawable.shape_sub_pay_sel);
        } else {
            v.setBackgroundResource(R.drawable.shape_vip_type_normal);
        }
        // The listener field is read when the tap happens, so a listener registered after binding
        // still gets it. The item and position are the ones captured at bind time.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlanSelected(item, pos);
                }
            }
        });
    }

    public PlanSelectListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(PlanSelectListener listener) {
        this.listener = listener;
    }
}
