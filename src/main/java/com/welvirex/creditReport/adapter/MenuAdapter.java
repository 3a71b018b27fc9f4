/*
 * Binds side-drawer menu entries into item_menu rows, loading each entry's icon from its image URI
 * through CommonViewHolder.setImageUri and showing its name. A tap on the row container passes the
 * MenuItemBean to an optional OnMenuClickListener registered with setOnItemClickListener; with no
 * listener set, taps do nothing.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.MenuItemBean;

import java.util.List;

/**
 * 侧滑菜单适配器
 */
public class MenuAdapter extends SingleTypeAdapter<MenuItemBean> {

    public OnMenuClickListener listener;

    public MenuAdapter(Context context, List<MenuItemBean> items){
        super(context, R.layout.item_menu, items);
        this.context = context;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final MenuItemBean item, int position) {

        holder.setImageUri(R.id.draw_menu_icon,item.getMenuPic());

        holder.setText(R.id.tv_title,item.getMenuName());

        LinearLayout linear_item = (LinearLayout) holder.findView(R.id.linear_item);

        // The handler is rebuilt on each bind so a reused row reports the menu entry it currently
        // displays.
        linear_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(item);
                }
            }
        });

    }

    public interface OnMenuClickListener{

        void onItemClick(MenuItemBean menuItem);
    }

    public OnMenuClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnMenuClickListener clickListener){
        this.listener = clickListener;
    }


}
