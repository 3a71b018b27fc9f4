/*
 * Lists the user's bidding subscriptions page by page, with a status filter, pull to refresh and
 * load more. Every list request goes through SubListPresenter with the page number, a page size of
 * 10 and statusFilterId. The shared pageNum and refreshing fields decide whether a response
 * replaces or extends subList, which the adapter displays. Row actions open the detail or push
 * screens, or change a subscription's status through UpdateSubPresenter; clickedPosition and
 * pendingAction record the row and the intended status so the status response can update that row.
 * Results from the detail screen remove or rename the row at the returned position.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.os.Bundle;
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
import com.welvirex.creditReport.adapter.SubscribeListAdapter;
import com.welvirex.creditReport.base.BaseFragment;
import com.welvirex.creditReport.beans.request.SubListReqBean;
import com.welvirex.creditReport.beans.request.UpdateSubReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.OrderTypeItem;
import com.welvirex.creditReport.beans.response.SubListRespBean;
import com.welvirex.creditReport.ui.bidding.subscription.SubListPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.UpdateSubPresenter;
import com.welvirex.creditReport.ui.bidding.contract.SubListContract;
import com.welvirex.creditReport.ui.bidding.contract.UpdateSubContract;
import com.welvirex.creditReport.ui.me.popup.OrderSelectPopup;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.welvirex.creditReport.widget.DividerItemDecoration;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;
import com.welvirex.creditReport.widget.SettingPromptDialog;

import java.util.ArrayList;

/**
 *  订阅tab
 */
