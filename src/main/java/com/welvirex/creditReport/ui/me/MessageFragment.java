/*
 * Lists the messages of one type as a paged, pull-to-refresh list and marks a message as read when
 * it is tapped. The type comes from the fragment arguments. MessagePresenter fetches pages of 10
 * and calls back showMessage, which replaces the list on a refresh or appends to it on load-more.
 * That choice depends on the pageIndex and isRefreshing values set just before each request. A tap
 * sends the item's id through MessageStatusPresenter and remembers the item, which is marked once
 * onMessageStatusUpdated reports success.
 */
package com.welvirex.creditReport.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.MessageListAdapter;
import com.welvirex.creditReport.base.BaseFragment;
import com.welvirex.creditReport.beans.request.MessageReqBean;
import com.welvirex.creditReport.beans.request.MessageStatusReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.MessageItemBean;
import com.welvirex.creditReport.beans.response.MessageRespBean;
import com.welvirex.creditReport.ui.me.contract.MessageContract;
import com.welvirex.creditReport.ui.me.contract.MessageStatusContract;
import com.welvirex.creditReport.ui.me.presenter.MessagePresenter;
import com.welvirex.creditReport.ui.me.presenter.MessageStatusPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.widget.DividerItemDecoration;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import java.util.ArrayList;

/**
 * 消息列表界面
 */

public class MessageFragment extends BaseFragment implements MessageListAdapter.OnMessageClickListener, MessageContract.MessageView, MessageStatusContract.MessageStatusView, PullToRefreshRecycleView.RefreshListener {

    @BindView(R.id.prrcv_report_list)
    PullToRefreshRecycleView prrcvReportList;
    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;

    private MessageListAdapter adapter;

    private MessagePresenter messagePresenter;
    private MessageStatusPresenter statusPresenter;
    /**
     * 1-based page number sent with each request; it is reset to 1 on refresh and incremented on
     * load-more.
     */
    private int pageIndex = 1;
    /**
     * True for the initial load and for pull refresh, false for load-more. showMessage reads it to
     * decide whether to clear the list first and whether an empty page means no data.
     */
    private boolean isRefreshing = true;
    /**
     * The list passed to the adapter; every change made to it here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<MessageItemBean> messages = new ArrayList<>();
    private int messageType;
    /**
     * The item whose read status was submitted; marked when the status response arrives, wherever
     * it now stands in messages.
     */
    private MessageItemBean clickedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.frgment_message;
    }

    @Override
    protected void initViews() {
        readArguments();
        lienarNoData.setVisibility(View.GONE);
        prrcvReportList.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 20, -1));
        prrcvReportList.setOnRefreshListener(this);

        adapter = new MessageListAdapter(getActivity(), messages);
        prrcvReportList.setAdapter(adapter);
        prrcvReportList.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(this);

        messagePresenter = new MessagePresenter(this);
        // First page request: type and page number are sent as strings with a page size of 10,
        // which matches the threshold checked in showMessage.
        messagePresenter.loadMessage(new MessageReqBean(messageType + "", AppUtil.getUserId(getActivity()), pageIndex + "", "10"));
        statusPresenter = new MessageStatusPresenter(this);
    }

    private void readArguments() {
        // Bundle.getInt returns 0 when the key is absent.
        messageType = getArguments().getInt("message_type");
    }

    @Override
    protected void onReattach() {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showMessage(MessageRespBean messageRespBean) {
        prrcvReportList.setRefreshing(false);
        // A null response hides the list, shows the empty view and tells the list there are no
        // more pages to load.
        if (messageRespBean == null) {
            prrcvReportList.onLoadComplete(false);
            lienarNoData.setVisibility(View.VISIBLE);
            prrcvReportList.setVisibility(View.GONE);
        } else {
            ArrayList<MessageItemBean> reportItems = messageRespBean.getData();
            if (reportItems == null || reportItems.size() < 0) {
                lienarNoData.setVisibility(View.VISIBLE);
                prrcvReportList.setVisibility(View.GONE);
            } else {
                // An empty page counts as no data only on a refresh. During load-more it falls to
                // the else branch, which keeps the current list and stops further loading.
                if (reportItems.size() == 0 && isRefreshing) {
                    lienarNoData.setVisibility(View.VISIBLE);
                    prrcvReportList.setVisibility(View.GONE);
                } else {
                    lienarNoData.setVisibility(View.GONE);
                    prrcvReportList.setVisibility(View.VISIBLE);
                    // A short page ends paging. For example, a page of 7 items calls
                    // onLoadComplete(false), while a full page of 10 leaves load-more enabled.
                    if (reportItems.size() < 10) {
                        prrcvReportList.onLoadComplete(false);
                    } else {
                        prrcvReportList.onLoadComplete(true);
                    }
                    if (isRefreshing) {
                        messages.clear();
                    }
                    messages.addAll(reportItems);
                    prrcvReportList.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onPullRefresh() {
        pageIndex = 1;
        isRefreshing = true;
        messagePresenter.loadMessage(new MessageReqBean(messageType + "", AppUtil.getUserId(getActivity()), pageIndex + "", "10"));
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        isRefreshing = false;
        messagePresenter.loadMessage(new MessageReqBean(messageType + "", AppUtil.getUserId(getActivity()), pageIndex + "", "10"));
    }

    @Override
    public void onItemClick(MessageItemBean item, int position) {
        // Null items are ignored. clickedItem is overwritten by each tap, so the item marked is
        // the one tapped last before the response arrives.
        if (item != null) {
            clickedItem = item;
            statusPresenter.submitMessageStatus(new MessageStatusReqBean(item.getMessageId()));
        }
    }

    @Override
    public void onMessageStatusUpdated(CommonRespBean commonRespBean) {
        // A null response shows the network error. Only the sub-response code "000000" counts as
        // success; any other code shows the server's message.
        if (commonRespBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
        } else {
            if ("000000".equals(commonRespBean.getSubRspCode())) {
                // Only the local bean is changed and no reload is requested, so the list redraws
                // from the changed item.
                clickedItem.setQueryStatus(1);
                prrcvReportList.getAdapter().notifyDataSetChanged();
            } else {
                App.showMessage(commonRespBean.getSubRspMsg());
            }
        }
    }
}
