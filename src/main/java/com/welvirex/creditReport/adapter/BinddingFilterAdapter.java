/*
 * Shows filter options as check boxes and keeps the chosen ones in lists that callers read back.
 * In mode 1 a tap selects a single option and clears the rest. In mode 2 up to three options can
 * be picked, and the '全部' (all) entry excludes every other one. Selection lives in each bean's
 * select flag, which bindItem copies into the box, and in the singleSelected or multiSelected
 * list. After a change the registered listener gets the tapped position and the mode.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.BinddingFilterBean;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class BinddingFilterAdapter extends SingleTypeAdapter<BinddingFilterBean>{
    public OnFilterChangedListener filterListener;
    public ArrayList<BinddingFilterBean> singleSelected = new ArrayList<BinddingFilterBean>();
    public ArrayList<BinddingFilterBean> multiSelected = new ArrayList<BinddingFilterBean>();
    /**
     * Records that '全部' was chosen in mode 2, so the next pick of another option replaces it; the
     * list is emptied when that happens.
     */
    private ArrayList<String> selectedTitles = new ArrayList<>();
    private int mode;//filter方式 单选 多选 1-单选 2-多选

    public BinddingFilterAdapter(Context context, List<BinddingFilterBean> list,int mode) {
        super(context, R.layout.item_bindding_filter, list);
        this.context = context;
        this.mode=mode;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final BinddingFilterBean item, final int position) {
        final CheckBox box=(CheckBox)holder.findView(R.id.check_content);
        box.setText(item.getTitle());
        Logger.i("XLLog","position="+position+"-title="+item.getTitle());
        // The box is reset from the bean on every bind because rows are reused and a tap toggles
        // the box by itself before the click handler runs.
        if(item.isSelect()){
            box.setChecked(true);
        }else{
            box.setChecked(false);
        }
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mode==2){//多选
                    if(item.isSelect()){//曾经被选中的按钮
                        item.setSelect(false);
                        multiSelected.remove(item);
                    }else{//曾经未被选择
                        // Choosing '全部' unselects every other option and leaves it as the only
                        // entry in multiSelected.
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
                            // Once '全部' was chosen, picking another option replaces it. Only index
                            // 0 is unselected, so '全部' must be the first item in the list.
                            if(selectedTitles.contains("全部")){//曾经选中过全部
                                //1-将全部初始化为未选中状态
                                data.get(0).setSelect(false);
                                item.setSelect(true);
                                notifyDataSetChanged();
                                multiSelected.clear();
                                selectedTitles.clear();
                                multiSelected.add(item);
                            }else{
                                // A fourth pick is refused. The box has already toggled itself on,
                                // so the flag is set false and the list is redrawn to uncheck it,
                                // and the listener is not called.
                                if(multiSelected.size()==3){
                                    App.showMessage("最多只能选择三个不同的地区！");
                                    item.setSelect(false);
                                    notifyDataSetChanged();
                                    return;
                                }
                                item.setSelect(true);
                                multiSelected.add(item);
                            }
                        }
                    }
                    if(filterListener!=null){
                        filterListener.onFilterChanged(position,mode);//条件被修改
                    }
                    Logger.i("XLLog","被选中的数据条数::"+ JsonUtil.toJson(multiSelected));
                }else if(mode==1){//单选
                    if(item.isSelect()){
                        item.setSelect(false);
                        singleSelected.remove(item);
                    }else{
                        // Every item whose title equals the tapped one is marked, but only the
                        // tapped bean is kept in singleSelected, so titles are expected to be
                        // unique.
                        for(int i=0;i<data.size();i++){
                            if(item.getTitle().equals(data.get(i).getTitle())){
                                data.get(i).setSelect(true);
                                singleSelected.clear();
                                singleSelected.add(item);
                            }else{
                                data.get(i).setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                    if(filterListener!=null){
                        filterListener.onFilterChanged(position,mode);//条件被修改
                    }
                    Logger.i("XLLog","被选中的数据条数::"+singleSelected.size());
                }
            }
        });
    }

    /**
     * Both getters return the adapter's own lists, so a caller sees later taps and clearSelection
     * without asking again.
     */
    public ArrayList<BinddingFilterBean> getSingleSelected(){
        return singleSelected;
    }

    public ArrayList<BinddingFilterBean> getMultiSelected(){
        return multiSelected;
    }

    /**
     * Resets both lists and every flag, then redraws, without notifying the listener.
     */
    public void clearSelection(){
        singleSelected.clear();
        multiSelected.clear();
        for(int i=0;i<data.size();i++){
            data.get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 按钮点击事件监听接口
     *
     * @return
     */
    public OnFilterChangedListener getFilterListener() {
        return filterListener;
    }

    public void setOnItemClickListener(OnFilterChangedListener clickListener) {
        this.filterListener = clickListener;
    }

    public interface OnFilterChangedListener {
        void onFilterChanged(int position,int mode);//点击按钮时回调
    }
}
