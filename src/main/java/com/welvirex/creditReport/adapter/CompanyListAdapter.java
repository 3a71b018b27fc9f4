/*
 * Shows a list of company name strings in item_company_list rows through SingleTypeAdapter and
 * logs each name as it is bound. A row tap passes the name to an optional OnCompanyClickListener
 * set through setOnItemClickListener.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.utils.Logger;

import java.util.List;

/**
 * 公司数据
 */
public class CompanyListAdapter extends SingleTypeAdapter<String> {

    public OnCompanyClickListener listener;


    public CompanyListAdapter(Context context, List<String> items){
        super(context, R.layout.item_company_list, items);
        this.context = context;
    }

    @Override
    protected void bindItem(final CommonViewHolder holder, final String companyName, int position) {

        holder.setText(R.id.tv_company_name,companyName);
        Logger.i("XLLog","公司名称::"+companyName);
        LinearLayout linear_view = (LinearLayout) holder.findView(R.id.linear_company);

        // Re-registered on each bind so a reused row reports the name it now shows; the listener
        // field is read at click time, so a listener set after binding still receives taps.
        linear_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(companyName);
                }
            }
        });

    }

    public interface OnCompanyClickListener{

        void onItemClick(String companyName);

    }

    public OnCompanyClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnCompanyClickListener clickListener){
        this.listener = clickListener;
    }

}
