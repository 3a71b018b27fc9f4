/*
 * Renders each tender subscription: keyword, region, today's and historical push counts, validity
 * period, status and announcement type. Four areas of the row forward taps to
 * SubscribeActionListener: today's push, history, cancel/resubscribe and the whole row. Only the
 * whole-row tap checks for a null listener, so the listener must be registered before the rows can
 * be tapped.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.SubListRespBean;
import com.welvirex.creditReport.utils.DateFormatUtil;

import java.util.List;

public class SubscribeListAdapter extends SingleTypeAdapter<SubListRespBean.SubItem> {

    public SubscribeActionListener listener;

    public interface SubscribeActionListener {
        void onTodayPush(SubListRespBean.SubItem item);

        void onItemClick(SubListRespBean.SubItem item, int pos);

        void onHistoryPush(SubListRespBean.SubItem item);

        void onCancelSubscribe(SubListRespBean.SubItem item, int pos);
    }

    public SubscribeListAdapter(Context context, List<SubListRespBean.SubItem> subItems) {
        super(context, R.layout.item_subscribe, subItems);
        // Sets the inherited context field from the constructor argument.
        this.context = context;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final SubListRespBean.SubItem item, final int pos) {

        holder.setText(R.id.tv_key, item.getKeyword());
        TextView tv_location = (TextView) holder.findView(R.id.tv_location);
        // getDistrict must be non-null. Commas become slashes, so "A,B,C" is shown as "A/B/C".
        tv_location.setText(item.getDistrict().replaceAll(",", "/"));
        LinearLayout linear_today_push = (LinearLayout) holder.findView(R.id.linear_today_push);
        // This handler and the history and cancel handlers call the listener without a null check.
        linear_today_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTodayPush(item);
            }
        });
        TextView todayNum = (TextView) holder.findView(R.id.tv_today_num);
        // Counts are capped for display: 999 shows "999", and 1200 shows "999+".
        if (item.getTodayCnt() > 999) {
            todayNum.setText("999+");
        } else {
            todayNum.setText("" + item.getTodayCnt());
        }
        TextView historyNum = (TextView) holder.findView(R.id.tv_history_num);
        if (item.getCnt() > 999) {
            historyNum.setText("999+");
        } else {
            historyNum.setText("" + item.getCnt());
        }
        LinearLayout linear_history_push = (LinearLayout) holder.findView(R.id.linear_history_push);
        linear_history_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHistoryPush(item);
            }
        });
        ((TextView) holder.findView(R.id.tv_date)).setText(DateFormatUtil.longToymd(item.getEffDate()) + "至\n" + DateFormatUtil.longToymd(item.getExpDate()));

        TextView status = (TextView) holder.findView(R.id.tv_status);
        final TextView cancelSub = (TextView) holder.findView(R.id.tv_cancel_sub);

        // Colors are ARGB literals: blue for active, grey for cancelled or completed. Any other
        // status leaves both texts unchanged.
        switch (item.getStatus()) {
            case 1://订阅中
                cancelSub.setText("取消订阅");
                status.setText("订阅中");
                status.setTextColor(0xff37c5fe);
                break;
            case 2://已取消
                cancelSub.setText("重新订阅");
                status.setText("已取消");
                status.setTextColor(0xffafafaf);
                break;
            case 3://已完成
                cancelSub.setText("重新订阅");
                status.setText("已完成");
                status.setTextColor(0xffafafaf);
                break;
        }

        // One callback serves both "cancel" and "resubscribe". The receiver has to decide which
        // action applies from the item's status.
        cancelSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelSubscribe(item, pos);
            }
        });
        TextView tv_type = (TextView) holder.findView(R.id.tv_type);
        // Types "1" to "4" pick a label, color and badge background. Calling equals on the literal
        // handles null, so null or unknown types show "全部公告" (all announcements).
        if ("1".equals(item.getTenderType())) {
            tv_type.setText("采购公告");
            tv_type.setTextColor(0xff3acd64);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type3_bg);
        } else if ("2".equals(item.getTenderType())) {
            tv_type.setText("结果公告");
            tv_type.setTextColor(0xffff716f);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type4_bg);
        } else if ("3".equals(item.getTenderType())) {
            tv_type.setText("变更公告");
            tv_type.setTextColor(0xff37c5fe);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type1_bg);
        } else if ("4".equals(item.getTenderType())) {
            tv_type.setText("寻源/征集公告");
            tv_type.setTextColor(0xffFFB443);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type2_bg);
        } else {
            tv_type.setText("全部公告");
            tv_type.setTextColor(0xff329afb);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type5_bg);
        }

        // Whole-row taps pass the position that was captured at bind time.
        LinearLayout linear_sub = (LinearLayout) holder.findView(R.id.linear_sub);
        linear_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, pos);
                }
            }
        });
    }

    public SubscribeActionListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(SubscribeActionListener listener) {
        this.listener = listener;
    }
}
