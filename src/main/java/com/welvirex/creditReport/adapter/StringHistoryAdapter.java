/*
 * Shows plain string history entries in item_view_history rows, using the same layout and view ids
 * as the cached bidding history list. A row tap is forwarded with its string to an optional
 * OnStringClickListener set through setOnItemClickListener.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;

import java.util.List;

/**
 * 字符串类型历史适配器
 */
public class StringHistoryAdapter extends SingleTypeAdapter<String> {

    public OnStringClickListener listener;


    public StringHistoryAdapter(Context context, List<String> items){
        super(context, R.layout.item_view_history, items);
        this.context = context;
    }

    @Override
    protected void bindItem(final CommonViewHolder holder, final String item, int position) {


        holder.setText(R.id.tv_compnay,item);

        LinearLayout linear_view = (LinearLayout) holder.findView(R.id.lienar_view);

        // Rebound on each bind so a recycled row reports the string it currently shows; taps are
        // ignored while no listener is set.
        linear_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(item);
                }
            }
        });

    }

    public static interface OnStringClickListener{

        void onItemClick(String item);

    }

    public OnStringClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnStringClickListener clickListener){
        this.listener = clickListener;
    }

}
