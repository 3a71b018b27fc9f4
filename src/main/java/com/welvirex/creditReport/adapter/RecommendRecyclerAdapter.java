/*
 * Shows the same recommendation data in a RecyclerView as one flat list, where header rows are
 * ordinary list entries. getItemViewType marks an entry as a header when its title is non-empty
 * and as an item row otherwise. onCreateViewHolder inflates the matching layout for that type, and
 * onBindViewHolder fills it by checking the holder class. Each holder class looks up its child
 * views once, in its constructor.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.beans.request.RecomemendItem;

import java.util.ArrayList;

public class RecommendRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private ArrayList<RecomemendItem> items;

    /**
     * Ordinals act as the view-type integers: ITEM1 is 0 (item row) and ITEM2 is 1 (header row).
     */
    public enum ViewType {
        ITEM1,
        ITEM2,
    }

    public RecommendRecyclerAdapter(Context context, ArrayList<RecomemendItem> items) {
        this.context = context;
        // Kept by reference. After the caller changes the list, it must notify the adapter.
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns these two ordinals, so one of the branches always
        // assigns a holder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ViewType.ITEM1.ordinal()) {
            holder = new ItemViewHolder(inflater.inflate(R.layout.item_recommond_list, parent, false));
        } else if (viewType == ViewType.ITEM2.ordinal()) {
            holder = new HeaderViewHolder(inflater.inflate(R.layout.item_recommend_head, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecomemendItem item = items.get(position);
        // Item rows put labels in front of the contact fields. String concatenation turns a null
        // field into the text "null".
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).companyText.setText("" + item.getEntName());
            ((ItemViewHolder) holder).contractText.setText("联系人：" + item.getContact());
            ((ItemViewHolder) holder).contractPhoneText.setText("联系电话：" + item.getContactMobile());
            // The status mapping matches the ListView adapter: "03" shows the image, and "01",
            // "02" and "04" show labels. Any other code leaves the reused holder's views as they
            // were.
            if ("03".equals(item.getStatus())) {
                ((ItemViewHolder) holder).statusText.setVisibility(View.GONE);
                ((ItemViewHolder) holder).completeImage.setVisibility(View.VISIBLE);
            } else if ("01".equals(item.getStatus())) {
                ((ItemViewHolder) holder).statusText.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).completeImage.setVisibility(View.GONE);
                ((ItemViewHolder) holder).statusText.setText("申请中");
            } else if ("02".equals(item.getStatus())) {
                ((ItemViewHolder) holder).statusText.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).completeImage.setVisibility(View.GONE);
                ((ItemViewHolder) holder).statusText.setText("已签约");
            } else if ("04".equals(item.getStatus())) {
                ((ItemViewHolder) holder).statusText.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).completeImage.setVisibility(View.GONE);
                ((ItemViewHolder) holder).statusText.setText("已分成");
            }
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).dateText.setText(item.getTitle());
            ((HeaderViewHolder) holder).recordText.setText("共" + item.getSize() + "条记录");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        RecomemendItem item = items.get(position);
        // A null or empty title marks an item row. Any other title marks a header row, which is
        // then filled with that title and the size.
        if (TextUtils.isEmpty(item.getTitle())) {
            viewType = ViewType.ITEM1.ordinal();
        } else {
            viewType = ViewType.ITEM2.ordinal();
        }
        return viewType;
    }

    /**
     * Holds the header's date and record-count views, looked up once when the holder is created.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView recordText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            recordText = (TextView) itemView.findViewById(R.id.tv_record);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }

    /**
     * Caches the item row's five child views, so binding does not repeat the lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView companyText;
        TextView contractText;
        TextView contractPhoneText;
        TextView statusText;
        ImageView completeImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            completeImage = (ImageView) itemView.findViewById(R.id.img_complete);
            companyText = (TextView) itemView.findViewById(R.id.tv_company);
            contractText = (TextView) itemView.findViewById(R.id.tv_contract);
            contractPhoneText = (TextView) itemView.findViewById(R.id.tv_contract_phone);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
