/*
 * Shows the recommendation records in a pull-to-refresh RecyclerView, with a no-data panel whose
 * button, like the recommend-code icon, opens RecommendCodeActivity. initData requests page 1 of
 * ten for the user's enterprise id; onPullRefresh restarts at page 1 and onLoadMore asks for the
 * next page. The refreshing flag tells the result which kind of request it answers. renderGroups
 * merges each returned group into a TreeMap keyed by title and count and sorted in descending
 * order, then rebuilds items from the whole map as one header row followed by that key's records.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.RecommendRecyclerAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.RecomemendItem;
import com.welvirex.creditReport.beans.request.RecommendListReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.RecommendListRespBean;
import com.welvirex.creditReport.ui.creditReport.contract.RecommendListContract;
import com.welvirex.creditReport.ui.creditReport.pay.RecommendListPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RecommendListActivity1 extends BaseActivity implements RecommendListContract.RecommendListView, PullToRefreshRecycleView.RefreshListener {

    @BindView(R.id.prrcv_recommend_list)
    PullToRefreshRecycleView prrcvRecommendList;
    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;
    @BindView(R.id.btn_no_data_submit)
    Button btn_no_data_submit;

    private RecommendRecyclerAdapter adapter;
    private RecommendListPresenter presenter;
    /**
     * The adapter's backing list, rebuilt in full from map after every page that renderGroups
     * handles.
     */
    private ArrayList<RecomemendItem> items = new ArrayList<RecomemendItem>();
    private int pageIndex = 1;
    private String enterpriseId = "";
    private CommonUserInfo userInfo;
    /**
     * True for page-1 requests and false for load-more; it decides whether map is cleared and
     * whether a failure rolls pageIndex back.
     */
    private boolean refreshing = true;


    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recommend_list_1;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new RecommendRecyclerAdapter(RecommendListActivity1.this, items);
        prrcvRecommendList.setAdapter(adapter);
        prrcvRecommendList.setOnRefreshListener(this);

        userInfo = AppUtil.getUserInfo(this);
        if (null != userInfo) {
            enterpriseId = userInfo.getEnterpriseUserId();

        }
        presenter = new RecommendListPresenter(this);
        RecommendListReqBean req = new RecommendListReqBean("" + pageIndex, "10", enterpriseId);
        presenter.loadRecommendList(req);
        // The no-data panel's button is shown here and opens RecommendCodeActivity through
        // onViewClicked.
        btn_no_data_submit.setText("立马推荐");
        btn_no_data_submit.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public void onRecommendListResult(RecommendListRespBean resp) {
        if (null != resp && "000000".equals(resp.getSubRspCode())) {
            ArrayList<RecommendListRespBean.RecommendGroup> groupList = resp.getData().getReportList();
            // A null group list ends paging and swaps the list for the no-data panel, on load-more
            // as well as on refresh.
            if (groupList != null) {
                renderGroups(groupList);
            } else {
                prrcvRecommendList.onLoadComplete(false);
                lienarNoData.setVisibility(View.VISIBLE);
                prrcvRecommendList.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else {
            prrcvRecommendList.setRefreshing(false);
            // Only a failed load-more rolls back: onLoadMore already incremented pageIndex, so
            // decrementing it makes the next load-more ask for the same page again.
            if (!refreshing) {
                pageIndex--;
                prrcvRecommendList.onLoadComplete(true);
            }
            App.showMessage("获取推荐员信息失败！");
        }

    }

    HashMap<String, String> titleMap = new HashMap<>();
    /**
     * Grouped records keyed by "title-count" and ordered by reversed String comparison, so "B-3"
     * comes before "A-2". The map survives load-more, which lets later pages merge into it.
     */
    TreeMap<String, ArrayList<RecomemendItem>> map = new TreeMap<>(new Comparator() {
        @Override
        public int compare(Object obj1, Object obj2) {
            return compareDescending((String) obj1, (String) obj2);
        }

        public int compareDescending(String key1, String key2) {
            //降序
            return key2.compareTo(key1);
        }
    });
    /**
     * Holds the same keys as map; the two are cleared together on refresh.
     */
    private HashSet<String> groupKeys = new HashSet<String>();

    private void renderGroups(ArrayList<RecommendListRespBean.RecommendGroup> array) {

        prrcvRecommendList.setRefreshing(false);
        if (array == null || array.size() < 0) {
            lienarNoData.setVisibility(View.VISIBLE);
            prrcvRecommendList.setVisibility(View.GONE);
            return;
        }

        // An empty page on refresh shows the no-data panel. An empty page on load-more carries on,
        // marks loading complete and redraws the existing map.
        if (array.size() == 0 && refreshing) {
            lienarNoData.setVisibility(View.VISIBLE);
            prrcvRecommendList.setVisibility(View.GONE);
            return;
        }

        lienarNoData.setVisibility(View.GONE);
        prrcvRecommendList.setVisibility(View.VISIBLE);


        /***********Start************判断是不是加载加载完*/
        ArrayList<RecomemendItem> bundleItems = new ArrayList<RecomemendItem>();
        // Records are counted across all groups. Fewer than 10, the requested page size, counts as
        // the last page: groups of 4, 3 and 2 give 9 and stop further loading.
        for (int i = 0; i < array.size(); i++) {
            bundleItems.addAll(array.get(i).getReportList());

        }
        if (bundleItems.size() < 10) {
            prrcvRecommendList.onLoadComplete(false);
        } else {
            prrcvRecommendList.onLoadComplete(true);

        }
        /***********End************判断是不是加载加载完*/

        if (refreshing) {
            map.clear();
            groupKeys.clear();
        }
        // Cleared even on load-more, because it is rebuilt below from the whole map rather than
        // appended to.
        items.clear();

        /***********Start************处理组中的数据（TreeMap,平铺数据）*/
        ArrayList<RecomemendItem> heard = new ArrayList<RecomemendItem>();
        for (int i = 0; i < array.size(); i++) {
            // Groups with the same title and count, on this page or a later one, share one key and
            // their records are merged; the same title with a different count gets its own entry.
            String key = array.get(i).getTitle() + "-" + array.get(i).getCount();
            if (groupKeys.contains(key)) {
                ArrayList<RecomemendItem> tempList = map.get(key);
                // The list already stored in map is extended in place, so the put only stores the
                // same reference again.
                tempList.addAll(array.get(i).getReportList());
                map.put(key, tempList);
            } else {
                map.put(key, array.get(i).getReportList());
            }
            groupKeys.add(key);

        }

        Logger.i("XLLog", "map data::" + JsonUtil.toJson(map));

        for (Iterator<Map.Entry<String, ArrayList<RecomemendItem>>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ArrayList<RecomemendItem>> entry = it.next();
            Logger.i("XLLog", "title::" + entry.getKey());
            // split[0] and split[1] are the text before the first '-' and between the first and
            // second '-', so they give back title and count only when the title has no '-'.
            String[] split = entry.getKey().split("-");
            // The header row has empty strings for its first four fields, then title and count,
            // and 1 as its last argument; record rows are added as they came in the response.
            heard.add(new RecomemendItem("", "", "", "", split[0], split[1], 1));
            heard.addAll(entry.getValue());
        }
        items.addAll(heard);
        /***********End************处理组中的数据（TreeMap,平铺数据）*/

        prrcvRecommendList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPullRefresh() {
        // Resets to page 1 and marks the next result as a refresh, so renderGroups clears map
        // before merging.
        pageIndex = 1;
        refreshing = true;
        titleMap.clear();
        RecommendListReqBean req = new RecommendListReqBean("" + pageIndex, "10", enterpriseId);
        presenter.loadRecommendList(req);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; a failed reply steps it back in onRecommendListResult.
        pageIndex++;
        refreshing = false;
        RecommendListReqBean req = new RecommendListReqBean("" + pageIndex, "10", enterpriseId);
        presenter.loadRecommendList(req);
    }

    @OnClick({R.id.img_back, R.id.img_recommend_code, R.id.btn_no_data_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The recommend-code icon and the no-data button share one action.
            case R.id.img_recommend_code:
            case R.id.btn_no_data_submit:
                startActivity(new Intent(this, RecommendCodeActivity.class));
                break;
        }
    }
}
