/*
 * Shows a paged list of pushed bidding items for one subscription, filtered by read status and by
 * criteria returned from a filter screen, and lets the user favorite or unfavorite items in place.
 * Every query goes through requestPushList(), which sends the current page and filter fields.
 * Pull-to-refresh, a read-status choice and a returned filter all reset to page 1 with isRefresh
 * set, while load-more moves to the next page. In the presenter callbacks, showPushList() replaces
 * the list on a refresh or appends to it, and the favorite callbacks patch the item at
 * favoritePosition.
 */
package com.welvirex.creditReport.ui.bidding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.BindingResultAdapter;
import com.welvirex.creditReport.base.BaseFragment;
import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.request.FavoriteReqBean;
import com.welvirex.creditReport.beans.request.SubPushListReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;
import com.welvirex.creditReport.beans.response.OrderTypeItem;
import com.welvirex.creditReport.beans.response.SubPushListRespBean;
import com.welvirex.creditReport.ui.bidding.contract.CancelFavoriteContract;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteContract;
import com.welvirex.creditReport.ui.bidding.contract.SubPushListContract;
import com.welvirex.creditReport.ui.bidding.subscription.CancelFavoritePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.FavoritePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.SubPushListPresenter;
import com.welvirex.creditReport.ui.me.popup.OrderSelectPopup;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.welvirex.creditReport.widget.DividerItemDecoration;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import java.util.ArrayList;

/**
 * 标讯主页--今日推送
 */

