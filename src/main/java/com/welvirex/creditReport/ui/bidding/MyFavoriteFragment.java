/*
 * Lists the user's favorited bid notices in a pull-to-refresh list, loaded 10 per page, and lets
 * the user open one, delete one, delete all, or filter the list. Every load goes through
 * loadFavorites, which sends the current filter and page to FavoriteListPresenter. Its onSuccess
 * callback settles the page counter and hands the data to showFavoriteList. Deletes go through
 * CancelFavoritePresenter, and onSuccess2 reads deleteAllPending and selectedPosition, set when
 * the delete was chosen, to decide whether to clear the list or drop one row. The filter screen is
 * started for a result, and its extras replace the filter fields and restart at page 1.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.FavoriteListAdapter;
import com.welvirex.creditReport.base.BaseFragment;
import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.request.FavoriteListReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.FavoriteListRespBean;
import com.welvirex.creditReport.ui.bidding.contract.CancelFavoriteContract;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteListContract;
import com.welvirex.creditReport.ui.bidding.subscription.CancelFavoritePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.FavoriteListPresenter;
import com.welvirex.creditReport.ui.bidding.dialog.CancelFavoritePopup;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.widget.DividerItemDecoration;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;
import com.welvirex.creditReport.widget.SettingPromptDialog;

import java.util.ArrayList;

/**
 * Acts as the view for both presenters and as the listener for the adapter's row taps and the
 * list's refresh and load-more gestures. List responses arrive in onSuccess and cancel responses
 * in onSuccess2.
 */
public class MyFavoriteFragment extends BaseFragment implements FavoriteListAdapter.OnFavoriteClickListener, CancelFavoriteContract.CancelFavoriteView, FavoriteListContract.FavoriteListView, PullToRefreshRecycleView.RefreshListener {

    @BindView(R.id.prrcv_binding_list)
     PullToRefreshRecycleView prrcvBindingList;
    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;
    @BindView(R.id.tv_desc_1)
    TextView tv_desc_1;

    /**
     * Built over items, so changes made to that list appear after notifyDataSetChanged.
     */
    private FavoriteListAdapter adapter;

    private FavoriteListPresenter listPresenter;

    /**
     * Filter values that are sent with every list request. They start empty until the filter
     * screen returns.
     */
    private String location = "";
    private String startTime = "";
    private String endTime = "";
    private String type = "";

    /**
     * 1-based page index sent with each request. onLoadMore increments it before asking, and a
     * failed load-more steps it back, e.g. a failed request for page 3 leaves it at 2.
     */
    private int pageNum = 1;

    /**
     * True for a first-page load (resume, pull or filter), which replaces the rows; false for a
     * load-more, which appends them.
     */
    private boolean refreshing = true;

    /**
     * Backing list handed to the adapter. It is cleared on refresh, appended to on load-more, and
     * shrunk by delete results.
     */
    private ArrayList<FavoriteListRespBean.FavoriteListItem> items = new ArrayList<>();

    private CancelFavoritePresenter cancelPresenter;

    CancelFavoritePopup itemActionPopup;

    private SettingPromptDialog deleteAllDialog;

    /**
     * Adapter position of the row whose delete popup was opened; onSuccess2 removes that index
     * when a single delete succeeds.
     */
    private int selectedPosition = 0;

    /**
     * Row chosen in onCancelFavorite; the popup's delete action sends its favorite id.
     */
    private FavoriteListRespBean.FavoriteListItem selectedItem;

    /**
     * Tells onSuccess2 which delete finished: true after the confirm-all dialog, false after a
     * single-row delete.
     */
    private boolean deleteAllPending = false;


