/*
 * Shows the paged list of pushed notices for one subscription, narrowed by a read-status popup and
 * a separate filter screen. Every request goes through requestList, which sends the current page
 * number, a page size of 10 and the filter fields. pageNo and isRefresh then decide whether
 * showList replaces or extends pushItems, the list shared with the adapter. Favorite replies
 * update the item at favoritePosition, results from the detail and filter screens arrive in
 * onActivityResult, and destroying the view clears SubPushFilterActivity's static filter state.
 */
package com.welvirex.creditReport.ui.bidding;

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
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;
import com.welvirex.creditReport.widget.DividerItemDecoration;

import java.util.ArrayList;

public class HistoryPushFragment extends BaseFragment implements BindingResultAdapter.ItemActionListener, CancelFavoriteContract.CancelFavoriteView, FavoriteContract.FavoriteView, SubPushListContract.SubPushListView, OrderSelectPopup.OrderSelectListener, PullToRefreshRecycleView.RefreshListener{

    @BindView(R.id.prrcv_push_list)
    PullToRefreshRecycleView prrcvPushList;

    private String subId = "";
    /**
     * Pages start at 1; isRefresh true means the next successful reply replaces the list instead
     * of appending to it.
     */
    private int pageNo = 1;
    private boolean isRefresh = true;

    private SubPushListPresenter listPresenter;
    private BindingResultAdapter pushAdapter;
    private FavoritePresenter favoritePresenter;
    private CancelFavoritePresenter cancelFavoritePresenter;
    /**
     * Index from the last favorite tap; both favorite replies update pushItems at this index,
     * whichever item was tapped last when the reply arrives.
     */
    private int favoritePosition;

    @BindView(R.id.img_status)
    ImageView imgStatus;

    @BindView(R.id.tv_status)
    TextView tvStatus;


    /**
     * The same list object is handed to pushAdapter, so changes made here show once
     * notifyDataSetChanged is called.
     */
    private ArrayList<SubPushListRespBean.SubPushItem> pushItems = new ArrayList<>();
    private OrderSelectPopup statusPopup;
    /**
     * Read-status code sent with each request: "" for all, or "1" or "0" for the other two popup
     * entries, set by selectStatus.
     */
    private String statusId = "";
    /**
     * Index of the item last opened; a favorite status sent back by the detail screen is applied
     * to this item.
     */
    private int clickedPosition = 0;

    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;

