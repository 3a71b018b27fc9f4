/*
 * Binds cached bidding-search history entries (BinddingCacheBean) into item_view_history rows
 * through the SingleTypeAdapter base, showing each entry's content text. A tap on a row's
 * container is forwarded with that entry to an optional OnHistoryClickListener registered through
 * setOnItemClickListener.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.BinddingCacheBean;
import com.welvirex.creditReport.utils.Logger;

import java.util.List;

/**
 * 订阅搜索历史
 */
public class BindingHistoryAdapter extends SingleTypeAdapter<BinddingCacheBean> {

    public OnHistoryClickListener listener;


    public BindingHistoryAdapter(Context context, List<BinddingCacheBean> items){
        super(context, R.layout.item_view_history, items);
        this.context = context;
    }

    @Override
    protected void bindItem(final CommonViewHolder holder, final BinddingCacheBean item, int position) {


        holder.setText(R.id.tv_compnay,item.getContent());
        Logger.i("XLLog","标讯浏览记录::"+item.getContent());
        LinearLayout linear_view = (LinearLayout) holder.findView(R.id.lienar_view);

        // A new click handler is attached on every bind, so a recycled row reports the item it
        // currently shows; taps do nothing while no listener is set.
        linear_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(item);
                }
            }
        });

    }

    public interface OnHistoryClickListener{

        void onItemClick(BinddingCacheBean item);

    }

    public OnHistoryClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnHistoryClickListener clickListener){
        this.listener = clickListener;
    }

}
