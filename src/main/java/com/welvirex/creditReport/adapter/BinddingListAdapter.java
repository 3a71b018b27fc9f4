/*
 * Binds one bidding notice per row: its title, a coloured type badge, the district, the publish
 * date and a favourite toggle. Taps go to the registered listener with the item and its position.
 * A tap on the row body is an item click, and taps on the two favourite views are add or remove
 * requests. The adapter never changes an item's favourite status itself, so the row only switches
 * icons after the caller updates the status and the list is rebound.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.BinddingListRespBean;

import java.util.List;

public class BinddingListAdapter extends SingleTypeAdapter<BinddingListRespBean.BinddingListItem>{
    /**
     * Stays null until setOnItemClickListener is called, and until then every tap is ignored.
     */
    public OnBinddingItemClickListener clickListener;

    public interface OnBinddingItemClickListener {
        void onFavoriteClick(BinddingListRespBean.BinddingListItem item, int position,boolean flg);//收藏\取消收藏点击回调 flg-true 收藏 flg-false 取消收藏
        void onItemClick(BinddingListRespBean.BinddingListItem item, int position);//item点击回调
    }

    public BinddingListAdapter(Context context, List<BinddingListRespBean.BinddingListItem> list) {
        super(context, R.layout.item_bindding_result, list);
        this.context = context;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final BinddingListRespBean.BinddingListItem item, final int position) {
        holder.setText(R.id.tv_title,item.getTitle());
        TextView tvType=(TextView)holder.findView(R.id.tv_type);
        // The type arrives as a string. The values '1' to '4' each pick a label, text colour and
        // background, and anything else, null included, shows the generic '其它公告' badge.
        if("1".equals(item.getType())){//采购公告
            tvType.setText("采购公告");
            tvType.setTextColor(0xFF3ACD64);
            tvType.setBackgroundResource(R.drawable.shape_bindding_type3_bg);
        }else if("2".equals(item.getType())){//结果公告
            tvType.setText("结果公告");
            tvType.setTextColor(0xFFFF716F);
            tvType.setBackgroundResource(R.drawable.shape_bindding_type4_bg);
        }else if("3".equals(item.getType())){//变更公告
            tvType.setText("变更公告");
            tvType.setTextColor(0xFF37C5FE);
            tvType.setBackgroundResource(R.drawable.shape_bindding_type1_bg);
        }else if("4".equals(item.getType())){//寻源／征集公告
            tvType.setText("寻源/征集公告");
            tvType.setTextColor(0xFFFFB443);
            tvType.setBackgroundResource(R.drawable.shape_bindding_type2_bg);
        }else{
            tvType.setText("其它公告");
            tvType.setTextColor(0xFF329AFB);
            tvType.setBackgroundResource(R.drawable.shape_bindding_type5_bg);
        }
        holder.setText(R.id.tv_location,item.getDistrict());
        holder.setText(R.id.tv_time,item.getPubdate());
        RelativeLayout linear_bindding=(RelativeLayout)holder.findView(R.id.linear_bindding);//标讯条目
        // Listeners are set anew on every bind so a reused row reports the item and position it
        // currently shows.
        linear_bindding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onItemClick(item,position);
                }
            }
        });
        final ImageView imgFavorite=(ImageView)holder.findView(R.id.img_favorite);//收藏图标
        // The empty favourite icon sends flg true to ask for a favourite, and the favourited text
        // below sends false to remove it.
        imgFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//收藏
                if(clickListener!=null){
                    clickListener.onFavoriteClick(item,position,true);
                }
            }
        });
        final TextView tv_favorited=(TextView)holder.findView(R.id.tv_favorited);//已收藏图标
        tv_favorited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消收藏
                if(clickListener!=null){
                    clickListener.onFavoriteClick(item,position,false);
                }
            }
        });
        // Status 0 shows the add icon and status 1 shows the favourited text. Other values match
        // no case and leave both views as the row last had them.
        if(TextUtils.isEmpty(item.getStatus()+"")){
            imgFavorite.setVisibility(View.VISIBLE);
            tv_favorited.setVisibility(View.GONE);
        }else{
            switch (item.getStatus()){
                case 0://未收藏该条标讯
                    imgFavorite.setVisibility(View.VISIBLE);
                    tv_favorited.setVisibility(View.GONE);
                    break;
                case 1://已收藏该条标讯
                    imgFavorite.setVisibility(View.GONE);
                    tv_favorited.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * 按钮点击事件监听接口
     *
     * @return
     */
    public OnBinddingItemClickListener getClickListener() {
        return clickListener;
    }

    public void setOnItemClickListener(OnBinddingItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
