/*
 * Fills item_company_person rows with a company's key persons: their name, their position and a
 * count of related companies.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.CompanyDetailRespBean;

import java.util.List;

/**
 * 公司其他法人
 */
public class CompanyPersonAdapter extends SingleTypeAdapter<CompanyDetailRespBean.MainPersonItem> {



    public CompanyPersonAdapter(Context context, List<CompanyDetailRespBean.MainPersonItem> items){
        super(context, R.layout.item_company_person, items);
        this.context = context;
    }

    @Override
    protected void bindItem(final CommonViewHolder holder, CompanyDetailRespBean.MainPersonItem item, int position) {

        holder.setText(R.id.tv_user_name,item.getPerName());
        holder.setText(R.id.tv_user_job,item.getPosition());
        // The count is wrapped in fixed Chinese text, so an amount of 5 displays as 关联公司5家 ('5
        // related companies').
        holder.setText(R.id.tv_company_num,"关联公司"+item.getEntAmt()+"家");
    }


}