public class SubFragment extends BaseFragment implements
        SubscribeListAdapter.SubscribeActionListener, SubListContract.SubListView,
        UpdateSubContract.UpdateSubView, OrderSelectPopup.OrderSelectListener,
        PullToRefreshRecycleView.RefreshListener
{

    @BindView(R.id.prrcv_subscribe_list)
    PullToRefreshRecycleView prrcvSubscribeList;
    /**
     * Set in onCreateView() and released in onDestroyView().
     */
    Unbinder unbinder;
    private SubListPresenter listPresenter;
    private SubscribeListAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter notified, never
     * replaced.
     */
    private ArrayList<SubListRespBean.SubItem> subList = new ArrayList<>();
    /**
     * Request code for AddSubActivity; any return with this code reloads the list.
     */
    public static final int REQUEST_ADD_SUB = 0x1001;
    /**
     * 1-based page last requested. Load more advances it before the request, and a failed load
     * more steps it back.
     */
    private int pageNum = 1;
    /**
     * True when the pending list request starts from page 1, so its result replaces subList; false
     * for load more, which appends.
     */
    private boolean refreshing = true;
    /**
     * Status sent with each list request: empty for all, or "1", "2" or "3".
     */
    private String statusFilterId = "";

    @Override
    public void onSelected(Object type) {
        // The popup shows only the OrderTypeItem entries from initOrderTypes, so this cast holds
        // for them.
        OrderTypeItem orderTypeItem = (OrderTypeItem) type;
        onOrderTypeChanged(orderTypeItem);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe;
    }

    @Override
    protected void onReattach() {

    }

    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_status)
    ImageView imgStatus;

    /**
     * Filter entries shown in the status popup, filled once in initOrderTypes.
     */
    private ArrayList<OrderTypeItem> orderTypes = new ArrayList<>();
    private OrderSelectPopup statusPopup;

    /**
     * Binds the views onto the view returned by super.onCreateView. The binding is released in
     * onDestroyView().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the view is gone; this relies on onCreateView having set
        // unbinder.
        unbinder.unbind();
    }

    /**
     * Sets up the list, the presenters and the cancel dialog, then loads page 1 with the current
     * filter.
     */
    @Override
    protected void initViews() {
        tvDesc1.setText("暂无订阅");
        adapter = new SubscribeListAdapter(getActivity(), subList);
        prrcvSubscribeList.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 20, 0xFFF6F6F6));
        prrcvSubscribeList.setOnRefreshListener(this);
        prrcvSubscribeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        listPresenter = new SubListPresenter(this);
        initOrderTypes();
        // updateSubPresenter and deleteDialog must exist before any row can trigger
        // onCancelSubscribe.
        updateSubPresenter = new UpdateSubPresenter(this);
        deleteDialog = new SettingPromptDialog(getActivity(), "是否确认取消该订阅！", cancelClickListener);
        listPresenter.submit(new SubListReqBean(pageNum + "", "10", statusFilterId));
        UMCountUtil.getInstance().clickEvent(getActivity(), "bidding_rss");
    }


    @OnClick({R.id.tv_add_sub, R.id.linear_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_sub:
                Intent intent=new Intent(getActivity(), AddSubActivity.class);
                startActivityForResult(intent, REQUEST_ADD_SUB);
                break;
            case R.id.linear_status:
                // A new popup is built on each tap from the same orderTypes. The arrow points up
                // while the popup is open and goes back down in onOrderTypeChanged or onDismissed.
                statusPopup = new OrderSelectPopup(getActivity(), orderTypes);
                statusPopup.show(tvStatus);
                statusPopup.setListener(this);
                imgStatus.setImageResource(R.mipmap.ic_arrow_up);
                break;
        }
    }

    @Override
    public void onItemClick(SubListRespBean.SubItem item, int position) {
        // Opens the detail with the row's id and index. onActivityResult below acts on the
        // detail's result codes, not on this request code.
        Intent intent = new Intent(getActivity(), SubDetailActivity.class);
        intent.putExtra(SubDetailActivity.EXTRA_SUB_ID, item.getSubsId());
        intent.putExtra(SubDetailActivity.EXTRA_POSITION, position);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onTodayPush(SubListRespBean.SubItem item) {
        // Today and history push both open SubPushActivity with the same extras and differ only in
        // EXTRA_TYPE: "1" for today, "2" for history.
        Intent intent = new Intent(getActivity(), SubPushActivity.class);
        intent.putExtra(SubPushActivity.EXTRA_SUB_ID, item.getSubsId());
        intent.putExtra(SubPushActivity.EXTRA_DISTRICT, item.getDistrict());
        intent.putExtra(SubPushActivity.EXTRA_KEY_WORD, item.getKeyword());
        intent.putExtra(SubPushActivity.EXTRA_TYPE, "1");
        startActivity(intent);
    }

    @Override
    public void onHistoryPush(SubListRespBean.SubItem item) {
        Intent intent = new Intent(getActivity(), SubPushActivity.class);
        intent.putExtra(SubPushActivity.EXTRA_SUB_ID, item.getSubsId());
        intent.putExtra(SubPushActivity.EXTRA_KEY_WORD, item.getKeyword());
        intent.putExtra(SubPushActivity.EXTRA_DISTRICT, item.getDistrict());
        intent.putExtra(SubPushActivity.EXTRA_TYPE, "2");
        startActivity(intent);
    }

    private SettingPromptDialog deleteDialog;
    private UpdateSubPresenter updateSubPresenter;
    /**
     * Status the last update request asks for, 1 resume or 2 cancel, applied to the row at
     * clickedPosition when that request succeeds.
     */
    private int pendingAction;
    /**
     * Row whose cancel is waiting for confirmation in deleteDialog.
     */
    private SubListRespBean.SubItem selectedItem;


    /**
     * Confirmed cancel: dismisses the dialog and requests status 2 for selectedItem.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deleteDialog.dismiss();
            updateSubPresenter.submit(new UpdateSubReqBean("2", selectedItem.getSubsId()));//订阅状态0:删除，1:订阅中，2:停止（取消）
        }
    };
    /**
     * Index in subList of the row whose action is pending.
     */
    private int clickedPosition;

    @Override
    public void onCancelSubscribe(SubListRespBean.SubItem item, int position) {
        clickedPosition = position;
        switch (item.getStatus()) {
            case 1:
                selectedItem = item;
                deleteDialog.show();
                pendingAction = 2;
                break;
            case 2:
                String expDate = item.getExpDate();
                // expDate is compared with System.currentTimeMillis, so it is read as
                // milliseconds. An expiry 1000 ms in the past opens a new subscription; an expiry
                // in the future resumes this one with status 1.
                long milTime = Long.valueOf(expDate);
                if (System.currentTimeMillis() > milTime) {
                    Intent intent = new Intent(getActivity(), AddSubActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    updateSubPresenter.submit(new UpdateSubReqBean("1", item.getSubsId()));
                }
                pendingAction = 1;
                break;
            case 3:
                Intent intent = new Intent(getActivity(), AddSubActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void onPullRefresh() {
        // Pull to refresh restarts at page 1 and replaces the list.
        pageNum = 1;
        refreshing = true;
        listPresenter.submit(new SubListReqBean(pageNum + "", "10", statusFilterId));
    }

    @Override
    public void onLoadMore() {
        // The page is advanced first; onSuccess steps it back if this page fails, so the next load
        // more retries the same page.
        pageNum++;
        refreshing = false;
        listPresenter.submit(new SubListReqBean(pageNum + "", "10", statusFilterId));

    }

    /**
     * Runs only for a success response. A null payload or a null result shows the empty view. On a
     * refresh an empty page also shows it, while on load more an empty page falls to the last
     * branch, adds nothing and turns loading more off because 0 < 10.
     */
    private void showSubList(SubListRespBean.SubListItem data) {
        prrcvSubscribeList.setRefreshing(false);
        if (data == null) {
            prrcvSubscribeList.onLoadComplete(false);
            lienarNoData.setVisibility(View.VISIBLE);
            prrcvSubscribeList.setVisibility(View.GONE);
        } else {
            ArrayList<SubListRespBean.SubItem> list = data.getResult();
            if (list == null || list.size() < 0) {
                lienarNoData.setVisibility(View.VISIBLE);
                prrcvSubscribeList.setVisibility(View.GONE);
            } else if (list.size() == 0 && refreshing) {
                lienarNoData.setVisibility(View.VISIBLE);
                prrcvSubscribeList.setVisibility(View.GONE);
            } else {
                lienarNoData.setVisibility(View.GONE);
                prrcvSubscribeList.setVisibility(View.VISIBLE);
                // A page with fewer than 10 rows, for example 7, is taken as the last page and
                // turns load more off; exactly 10 keeps it on.
                if (list.size() < 10) {
                    prrcvSubscribeList.onLoadComplete(false);
                } else {
                    prrcvSubscribeList.onLoadComplete(true);
                }
                // A refresh replaces the list and load more appends to it.
                if (refreshing) {
                    subList.clear();
                }
                subList.addAll(list);
                prrcvSubscribeList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSuccess(SubListRespBean subListRespBean) {
        // A null response and an error code are handled the same way: stop refreshing, leave load
        // more enabled, and for load more undo the page step (a failed page 3 sets pageNum back to
        // 2), then show a message.
        if (subListRespBean == null) {
            prrcvSubscribeList.setRefreshing(false);
            prrcvSubscribeList.onLoadComplete(true);
            if (!refreshing) {
                pageNum--;
            }
            App.showMessage(getResources().getString(R.string.net_error));
        } else {
            if ("000000".equals(subListRespBean.getSubRspCode())) {
                showSubList(subListRespBean.getData());
            } else {
                prrcvSubscribeList.setRefreshing(false);
                prrcvSubscribeList.onLoadComplete(true);
                if (!refreshing) {
                    pageNum--;
                }
                App.showMessage(subListRespBean.getSubRspMsg());
            }
        }

    }

    /**
     * Filter entries in popup order; their ids are the status values the list request sends, and
     * the empty id means all.
     */
    private void initOrderTypes() {
        OrderTypeItem allType = new OrderTypeItem("全部", "", true, 1);
        OrderTypeItem subscribe = new OrderTypeItem("订阅中", "1", false, 1);
        OrderTypeItem cancel = new OrderTypeItem("已取消", "2", false, 1);
        OrderTypeItem complete = new OrderTypeItem("已完成", "3", false, 1);

        orderTypes.add(allType);
        orderTypes.add(subscribe);
        orderTypes.add(cancel);
        orderTypes.add(complete);
    }

    //按选中的订阅状态筛选并重新加载列表
    public void onOrderTypeChanged(OrderTypeItem orderTypeItem) {
        // Closes the popup, stores the chosen id as the filter and shows its label, then reloads
        // from page 1 so the filtered result replaces the list.
        imgStatus.setImageResource(R.mipmap.ic_arrow_down);
        if (statusPopup != null) {
            statusPopup.dismissPopup();
        }
        statusFilterId = orderTypeItem.getId();
        tvStatus.setText(orderTypeItem.getType());

        pageNum = 1;
        refreshing = true;
        listPresenter.submit(new SubListReqBean(pageNum + "", "10", statusFilterId));
    }

    @Override
    public void onDismissed() {
        imgStatus.setImageResource(R.mipmap.ic_arrow_down);
    }

    @Override
    public void onSuccess(CommonRespBean commonRespBean) {
        if (commonRespBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
        } else {
            if ("000000".equals(commonRespBean.getSubRspCode())) {
                if (pendingAction == 1) {
                    subList.get(clickedPosition).setStatus(1);
                    prrcvSubscribeList.getAdapter().notifyDataSetChanged();
                } else if (pendingAction == 2) {
                    subList.get(clickedPosition).setStatus(2);
                    prrcvSubscribeList.getAdapter().notifyDataSetChanged();
                }
            } else {
                App.showMessage(commonRespBean.getSubRspMsg());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from AddSubActivity triggers this, whatever its result code.
        if (requestCode == REQUEST_ADD_SUB) {
            // Reloads from page 1 with the current filter and replaces the list.
            pageNum = 1;
            refreshing = true;
            listPresenter.submit(new SubListReqBean(pageNum + "", "10", statusFilterId));
        }
        // Returns from SubDetailActivity are matched by result code. A delete removes the row at
        // the returned position, so later rows shift up one index.
        if (resultCode == SubDetailActivity.RESULT_DELETED && data != null) {
            final int position = data.getExtras().getInt(SubDetailActivity.EXTRA_POSITION);
            subList.get(position).setStatus(0);
            subList.remove(position);
            prrcvSubscribeList.getAdapter().notifyDataSetChanged();
        }

        // A back press from the detail returns the current keyword, which overwrites that row's
        // keyword even when it is unchanged.
        if (resultCode == SubDetailActivity.RESULT_KEYWORD_UPDATED && data != null) {
            final int position = data.getExtras().getInt(SubDetailActivity.EXTRA_POSITION);
            final String keyWord = data.getExtras().getString("keyWord");
            subList.get(position).setKeyword(keyWord);
            prrcvSubscribeList.getAdapter().notifyDataSetChanged();
        }
    }
}
