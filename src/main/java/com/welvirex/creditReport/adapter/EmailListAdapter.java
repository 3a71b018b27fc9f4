/*
 * Renders a selectable list of email recipients in item_email_list rows, each with a name, an
 * address and a select icon. The adapter keeps no selection state of its own: the icon is drawn
 * from each item's isSelect flag, and tapping the icon only reports the position to
 * OnEmailClickListener.onSelectChanged. For the icon to change, the item has to be updated and the
 * list refreshed. Tapping the name reports the item and its position through onItemClick.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.BidEmailListRespBean;

import java.util.List;

public class EmailListAdapter extends SingleTypeAdapter<BidEmailListRespBean.EmailListBean> {



    public OnEmailClickListener listener;


    public EmailListAdapter(Context context, List<BidEmailListRespBean.EmailListBean> items) {
        super(context, R.layout.item_email_list, items);
        this.context = context;
    }


    @Override
    protected void bindItem(final CommonViewHolder holder, final BidEmailListRespBean.EmailListBean item, final int position) {
        TextView nameView = (TextView) holder.findView(R.id.tv_name);
        nameView.setText(item.getName());

        // Only the name view triggers onItemClick; the position passed is the one captured at this
        // bind.
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(item,position);
                }
            }
        });

        holder.setText(R.id.tv_email, item.getEmail());
        TextView selectView = (TextView) holder.findView(R.id.tv_select);
        if(item.isSelect()){
            selectView.setBackgroundResource(R.mipmap.ic_email_select);
        }else{
            selectView.setBackgroundResource(R.mipmap.ic_email_normal);
        }

        // The tag records the flag as of this bind; the click handler below reports only the
        // position and does not read it.
        selectView.setTag(item.isSelect());
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSelectChanged(position);
                }
            }
        });
    }

    public interface OnEmailClickListener{
        void onSelectChanged(int position);

        void onItemClick(BidEmailListRespBean.EmailListBean item, int position);
    }

    public OnEmailClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnEmailClickListener listener){
        this.listener = listener;
    }


}
