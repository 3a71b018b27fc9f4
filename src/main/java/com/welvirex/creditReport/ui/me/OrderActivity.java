/*
 * Shows the user's orders as a paged pull-to-refresh list, filtered by order time, order type and
 * pay status. initFilterItems builds three option lists whose items carry a selType of 1, 2 or 3.
 * A header click opens an OrderSelectPopup over one list, and the chosen item returns through
 * onSelected to onFilterSelected, which stores its id and reloads from page 1. Every load goes
 * through OrderListPresenter with a page size of 10, and showOrderList uses pageNo and firstPage
 * to decide whether to replace or append rows and whether more pages can load.
 */
package com.welvirex.creditReport.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.OrderListAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.OrderListReqBean;
import com.welvirex.creditReport.beans.response.OrderListRespBean;
import com.welvirex.creditReport.beans.response.OrderTypeItem;
import com.welvirex.creditReport.ui.me.contract.OrderListContract;
import com.welvirex.creditReport.ui.me.popup.OrderSelectPopup;
import com.welvirex.creditReport.ui.me.presenter.OrderListPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.widget.DividerItemDecoration;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import java.util.ArrayList;

/**
 * 我的订单
 */

public class OrderActivity extends BaseActivity implements OrderListAdapter.OnOrderClickListener, OrderListContract.OrderListView, OrderSelectPopup.OrderSelectListener, PullToRefreshRecycleView.RefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.img_time_arrow)
    ImageView imgTimeArrow;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.img_order_arrow)
    ImageView imgOrderArrow;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.img_pay_arrow)
    ImageView imgPayArrow;
    @BindView(R.id.prrcv_order_list)
    PullToRefreshRecycleView prrcvOrderList;
    @BindView(R.id.linear_type)
    LinearLayout linear_type;

    /**
     * 下单时间
     */
    OrderSelectPopup timePopup;
    /**
     * 订单类型
     */
    OrderSelectPopup orderTypePopup;
    /**
     * 支付状态
     */
    OrderSelectPopup payStatusPopup;
    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;
    @BindView(R.id.btn_no_data_submit)
    Button btn_no_data_submit;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * 1 订单类型
     * 2 支付状态
     * 3 下单时间
     */
    private ArrayList<OrderTypeItem> orderTypeItems = new ArrayList<>();
    private ArrayList<OrderTypeItem> payStatusItems = new ArrayList<>();
    private ArrayList<OrderTypeItem> timeItems = new ArrayList<>();
    private OrderListAdapter orderAdapter;
    /**
     * The list handed to the adapter in initData; showOrderList clears it for a first page and
     * appends to it otherwise.
     */
    private ArrayList<OrderListRespBean.OrderItem> orders = new ArrayList<>();
    private OrderListPresenter orderListPresenter;
    /**
     * timeId  1的全部  6的近一月 2的近三月 3的近六月 4的近一年 5的1年前
     * orderTypeId 0的全部  1为新购 2为续费 3为升级 4为补偿续费 5为退款
     * pageNo 当前页数
     * 每页固定10条
     * userId 用户id
     * payStatusId 0 全部 1已支付 2 未支付 3 作废
     */
    private int pageNo = 1;
    /**
     * True while the outstanding request is for page 1. It decides replace versus append, whether
     * an empty result shows the empty view, and whether a failed load rolls pageNo back.
     */
    private boolean firstPage = true;
    /**
     * These defaults equal the ids of the items labelled 全部 in initFilterItems.
     */
    private String orderTypeId = "0";
    private String payStatusId = "0";
    private String timeId = "1";
    /**
     * Read through AppUtil in initData before the first request, and sent with every later
     * request.
     */
    private String userId = "";

    @Override
    public void onSelected(Object obj) {
        onFilterSelected((OrderTypeItem) obj);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before any popup can open, because the header clicks hand these lists to new
        // popups.
        initFilterItems();

        setupToolbarIcon(toolbar, R.string.my_order, true, R.mipmap.ic_login_back);
        //列表分隔线
        prrcvOrderList.addItemDecoration(new DividerItemDecoration(this, 0, 20, 0xFFF6F6F6));
        //刷新接口
        prrcvOrderList.setOnRefreshListener(this);
        orderAdapter = new OrderListAdapter(this, orders);
        orderAdapter.setOnItemClickListener(this);
        prrcvOrderList.setAdapter(orderAdapter);
        userId = AppUtil.getUserId(this);
        orderListPresenter = new OrderListPresenter(this);
        // The first load asks for page 1 with 10 rows, using the default filter ids.
        orderListPresenter.loadOrderList(new OrderListReqBean("" + pageNo, "10", timeId, orderTypeId, payStatusId, userId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.linear_time, R.id.linear_order_type, R.id.linear_pay_status , R.id.btn_no_data_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_time:
                // Each click builds a fresh popup over the shared list and flips its arrow up;
                // onDismissed or onFilterSelected turns the arrow back down.
                timePopup = new OrderSelectPopup(this, timeItems);
                timePopup.show(linear_type);
                timePopup.setListener(this);
                imgTimeArrow.setImageResource(R.mipmap.ic_arrow_up);
                break;
            case R.id.linear_order_type:
                Logger.e("XLLog","点击了");
                orderTypePopup = new OrderSelectPopup(this, orderTypeItems);
                orderTypePopup.show(linear_type);
                orderTypePopup.setListener(this);
                imgOrderArrow.setImageResource(R.mipmap.ic_arrow_up);
                break;
            case R.id.linear_pay_status:
                payStatusPopup = new OrderSelectPopup(this, payStatusItems);
                payStatusPopup.show(linear_type);
                payStatusPopup.setListener(this);
                imgPayArrow.setImageResource(R.mipmap.ic_arrow_up);
                break;
        }
    }

    /**
     * 初始化过滤条件的值
     */
    private void initFilterItems() {
        //初始化订单类型
        OrderTypeItem orderTypeItem1 = new OrderTypeItem("全部", "0", true, 1);
        // The arguments are the label, the id sent to the server, a flag that is true only on each
        // list's first item, and the selType that onFilterSelected switches on.
        OrderTypeItem orderTypeItem2 = new OrderTypeItem("新购", "1", false, 1);
        OrderTypeItem orderTypeItem3 = new OrderTypeItem("续费", "2", false, 1);
        OrderTypeItem orderTypeItem4 = new OrderTypeItem("升级", "3", false, 1);
        OrderTypeItem orderTypeItem5 = new OrderTypeItem("补偿续费", "4", false, 1);
        OrderTypeItem orderTypeItem6 = new OrderTypeItem("退款", "5", false, 1);

        orderTypeItems.add(orderTypeItem1);
        orderTypeItems.add(orderTypeItem2);
        orderTypeItems.add(orderTypeItem3);
        orderTypeItems.add(orderTypeItem4);
        orderTypeItems.add(orderTypeItem5);
        orderTypeItems.add(orderTypeItem6);

        //初始化支付状态
        OrderTypeItem payStatusItem1 = new OrderTypeItem("全部", "0", true, 2);
        // List order differs from id order here: 未支付 carries id 2 and 已支付 carries id 1, so the id,
        // not the position, reaches the request.
        OrderTypeItem payStatusItem2 = new OrderTypeItem("未支付", "2", false, 2);
        OrderTypeItem payStatusItem3 = new OrderTypeItem("已支付", "1", false, 2);
        OrderTypeItem payStatusItem4 = new OrderTypeItem("作废", "3", false, 2);

        payStatusItems.add(payStatusItem1);
        payStatusItems.add(payStatusItem2);
        payStatusItems.add(payStatusItem3);
        payStatusItems.add(payStatusItem4);

        //初始化下单时间   1的全部  6的近一月 2的近三月 3的近六月 4的近一年 5的1年前
        OrderTypeItem timeItem1 = new OrderTypeItem("全部", "1", true, 3);
        // Time ids follow the table in the field comment, not the list position; for example, 近1月
        // is 6 and 近3月 is 2.
        OrderTypeItem timeItem2 = new OrderTypeItem("近1月", "6", false, 3);
        OrderTypeItem timeItem3 = new OrderTypeItem("近3月", "2", false, 3);
        OrderTypeItem timeItem4 = new OrderTypeItem("近6月", "3", false, 3);
        OrderTypeItem timeItem5 = new OrderTypeItem("近1年", "4", false, 3);
        OrderTypeItem timeItem6 = new OrderTypeItem("1年前", "5", false, 3);

        timeItems.add(timeItem1);
        timeItems.add(timeItem2);
        timeItems.add(timeItem3);
        timeItems.add(timeItem4);
        timeItems.add(timeItem5);
        timeItems.add(timeItem6);
    }

    /***
     * 过滤条件选择了的回调
     */
    public void onFilterSelected(OrderTypeItem item) {
        // Whichever filter fired, all arrows reset and every popup created so far is dismissed.
        resetArrows();
        if(timePopup!=null){
            timePopup.dismissPopup();
        }
        if(orderTypePopup!=null){
            orderTypePopup.dismissPopup();
        }
        if(payStatusPopup!=null){
            payStatusPopup.dismissPopup();
        }
        // selType sends the id to one of the three filter fields; the heading shows the chosen
        // label, or its default title when 全部 is chosen.
        switch (item.getSelType()) {
            case 1:
                orderTypeId = item.getId();
                if ("全部".equals(item.getType())) {
                    tvOrderType.setText("订单类型");
                } else {
                    tvOrderType.setText(item.getType());
                }
                break;
            case 2:
                payStatusId = item.getId();
                if ("全部".equals(item.getType())) {
                    tvPayStatus.setText("支付状态");
                } else {
                    tvPayStatus.setText(item.getType());
                }

                break;
            case 3:
                timeId = item.getId();
                if ("全部".equals(item.getType())) {
                    tvOrderTime.setText("下单时间");
                } else {
                    tvOrderTime.setText(item.getType());
                }
                break;
        }
        //筛选条件重新设置页数
        pageNo = 1;
        // A changed filter restarts paging at page 1, so showOrderList replaces the rows instead
        // of appending them.
        firstPage = true;
        orderListPresenter.loadOrderList(new OrderListReqBean("" + pageNo, "10", timeId, orderTypeId, payStatusId, userId));
        Logger.i("XLLog", "选择的数据：" + item.getType() + "-" + item.getId() + "-" + item.getSelType());
    }

    /***
     * 过滤条件窗口关闭的回调
     */
    @Override
    public void onDismissed() {
        // Closing a popup without choosing anything still restores the down arrows.
        resetArrows();
    }

    /***
     * 恢复所有箭头的方向
     */
    private void resetArrows() {
        imgTimeArrow.setImageResource(R.mipmap.ic_arrow_down);
        imgPayArrow.setImageResource(R.mipmap.ic_arrow_down);
        imgOrderArrow.setImageResource(R.mipmap.ic_arrow_down);
    }

    @Override
    public void showOrderList(OrderListRespBean bean) {
        if (bean != null) {
            if (bean != null && "000000".equals(bean.getSubRspCode())) {
                // Stops the pull indicator on a success response.
                prrcvOrderList.setRefreshing(false);
                // 处理结果
                if (bean == null) {
                    //关闭自动加载
                    prrcvOrderList.onLoadComplete(false);
                    //显示空白页面
                    showEmptyView();
                    prrcvOrderList.setVisibility(View.GONE);
                } else {
                    //列表信息
                    ArrayList<OrderListRespBean.OrderItem> orderList = bean.getData().getResult();
                    // The row count decides the result. For example, 0 rows on page 1 show the
                    // empty view, 7 rows turn load-more off, and exactly 10 leave it on because
                    // another page may exist.
                    if (orderList != null && orderList.size()>=0) {
                        if (orderList.size() == 0 && firstPage) {
                            //显示空白页面
                            showEmptyView();
                            prrcvOrderList.setVisibility(View.GONE);
                        } else {
                            //隐藏空白页面
                            lienarNoData.setVisibility(View.GONE);
                            prrcvOrderList.setVisibility(View.VISIBLE);
                            if (orderList.size() < 10) {
                                //关闭自动加载
                                prrcvOrderList.onLoadComplete(false);
                            } else {
                                //开启自动加载
                                prrcvOrderList.onLoadComplete(true);
                            }
                            if (firstPage) {
                                //清空集合
                                orders.clear();
                            }
                            //加入当前页面的数据
                            orders.addAll(orderList);
                            //更新列表
                            prrcvOrderList.getAdapter().notifyDataSetChanged();
                        }

                    } else {
                        //显示空白页面
                        showEmptyView();
                        prrcvOrderList.setVisibility(View.GONE);
                    }
                }
            } else {
                //显示空白页面
                showEmptyView();
                // A code other than 000000 shows the empty view and the server's message.
                App.showMessage(bean.getSubRspMsg());
            }
        } else {
            // A null bean means no response arrived. For a load-more, pageNo steps back so the
            // next attempt asks for the same page: 3 goes back to 2, then onLoadMore raises it to
            // 3 again.
            prrcvOrderList.setRefreshing(false);
            if (!firstPage) {
                pageNo--;
                prrcvOrderList.onLoadComplete(true);
            }
        }
    }

    /**
     * 显示空页面
     */
    private void showEmptyView() {
        // Also hides the no-data button and the description, leaving only the bare no-data layout.
        lienarNoData.setVisibility(View.VISIBLE);
        btn_no_data_submit.setVisibility(View.GONE);
        tv_desc.setVisibility(View.GONE);
        prrcvOrderList.setVisibility(View.GONE);
    }

    /***
     * 下拉刷新（第一页数据）
     */
    @Override
    public void onPullRefresh() {
        // Pull-to-refresh keeps the current filters and reloads page 1.
        pageNo = 1;
        firstPage = true;
        orderListPresenter.loadOrderList(new OrderListReqBean("" + pageNo, "10", timeId, orderTypeId, payStatusId, userId));
    }

    /***
     * 上拉加载(分页加载)
     */
    @Override
    public void onLoadMore() {
        // pageNo is raised before the request, and showOrderList lowers it again if the response
        // is null.
        pageNo++;
        firstPage = false;
        orderListPresenter.loadOrderList(new OrderListReqBean("" + pageNo, "10", timeId, orderTypeId, payStatusId, userId));
    }

    @Override
    public void onItemClick(OrderListRespBean.OrderItem order) {
        // Opens the detail screen with the order number under order_no; a null item is ignored.
        if(order !=null){
            Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_no",order.getOrderNo());
            startActivity(intent);
        }
    }
}
