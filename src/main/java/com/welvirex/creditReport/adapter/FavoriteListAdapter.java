/*
 * Lists the user's favourited tender notices in item_my_favorite rows, showing the title,
 * district, publish date and a coloured notice-type badge. Each row has two touch targets that
 * report to OnFavoriteClickListener: the whole row calls onItemClick, and a cancel label calls
 * onCancelFavorite with the bound position so the entry can be located. The adapter only forwards
 * these events and changes no data itself.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.FavoriteListRespBean;

import java.util.List;

public class FavoriteListAdapter extends SingleTypeAdapter<FavoriteListRespBean.FavoriteListItem> {



    public OnFavoriteClickListener listener;

    public FavoriteListAdapter(Context context, List<FavoriteListRespBean.FavoriteListItem> items) {
        super(context, R.layout.item_my_favorite, items);
        this.context = context;
    }


    @Override
    protected void bindItem(final CommonViewHolder holder, final FavoriteListRespBean.FavoriteListItem item, final int position) {

        holder.setText(R.id.tv_title, item.getTitle());
        TextView typeView = (TextView) holder.findView(R.id.tv_type);

        // Each type code sets the label, the ARGB text colour and the background shape together,
        // so a recycled row never keeps part of another item's badge; any code outside 1 to 4,
        // null included, falls through to the 其它公告 ('other notice') style.
        if("1".equals(item.getType())){
            typeView.setText("采购公告");
            typeView.setTextColor(0xFF3ACD64);
            typeView.setBackgroundResource(R.drawable.shape_bindding_type3_bg);
            // 1:采购公告；2:结果公告；3:变更公告 4：寻源公告
        }else if("2".equals(item.getType())){
            typeView.setText("结果公告");
            typeView.setTextColor(0xFFFF716F);
            typeView.setBackgroundResource(R.drawable.shape_bindding_type4_bg);
        }else if("3".equals(item.getType())){
            typeView.setText("变更公告");
            typeView.setTextColor(0xFF37C5FE);
            typeView.setBackgroundResource(R.drawable.shape_bindding_type1_bg);
        }else if("4".equals(item.getType())){
            typeView.setText("寻源/征集公告");
            typeView.setTextColor(0xFFFFB443);
            typeView.setBackgroundResource(R.drawable.shape_bindding_type2_bg);
        }else{
            typeView.setText("其它公告");
            typeView.setTextColor(0xFF329AFB);
            typeView.setBackgroundResource(R.drawable.shape_bindding_type5_bg);
        }

        holder.setText(R.id.tv_location,item.getDistrict());

        holder.setText(R.id.tv_time,item.getPubdate());


        RelativeLayout relative_favorite = (RelativeLayout) holder.findView(R.id.linear_favorite);

        relative_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(item);
                }
            }
        });


        TextView cancelFavorite = (TextView) holder.findView(R.id.tv_cancel_favorite);

        // Passes the position captured at this bind together with the item, so the caller can find
        // and remove that entry.
        cancelFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(listener!=null){
                    listener.onCancelFavorite(item,position);
                }
            }
        });



    }

    public interface OnFavoriteClickListener{

        void onItemClick(FavoriteListRespBean.FavoriteListItem item);

        void onCancelFavorite(FavoriteListRespBean.FavoriteListItem item, int positon);

    }

    public OnFavoriteClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnFavoriteClickListener clickListener){
        this.listener = clickListener;
    }


}