public class TodayPushFragment extends BaseFragment implements BindingResultAdapter.ItemActionListener,
        CancelFavoriteContract.CancelFavoriteView, FavoriteContract.FavoriteView, SubPushListContract.SubPushListView,
        OrderSelectPopup.OrderSelectListener, PullToRefreshRecycleView.RefreshListener {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.prrcv_push_list)
    PullToRefreshRecycleView prrcvPushList;
    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;

    private SubPushListPresenter pushListPresenter;
    private BindingResultAdapter pushAdapter;
    /**
     * loadArguments() replaces this default; subId is sent with every request and passed to the
     * detail screen.
     */
    private String subId = "";
    /**
     * The page sent in requests. onLoadMore raises it first, and a failed load-more lowers it
     * again so that a retry asks for the same page. Example: after page 2 a load-more sends 3; on
     * failure it drops back to 2, and the next load-more sends 3 again.
     */
    private int pageNo = 1;
    /**
     * True for page-1 loads, so showPushList clears the old items; false for load-more, so items
     * are appended and a failure rolls back pageNo.
     */
    private boolean isRefresh = true;
    /**
     * Holds every loaded page in order; the positions the adapter reports are indexes into this
     * list.
     */
    private ArrayList<SubPushListRespBean.SubPushItem> pushItems = new ArrayList<>();
    private int favoritePosition;//收藏的位置
    private FavoritePresenter favoritePresenter;//收藏presenter
    private CancelFavoritePresenter cancelFavoritePresenter;//取消收藏presenter
    /**
     * Index of the item opened last; used when the detail screen returns result code 102.
     */
    private int clickedPosition = 0;//记录标讯点击的位置
    private OrderSelectPopup orderTypePopup;//已读状态选择

    @Override
    public void onSelected(Object data) {
        // The cast relies on the popup being built from orderTypes.
        onOrderTypeSelected((OrderTypeItem) data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toady_push;
    }

    //actvityn传过来的筛选数据
    private String district = "";//地区
    private String endTime = "";//结束时间
    private String orderTypeId = "";//已读状态
    private String startTime = "";//开始时间
    private String type = "";//标讯类型
    /**
     * Sent as "0" until a filter result replaces it.
     */
    private String searchType = "0";//查找范围
    private String keyWord = "";//关键字


    /**
     * 这里接受上一个页面传来的参数
     */

    private void loadArguments() {
        // getArguments() must be non-null here. A missing key yields null, which is then sent as
        // the sub id, keyword or district.
        subId = getArguments().getString("subId");
        keyWord = getArguments().getString("keyWord");
        district = getArguments().getString("district");
    }


    @Override
    protected void initViews() {
        // Must run before the adapter is built, since the adapter receives keyWord, and before the
        // first request.
        loadArguments();
        tvDesc1.setText("暂无标讯");
        pushListPresenter = new SubPushListPresenter(this);
        pushAdapter = new BindingResultAdapter(getActivity(), pushItems, keyWord);
        prrcvPushList.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 20, 0xFFF6F6F6));
        prrcvPushList.setOnRefreshListener(this);
        prrcvPushList.setAdapter(pushAdapter);
        // Item taps and favorite taps reach this fragment through ItemActionListener.
        pushAdapter.setOnItemClickListener(this);

        pushListPresenter = new SubPushListPresenter(this);
        favoritePresenter = new FavoritePresenter(this);
        cancelFavoritePresenter = new CancelFavoritePresenter(this);

        //已读状态
        initOrderTypes();

        // The first load uses the field defaults, pageNo 1 and isRefresh true.
        requestPushList();
    }


    private void requestPushList() {
        // The page size is sent as "10", the same threshold showPushList uses to decide whether
        // more pages exist.
        pushListPresenter.submit(new SubPushListReqBean(district, pageNo + "", "10", endTime, startTime, orderTypeId, "1", subId, type, searchType, keyWord));
    }

    @Override
    protected void onReattach() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so that onDestroyView() can release these views.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        /**
         * 取消时将所有的值置空
         */

        if (!TextUtils.isEmpty(SubPushFilterActivity.endTime)) {
            SubPushFilterActivity.endTime = "";
            SubPushFilterActivity.endTime = null;
        }
        if (SubPushFilterActivity.locationList != null) {
            SubPushFilterActivity.locationList.clear();
            SubPushFilterActivity.locationList = null;
        }
        if (!TextUtils.isEmpty(SubPushFilterActivity.startTime)) {
            SubPushFilterActivity.startTime = "";
            SubPushFilterActivity.startTime = null;
        }
        if (SubPushFilterActivity.typeList != null) {
            SubPushFilterActivity.typeList.clear();
            SubPushFilterActivity.typeList = null;
        }

        if (SubPushFilterActivity.typeAdapter != null) {
            SubPushFilterActivity.typeAdapter = null;
        }

        if (SubPushFilterActivity.searchTypeList != null) {
            SubPushFilterActivity.searchTypeList.clear();
            SubPushFilterActivity.searchTypeList = null;
        }

        if (SubPushFilterActivity.searchTypeAdapter != null) {
            SubPushFilterActivity.searchTypeAdapter = null;
        }

        if (SubPushFilterActivity.locationAdapter != null) {
            SubPushFilterActivity.locationAdapter = null;
        }
    }

    @OnClick({R.id.tv_filter, R.id.linear_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // Request code 1 is the filter screen. Its RESULT_OK data is read in onActivityResult(int, int,
                // Intent).
                startActivityForResult(new Intent(getActivity(), SubPushFilterActivity.class), 1);
                break;


            case R.id.linear_status:
                // A new popup is created on each tap, built from the same orderTypes list.
                orderTypePopup = new OrderSelectPopup(getActivity(), orderTypes);
                orderTypePopup.show(tvStatus);
                orderTypePopup.setListener(this);
                // The arrow points up while the popup is open; onOrderTypeSelected and onDismissed
                // set it back down.
                imgStatus.setImageResource(R.mipmap.ic_arrow_up);
                break;
        }
    }

    @Override
    public void onSuccess(SubPushListRespBean bean) {
        // Both failure paths, a non-success code or a null bean, stop the refresh spinner. On a
        // load-more they also undo the page increment and report onLoadComplete(true), the same
        // value a full page gives.
        if (bean != null) {
            // "000000" is the success code. For any other code the server message is shown. A null
            // bean shows no message.
            if ("000000".equals(bean.getSubRspCode())) {
                showPushList(bean.getData());
            } else {
                prrcvPushList.setRefreshing(false);
                if (!isRefresh) {
                    pageNo--;
                    prrcvPushList.onLoadComplete(true);
                }
                App.showMessage(bean.getSubRspMsg());
            }
        } else {
            prrcvPushList.setRefreshing(false);
            if (!isRefresh) {
                pageNo--;
                prrcvPushList.onLoadComplete(true);
            }
        }
    }

    private void showPushList(SubPushListRespBean.SubPushItemList data) {
        prrcvPushList.setRefreshing(false);
        // A null payload counts as no results: the empty view replaces the list, even on a
        // load-more.
        if (data == null) {
            prrcvPushList.onLoadComplete(false);
            lienarNoData.setVisibility(View.VISIBLE);
            prrcvPushList.setVisibility(View.GONE);
        } else {
            ArrayList<SubPushListRespBean.SubPushItem> items = data.getResult();
            if (items == null || items.size() < 0) {
                lienarNoData.setVisibility(View.VISIBLE);
                prrcvPushList.setVisibility(View.GONE);
            } else {
                // An empty page on a refresh shows the empty view. An empty page on load-more
                // keeps the list visible and only marks loading complete.
                if (items.size() == 0 && isRefresh) {
                    lienarNoData.setVisibility(View.VISIBLE);
                    prrcvPushList.setVisibility(View.GONE);
                } else {
                    lienarNoData.setVisibility(View.GONE);
                    prrcvPushList.setVisibility(View.VISIBLE);

                    // A page shorter than the 10 requested is taken as the last one. Example: 7
                    // items give onLoadComplete(false); exactly 10 give true, so another load-more
                    // can follow.
                    if (items.size() < 10) {
                        prrcvPushList.onLoadComplete(false);
                    } else {
                        prrcvPushList.onLoadComplete(true);
                    }
                    //接着逻辑  显示列表数据
                    if (isRefresh) {
                        // A refresh replaces the list; a load-more appends after the pages already
                        // loaded.
                        pushItems.clear();
                    }
                    pushItems.addAll(items);
                    prrcvPushList.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onItemClick(SubPushListRespBean.SubPushItem item, int position) {

        Intent intent = new Intent(getActivity(), SubBiddingDetailActivity.class);
        intent.putExtra("tran_no", item.getTenderId());
        intent.putExtra("sub_id", subId);
        String json = JsonUtil.toJson(item);
        intent.putExtra("bid_item", json);
        // Request code 2 is the detail screen, which reports favorite changes with result code
        // 102.
        startActivityForResult(intent, 2);
        clickedPosition = position;
        // The item is marked read locally and redrawn without a new request.
        pushItems.get(position).setQueryStatus("1");
        prrcvPushList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFavoriteClick(SubPushListRespBean.SubPushItem item, int position, boolean isFavorite) {
        // isFavorite is the state the tap asks for: true sends a favorite request, false cancels
        // by the favorite id stored on the item.
        if (isFavorite) {
            UMCountUtil.getInstance().clickEvent(getActivity(), "bid_collect");
            favoritePresenter.submit(new FavoriteReqBean(item.getTenderId()));
        } else {
            cancelFavoritePresenter.submit(new CancelFavoriteReqBean(item.getFavoriteId(), "", "", "", ""));
        }
        // Both favorite callbacks update the item at this index, so it holds only the position of
        // the latest tap.
        favoritePosition = position;
    }

    @Override
    public void onPullRefresh() {
        // Pull-to-refresh reloads from page 1 with the current filters.
        pageNo = 1;
        isRefresh = true;
        requestPushList();
    }

    @Override
    public void onLoadMore() {
        // pageNo is raised before the request; onSuccess lowers it again if that page fails.
        pageNo++;
        isRefresh = false;
        requestPushList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This log runs before the null check, so a result without data logs null.
        Logger.i("XLLog", "回调后的数据status" + data);

        // Results are told apart by result code, not request code: 102 carries the favorite status
        // from the detail screen, and RESULT_OK carries the filter values.
        if (data != null && resultCode == 102) {
            int status = data.getExtras().getInt("status");
            Logger.i("XLLog", "回调后的数据status" + status);
            // The status applies to clickedPosition, the item last opened through onItemClick.
            pushItems.get(clickedPosition).setIsFavorite(status);
            prrcvPushList.getAdapter().notifyDataSetChanged();
        }

        if (data != null && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // getString returns null for a missing key, so district, type and searchType may
                // become null and are sent that way; only the two times are reset to "" below.
                district = bundle.getString("location");
                startTime = bundle.getString("startTime");
                endTime = bundle.getString("endTime");
                type = bundle.getString("type");
                searchType = bundle.getString("searchType");


                // TextUtils.isEmpty is also true for null, so a missing time becomes "".
                if (TextUtils.isEmpty(startTime)) {
                    startTime = "";
                }

                if (TextUtils.isEmpty(endTime)) {
                    endTime = "";
                }

                Logger.i("XLLog", searchType + "-" + startTime + "-" + endTime + "-" + type);

                prrcvPushList.setAdapter(pushAdapter);

                // A new filter restarts paging, so its results replace the old filter's pages
                // instead of being appended to them.
                this.pageNo = 1;
                isRefresh = true;

                requestPushList();

            }
        }
    }

    @Override
    public void onSuccess(FavoriteRespBean bean) {
        if (bean != null) {
            // On success the item is marked as favorited and keeps the server's favorite id, which
            // onFavoriteClick needs later to cancel it.
            if (bean != null && "000000".equals(bean.getSubRspCode())) {
                pushItems.get(favoritePosition).setIsFavorite(1);
                pushItems.get(favoritePosition).setFavoriteId(bean.getData().getFavoriteId());
                prrcvPushList.getAdapter().notifyDataSetChanged();
            } else {
                App.showMessage(bean.getSubRspMsg());
            }
        }
    }


    private ArrayList<OrderTypeItem> orderTypes = new ArrayList<>();//已读状态集合

    private void initOrderTypes() {
        // "全部" has the empty id, so choosing it sends an empty orderTypeId. It starts selected,
        // which matches the empty default of orderTypeId.
        OrderTypeItem orderType = new OrderTypeItem("全部", "", true, 1);//全部默认选着
        OrderTypeItem orderType1 = new OrderTypeItem("已读", "1", false, 1);
        OrderTypeItem orderType2 = new OrderTypeItem("未读", "0", false, 1);
        orderTypes.add(orderType);
        orderTypes.add(orderType1);
        orderTypes.add(orderType2);
    }

    public void onOrderTypeSelected(OrderTypeItem data) {
        imgStatus.setImageResource(R.mipmap.ic_arrow_down);
        if (orderTypePopup != null) {
            orderTypePopup.dismissPopup();
        }
        // The chosen id becomes the read filter for this request and later ones, until another
        // choice is made.
        orderTypeId = data.getId();
        tvStatus.setText(data.getType());
        // Changing the read filter restarts at page 1 and replaces the list.
        pageNo = 1;
        isRefresh = true;
        requestPushList();
    }

    @Override
    public void onSuccess2(CommonRespBean bean) {
        if (bean != null) {
            if (bean != null && "000000".equals(bean.getSubRspCode())) {
                // A cancelled favorite sets the flag back to 0 and clears the stored id, so a
                // later tap favorites the item again.
                pushItems.get(favoritePosition).setIsFavorite(0);
                pushItems.get(favoritePosition).setFavoriteId("");
                prrcvPushList.getAdapter().notifyDataSetChanged();
            } else {
                App.showMessage(bean.getSubRspMsg());
            }
        }
    }

    @Override
    public void onDismissed() {
        // Restores the down arrow that was set to up when the popup opened.
        imgStatus.setImageResource(R.mipmap.ic_arrow_down);
    }
}