    private String location = "";
    private String endTime = "";
    private String startTime = "";
    private String type = "";
    /**
     * Starts as "0" and is replaced by whatever the filter screen returns.
     */
    private String searchType = "0";
    private String keyWord = "";
    Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toady_push;
    }

    /**
     * Needs the fragment to have been given arguments; a missing key leaves its field null rather
     * than empty. The location filter starts from the "district" argument.
     */
    private void loadArguments() {
        subId = getArguments().getString("subId");
        keyWord = getArguments().getString("keyWord");
        location = getArguments().getString("district");
    }

    @Override
    protected void initViews() {
        loadArguments();
        tvDesc1.setText("暂无标讯");

        listPresenter = new SubPushListPresenter(this);

        // keyWord goes to the adapter as well as into every request.
        pushAdapter = new BindingResultAdapter(getActivity(), pushItems, keyWord );
        prrcvPushList.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 20, 0xFFF6F6F6));
        prrcvPushList.setOnRefreshListener(this);
        prrcvPushList.setAdapter(pushAdapter);
        pushAdapter.setOnItemClickListener(this);
        listPresenter = new SubPushListPresenter(this);
        favoritePresenter = new FavoritePresenter(this);
        cancelFavoritePresenter = new CancelFavoritePresenter(this);
        initStatusTypes();
        // First load uses pageNo 1 with isRefresh true, so the reply fills the list from scratch.
        requestList();
    }

    private void requestList() {
        // Argument order matters: location, page number as a string, page size "10", then endTime
        // before startTime, statusId, a fixed "2", subId, type, searchType and keyWord. The page
        // size of 10 matches the check in showList that stops paging on a short page.
        listPresenter.submit(new SubPushListReqBean(location,pageNo+"", "10", endTime, startTime, statusId, "2", subId, type, searchType, keyWord));
    }

    @Override
    protected void onReattach() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root= super.onCreateView(inflater, container, savedInstanceState);
        // Binds on the root built by the base class and keeps the Unbinder so onDestroyView can
        // release the views.
        unbinder = ButterKnife.bind(this, root);
        return root;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Resets the filter screen's static state so a later filter screen finds these fields null
        // or empty. Non-empty date strings end up null while empty ones stay as they are, the
        // lists are emptied and then dropped, and the adapters are dropped.
        if(!TextUtils.isEmpty(SubPushFilterActivity.endTime)){
            SubPushFilterActivity.endTime = "";
            SubPushFilterActivity.endTime = null;
        }
        if(SubPushFilterActivity.locationList != null){
            SubPushFilterActivity.locationList.clear();
            SubPushFilterActivity.locationList = null;
        }
        if(!TextUtils.isEmpty(SubPushFilterActivity.startTime)){
            SubPushFilterActivity.startTime = "";
            SubPushFilterActivity.startTime = null;
        }
        if(SubPushFilterActivity.typeList != null){
            SubPushFilterActivity.typeList.clear();
            SubPushFilterActivity.typeList = null;
        }

        if(SubPushFilterActivity.typeAdapter != null){
            SubPushFilterActivity.typeAdapter = null;
        }
        if(SubPushFilterActivity.searchTypeList != null){
            SubPushFilterActivity.searchTypeList.clear();
            SubPushFilterActivity.searchTypeList = null;
        }

        if(SubPushFilterActivity.searchTypeAdapter != null){
            SubPushFilterActivity.searchTypeAdapter = null;
        }

        if(SubPushFilterActivity.locationAdapter != null){
            SubPushFilterActivity.locationAdapter = null;
        }

    }

    @OnClick({R.id.tv_filter, R.id.linear_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // Request code 1; the filter result is picked out in onActivityResult by its
                // RESULT_OK code, not by this request code.
                Intent intent = new Intent(getActivity(), SubPushFilterActivity.class);
                startActivityForResult(intent, 1);
                break;

            case R.id.linear_status:
                // 1,创建popupwindow
                statusPopup = new OrderSelectPopup(getActivity(),statusTypes);
                // 2，展示，需要传入控件
                statusPopup.show(tvStatus);
                // 3,设置监听器,用于获取条目的值
                statusPopup.setListener(this);
                // The arrow points up while the popup is open; selectStatus and onDismissed turn
                // it back down.
                imgStatus.setImageResource(R.mipmap.ic_arrow_up);
                break;
        }
    }

    /**
     * Handles the list reply. Any failure undoes a load-more page step: with pageNo at 3, a failed
     * reply leaves it at 2, and the next onLoadMore asks for page 3 again. onLoadComplete(true)
     * keeps load-more enabled for that retry, while a failed refresh only stops the spinner.
     */
    @Override
    public void onSuccess(SubPushListRespBean data) {
        if(data != null){
            // "000000" is the success code checked by each reply handler here.
            if("000000".equals(data.getSubRspCode())){
                showList(data.getData());
            }else{
                prrcvPushList.setRefreshing(false);
                if(!isRefresh){
                    pageNo--;
                    prrcvPushList.onLoadComplete(true);
                }
                App.showMessage(data.getSubRspMsg());
            }
        }else{
            prrcvPushList.setRefreshing(false);
            if(!isRefresh){
                pageNo--;
                prrcvPushList.onLoadComplete(true);
            }
        }
    }

    /**
     * Decides what a successful page shows. No data object, or no list on it, shows the empty
     * view; an empty list shows it only on a refresh, while an empty load-more page just ends
     * paging. Otherwise, fewer than 10 items turn off further loading, so a second page of 4 items
     * is appended and paging stops. A refresh clears the old items before adding the new ones.
     */
    private void showList(SubPushListRespBean.SubPushItemList data) {
        prrcvPushList.setRefreshing(false);
        if(data == null){
            prrcvPushList.onLoadComplete(false);
            lienarNoData.setVisibility(View.VISIBLE);
            prrcvPushList.setVisibility(View.GONE);
        }else{
            ArrayList<SubPushListRespBean.SubPushItem> list = data.getResult();
            if(list != null && list.size() >= 0){
                if(list.size() == 0 && isRefresh){
                    lienarNoData.setVisibility(View.VISIBLE);
                    prrcvPushList.setVisibility(View.GONE);
                }else{
                    lienarNoData.setVisibility(View.GONE);
                    prrcvPushList.setVisibility(View.VISIBLE);
                    if(list.size() < 10){
                        prrcvPushList.onLoadComplete(false);
                    }else{
                        prrcvPushList.onLoadComplete(true);
                    }
                    if(isRefresh){
                        prrcvPushList.setScrollY(0);
                        pushItems.clear();
                    }
                    pushItems.addAll(list);
                    prrcvPushList.getAdapter().notifyDataSetChanged();
                }
            }else{
                lienarNoData.setVisibility(View.VISIBLE);
                prrcvPushList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the detail screen with request code 2, passing the tender id, subId and the item as
     * JSON. The position is kept for a favorite status the detail screen may send back, and the
     * item is marked read ("1") locally without waiting for the server.
     */
    @Override
    public void onItemClick(SubPushListRespBean.SubPushItem item, int position) {
        Intent intent = new Intent(getActivity(), SubBiddingDetailActivity.class);
        intent.putExtra("tran_no", item.getTenderId());
        intent.putExtra("sub_id", subId);
        intent.putExtra("bid_item", JsonUtil.toJson(item));
        startActivityForResult(intent, 2);
        clickedPosition = position;
        pushItems.get(position).setQueryStatus("1");
        prrcvPushList.getAdapter().notifyDataSetChanged();

    }

    /**
     * isSub true adds a favorite by tender id; false cancels by the stored favorite id, with the
     * other four fields of the cancel request left empty. The tapped position is recorded for
     * whichever reply comes back.
     */
    @Override
    public void onFavoriteClick(SubPushListRespBean.SubPushItem item, int position, boolean isSub) {
        if (isSub) {
            UMCountUtil.getInstance().clickEvent(getActivity(), "bid_collect");
            favoritePresenter.submit(new FavoriteReqBean(item.getTenderId()));
        } else {
            cancelFavoritePresenter.submit(new CancelFavoriteReqBean(item.getFavoriteId(), "", "", "", ""));

        }
        favoritePosition = position;
        Logger.i("XLLog","收藏的位置::"+position);
    }

    @Override
    public void onPullRefresh() {
        // Pull-to-refresh always restarts at page 1 and replaces the list.
        pageNo = 1;
        isRefresh = true;
        requestList();
    }

    @Override
    public void onLoadMore() {
        // Load-more moves the page forward before requesting; onSuccess steps it back if the reply
        // fails.
        pageNo += 1;
        isRefresh = false;
        requestList();
    }

    /**
     * Handles two kinds of results without checking the request code. Result code 102 with data
     * carries an int "status" favorite flag for the item at clickedPosition. RESULT_OK with extras
     * carries the filter screen's choices, which replace the filter fields and reload from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("XLLog", "回调后的数据status" + data);
        if(data != null && resultCode == 102){
            Bundle bundle = data.getExtras();
            int status = bundle.getInt("status");
            Logger.i("XLLog", "回调后的数据status"+status);
            pushItems.get(clickedPosition).setIsFavorite(status);
            prrcvPushList.getAdapter().notifyDataSetChanged();
        }

        if (data != null && resultCode == getActivity().RESULT_OK){
            Bundle bundle = data.getExtras();
            if(bundle != null){
                location = bundle.getString("location");
                startTime = bundle.getString("startTime");
                endTime = bundle.getString("endTime");
                type = bundle.getString("type");
                // Only the two dates are turned back into empty strings; location, type and
                // searchType keep whatever the bundle holds, null included when a key is absent.
                searchType = bundle.getString("searchType");
                if(TextUtils.isEmpty(startTime)){
                    startTime = "";
                }
                if(TextUtils.isEmpty(endTime)){
                    endTime = "";
                }
                Logger.i("XLLog", searchType+"-"+startTime+"-"+endTime+"-"+type);
                pageNo = 1;
                isRefresh = true;
                prrcvPushList.setAdapter(pushAdapter);
                requestList();
            }

        }
    }


    /**
     * On a successful favorite reply the item is flagged 1 and gets the favorite id from the
     * reply, which a later cancel sends back; a null reply is ignored.
     */
    @Override
    public void onSuccess(FavoriteRespBean data) {
        if (data != null) {
            if (data != null && "000000".equals(data.getSubRspCode())) {
                pushItems.get(favoritePosition).setIsFavorite(1);
                pushItems.get(favoritePosition).setFavoriteId(data.getData().getFavoriteId());
                prrcvPushList.getAdapter().notifyDataSetChanged();
            }else{
                App.showMessage(data.getSubRspMsg());
            }
        }
    }

    /**
     * On a successful cancel reply the item is flagged 0 and its favorite id cleared; a null reply
     * shows the network error text.
     */
    @Override
    public void onSuccess2(CommonRespBean data) {
        if(data == null){
            App.showMessage(getResources().getString(R.string.net_error));
        }else if(data != null && "000000".equals(data.getSubRspCode())){
            pushItems.get(favoritePosition).setIsFavorite(0);
            pushItems.get(favoritePosition).setFavoriteId("");
            prrcvPushList.getAdapter().notifyDataSetChanged();
        }else{
            App.showMessage(data.getSubRspMsg());
        }
    }

    /**
     * Popup entries, filled by initStatusTypes when initViews runs.
     */
    private ArrayList<OrderTypeItem> statusTypes = new ArrayList<>();

    private void initStatusTypes() {
        // The first entry has an empty id and starts selected, matching statusId's initial empty
        // value; the last constructor argument is the same for all three entries.
        OrderTypeItem bidItem = new OrderTypeItem("全部", "", true, 1);
        OrderTypeItem resultItem = new OrderTypeItem("已读", "1", false, 1);
        OrderTypeItem changeItem = new OrderTypeItem("未读", "0", false, 1);
        statusTypes.add(bidItem);
        statusTypes.add(resultItem);
        statusTypes.add(changeItem);
    }

    @Override
    public void onSelected(Object o) {
        // The cast expects the popup to hand back one of the OrderTypeItem entries it was built
        // from.
        OrderTypeItem position = (OrderTypeItem) o;
        selectStatus(position);
    }

    /**
     * Closes the popup, shows the chosen entry's text, stores its id as statusId and reloads from
     * page 1 so the list is replaced.
     */
    public void selectStatus(OrderTypeItem position) {
        imgStatus.setImageResource(R.mipmap.ic_arrow_down);
        if (statusPopup != null) {
            statusPopup.dismissPopup();
        }
        statusId = position.getId();
        tvStatus.setText(position.getType());
        pageNo = 1;
        isRefresh = true;
        requestList();

    }

    @Override
    public void onDismissed() {
        // Turns the arrow back down whenever the popup closes.
        imgStatus.setImageResource(R.mipmap.ic_arrow_down);
    }


}
