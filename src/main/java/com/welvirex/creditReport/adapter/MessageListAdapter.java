/*
 * Displays messages in item_message rows, each with a type icon, title, formatted time, content
 * text and an unread dot. bindItem maps the status and type codes to views. Tapping a row only
 * forwards the item and its position to OnMessageClickListener, so any change to read state and
 * the refresh that shows it happen outside this adapter.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.MessageItemBean;
import com.welvirex.creditReport.utils.DateFormatUtil;

import java.util.List;

public class MessageListAdapter extends SingleTypeAdapter<MessageItemBean> {

    public OnMessageClickListener listener;

    public MessageListAdapter(Context context, List<MessageItemBean> items){
        super(context, R.layout.item_message, items);
        this.context = context;
    }


    @Override
    protected void bindItem(CommonViewHolder holder, final MessageItemBean item, final int position) {

        ImageView typeIcon = (ImageView) holder.findView(R.id.img_messge_type);
        TextView titleView = (TextView) holder.findView(R.id.tv_message_type);
        TextView dateView = (TextView) holder.findView(R.id.tv_date);
        TextView contentView = (TextView) holder.findView(R.id.tv_message_content);
        TextView ovalView = (TextView) holder.findView(R.id.tv_oval);

        // Query status 1 hides the dot and 0 shows it; any other value leaves the visibility the
        // recycled row last had.
        if(item.getQueryStatus() == 1){
            ovalView.setVisibility(View.GONE);
        }else if(item.getQueryStatus() == 0){
            ovalView.setVisibility(View.VISIBLE);
        }
        // Only message types 1 and 2 set an icon; other types keep whatever image the reused view
        // already shows.
        switch (item.getMessageType()){
            case 1:
                typeIcon.setImageResource(R.mipmap.ic_message_success);
                break;

            case 2:
                typeIcon.setImageResource(R.mipmap.ic_message_os);
                break;
        }

        titleView.setText(item.getMessageTitle());
        // The message time is a long value turned into display text by DateFormatUtil.longToDate.
        dateView.setText(DateFormatUtil.longToDate(item.getMessageTime()));
        contentView.setText(item.getMessageContent());


        LinearLayout linearItem = (LinearLayout) holder.findView(R.id.linear_item);

        linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(listener!=null){
                    listener.onItemClick(item,position);
                }
            }
        });

    }

    public interface OnMessageClickListener{
        void onItemClick(MessageItemBean menuItem, int position);
    }

    public OnMessageClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnMessageClickListener clickListener){
        this.listener = clickListener;
    }

}
