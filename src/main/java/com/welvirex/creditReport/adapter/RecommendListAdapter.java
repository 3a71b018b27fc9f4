/*
 * Feeds a sticky-header list that shows recommended companies grouped under dated headers. Item
 * rows show company, contact, phone and a status, either as a text label or as a completion image.
 * Header views are built from the item at the requested position, and getHeaderId tells the sticky
 * list library which adjacent positions share a header. Both view types cache their child views in
 * a holder stored as the view tag, so a recycled view skips the lookups.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.beans.request.RecomemendItem;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class RecommendListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Kept by reference, not copied. Count, items and headers all read this list directly, so
     * callers must notify the adapter after changing it.
     */
    private ArrayList<RecomemendItem> items;

    class HeaderHolder {
        TextView dateText;
        TextView recordText;
    }

    class ItemHolder {
        TextView companyText;
        TextView contractText;
        TextView contractPhoneText;
        TextView statusText;
        ImageView completeImage;
    }

    public RecommendListAdapter(Context context, ArrayList<RecomemendItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it is not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemHolder itemHolder;
        RecomemendItem item = items.get(position);
        // Only a newly inflated view runs the findViewById lookups. A recycled view gets its
        // ItemHolder back from the tag.
        if (convertView == null) {
            itemHolder = new ItemHolder();
            convertView = inflater.inflate(R.layout.item_recommond_list,
                    parent, false);
            itemHolder.companyText = (TextView) convertView.findViewById(R.id.tv_company);
            itemHolder.contractText = (TextView) convertView.findViewById(R.id.tv_contract);
            itemHolder.contractPhoneText = (TextView) convertView.findViewById(R.id.tv_contract_phone);
            itemHolder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
            itemHolder.completeImage = (ImageView) convertView.findViewById(R.id.img_complete);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }

        itemHolder.companyText.setText(item.getEntName());
        itemHolder.contractText.setText(item.getContact());
        itemHolder.contractPhoneText.setText(item.getContactMobile());
        // Status "03" hides the text and shows the completion image. "01", "02" and "04" show a
        // text label instead. Any other code changes nothing, so the row keeps whatever visibility
        // and text its views already had.
        if ("03".equals(item.getStatus())) {
            itemHolder.statusText.setVisibility(View.GONE);
            itemHolder.completeImage.setVisibility(View.VISIBLE);
        } else if ("01".equals(item.getStatus())) {
            itemHolder.statusText.setVisibility(View.VISIBLE);
            itemHolder.completeImage.setVisibility(View.GONE);
            itemHolder.statusText.setText("申请中");
        } else if ("02".equals(item.getStatus())) {
            itemHolder.statusText.setVisibility(View.VISIBLE);
            itemHolder.completeImage.setVisibility(View.GONE);
            itemHolder.statusText.setText("已签约");
        } else if ("04".equals(item.getStatus())) {
            itemHolder.statusText.setVisibility(View.VISIBLE);
            itemHolder.completeImage.setVisibility(View.GONE);
            itemHolder.statusText.setText("已分成");
        }

        return convertView;
    }

    /**
     * The header is filled from the item at this position. Every item in a group should therefore
     * carry the same title and size, whichever of them the library asks for.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderHolder holder;
        if (convertView == null) {
            holder = new HeaderHolder();
            convertView = inflater.inflate(R.layout.item_recommend_head,
                    parent, false);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.recordText = (TextView) convertView.findViewById(R.id.tv_record);
            convertView.setTag(holder);
        } else {
            holder = (HeaderHolder) convertView.getTag();
        }

        holder.dateText.setText(items.get(position).getTitle());
        // The count is wrapped in a "total N records" phrase. For example, size 5 gives "共5条记录".
        holder.recordText.setText("共" + items.get(position).getSize() + "条记录");

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent positions that return the same id are drawn under a single header.
        return items.get(position).getHeadId();
    }
}
