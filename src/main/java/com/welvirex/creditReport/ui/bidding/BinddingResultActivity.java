/*
 * Shows a paged, pull-to-refresh list of bidding items for a search key taken from the launching
 * Intent. The user can search again, switch between the title tab and the all tab, apply filters
 * from BinddingFilterActivity, open an item's detail and toggle favorites. Each query change
 * resets pageNum to 1 and isFirstPage to true, then calls requestList, which sends the current
 * query fields to BindingListPresenter. The reply comes back through onSuccess and showList, which
 * either replaces or appends to dataList. Favorite and detail actions remember the tapped position
 * so that their later callbacks can update that dataList entry in place.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.BinddingListAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.BinddingListReqBean;
import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.request.FavoriteReqBean;
import com.welvirex.creditReport.beans.response.BinddingCacheBean;
import com.welvirex.creditReport.beans.response.BinddingListRespBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingListContract;
import com.welvirex.creditReport.ui.bidding.contract.CancelFavoriteContract;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteContract;
import com.welvirex.creditReport.ui.bidding.subscription.BindingListPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.CancelFavoritePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.FavoritePresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.welvirex.creditReport.widget.DividerItemDecoration;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import java.util.ArrayList;

/**
 * Serves as the view for three presenters (list, favorite and cancel favorite) and as the refresh
 * listener, so all network results and pull or load gestures arrive as callbacks on this activity.
 */