    private View.OnClickListener deleteAllListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            deleteAllDialog.dismiss();
            // Confirm button of the delete-all dialog: sends a cancel request with every field
            // empty and marks the pending delete as delete-all.
            cancelPresenter.submit(new CancelFavoriteReqBean("", "", "", "", ""));
            deleteAllPending = true;
        }
    };

    private View.OnClickListener deleteItemListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Delete action of the row popup. It restores full window alpha, which was dimmed to
            // 0.5 when the popup opened, and cancels the favorite of selectedItem.
            itemActionPopup.dismiss();
            itemActionPopup.setWindowAlpha(1f);
            deleteAllPending = false;
            cancelPresenter.submit(new CancelFavoriteReqBean(selectedItem.getFavoriteId(), "", "", "", ""));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_favorite;
    }

    @Override
    protected void initViews() {
        // Shows the no-data panel until the first non-empty page arrives. It also wires the
        // adapter and listeners and creates the dialog and popup, whose click handlers are the
        // listener fields above.
        lienarNoData.setVisibility(View.VISIBLE);
        tv_desc_1.setText("暂无收藏");
        adapter = new FavoriteListAdapter(getActivity(),items);

        listPresenter = new FavoriteListPresenter(this);
        prrcvBindingList.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 20, 0xFFF6F6F6));
        prrcvBindingList.setOnRefreshListener(this);
        prrcvBindingList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        cancelPresenter = new CancelFavoritePresenter(this);
        deleteAllDialog = new SettingPromptDialog(getActivity(), "您确认删除全部收藏？",deleteAllListener );
        itemActionPopup = new CancelFavoritePopup(getActivity(), deleteItemListener);
        // Dismissing the popup by tapping outside it also undims the window, not only the delete
        // action.
        itemActionPopup.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                itemActionPopup.setWindowAlpha(1f);
            }
        });
    }

    @Override
    protected void onReattach() {

    }

    @Override
    public void onResume() {
        // Reloads page 1 on every resume, so coming back from a detail screen refreshes the
        // favorites.
        super.onResume();
        pageNum = 1;
        refreshing = true;
        loadFavorites();
    }

    public void  loadFavorites()
    {
        // Sends location, the page number, a page size of 10, then endTime ahead of startTime,
        // then type.
        listPresenter.submit(new FavoriteListReqBean(location, "" + pageNum, "10", endTime, startTime, type));
    }


    /**
     * Set when the view is bound below and released in onDestroyView().
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Lets the base class inflate the layout, then binds the @BindView fields and @OnClick
        // handler to it.
        View v =super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Releases the bindings, then clears and nulls the static filter times, lists and adapters
        // held on FavoriteFilterActivity when this view is destroyed.
        super.onDestroyView();
        unbinder.unbind();
        if (!TextUtils.isEmpty(FavoriteFilterActivity.endTime)) {
            FavoriteFilterActivity.endTime = "";
            FavoriteFilterActivity.endTime = null;
        }

        if (FavoriteFilterActivity.locationList != null) {
            FavoriteFilterActivity.locationList.clear();
            FavoriteFilterActivity.locationList = null;
        }

        if (!TextUtils.isEmpty(FavoriteFilterActivity.startTime)) {
            FavoriteFilterActivity.startTime = "";
            FavoriteFilterActivity.startTime = null;
        }

        if (FavoriteFilterActivity.typeList != null) {
            FavoriteFilterActivity.typeList.clear();
            FavoriteFilterActivity.typeList = null;
        }

        if (FavoriteFilterActivity.typeAdapter != null) {
            FavoriteFilterActivity.typeAdapter = null;
        }

        if (FavoriteFilterActivity.locationAdapter != null) {
            FavoriteFilterActivity.locationAdapter = null;
        }
    }


    @OnClick({R.id.tv_filter, R.id.tv_chear})
    public void onViewClicked(View view) {
        // tv_filter opens the filter screen; tv_chear opens the dialog that confirms deleting all
        // favorites.
        switch (view.getId()) {
            case R.id.tv_filter:
                // Request code 1. The onActivityResult override below checks only resultCode and
                // extras, not this code.
                startActivityForResult(new Intent(getActivity(), FavoriteFilterActivity.class), 1);
                break;
            case R.id.tv_chear:
                deleteAllDialog.show();
                break;
        }
    }

    /**
     * "000000" is the success code. A null bean shows the network-error text and any other code
     * the server message; both stop the refresh spinner and undo a load-more's page step.
     */
    @Override
    public void onSuccess(FavoriteListRespBean bean) {
        if (bean == null) {
            prrcvBindingList.setRefreshing(false);
            // Only a load-more advanced pageNum, so only then is it stepped back. onLoadComplete
            // gets true, as it does after a full page.
            if (!refreshing) {
                pageNum--;
                prrcvBindingList.onLoadComplete(true);
            }
            App.showMessage(getResources().getString(R.string.net_error));
        } else if (bean != null && "000000".equals(bean.getSubRspCode())) {
            showFavoriteList(bean.getData());
        } else {
            prrcvBindingList.setRefreshing(false);
            if (!refreshing) {
                pageNum--;
                prrcvBindingList.onLoadComplete(true);
            }
            App.showMessage(bean.getSubRspMsg());
        }
    }

    @Override
    public void onItemClick(FavoriteListRespBean.FavoriteListItem item) {
        // Opens the bid detail with the item's refId under tran_no and the whole item as JSON
        // under bid_item.
        Intent intent = new Intent(getActivity(), BiddingDetailActivity.class);
        intent.putExtra("tran_no", item.getRefId());
        intent.putExtra("bid_item", JsonUtil.toJson(item));
        startActivity(intent);
    }

    @Override
    public void onCancelFavorite(FavoriteListRespBean.FavoriteListItem item, int position) {
        // Remembers the row and its position, dims the window to half alpha, and shows the delete
        // popup at the bottom of the list.
        selectedPosition = position;
        selectedItem = item;
        itemActionPopup.setWindowAlpha(0.5f);
        itemActionPopup.showAtLocation(prrcvBindingList, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onPullRefresh() {
        // The pull gesture restarts from page 1 and replaces the list.
        pageNum = 1;
        refreshing = true;
        loadFavorites();
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        refreshing = false;
        loadFavorites();
    }


    private void showFavoriteList(FavoriteListRespBean.FavoriteListInf result)
    {
        // Stops the spinner. It shows the no-data panel when there is no result or a refresh
        // returned nothing. Otherwise it shows the list, replaces or appends rows, and sets
        // whether more pages may load. An empty load-more page keeps the current rows and passes
        // false.
        prrcvBindingList.setRefreshing(false);
        if (result == null)
        {
            prrcvBindingList.onLoadComplete(false);
            lienarNoData.setVisibility(View.VISIBLE);
            prrcvBindingList.setVisibility(View.GONE);
        }
        else
        {
            ArrayList<FavoriteListRespBean.FavoriteListItem> infs = result.getResult();
            if(infs == null || infs.size() < 0)
            {
                lienarNoData.setVisibility(View.VISIBLE);
                prrcvBindingList.setVisibility(View.GONE);
            }
            else
            {
                if(infs.size() == 0 && refreshing)
                {
                    lienarNoData.setVisibility(View.VISIBLE);
                    prrcvBindingList.setVisibility(View.GONE);
                }
                else
                {
                    lienarNoData.setVisibility(View.GONE);
                    prrcvBindingList.setVisibility(View.VISIBLE);
                    // A short page ends paging: e.g. 7 rows calls onLoadComplete(false), while 10
                    // rows calls it with true, so the next scroll can request page pageNum+1.
                    if(infs.size() < 10) {
                        prrcvBindingList.onLoadComplete(false);
                    } else {
                        prrcvBindingList.onLoadComplete(true);
                    }
                    if(refreshing) {
                        items.clear();
                    }
                    items.addAll(infs);
                    prrcvBindingList.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onSuccess2(CommonRespBean bean) {

        // Ignores a null bean. On success, a delete-all empties the list and shows the no-data
        // panel, and a single delete removes the row at selectedPosition. Any other code shows the
        // server message.
        if(bean != null)
        {
            if(bean != null && "000000".equals(bean.getSubRspCode())) {
                if(deleteAllPending) {
                    items.clear();
                    lienarNoData.setVisibility(View.VISIBLE);
                    prrcvBindingList.setVisibility(View.GONE);
                } else {
                    items.remove(selectedPosition);
                }
                prrcvBindingList.getAdapter().notifyDataSetChanged();
            }
            else
            {
                App.showMessage(bean.getSubRspMsg());
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with extras changes anything; the new filter replaces the old one
        // as a whole, and loading restarts at page 1.
        if(data != null)
        {
            if(resultCode == getActivity().RESULT_OK)
            {
                Bundle bundle = data.getExtras();
                if(bundle != null)
                {
                    location = bundle.getString("location");
                    startTime = bundle.getString("startTime");
                    endTime = bundle.getString("endTime");
                    type = bundle.getString("type");
                    // getString gives null for a missing key. Blank times become empty strings, so
                    // neither time is sent as null.
                    if(TextUtils.isEmpty(startTime))
                    {
                        startTime = "";
                    }
                    if(TextUtils.isEmpty(endTime))
                    {
                        endTime = "";
                    }
                    Logger.i("XLLog", location + "-" + startTime + "-" + endTime + "-" + type);
                    pageNum = 1;
                    refreshing = true;
                    prrcvBindingList.setAdapter(adapter);
                    loadFavorites();
                }
            }
        }
    }

}
