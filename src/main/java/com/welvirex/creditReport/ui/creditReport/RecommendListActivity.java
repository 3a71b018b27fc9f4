/*
 * Shows the user's recommendation records in an expandable list with sticky group headers,
 * requested ten per page by enterprise id. initData builds the adapter over the shared items list,
 * installs HeaderAnimator for expand and collapse, and requests page 1; pull-to-refresh requests
 * page 1 again. onRecommendListResult flattens each returned group into items, stamping every
 * record with its group's title, size and a running header id kept in groupCount. The options menu
 * opens RecommendCodeActivity.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.RecommendListAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.RecomemendItem;
import com.welvirex.creditReport.beans.request.RecommendListReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.RecommendListRespBean;
import com.welvirex.creditReport.ui.creditReport.contract.RecommendListContract;
import com.welvirex.creditReport.ui.creditReport.pay.RecommendListPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class RecommendListActivity extends BaseActivity implements RecommendListContract.RecommendListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recommend_list)
    ExpandableStickyListHeadersListView recommendList;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;

    private RecommendListAdapter adapter;
    private RecommendListPresenter presenter;
    /**
     * Caches each header's full height the first time it is animated, because a collapse drives
     * the height to 0 and would otherwise lose it; weak keys let discarded header views be
     * collected.
     */
    WeakHashMap<View, Integer> headerHeights = new WeakHashMap<View, Integer>();
    /**
     * The backing list shared with the adapter, so it is changed in place and then the adapter is
     * notified.
     */
    private ArrayList<RecomemendItem> items = new ArrayList<RecomemendItem>();
    /**
     * Sent as a string; this class only ever sets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Stays empty when no user info is stored, and requests are still sent with it.
     */
    private String enterpriseId = "";
    private CommonUserInfo userInfo;
    /**
     * Decides whether a result replaces items or adds to them; this class only ever sets it to
     * true.
     */
    private boolean refreshing = true;


    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recommend_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.recommend, true, R.mipmap.ic_login_back);
        adapter = new RecommendListAdapter(RecommendListActivity.this, items);

        recommendList.setAnimExecutor(new HeaderAnimator());
        recommendList.setAdapter(adapter);


        userInfo = AppUtil.getUserInfo(this);
        if (null != userInfo) {
            enterpriseId = userInfo.getEnterpriseUserId();

        }

        presenter = new RecommendListPresenter(this);
        // Page size is the string "10"; pageIndex becomes a string by concatenation.
        RecommendListReqBean req = new RecommendListReqBean("" + pageIndex, "10", enterpriseId);
        presenter.loadRecommendList(req);

        swipeRefresh.setLoadMore(true);

        swipeRefresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }

            @Override
            public void onLoadMore() {
            }
        });

        swipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
            }

            @Override
            public void onRefresh() {
                refreshing = true;
                pageIndex = 1;
                RecommendListReqBean req = new RecommendListReqBean("" + pageIndex, "10", enterpriseId);
                presenter.loadRecommendList(req);
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_code, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.menu_code) {
            startActivity(new Intent(this,RecommendCodeActivity.class));
            return true;
        }
        // Any item other than menu_code goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRecommendListResult(RecommendListRespBean resp) {
        // The spinner is stopped first, whatever the outcome.
        swipeRefresh.setRefreshing(false);
        if (null != resp && "000000".equals(resp.getSubRspCode())) {
            ArrayList<RecommendListRespBean.RecommendGroup> groupList = resp.getData().getReportList();
            // An empty or missing group list leaves items unchanged and only shows a message.
            if (groupList != null && groupList.size() != 0) {
                // On refresh both the list and the header counter restart, so header ids begin
                // again at 0.
                if (refreshing) {
                    items.clear();
                    groupCount = 0;
                }
                // Example: on a fresh load, group A with 3 records and group B with 2 give 5
                // items. A's records get size "3" and head id 0, and B's get size "2" and head id
                // 1.
                for (int i = 0; i < groupList.size(); i++) {
                    ArrayList<RecomemendItem> detailList = groupList.get(i).getReportList();
                    String title = groupList.get(i).getTitle();
                    int size = groupList.get(i).getReportList().size();
                    for (RecomemendItem item : detailList) {
                        item.setTitle(title);
                        item.setSize("" + size);
                        // All records of one group share the same head id.
                        item.setHeadId(groupCount);

                    }
                    items.addAll(detailList);
                    groupCount++;
                }
            } else {
                App.showMessage("已经最后一页了！");

            }
            adapter.notifyDataSetChanged();
        } else {
            App.showMessage("获取推荐员信息失败！");
        }

    }

    /**
     * Being a field, it is 0 before any method runs; it holds the next header id to assign.
     */
    int groupCount = 0;


    /**
     * Expands (type 0) or collapses (type 1) a view by animating its height.
     */
    class HeaderAnimator implements ExpandableStickyListHeadersListView.IAnimationExecutor {
        @Override
        public void executeAnim(final View header, final int position) {

            // position carries the type, 0 to expand and 1 to collapse. A request for the state
            // the header is already in returns without animating.
            if ((position == 0 && header.getVisibility() == View.VISIBLE) ||
                    (1 == position && header.getVisibility() != View.VISIBLE)) {
                return;
            }
            if (headerHeights.get(header) == null) {
                headerHeights.put(header, header.getHeight());
            }
            // Example: a header cached at 120 px animates from 0 to 120 when expanding and from
            // 120 to 0 when collapsing, over 200 ms.
            final int height = headerHeights.get(header);
            final float from = position == 0 ? 0 : height;
            final float to = position == 0 ? height : 0;
            final ViewGroup.LayoutParams lp = header.getLayoutParams();
            final ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(200);
            // Made visible before the animation starts so that a collapsing header can be seen
            // shrinking and an expanding one grows from height 0.
            header.setVisibility(View.VISIBLE);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (position == 0) {
                        header.setVisibility(View.VISIBLE);
                    } else {
                        header.setVisibility(View.GONE);
                    }
                    // The full height is put back at the end, so a collapsed header is GONE but
                    // keeps its full height for the next expand.
                    header.getLayoutParams().height = height;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each frame truncates the animated float to whole pixels and re-applies the
                    // same LayoutParams object.
                    lp.height = ((Float) valueAnimator.getAnimatedValue()).intValue();
                    header.setLayoutParams(lp);
                    header.requestLayout();
                }
            });
            animator.start();
        }
    }

}
