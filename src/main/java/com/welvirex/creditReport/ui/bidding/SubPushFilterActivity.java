/*
 * Shows a filter screen with three selectable grids (announcement type, search mode and location)
 * and a start/end date pair, then hands the chosen values back to the caller as result extras.
 * initData seeds the option lists on first use, wraps them in adapters and attaches the adapters
 * to the grids. onViewClicked handles reset, confirm, section toggling and date picking. The
 * lists, adapters and date strings are static, so they outlive the activity and bring earlier
 * selections into the next opening of the screen within the same process. Confirm reads each
 * adapter's current selection, builds a Bundle and finishes with RESULT_OK.
 */
package com.welvirex.creditReport.ui.bidding;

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

public class SubPushFilterActivity extends BaseActivity {

    /**
     * Created once per process and reused by every later instance of this screen; they are built
     * with the application context rather than the activity.
     */
    public static BinddingFilterGroupAdapter typeAdapter;
    public static BinddingFilterGroupAdapter locationAdapter;
    public static BinddingFilterGroupAdapter searchTypeAdapter;

    /**
     * Backing lists for the three adapters. The load methods fill them only while they are empty,
     * so their entries persist between openings of the screen.
     */
    public static ArrayList<BinddingFilterBean> typeList = new ArrayList<>();
    public static ArrayList<BinddingFilterBean> locationList = new ArrayList<>();
    public static ArrayList<BinddingFilterBean> searchTypeList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.recycler_location)
    RecyclerView recyclerLocation;
    @BindView(R.id.recycler_search_type)
    RecyclerView recycler_search_type;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.image_location)
    ImageView imageLocation;
    @BindView(R.id.linear_time)
    LinearLayout linear_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    /**
     * Chosen dates as "year-month-day" strings, empty when unset. They are static so
     * restoreDateSelection can show them again on the next opening, and confirm sends them
     * unchanged.
     */
    public static String startTime = "";
    public static String endTime = "";

    /**
     * Pickers belong to this instance only; restoreDateSelection preloads them from the stored
     * strings before either is first shown.
     */
    DatePicker startDatePicker = new DatePicker();
    DatePicker endDatePicker = new DatePicker();


    @OnClick({R.id.tv_confirm, R.id.tv_reset, R.id.img_time, R.id.image_location, R.id.relative_start_time, R.id.relative_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset://重置
                // Reset clears the selections in all three adapters and blanks both dates and
                // their labels, but leaves the option lists intact, so the grids keep their
                // entries.
                typeAdapter.clearSelection();
                locationAdapter.clearSelection();
                searchTypeAdapter.clearSelection();
                startTime = "";
                tv_start_time.setText("");
                endTime = "";
                tv_end_time.setText("");
                break;
            case R.id.tv_confirm://确定
                // Each grid is read through a different adapter accessor. For type and search type
                // only the first selected entry is used, so at most one value of each is sent.
                ArrayList<BinddingFilterBean> typeSelected = typeAdapter.getRegionSelected();
                ArrayList<BinddingFilterBean> searchTypeSelected = searchTypeAdapter.getTypeSelected();
                ArrayList<BinddingFilterBean> locationSelected = locationAdapter.getMultiSelected();

                String type = "", searchType = "", location = "";
                Logger.i("XLLog", "typeList size" + typeSelected.size());
                if (typeSelected != null && typeSelected.size() != 0) {
                    type = typeSelected.get(0).getType();
                }
                if (searchTypeSelected != null && searchTypeSelected.size() != 0) {
                    searchType = searchTypeSelected.get(0).getType();
                }
                // Joins the titles of the selected locations with commas, and the "全部" entry adds
                // nothing. Example: selecting A then B gives "A,B"; selecting 全部 then A gives "A",
                // because the skipped entry adds no separator either. A null or empty selection
                // leaves location as "".
                if (locationSelected != null && locationSelected.size() != 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < locationSelected.size(); i++) {
                        if ("全部".equals(locationSelected.get(i).getTitle())) {
                            stringBuffer.append("");
                        } else {
                            stringBuffer.append(locationSelected.get(i).getTitle());
                            if (i != locationSelected.size() - 1) {
                                stringBuffer.append(",");
                            }
                        }
                    }
                    location = stringBuffer.toString();
                }

                Logger.i("XLLog", "选择后的数据type" + type + "-" + "searchType-" + searchType);

                // The result carries five string extras under the keys below; unselected filters
                // and unset dates go out as empty strings.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("searchType", searchType);
                bundle.putString("location", location);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                // The caller gets these extras in onActivityResult only if it started this screen
                // for a result.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.img_time://点击时间
                // Toggles the date row. The arrow shows up while the row is collapsed and down
                // while it is expanded.
                if (linear_time.getVisibility() == View.VISIBLE) {
                    linear_time.setVisibility(View.GONE);
                    imgTime.setImageResource(R.mipmap.ic_arrow_up);
                } else {
                    linear_time.setVisibility(View.VISIBLE);
                    imgTime.setImageResource(R.mipmap.ic_arrow_down);
                }
                break;
            case R.id.image_location://点击地区
                // Same toggle as the date row, applied to the location grid.
                if (recyclerLocation.getVisibility() == View.VISIBLE) {
                    recyclerLocation.setVisibility(View.GONE);
                    imageLocation.setImageResource(R.mipmap.ic_arrow_up);
                } else {
                    recyclerLocation.setVisibility(View.VISIBLE);
                    imageLocation.setImageResource(R.mipmap.ic_arrow_down);
                }
                break;
            case R.id.relative_start_time:
                Logger.i("XLLog", "开始时间");
                // A new listener replaces the previous one on every click. It writes the picked
                // date into the static field and the label, joining the numbers with "-" and
                // adding no zero padding.
                startDatePicker.setOnDateSelectListener(new DatePicker.DateSelectListener() {
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        startTime = year + "-" + month + "-" + day;
                        tv_start_time.setText(startTime);
                    }
                });
                // Each picker is shown through the fragment manager under its own tag.
                startDatePicker.show(getSupportFragmentManager(), "startTime");
                break;
            case R.id.relative_end_time:
                // Mirrors the start date branch but writes endTime and its label.
                endDatePicker.setOnDateSelectListener(new DatePicker.DateSelectListener() {
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        endTime = year + "-" + month + "-" + day;
                        tv_end_time.setText(endTime);
                    }
                });
                endDatePicker.show(getSupportFragmentManager(), "endTime");
                break;
        }
    }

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
        // Sets the toolbar title and back icon before any list or grid work.
        setupToolbarText(toolbar, "条件筛选", true, R.mipmap.ic_login_back);
        // Replaces a static list only if it is null; otherwise the existing list and its contents
        // are kept.
        typeList = typeList == null ? new ArrayList<BinddingFilterBean>() : typeList;
        locationList = locationList == null ? new ArrayList<BinddingFilterBean>() : locationList;
        searchTypeList = searchTypeList == null ? new ArrayList<BinddingFilterBean>() : searchTypeList;

        // The load methods run before the adapters are created. On the first opening they fill the
        // empty lists, which the new adapters below then wrap. On later openings the lists are
        // already filled, so they only refresh the static adapters that already exist.
        loadTypes();
        showPermissionSettingsDialog();
        loadLocations();
        restoreDateSelection();

        // Each adapter is created only when none exists yet; the third constructor argument is
        // passed as given for each grid.
        if (typeAdapter == null) {
            typeAdapter = new BinddingFilterGroupAdapter(getApplicationContext(), typeList, 1);
        }

        //地区
        if (locationAdapter == null) {
            locationAdapter = new BinddingFilterGroupAdapter(getApplicationContext(), locationList, 2);
        }

        //搜索方式
        if (searchTypeAdapter == null) {
            searchTypeAdapter = new BinddingFilterGroupAdapter(getApplicationContext(), searchTypeList, 4);
        }

        // All three grids use a four-column GridLayoutManager and have nested scrolling turned
        // off, so they do not take part in a parent's nested scrolling.
        recyclerType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerType.setNestedScrollingEnabled(false);
        recyclerType.setAdapter(typeAdapter);

        recycler_search_type.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_search_type.setNestedScrollingEnabled(false);
        recycler_search_type.setAdapter(searchTypeAdapter);

        recyclerLocation.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerLocation.setNestedScrollingEnabled(false);
        recyclerLocation.setAdapter(locationAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this instance once the superclass has
        // created the activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The static adapters outlive this activity, so detaching them from the grids before
        // destruction drops their link to these views.
        recyclerType.setAdapter(null);
        recycler_search_type.setAdapter(null);
        recyclerLocation.setAdapter(null);
        super.onDestroy();
    }

    private void showPermissionSettingsDialog() {
        // When the list is empty it seeds two search-mode entries whose type strings confirm
        // sends; otherwise it only notifies the existing adapter so the reused list is redrawn.
        if (searchTypeList.size() == 0) {
            BinddingFilterBean bean1 = new BinddingFilterBean("全文搜索", "0", false, "");
            BinddingFilterBean bean2 = new BinddingFilterBean("标题搜索", "1", false, "");
            searchTypeList.add(bean1);
            searchTypeList.add(bean2);
        } else {
            searchTypeAdapter.notifyDataSetChanged();
        }

    }

    private void loadTypes() {
        // On first use it adds a "全部" entry with an empty type, followed by four announcement
        // types with non-empty type strings. Choosing 全部 therefore makes confirm send "" as the
        // type.
        if (typeList.size() == 0) {
            BinddingFilterBean bean1 = new BinddingFilterBean("全部", "", false, "");
            BinddingFilterBean bean2 = new BinddingFilterBean("采购公告", "1", false, "");
            BinddingFilterBean bean3 = new BinddingFilterBean("结果公告", "2", false, "");
            BinddingFilterBean bean4 = new BinddingFilterBean("变更公告", "3", false, "");
            BinddingFilterBean bean5 = new BinddingFilterBean("寻源/征集公告", "4", false, "");
            typeList.add(bean1);
            typeList.add(bean2);
            typeList.add(bean3);
            typeList.add(bean4);
            typeList.add(bean5);
        } else {
            typeAdapter.notifyDataSetChanged();
        }
    }


    private void loadLocations() {
        // Adds "全部" first, then one entry per region title. Each entry has an empty type and a
        // value in the last argument, but confirm sends only the titles, not those values.
        if (locationList.size() == 0) {
            BinddingFilterBean bean0 = new BinddingFilterBean("全部", "", false, "");
            BinddingFilterBean bean1 = new BinddingFilterBean("上海", "", false, "310000");
            BinddingFilterBean bean2 = new BinddingFilterBean("江苏", "", false, "320000");
            BinddingFilterBean bean3 = new BinddingFilterBean("浙江", "", false, "330000");
            BinddingFilterBean bean4 = new BinddingFilterBean("安徽", "", false, "340000");
            BinddingFilterBean bean5 = new BinddingFilterBean("福建", "", false, "350000");
            BinddingFilterBean bean6 = new BinddingFilterBean("江西", "", false, "360000");
            BinddingFilterBean bean7 = new BinddingFilterBean("山东", "", false, "370000");
            BinddingFilterBean bean8 = new BinddingFilterBean("北京", "", false, "110000");
            BinddingFilterBean bean9 = new BinddingFilterBean("天津", "", false, "120000");
            BinddingFilterBean bean10 = new BinddingFilterBean("河北", "", false, "130000");
            BinddingFilterBean bean11 = new BinddingFilterBean("山西", "", false, "140000");
            BinddingFilterBean bean12 = new BinddingFilterBean("内蒙古", "", false, "150000");
            BinddingFilterBean bean13 = new BinddingFilterBean("辽宁", "", false, "210000");
            BinddingFilterBean bean14 = new BinddingFilterBean("吉林", "", false, "220000");
            BinddingFilterBean bean15 = new BinddingFilterBean("黑龙江", "", false, "230000");
            BinddingFilterBean bean16 = new BinddingFilterBean("广东", "", false, "440000");
            BinddingFilterBean bean17 = new BinddingFilterBean("广西", "", false, "450000");
            BinddingFilterBean bean18 = new BinddingFilterBean("海南", "", false, "460000");
            BinddingFilterBean bean19 = new BinddingFilterBean("陕西", "", false, "610000");
            BinddingFilterBean bean20 = new BinddingFilterBean("甘肃", "", false, "620000");
            BinddingFilterBean bean21 = new BinddingFilterBean("青海", "", false, "630000");
            BinddingFilterBean bean22 = new BinddingFilterBean("宁夏", "", false, "640000");
            BinddingFilterBean bean23 = new BinddingFilterBean("新疆", "", false, "650000");
            BinddingFilterBean bean24 = new BinddingFilterBean("重庆", "", false, "500000");
            BinddingFilterBean bean25 = new BinddingFilterBean("四川", "", false, "510000");
            BinddingFilterBean bean26 = new BinddingFilterBean("贵州", "", false, "520000");
            BinddingFilterBean bean27 = new BinddingFilterBean("云南", "", false, "530000");
            BinddingFilterBean bean28 = new BinddingFilterBean("西藏", "", false, "540000");
            BinddingFilterBean bean29 = new BinddingFilterBean("河南", "", false, "410000");
            BinddingFilterBean bean30 = new BinddingFilterBean("湖北", "", false, "420000");
            BinddingFilterBean bean31 = new BinddingFilterBean("湖南", "", false, "430000");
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

        } else {
            locationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 恢复时间选择状态
     */
    private void restoreDateSelection() {
        // For each stored date, sets the label first, then splits the string at "-" into year,
        // month and day and preloads the picker. A string without three numeric parts throws; the
        // exception is caught and printed after the label has already been set, and the end date
        // is then skipped too.
        try {
            if (!TextUtils.isEmpty(startTime)) {
                tv_start_time.setText(startTime);
                String[] split = startTime.split("-");
                startDatePicker.setDate(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
            }
            if (!TextUtils.isEmpty(endTime)) {
                tv_end_time.setText(endTime);
                String[] split = endTime.split("-");
                endDatePicker.setDate(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
