/*
 * Wraps a vertical RecyclerView in a SwipeRefreshLayout and sends both gestures to one
 * RefreshListener: the swipe callback calls onPullRefresh, and the scroll listener calls
 * onLoadMore once the last row is visible. loading and hasMore are the state the two paths share.
 * The scroll listener sets loading before it asks, and onLoadComplete clears it and records
 * whether another page exists. Because hasMore starts false, no load-more fires until the caller
 * has reported a first page with onLoadComplete(true).
 */
package com.welvirex.creditReport.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 下拉刷新、上拉加载更多的列表: a SwipeRefreshLayout around a vertical RecyclerView. Reaching the
 * last row while more pages exist asks the listener for the next page once, until
 * onLoadComplete reports the page.
 */
public class PullToRefreshRecycleView extends SwipeRefreshLayout {

    private RecyclerView recyclerView;
    private RefreshListener refreshListener;
    /**
     * True from the onLoadMore request until onLoadComplete, so the scroll events that keep
     * arriving in between do not ask for the same page again.
     */
    private boolean loading;
    private boolean hasMore;

    public interface RefreshListener {
        void onPullRefresh();//下拉刷新

        void onLoadMore();//加载更多
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Called on super because this class's own setOnRefreshListener takes a RefreshListener;
        // the inner listener is installed once and forwards to whichever RefreshListener is set
        // later, or does nothing while there is none.
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onPullRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 ignores upward scrolls and the zero-distance calls after a layout. With
                // 10 rows (positions 0 to 9), the request fires once position 9 is visible.
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // 滑到最后一条时加载下一页
                if (dy > 0 && hasMore && !loading && refreshListener != null
                        && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                    // Set before the call, so a listener that answers synchronously with
                    // onLoadComplete is not overwritten afterwards.
                    loading = true;
                    refreshListener.onLoadMore();
                }
            }
        });
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * A page has arrived; hasMore tells whether another page may follow.
     */
    public void onLoadComplete(boolean hasMore) {
        // Leaves the swipe indicator alone; ending a pull refresh is a separate
        // setRefreshing(false).
        this.loading = false;
        this.hasMore = hasMore;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Scrolls the list, not this layout, so setScrollY(0) goes back to the first row.
     */
    @Override
    public void setScrollY(int value) {
        if (value == 0) {
            recyclerView.scrollToPosition(0);
        } else {
            // Scrolls by the difference from the current offset; at offset 300, a request for 500
            // scrolls down by 200, and a request for 100 scrolls up by 200.
            recyclerView.scrollBy(0, value - recyclerView.computeVerticalScrollOffset());
        }
    }
}
