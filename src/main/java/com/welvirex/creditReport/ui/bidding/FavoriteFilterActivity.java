/*
 * Lets the user pick one notice category, any number of regions and a start and end date, then
 * hands the picks back to the calling screen as result extras and closes. The option lists, their
 * adapters and the two date strings are static, so they outlive one opening of the screen.
 * initData fills the lists only while they are empty, and otherwise only refreshes the adapters
 * built earlier. The date pickers write into the static date strings, reset clears selections and
 * dates in place, and confirm reads the adapters' selections to build the result.
 */
package com.welvirex.creditReport.ui.bidding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.BinddingFilterGroupAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.response.BinddingFilterBean;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.widget.datepicker.date.DatePicker;

import java.util.ArrayList;

public class FavoriteFilterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.recycler_location)
    RecyclerView recyclerLocation;

    /**
     * These adapters are created only while null, so later openings of the screen reuse the
     * adapter built by the first one. They hold the application context, and each screen detaches
     * them when it is destroyed, so no closed screen is kept.
     */
    public static BinddingFilterGroupAdapter typeAdapter;
    public static BinddingFilterGroupAdapter locationAdapter;

    /**
     * Backing lists for the two grids, handed to the adapters when they are created; initData
     * recreates either list if it is null before seeding or refreshing it.
     */
    public static ArrayList<BinddingFilterBean> typeList = new ArrayList<>();
    public static ArrayList<BinddingFilterBean> locationList = new ArrayList<>();

    @BindView(R.id.image_location)
    ImageView imageLocation;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.linear_time)
    LinearLayout linear_time;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    /**
     * The pickers belong to each opening of the screen, so initTimeData restores their dates from
     * the static strings below.
     */
    DatePicker startDatePicker = new DatePicker();
    DatePicker endDatePicker = new DatePicker();
    /**
     * Dates as built by the picker listeners: year, month and day joined with '-' from plain ints,
     * so single-digit months and days get no leading zero. An empty string means no date and is
     * sent as such on confirm.
     */
    public static String startTime = "";
    public static String endTime = "";

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_favorite_filter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "条件筛选", true, R.mipmap.ic_login_back);
        // Both checks run before seeding, so a list that was set to null elsewhere is rebuilt
        // empty and then filled by the seed methods below.
        if (typeList == null){
            typeList = new ArrayList<>();
        }
        if(locationList == null){
            locationList = new ArrayList<>();
        }
        // Seeding must come before the adapters are created. On the first opening the lists are
        // filled here and the new adapters see them. On later openings the lists are already
        // filled, and the seed methods only call notifyDataSetChanged on the adapters kept from
        // before.
        showPermissionSettingsDialog();
        initLocationData();
        initTimeData();
        if(typeAdapter == null){
            typeAdapter = new BinddingFilterGroupAdapter(getApplicationContext(), typeList, 1);
        }
        if(locationAdapter == null){
            locationAdapter = new BinddingFilterGroupAdapter(getApplicationContext(), locationList, 2);
        }

        // Both grids lay out four cells to a row, and nested scrolling is turned off on each of
        // them.
        recyclerType.setLayoutManager(new GridLayoutManager(this,4));
        recyclerType.setNestedScrollingEnabled(false);
        recyclerType.setAdapter(typeAdapter);
        recyclerLocation.setLayoutManager(new GridLayoutManager(this,4));
        recyclerLocation.setNestedScrollingEnabled(false);
        recyclerLocation.setAdapter(locationAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        recyclerType.setAdapter(null);
        recyclerLocation.setAdapter(null);
        super.onDestroy();
    }


    /**
     * Puts the category entries into typeList the first time, or refreshes typeAdapter when the
     * list already holds them.
     */
    private void showPermissionSettingsDialog() {
        if(typeList.size() == 0){
            //类别
            BinddingFilterBean bean0 = new BinddingFilterBean("全部","",false, "");
            BinddingFilterBean bean1 = new BinddingFilterBean("采购公告","1",false, "");
            BinddingFilterBean bean2 = new BinddingFilterBean("结果公告","2",false, "");
            BinddingFilterBean bean3 = new BinddingFilterBean("变更公告","3",false, "");
            BinddingFilterBean bean4 = new BinddingFilterBean("寻源/征集公告","4",false, "");

            typeList.add(bean0);
            typeList.add(bean1);
            typeList.add(bean2);
            typeList.add(bean3);
            typeList.add(bean4);
        }else{
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Seeds locationList with an "all" entry plus 31 region entries grouped by area, or refreshes
     * locationAdapter when the list is already filled. The fourth constructor argument is a
     * six-digit region code, but confirm sends only the titles.
     */
    private void initLocationData() {
        if(locationList.size() == 0){
            BinddingFilterBean bean0 = new BinddingFilterBean("全部","",false, "");
            //华东
            BinddingFilterBean bean1 = new BinddingFilterBean("上海","",false, "310000");
            BinddingFilterBean bean2 = new BinddingFilterBean("江苏","",false, "320000");
            BinddingFilterBean bean3 = new BinddingFilterBean("浙江","",false, "330000");
            BinddingFilterBean bean4 = new BinddingFilterBean("安徽","",false, "340000");
            BinddingFilterBean bean5 = new BinddingFilterBean("福建","",false, "350000");
            BinddingFilterBean bean6 = new BinddingFilterBean("江西","",false, "360000");
            BinddingFilterBean bean7 = new BinddingFilterBean("山东","",false, "370000");

            //华北
            BinddingFilterBean bean8 = new BinddingFilterBean("北京","",false, "110000");
            BinddingFilterBean bean9 = new BinddingFilterBean("天津","",false, "120000");
            BinddingFilterBean bean10 = new BinddingFilterBean("河北","",false, "130000");
            BinddingFilterBean bean11 = new BinddingFilterBean("山西","",false, "140000");
            BinddingFilterBean bean12 = new BinddingFilterBean("内蒙古","",false, "150000");

            //东北
            BinddingFilterBean bean13 = new BinddingFilterBean("辽宁","",false, "210000");
            BinddingFilterBean bean14 = new BinddingFilterBean("吉林","",false, "220000");
            BinddingFilterBean bean15 = new BinddingFilterBean("黑龙江","",false, "230000");

            //华南
            BinddingFilterBean bean16 = new BinddingFilterBean("广东","",false, "440000");
            BinddingFilterBean bean17 = new BinddingFilterBean("广西","",false, "450000");
            BinddingFilterBean bean18 = new BinddingFilterBean("海南","",false, "460000");

            //西北
            BinddingFilterBean bean19 = new BinddingFilterBean("陕西","",false, "610000");
            BinddingFilterBean bean20 = new BinddingFilterBean("甘肃","",false, "620000");
            BinddingFilterBean bean21 = new BinddingFilterBean("青海","",false, "630000");
            BinddingFilterBean bean22 = new BinddingFilterBean("宁夏","",false, "640000");
            BinddingFilterBean bean23 = new BinddingFilterBean("新疆","",false, "650000");

            //西南
            BinddingFilterBean bean24 = new BinddingFilterBean("重庆","",false, "500000");
            BinddingFilterBean bean25 = new BinddingFilterBean("四川","",false, "510000");
            BinddingFilterBean bean26 = new BinddingFilterBean("贵州","",false, "520000");
            BinddingFilterBean bean27 = new BinddingFilterBean("云南","",false, "530000");
            BinddingFilterBean bean28 = new BinddingFilterBean("西藏","",false, "540000");

            //华中
            BinddingFilterBean bean29 = new BinddingFilterBean("河南","",false, "410000");
            BinddingFilterBean bean30 = new BinddingFilterBean("湖北","",false, "420000");
            BinddingFilterBean bean31 = new BinddingFilterBean("湖南","",false, "430000");

            // The order of these add calls sets the order of the list the location grid is built
            // from.
            locationList.add(bean0);
            locationList.add(bean1);
            locationList.add(bean2);
            locationList.add(bean3);
            locationList.add(bean4);
            locationList.add(bean5);
            locationList.add(bean6);
            locationList.add(bean7);
            locationList.add(bean8);
            locationList.add(bean9);
            locationList.add(bean10);
            locationList.add(bean11);
            locationList.add(bean12);
            locationList.add(bean13);
            locationList.add(bean14);
            locationList.add(bean15);
            locationList.add(bean16);
            locationList.add(bean17);
            locationList.add(bean18);
            locationList.add(bean19);
            locationList.add(bean20);
            locationList.add(bean21);
            locationList.add(bean22);
            locationList.add(bean23);
            locationList.add(bean24);
            locationList.add(bean25);
            locationList.add(bean26);
            locationList.add(bean27);
            locationList.add(bean28);
            locationList.add(bean29);
            locationList.add(bean30);
            locationList.add(bean31);
        }else{
            locationAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Restores each non-empty date string into its label and picker by splitting on '-' and
     * parsing the three parts as year, month and day. The label is set before parsing, so a
     * malformed string still shows while its picker is left unset. One try covers both dates, so a
     * bad start date also skips restoring the end date.
     */
    private void initTimeData() {
        try{
            if(!TextUtils.isEmpty(startTime)){
                tv_start_time.setText(startTime);
                String[] value = startTime.split("-");
                startDatePicker.setDate(Integer.valueOf(value[0]), Integer.valueOf(value[1]), Integer.valueOf(value[2]));
            }
            if(!TextUtils.isEmpty(endTime)){
                tv_end_time.setText(endTime);
                String[] value = endTime.split("-");
                endDatePicker.setDate(Integer.valueOf(value[0]), Integer.valueOf(value[1]), Integer.valueOf(value[2]));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * One handler serves the reset and confirm buttons, the two date rows and the two collapse
     * arrows, told apart by view id.
     */
    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.relative_start_time, R.id.relative_end_time, R.id.image_location, R.id.img_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset clears the selections in both adapters and both dates, in the static
                // fields and on screen, but leaves the screen open; nothing reaches the caller
                // until confirm.
                typeAdapter.clearSelection();
                locationAdapter.clearSelection();
                startTime = "";
                tv_start_time.setText("");
                endTime = "";
                tv_end_time.setText("");
                break;
            case R.id.tv_confirm:
                // These locals hide the static lists of the same names and hold only the selected
                // beans, taken from each adapter's own selection method.
                ArrayList<BinddingFilterBean> typeList = typeAdapter.getRegionSelected();
                ArrayList<BinddingFilterBean> locationList = locationAdapter.getMultiSelected();
                Logger.i("XLLog", "typeList size"+typeList.size());
                String type = "";
                String location = "";
                if(typeList == null || typeList.size() == 0){
                    type = "";
                }else{
                    // Only the first selected category is used.
                    type = typeList.get(0).getType();
                }
                if(locationList == null || locationList.size() == 0){
                    location = "";
                }else{
                    // Joins the titles of the selected regions with commas and leaves out the
                    // "all" entry. For example, selecting 上海 and 江苏 gives "上海,江苏", and selecting
                    // only "all" gives an empty string.
                    StringBuffer result = new StringBuffer();
                    for (int i = 0; i < locationList.size(); i++){
                        if("全部".equals(locationList.get(i).getTitle())){
                            result.append("");
                        }else{
                            result.append(locationList.get(i).getTitle());
                            if(i != locationList.size()-1){
                                result.append(",");
                            }
                        }
                    }
                    location = result.toString();
                }
                Logger.i("XLLog", "选择后的数据type"+type+"-location-"+location);
                // The result carries four string extras (type, location, startTime and endTime),
                // with empty strings where nothing was chosen; RESULT_OK followed by finish
                // returns them to the screen that started this one.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("location", location);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.relative_start_time:
                Logger.i("XLLog", "开始时间");
                // The listener is set again on each tap and writes the picked date into the static
                // startTime and its label, so the value outlives this screen and is sent on
                // confirm.
                startDatePicker.setOnDateSelectListener(new DatePicker.DateSelectListener(){
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        startTime = year+"-"+month + "-"+day;
                        tv_start_time.setText(startTime);
                    }
                });
                startDatePicker.show(getSupportFragmentManager(), "startTime");
                break;
            case R.id.relative_end_time:
                // Same as the start date, writing into the static endTime and its label instead.
                endDatePicker.setOnDateSelectListener(new DatePicker.DateSelectListener(){
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        endTime = year+"-"+month + "-"+day;
                        tv_end_time.setText(endTime);
                    }
                });
                endDatePicker.show(getSupportFragmentManager(), "endTime");

                break;
            // Collapses or expands the region grid; the arrow points up while the grid is hidden
            // and down while it is shown.
            case R.id.image_location:
                if(recyclerLocation.getVisibility() == View.VISIBLE){
                    recyclerLocation.setVisibility(View.GONE);
                    imageLocation.setImageResource(R.mipmap.ic_arrow_up);
                }else{
                    recyclerLocation.setVisibility(View.VISIBLE);
                    imageLocation.setImageResource(R.mipmap.ic_arrow_down);
                }
                break;
            // Same toggle for the date row and its arrow.
            case R.id.img_time:
                if(linear_time.getVisibility() == View.VISIBLE){
                   linear_time.setVisibility(View.GONE);
                   imgTime.setImageResource(R.mipmap.ic_arrow_up);
                }else{
                    linear_time.setVisibility(View.VISIBLE);
                    imgTime.setImageResource(R.mipmap.ic_arrow_down);
                }
                break;
        }
    }
}
