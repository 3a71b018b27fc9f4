/*
 * Binds one account transaction per row: the transaction type picks the title and the sign shown
 * before the amount, and the transaction time is formatted as a date.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.AccountRespBean;
import com.welvirex.creditReport.utils.DateFormatUtil;
import com.welvirex.creditReport.utils.Logger;

import java.util.List;

public class AccountAdapter extends SingleTypeAdapter<AccountRespBean.AccountItem> {

    public AccountAdapter(Context context, List<AccountRespBean.AccountItem> list) {
        super(context, R.layout.item_accout_list, list);
        this.context = context;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, AccountRespBean.AccountItem item, int position) {
        Logger.i("XLLog","AccountItem ::"+item.getTransType());
        // Type 1 adds money and shows '+', while types 2 and 3 take money away and show '-'; for
        // example, amount 50 with type 2 reads '-50'. Any other type sets neither title nor price,
        // so a reused row keeps its previous text.
        switch (item.getTransType()){
            case 1://充值
                holder.setText(R.id.tv_title,"充值");
                holder.setText(R.id.tv_price,"+"+item.getAmount());
                break;
            case 2://消费
                holder.setText(R.id.tv_title,"消费");
                holder.setText(R.id.tv_price,"-"+item.getAmount());
                break;
            case 3://提现
                holder.setText(R.id.tv_title,"提现");
                holder.setText(R.id.tv_price,"-"+item.getAmount());
                break;
        }
        holder.setText(R.id.tv_time, DateFormatUtil.longToDate(item.getTransTime()));
    }
}
