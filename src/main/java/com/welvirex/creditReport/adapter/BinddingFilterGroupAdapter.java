/*
 * Shows one group of filter options as check boxes, and the mode fixed at construction decides how
 * taps select them. Mode 2 allows any number of picks, with '全部' (all) excluding the others. Modes
 * 1, 3 and 4 each allow one pick and keep it in regionSelected, sortSelected or typeSelected. Each
 * bean's select flag drives the box when the row is bound, callers read the chosen beans through
 * the getters, and no callback is made on a tap.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.BinddingFilterBean;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class BinddingFilterGroupAdapter extends SingleTypeAdapter<BinddingFilterBean>{
    /**
     * Taps fill only the list that matches this adapter's mode; the other lists stay empty unless
     * a caller changes them, since they are public.
     */
    public ArrayList<BinddingFilterBean> multiSelected = new ArrayList<BinddingFilterBean>();
    public ArrayList<BinddingFilterBean> regionSelected = new ArrayList<BinddingFilterBean>();
    public ArrayList<BinddingFilterBean> typeSelected = new ArrayList<BinddingFilterBean>();
    public ArrayList<BinddingFilterBean> sortSelected = new ArrayList<BinddingFilterBean>();

    /**
     * Holds '全部' after it is picked in mode 2 so the next other pick can replace it; the list is
     * emptied when that happens.
     */
    private ArrayList<String> selectedTitles = new ArrayList<>();
    private int mode;//filter方式 单选 多选 1-省份 2-类型 3-排序  city 4-采购公告类型

    public BinddingFilterGroupAdapter(Context context, List<BinddingFilterBean> list, int mode) {
        super(context, R.layout.item_bindding_filter, list);
        this.context = context;
        this.mode=mode;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final BinddingFilterBean item, final int position) {
        final CheckBox box=(CheckBox)holder.findView(R.id.check_content);
        box.setText(item.getTitle());
        // The box is reset from the flag on each bind because rows are reused and a tap already
        // flips the box before the click handler runs.
        if(item.isSelect()){
            box.setChecked(true);
        }else{
            box.setChecked(false);
        }
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the single-filter adapter, this adapter puts no cap on how many options
                // mode 2 may hold.
                if(mode==2){////类型地区 多选
                    if(item.isSelect()){//曾经被选中的按钮
                        item.setSelect(false);
                        multiSelected.remove(item);
                    }else{//曾经未被选择
                        // Picking '全部' leaves it as the only selected option; for example, with
                        // two regions chosen, both are unchecked and multiSelected holds just
                        // '全部'.
                        if("全部".equals(item.getTitle())){
                            for(int i=0;i<data.size();i++){
                                if("全部".equals(data.get(i).getTitle())){
                                    data.get(i).setSelect(true);
                                }else{
                                    data.get(i).setSelect(false);
                                }
                            }
                            multiSelected.clear();
                            selectedTitles.add(item.getTitle());
                            multiSelected.add(item);
                            notifyDataSetChanged();
                        }else{
                            // After '全部', another pick unselects index 0, so '全部' must be the
                            // first item, and that pick becomes the sole selection.
                            if(selectedTitles.contains("全部")){//曾经选中过全部
                                //1-将全部初始化为未选中状态
                                data.get(0).setSelect(false);
                                item.setSelect(true);
                                notifyDataSetChanged();
                                multiSelected.clear();
                                selectedTitles.clear();
                                multiSelected.add(item);
                            }else{
                                item.setSelect(true);
                                multiSelected.add(item);
                            }
                        }
                    }
                    Logger.i("XLLog","被选中的数据条数::"+ JsonUtil.toJson(multiSelected));
                }else if(mode==1){//省份 单选
                    // Tapping the selected option unselects it and removes it from the list.
                    // Tapping another option marks every item with the same title and keeps only
                    // the tapped bean, then redraws the list so the old pick is unchecked.
                    if(item.isSelect()){
                        item.setSelect(false);
                        regionSelected.remove(item);
                    }else{
                        for(int i=0;i<data.size();i++){
                            if(item.getTitle().equals(data.get(i).getTitle())){
                                data.get(i).setSelect(true);
                                regionSelected.clear();
                                regionSelected.add(item);
                            }else{
                                data.get(i).setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                    Logger.i("XLLog","被选中的数据条数::"+regionSelected.size());
                }else if(mode==3){//排序
                    if(item.isSelect()){
                        item.setSelect(false);
                        sortSelected.remove(item);
                    }else{
                        for(int i=0;i<data.size();i++){
                            if(item.getTitle().equals(data.get(i).getTitle())){
                                data.get(i).setSelect(true);
                                sortSelected.clear();
                                sortSelected.add(item);
                            }else{
                                data.get(i).setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                    Logger.i("XLLog","被选中的数据条数::"+sortSelected.size());
                }else if(mode==4){//采购公告类型
                    if(item.isSelect()){
                        item.setSelect(false);
                        typeSelected.remove(item);
                    }else{
                        for(int i=0;i<data.size();i++){
                            if(item.getTitle().equals(data.get(i).getTitle())){
                                data.get(i).setSelect(true);
                                typeSelected.clear();
                                typeSelected.add(item);
                            }else{
                                data.get(i).setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                    Logger.i("XLLog","筛选条件被选中的数据条数::"+typeSelected.size());
                }
            }
        });
    }

    /**
     * The getters hand out the live lists, not copies, so their contents follow later taps and
     * clearSelection.
     */
    public ArrayList<BinddingFilterBean> getRegionSelected(){
        return regionSelected;
    }

    public ArrayList<BinddingFilterBean> getTypeSelected(){
        return typeSelected;
    }

    public ArrayList<BinddingFilterBean> getMultiSelected(){
        return multiSelected;
    }

    public ArrayList<BinddingFilterBean> getSortSelected(){
        return sortSelected;
    }

    /**
     * Empties all four lists and every flag at once, so the call works whatever the mode.
     */
    public void clearSelection(){
        regionSelected.clear();
        multiSelected.clear();
        sortSelected.clear();
        typeSelected.clear();
        for(int i=0;i<data.size();i++){
            data.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }
}
