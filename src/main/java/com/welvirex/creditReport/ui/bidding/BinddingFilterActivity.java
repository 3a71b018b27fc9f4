/*
 * Shows a filter screen with three grids of choices (announcement type, region and time range) and
 * hands the chosen codes back to the screen that opened it as an activity result. The choice lists
 * and their adapters are kept in static fields, so the lists are filled from fixed data once per
 * process and later openings reuse them together with the adapters. initData fills the lists,
 * creates any missing adapters and attaches each one to a four-column grid. The click handler
 * toggles the region and time grids, clears all selections, or reads the selections and returns
 * them as strings under the keys type, location and time.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.BinddingFilterGroupAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.response.BinddingFilterBean;
import com.welvirex.creditReport.utils.Logger;

import java.util.ArrayList;

public class BinddingFilterActivity extends BaseActivity{
    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bindding_filter;
    }

    @Override
    protected void initData(Bundle bundle) {
        setupToolbarText(toolbar,"条件筛选",true,R.mipmap.ic_login_back);
        // The static lists are created where they are declared, so these checks matter only if
        // other code has set one of the public fields to null. Each list must exist before the
        // load methods call size() on it.
        if(typeList == null){
            typeList = new ArrayList<>();
        }
        if(locationList == null){
            locationList = new ArrayList<>();
        }
        if(timeList == null){
            timeList = new ArrayList<>();
        }
        // Each load method fills its list only while the list is empty. On a second opening these
        // three calls change nothing, and the lists keep the same bean objects the adapters were
        // built on.
        loadTypeData();
        loadLocationData();
        loadTimeData();
        // The adapters are static too. They are created on the first opening only, and later
        // openings reuse them with whatever they still hold. They hold the application context,
        // and each screen detaches them when it is destroyed, so no closed screen is kept.
        if(typeAdapter ==null){
            typeAdapter = new BinddingFilterGroupAdapter(getApplicationContext(),typeList,1);
        }
        if(locationAdapter ==null){
            locationAdapter = new BinddingFilterGroupAdapter(getApplicationContext(),locationList,2);
        }
        if(timeAdapter ==null){
            timeAdapter = new BinddingFilterGroupAdapter(getApplicationContext(),timeList,3);
        }
        // Each grid gets its own GridLayoutManager with four columns because a RecyclerView layout
        // manager can serve only one RecyclerView. Nested scrolling is turned off so that a grid
        // does not take part in nested scrolling with a scrolling ancestor.
        recyclerType.setLayoutManager(new GridLayoutManager(this,4));
        recyclerType.setNestedScrollingEnabled(false);
        recyclerType.setAdapter(typeAdapter);

        recyclerLocation.setLayoutManager(new GridLayoutManager(this,4));
        recyclerLocation.setNestedScrollingEnabled(false);
        recyclerLocation.setAdapter(locationAdapter);

        recyclerTime.setLayoutManager(new GridLayoutManager(this,4));
        recyclerTime.setNestedScrollingEnabled(false);
        recyclerTime.setAdapter(timeAdapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields from the activity's content view and
        // attaches onViewClicked to the four listed view ids.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        // Detaching runs before super.onDestroy, while the bound views are still set.
        // RecyclerView.setAdapter(null) unregisters each grid's observer from its static adapter,
        // which outlives this activity.
        recyclerType.setAdapter(null);
        recyclerLocation.setAdapter(null);
        recyclerTime.setAdapter(null);
        super.onDestroy();
    }
    /**
     * Static fields are shared by every instance of this screen and last as long as the process.
     * Because they are public, other classes can read or replace them.
     */
    public static ArrayList<BinddingFilterBean> typeList = new ArrayList<>();
    public static ArrayList<BinddingFilterBean> locationList = new ArrayList<>();
    public static ArrayList<BinddingFilterBean> timeList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.recycler_location)
    RecyclerView recyclerLocation;

    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;

    /**
     * The adapters are assigned only in initData, and only while null. They are never cleared in
     * this class; onViewClicked uses them both for reset and to read the selections.
     */
    public static BinddingFilterGroupAdapter typeAdapter;
    public static BinddingFilterGroupAdapter locationAdapter;
    public static BinddingFilterGroupAdapter timeAdapter;

    /**
     * These are the images clicked to show or hide the region and time grids. onViewClicked swaps
     * their picture each time the matching grid changes visibility.
     */
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.img_time)
    ImageView imgTime;

    /**
     * 加载招标类型数据
     */
    private void loadTypeData() {
        if (typeList.size() == 0) {// 由于是写死的，所以只走一次
            // Five entries, the first labelled 全部 with all codes empty. The other four carry "1"
            // to "4" in the second constructor argument and leave the fourth argument empty,
            // whereas the region and time entries put their codes in the fourth argument.
            BinddingFilterBean allTypes = new BinddingFilterBean("全部","",false,"");
            BinddingFilterBean zhaobiaogonggao = new BinddingFilterBean("采购公告","1",false,"");
            BinddingFilterBean zhongzhsbiaogonggao = new BinddingFilterBean("结果公告","2",false,"");
            BinddingFilterBean bingangonggao = new BinddingFilterBean("变更公告","3",false,"");
            BinddingFilterBean diaoyanggonggao = new BinddingFilterBean("寻源/征集公告","4",false,"");
            typeList.add(allTypes);
            typeList.add(zhaobiaogonggao);
            typeList.add(zhongzhsbiaogonggao);
            typeList.add(bingangonggao);
            typeList.add(diaoyanggonggao);
        }
    }

    /**
     * 加载地区选择数据
     */
    private void loadLocationData() {
        if (locationList.size() == 0) {// 由于是写死的，所以只走一次
            // Thirty-two entries, added in the order of the adds below. The first entry, 全部, has
            // an empty id. If it is selected together with regions, its empty id still takes a
            // slot in the joined string built on confirm; for example, 全部 plus 上海 gives ",310000".
            BinddingFilterBean allRegions = new BinddingFilterBean("全部","",false,"");
            BinddingFilterBean shanghai = new BinddingFilterBean("上海","",false,"310000");
            BinddingFilterBean jiangsu = new BinddingFilterBean("江苏","",false,"320000");
            BinddingFilterBean zhejiang = new BinddingFilterBean("浙江","",false,"330000");
            BinddingFilterBean anhui = new BinddingFilterBean("安徽","",false,"340000");
            BinddingFilterBean fujian = new BinddingFilterBean("福建","",false,"350000");
            BinddingFilterBean jiangxi = new BinddingFilterBean("江西","",false,"360000");
            BinddingFilterBean shandong = new BinddingFilterBean("山东","",false,"370000");
            BinddingFilterBean beijing = new BinddingFilterBean("北京","",false,"110000");
            BinddingFilterBean tianjin = new BinddingFilterBean("天津","",false,"120000");
            BinddingFilterBean hebei = new BinddingFilterBean("河北","",false,"130000");
            BinddingFilterBean shanxi = new BinddingFilterBean("山西","",false,"140000");
            BinddingFilterBean neimenggu = new BinddingFilterBean("内蒙古","",false,"150000");
            BinddingFilterBean liaoning = new BinddingFilterBean("辽宁","",false,"210000");
            BinddingFilterBean jilin = new BinddingFilterBean("吉林","",false,"220000");
            BinddingFilterBean heilongjiang = new BinddingFilterBean("黑龙江","",false,"230000");
            BinddingFilterBean guangdong = new BinddingFilterBean("广东","",false,"440000");
            BinddingFilterBean guangxi = new BinddingFilterBean("广西","",false,"450000");
            BinddingFilterBean hainan = new BinddingFilterBean("海南","",false,"460000");
            BinddingFilterBean shanxi2 = new BinddingFilterBean("陕西","",false,"610000");
            BinddingFilterBean gansu = new BinddingFilterBean("甘肃","",false,"620000");
            BinddingFilterBean qinghai = new BinddingFilterBean("青海","",false,"630000");
            BinddingFilterBean ningxia = new BinddingFilterBean("宁夏","",false,"640000");
            BinddingFilterBean xinjiang = new BinddingFilterBean("新疆","",false,"650000");
            BinddingFilterBean chongqing = new BinddingFilterBean("重庆","",false,"500000");
            BinddingFilterBean sichuan = new BinddingFilterBean("四川","",false,"510000");
            BinddingFilterBean guizhou = new BinddingFilterBean("贵州","",false,"520000");
            BinddingFilterBean yunnan = new BinddingFilterBean("云南","",false,"530000");
            BinddingFilterBean xizang = new BinddingFilterBean("西藏","",false,"540000");
            BinddingFilterBean henan = new BinddingFilterBean("河南","",false,"410000");
            BinddingFilterBean hubei = new BinddingFilterBean("湖北","",false,"420000");
            BinddingFilterBean hunan = new BinddingFilterBean("湖南","",false,"430000");
            locationList.add(allRegions);
            locationList.add(shanghai);
            locationList.add(jiangsu);
            locationList.add(zhejiang);
            locationList.add(anhui);
            locationList.add(fujian);
            locationList.add(jiangxi);
            locationList.add(shandong);
            locationList.add(beijing);
            locationList.add(tianjin);
            locationList.add(hebei);
            locationList.add(shanxi);
            locationList.add(neimenggu);
            locationList.add(liaoning);
            locationList.add(jilin);
            locationList.add(heilongjiang);
            locationList.add(guangdong);
            locationList.add(guangxi);
            locationList.add(hainan);
            locationList.add(shanxi2);
            locationList.add(gansu);
            locationList.add(qinghai);
            locationList.add(ningxia);
            locationList.add(xinjiang);
            locationList.add(chongqing);
            locationList.add(sichuan);
            locationList.add(guizhou);
            locationList.add(yunnan);
            locationList.add(xizang);
            locationList.add(henan);
            locationList.add(hubei);
            locationList.add(hunan);
        }
    }

    /**
     * 加载时间数据
     */
    private void loadTimeData() {
        if (timeList.size() == 0) {// 由于是写死的，所以只走一次
            // Twenty entries. The first five are relative spans with ids 1, 3, 7, 30 and 90. Then
            // come single years from 2018 down to 2005, each using the year as its id. The last
            // entry is labelled 2000-2004, but its id is only "2004".
            BinddingFilterBean lastDay = new BinddingFilterBean("最近1天","",false,"1");
            BinddingFilterBean three = new BinddingFilterBean("最近3天","",false,"3");
            BinddingFilterBean seven = new BinddingFilterBean("最近7天","",false,"7");
            BinddingFilterBean oneMonth = new BinddingFilterBean("最近1月","",false,"30");
            BinddingFilterBean threeMonth = new BinddingFilterBean("最近3月","",false,"90");
            BinddingFilterBean year1 = new BinddingFilterBean("2018","",false,"2018");
            BinddingFilterBean year2 = new BinddingFilterBean("2017","",false,"2017");
            BinddingFilterBean year3 = new BinddingFilterBean("2016","",false,"2016");
            BinddingFilterBean year4 = new BinddingFilterBean("2015","",false,"2015");
            BinddingFilterBean year5 = new BinddingFilterBean("2014","",false,"2014");
            BinddingFilterBean year6 = new BinddingFilterBean("2013","",false,"2013");
            BinddingFilterBean year7 = new BinddingFilterBean("2012","",false,"2012");
            BinddingFilterBean year8 = new BinddingFilterBean("2011","",false,"2011");
            BinddingFilterBean year9 = new BinddingFilterBean("2010","",false,"2010");
            BinddingFilterBean year10 = new BinddingFilterBean("2009","",false,"2009");
            BinddingFilterBean year11 = new BinddingFilterBean("2008","",false,"2008");
            BinddingFilterBean year12 = new BinddingFilterBean("2007","",false,"2007");
            BinddingFilterBean year13 = new BinddingFilterBean("2006","",false,"2006");
            BinddingFilterBean year14 = new BinddingFilterBean("2005","",false,"2005");
            BinddingFilterBean year15 = new BinddingFilterBean("2000-2004","",false,"2004");
            timeList.add(lastDay);
            timeList.add(three);
            timeList.add(seven);
            timeList.add(oneMonth);
            timeList.add(threeMonth);
            timeList.add(year1);
            timeList.add(year2);
            timeList.add(year3);
            timeList.add(year4);
            timeList.add(year5);
            timeList.add(year6);
            timeList.add(year7);
            timeList.add(year8);
            timeList.add(year9);
            timeList.add(year10);
            timeList.add(year11);
            timeList.add(year12);
            timeList.add(year13);
            timeList.add(year14);
            timeList.add(year15);
        }
    }

    /**
     * Handles four views. The two arrows toggle their grid; tv_reset clears every group's
     * selection but keeps the screen open; tv_confirm returns the selection and closes. This
     * handler has no toggle for the type grid.
     */
    @OnClick({R.id.img_location, R.id.img_time, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_location: {
                // Hiding uses GONE so the grid gives up its space. The arrow shows ic_arrow_up
                // while the grid is collapsed and ic_arrow_down while it is expanded.
                if(recyclerLocation.getVisibility() == View.VISIBLE){
                    recyclerLocation.setVisibility(View.GONE);
                    imgLocation.setImageResource(R.mipmap.ic_arrow_up);
                }else{
                    recyclerLocation.setVisibility(View.VISIBLE);
                    imgLocation.setImageResource(R.mipmap.ic_arrow_down);
                }
            }
            break;
            case R.id.img_time: {
                if(recyclerTime.getVisibility() == View.VISIBLE){
                    recyclerTime.setVisibility(View.GONE);
                    imgTime.setImageResource(R.mipmap.ic_arrow_up);
                }else{
                    recyclerTime.setVisibility(View.VISIBLE);
                    imgTime.setImageResource(R.mipmap.ic_arrow_down);
                }
            }
            break;
            case R.id.tv_reset: {
                // Only the selections are cleared. The screen stays open, and no result is set
                // until tv_confirm is pressed.
                typeAdapter.clearSelection();
                locationAdapter.clearSelection();
                timeAdapter.clearSelection();
            }
            break;
            case R.id.tv_confirm: {
                // A value stays an empty string when nothing is selected in its group, so the
                // result always carries all three keys.
                String type = "";
                String location = "";
                String time = "";

                //获取选中的数据
                ArrayList<BinddingFilterBean> typeSelected =    typeAdapter.getRegionSelected();
                // Each adapter is read with its own getter. For type and time only the first
                // selected entry is used, while every selected region goes into the result.
                ArrayList<BinddingFilterBean> locationSelected =    locationAdapter.getMultiSelected();
                ArrayList<BinddingFilterBean> timeSelected =    timeAdapter.getSortSelected();

                Logger.i("XLLog","typeList size"+typeSelected.size());
                if(typeSelected!=null && typeSelected.size()!=0){
                    // Type takes the entry's getType() value, whereas time takes its getId()
                    // value.
                    type = typeSelected.get(0).getType();
                }
                if(timeSelected!=null && timeSelected.size()!=0){
                    time = timeSelected.get(0).getId();
                }
                if(locationSelected!=null && locationSelected.size()!=0){
                    // Region ids are joined with commas, with no trailing comma, in the order
                    // getMultiSelected returns them. For example, selecting 上海 and then 江苏 gives
                    // "310000,320000".
                    StringBuffer locationStr = new StringBuffer();
                    for(int i=0;i<locationSelected.size();i++){
                        locationStr.append(locationSelected.get(i).getId());
                        if(i!=locationSelected.size()-1){
                            locationStr.append(",");
                        }
                    }
                    location = locationStr.toString();
                }
                Logger.i("XLLog","选择后的数据type"+type+"-location-"+location+"-time-"+time);
                // The three strings go into a Bundle under the keys type, location and time. A
                // screen that started this one for a result receives them in the result Intent
                // with RESULT_OK, and finish() closes this screen at once.
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("location", location);
                bundle.putString("time", time);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
            break;
        }
    }
}