public class BinddingResultActivity extends BaseActivity implements
        BinddingListAdapter.OnBinddingItemClickListener, BinddingListContract.BinddingListView,
        CancelFavoriteContract.CancelFavoriteView, FavoriteContract.FavoriteView,PullToRefreshRecycleView.RefreshListener {
    /**
     * Intent extra key that readSearchKey reads; the caller supplies the initial search text under
     * it.
     */
    public static final String SEARCH_KEY_EXTRA = "search_key";

    @BindView(R.id.tv_desc_1)
    TextView tv_desc_1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relative_title_search)
    RelativeLayout relativeTitleSearch;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.relative_all_search)
    RelativeLayout relativeAllSearch;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.et_input_search)
    EditText etInputSearch;
    @BindView(R.id.prrcv_bindding_list)
    PullToRefreshRecycleView prrcvBinddingList;
    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;
    @BindView(R.id.tv_total)
    TextView tvTotal;


    /**
     * Query fields sent by requestList. Location, time and type change only through the filter
     * screen's result in onActivityResult, and the two tabs switch searchType between "2" and "1".
     */
    private String searchKey = "";
    private String location = "";
    /**
     * One-based page number, sent as text. onLoadMore increments it, and a failed load-more reply
     * decrements it again.
     */
    private int pageNum = 1;
    private String time = "";
    private String searchType = "2";
    private String type = "0";

    /**
     * True when the current request is a fresh query, in which case showList clears dataList
     * before adding; otherwise results are appended.
     */
    private boolean isFirstPage = true;
    private BinddingListAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<BinddingListRespBean.BinddingListItem> dataList = new ArrayList<>();

    private BindingListPresenter listPresenter;

    /**
     * Index into dataList of the item last opened in detail; a status that comes back from the
     * detail screen is written to this entry.
     */
    private int detailClickPosition;
    /**
     * Index of the item whose favorite was last toggled; both favorite result callbacks write into
     * the entry at this index.
     */
    private int favoriteClickPosition;
    private FavoritePresenter favoritePresenter;
    private CancelFavoritePresenter cancelFavoritePresenter;

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bindding_result;
    }

    /**
     * searchKey must be read before it is shown in the field and before requestList builds the
     * first query, and listPresenter must exist before requestList runs. The no-data view stays
     * visible until showList receives a non-empty page.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        readSearchKey();
        etInputSearch.setText(searchKey);
        lienarNoData.setVisibility(View.VISIBLE);
        tv_desc_1.setText("暂无标讯信息");
        listPresenter = new BindingListPresenter(this);
        requestList();
        prrcvBinddingList.addItemDecoration(new DividerItemDecoration(this,
                0, 20, -592138));
        adapter = new BinddingListAdapter(this, dataList);
        prrcvBinddingList.setOnRefreshListener(this);
        prrcvBinddingList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Places the cursor at the end of the prefilled search text.
        etInputSearch.setSelection(searchKey.length());
        prrcvBinddingList.setRefreshing(false);
        favoritePresenter = new FavoritePresenter(this);
        cancelFavoritePresenter = new CancelFavoritePresenter(this);
    }

    /**
     * Leaves searchKey at "" when there is no Intent; otherwise it takes whatever value the extra
     * holds.
     */
    private void readSearchKey() {
        if (getIntent() != null) {
            searchKey = getIntent().getStringExtra(SEARCH_KEY_EXTRA);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the tab, filter, clear and search buttons. Each tab case swaps the highlight colors
     * and underline visibility, sets searchType and restarts from page 1.
     */
    @OnClick({R.id.img_back, R.id.relative_title_search, R.id.relative_all_search
            , R.id.tv_filter, R.id.img_search_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.relative_title_search:
                searchType = "2";
                tvAll.setTextColor(Color.parseColor("#afafaf"));
                viewAll.setBackgroundColor(Color.parseColor("#afafaf"));
                tvTitle.setTextColor(Color.parseColor("#37c5fe"));
                viewTitle.setBackgroundColor(Color.parseColor("#37c5fe"));
                viewTitle.setVisibility(View.VISIBLE);
                viewAll.setVisibility(View.GONE);
                pageNum = 1;
                isFirstPage = true;
                requestList();
                break;
            case R.id.relative_all_search:
                searchType = "1";
                tvAll.setTextColor(Color.parseColor("#37c5fe"));
                viewAll.setBackgroundColor(Color.parseColor("#37c5fe"));
                tvTitle.setTextColor(Color.parseColor("#afafaf"));
                viewTitle.setBackgroundColor(Color.parseColor("#afafaf"));
                viewTitle.setVisibility(View.GONE);
                viewAll.setVisibility(View.VISIBLE);
                pageNum = 1;
                isFirstPage = true;
                requestList();
                break;
            case R.id.tv_filter:
                // Uses request code 1; when the filter screen returns RESULT_OK, onActivityResult
                // receives the chosen time, type and location.
                startActivityForResult(new Intent(BinddingResultActivity.this, BinddingFilterActivity.class), 1);
                break;
            case R.id.img_search_delete:
                etInputSearch.setText("");
                break;
            case R.id.tv_search:
                // Checks the untrimmed length against 50 characters first, then rejects blank
                // input. Only a valid key is stored, added to search history under the given table
                // name and used for a new first-page query.
                if (etInputSearch.getText().toString().length() > 50) {
                    App.showMessage("搜索关键字不能超过50个字！");
                } else if (TextUtils.isEmpty(etInputSearch.getText().toString().trim())) {
                    App.showMessage("请输入搜索关键字！");
                } else {
                    searchKey = etInputSearch.getText().toString().trim();
                    App.getInstance().getAppComponent().addRecord("bindding_search_table", etInputSearch.getText().toString().trim());

                    pageNum = 1;
                    isFirstPage = true;
                    requestList();
                }
                break;
            default:
                break;
        }
    }


    /**
     * With the success code, the total label appears only for a total that is neither empty nor
     * "0". For example, total "37" shows 搜索到37条招标数据, and the page then goes to showList. With any
     * other code, or a null reply, refreshing stops, and a failed load-more steps pageNum back so
     * the next load-more asks for the same page.
     */
    @Override
    public void onSuccess(BinddingListRespBean respBean) {

        if (respBean != null) {
            if (respBean != null && "000000".equals(respBean.getSubRspCode())) {
                String total = respBean.getData().getTotal();
                if (!TextUtils.isEmpty(total) && !"0".equals(total)) {
                    tvTotal.setVisibility(View.VISIBLE);
                    tvTotal.setText("搜索到" + total + "条招标数据");
                } else {
                    tvTotal.setVisibility(View.GONE);
                }
                showList(respBean.getData());
            } else {
                prrcvBinddingList.setRefreshing(false);
                if (!isFirstPage) {
                    pageNum--;
                    prrcvBinddingList.onLoadComplete(true);
                }
                App.showMessage(respBean.getSubRspMsg());
            }

        } else {
            prrcvBinddingList.setRefreshing(false);
            if (!isFirstPage) {
                pageNum--;
                prrcvBinddingList.onLoadComplete(true);
            }
        }

    }

    /**
     * Saves the item to the viewed-items cache table, then opens the detail screen with request
     * code 2, passing the tender id and the item as JSON. The position is kept so that a status
     * returned later updates this row.
     */
    @Override
    public void onItemClick(BinddingListRespBean.BinddingListItem item, int position) {
        BinddingCacheBean binddingCacheBean = new BinddingCacheBean(item.getTenderId(), item.getTitle());
        App.getInstance().getAppComponent().addBindingCache("bindding_view_table", binddingCacheBean);

        Intent intent = new Intent(this, BiddingDetailActivity.class);
        intent.putExtra("tran_no", item.getTenderId());
        intent.putExtra("bid_item", JsonUtil.toJson(item));
        startActivityForResult(intent, 2);
        detailClickPosition = position;
        Logger.i("XLLog", "position::" + position);
    }

    /**
     * When isFavorite is true, logs a click event and submits a favorite request by tender id.
     * When it is false, cancels by the item's favoriteId and leaves the other fields empty. The
     * stored position tells the result callbacks which row to update.
     */
    @Override
    public void onFavoriteClick(BinddingListRespBean.BinddingListItem item, int position, boolean isFavorite) {
        if (isFavorite) {

            UMCountUtil.getInstance().clickEvent(BinddingResultActivity.this, "bid_collect");
            favoritePresenter.submit(new FavoriteReqBean(item.getTenderId()));

        } else {
            cancelFavoritePresenter.submit(new CancelFavoriteReqBean(item.getFavoriteId(), "",
                    "", "", ""));
        }
        favoriteClickPosition = position;
        Logger.i("XLLog", "收藏的位置::" + position);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullRefresh() {
        pageNum = 1;
        isFirstPage = true;
        requestList();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        isFirstPage = false;
        requestList();
    }

    /**
     * A null list container shows the empty view and stops further loading. An empty first page
     * shows the empty view, while an empty later page keeps the current rows. A page with fewer
     * than 50 items counts as the last one: 12 items passes false to onLoadComplete, while 50
     * passes true. On a first page, the method scrolls to the top and clears dataList before
     * appending the new items.
     */
    private void showList(BinddingListRespBean.BinddingList itemList) {
        prrcvBinddingList.setRefreshing(false);
        if (itemList == null) {
            // 没有更多数据
            lienarNoData.setVisibility(View.VISIBLE);
            prrcvBinddingList.onLoadComplete(false);
            prrcvBinddingList.setVisibility(View.GONE);
        } else {
            ArrayList<BinddingListRespBean.BinddingListItem> binddingListItems = itemList.getList();
            if (binddingListItems != null && binddingListItems.size() >= 0) {
                if (binddingListItems.size() == 0 && isFirstPage) {
                    lienarNoData.setVisibility(View.VISIBLE);
                    prrcvBinddingList.setVisibility(View.GONE);
                } else {
                    lienarNoData.setVisibility(View.GONE);
                    prrcvBinddingList.setVisibility(View.VISIBLE);
                    if (binddingListItems.size() < 50) {
                        prrcvBinddingList.onLoadComplete(false);
                    } else {
                        prrcvBinddingList.onLoadComplete(true);
                    }
                    if (isFirstPage) {
                        prrcvBinddingList.setScrollY(0);
                        dataList.clear();
                    }
                    dataList.addAll(binddingListItems);
                    prrcvBinddingList.getAdapter().notifyDataSetChanged();
                }
            } else {
                lienarNoData.setVisibility(View.VISIBLE);
                prrcvBinddingList.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Builds the request from the current fields, sending pageNum as a string along with the user
     * id from AppUtil. Callers set pageNum and isFirstPage before calling.
     */
    private void requestList() {
        listPresenter.submit(new BinddingListReqBean(location, searchKey, "" + pageNum
                , time, searchType, type, AppUtil.getUserId(BinddingResultActivity.this)));
    }

    // 收藏回调结果
    @Override
    public void onSuccess(FavoriteRespBean respBean) {
        if (respBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
        } else if (respBean != null && "000000".equals(respBean.getSubRspCode())) {
            dataList.get(favoriteClickPosition).setStatus(1);
            dataList.get(favoriteClickPosition).setFavoriteId(respBean.getData().getFavoriteId());
            prrcvBinddingList.getAdapter().notifyDataSetChanged();
        } else {
            App.showMessage(respBean.getSubRspMsg());
        }
    }

    // 取消收藏回调
    @Override
    public void onSuccess2(CommonRespBean respBean) {
        if (respBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
        } else if (respBean != null && "000000".equals(respBean.getSubRspCode())) {
            dataList.get(favoriteClickPosition).setStatus(0);
            dataList.get(favoriteClickPosition).setFavoriteId("");
            prrcvBinddingList.getAdapter().notifyDataSetChanged();
        } else {
            App.showMessage(respBean.getSubRspMsg());
        }
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("XLLog", "回调后的数据status" + data);
        if (data != null && resultCode == RESULT_OK) {
            //处理回调数据
            Bundle bundle = data.getExtras();
            time = bundle.getString("time");
            type = bundle.getString("type");
            location = bundle.getString("location");
            Logger.i("XLLog", "回调后的数据type" + type + "-location-"
                    + location + "-time-" + time);
            pageNum = 1;
            isFirstPage = true;
            requestList();
        }
        if (data != null && resultCode == 102) {
            int status = data.getExtras().getInt("status");
            Logger.i("XLLog", "回调后的数据status" + status);
            if (dataList.size() != 0) {
                dataList.get(detailClickPosition).setStatus(status);
            }
            prrcvBinddingList.getAdapter().notifyDataSetChanged();
        }

    }
    /**
     * Clears and nulls the static lists, and nulls the static adapters, held by
     * BinddingFilterActivity, so the filter screen's static state does not outlive this result
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (BinddingFilterActivity.timeList != null) {
            BinddingFilterActivity.timeList.clear();
            BinddingFilterActivity.timeList = null;
        }
        if (BinddingFilterActivity.locationList != null) {
            BinddingFilterActivity.locationList.clear();
            BinddingFilterActivity.locationList = null;
        }
        if (BinddingFilterActivity.typeList != null) {
            BinddingFilterActivity.typeList.clear();
            BinddingFilterActivity.typeList = null;
        }
        if (BinddingFilterActivity.timeAdapter != null) {
            BinddingFilterActivity.timeAdapter = null;
        }
        if (BinddingFilterActivity.locationAdapter != null) {
            BinddingFilterActivity.locationAdapter = null;
        }
        if (BinddingFilterActivity.typeAdapter != null) {
            BinddingFilterActivity.typeAdapter = null;
        }
    }
}
