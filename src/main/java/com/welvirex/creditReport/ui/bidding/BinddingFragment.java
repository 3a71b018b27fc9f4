/*
 * Shows the bidding search page: a keyword box, rows of past search keywords, rows of hot keywords
 * and a list of recently viewed items. On every resume, keywords and viewed items are read from
 * named tables through App.getInstance().getAppComponent(). The HotSearchPresenter request started
 * in initViews delivers hot keywords to onSuccess, which stores them in the hot table and redraws
 * them. renderKeywords lays keyword labels out in wrapping horizontal rows. Searching from the box
 * or tapping a keyword opens BinddingResultActivity, and tapping a viewed item opens
 * BiddingDetailActivity.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.BindingHistoryAdapter;
import com.welvirex.creditReport.base.BaseFragment;
import com.welvirex.creditReport.beans.request.HotSearchReqBean;
import com.welvirex.creditReport.beans.response.BinddingCacheBean;
import com.welvirex.creditReport.beans.response.HotSearchRespBean;
import com.welvirex.creditReport.ui.bidding.contract.HotSearchContract;
import com.welvirex.creditReport.ui.bidding.subscription.HotSearchPresenter;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.ScreenUtils;

import java.util.ArrayList;

public class BinddingFragment extends BaseFragment implements BindingHistoryAdapter.OnHistoryClickListener, HotSearchContract.HotSearchView {
    @BindView(R.id.img_hot_search_delete)
    ImageView imgHotSearchDelete;
    @BindView(R.id.lienar_hot_search)
    LinearLayout lienarHotSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lienar_search_key)
    LinearLayout lienarSearchKey;
    @BindView(R.id.nestdScrollView)
    NestedScrollView nestdScrollView;
    @BindView(R.id.rv_history_view)
    RecyclerView rvHistoryView;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;

    private HotSearchPresenter presenter;
    private BindingHistoryAdapter historyAdapter;

    /**
     * searchKeys and hotSearchKeys are refilled in place on each resume. historyList is the list
     * object handed to historyAdapter, so it is cleared and refilled rather than replaced, and
     * then notifyDataSetChanged is called.
     */
    private ArrayList<String> searchKeys = new ArrayList<>();
    private ArrayList<String> hotSearchKeys = new ArrayList<>();
    private ArrayList<BinddingCacheBean> historyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bidding;
    }

    @Override
    protected void initViews() {
        // The presenter receives this fragment as its view, and the outcome of the hot search
        // request is delivered to onSuccess.
        presenter = new HotSearchPresenter(this);
        presenter.submit(new HotSearchReqBean());
        //历史
        rvHistoryView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new BindingHistoryAdapter(getActivity(), historyList);
        rvHistoryView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this);
        nestdScrollView.setNestedScrollingEnabled(false);
        nestdScrollView.setScrollY(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        //查询历史关键字
        searchKeys.clear();
        searchKeys.addAll(App.getInstance().getAppComponent().queryContents("bindding_search_table"));
        Logger.i("XLLog","历史搜索条数：："+searchKeys.size());
        // Rows are rebuilt only when the table returned keywords. removeAllViews runs first so
        // that redrawing does not append a second copy of the rows.
        if (searchKeys.size() != 0) {
            lienarSearchKey.removeAllViews();
            renderKeywords(lienarSearchKey, false, searchKeys);
        }

        //查询历史查看记录
        historyList.clear();
        historyList.addAll(App.getInstance().getAppComponent().queryBindingCaches("bindding_view_table"));
        if(historyList.size()!=0){
            rvHistoryView.getAdapter().notifyDataSetChanged();
        }

        //查询热搜关键字
        hotSearchKeys.clear();
        hotSearchKeys.addAll(App.getInstance().getAppComponent().queryContents("bindding_hot_search_table"));
        if(hotSearchKeys.size()!=0) {
            lienarHotSearch.removeAllViews();
            renderKeywords(lienarHotSearch, true, hotSearchKeys);
        }
    }

    @Override
    protected void onReattach() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.rv_history_view, R.id.img_view_delete, R.id.tv_search, R.id.img_search_company_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_delete: {
                //清空历史查看
                App.getInstance().getAppComponent().clearTable("bindding_view_table");
                historyList.clear();
                rvHistoryView.getAdapter().notifyDataSetChanged();
            }
            break;
            case R.id.tv_search: {
                // The length check runs on the trimmed text before the empty check. Text of 51
                // characters shows the limit message; whitespace-only input trims to length 0 and
                // reaches the empty check.
                int length = etSearch.getText().toString().trim().length();
                if(length>50){
                    App.showMessage("搜索关键字不能超过50个字！");
                    return;
                }
                if(TextUtils.isEmpty(etSearch.getText().toString().trim())){
                    App.showMessage("请输入搜索关键字！");
                    return;
                }
                // The keyword is stored in the search table before the result screen starts, so it
                // shows among the past keywords when this fragment next resumes.
                App.getInstance().getAppComponent().addRecord("bindding_search_table", etSearch.getText().toString().trim());
                Intent intent = new Intent(getActivity(), BinddingResultActivity.class);
                intent.putExtra("search_key", etSearch.getText().toString().trim());
                startActivity(intent);
            }
            break;
            case R.id.img_search_company_delete: {
                // Only the past-keyword rows are removed; the hot-keyword rows and the viewed
                // items are left untouched.
                App.getInstance().getAppComponent().clearTable("bindding_search_table");
                lienarSearchKey.removeAllViews();
            }
            break;
        }
    }

    /**
     * Builds one label per keyword and packs the labels left to right into horizontal rows,
     * starting a new row when the running width reaches the usable width. Usable width is the
     * screen width minus three 10dp gaps, and each label counts its measured width plus its 10dp
     * left margin. For example, at 3 px per dp on a 1080 px screen the limit is 990. With 300 px
     * labels the running totals are 330 and 660; the third label reaches 990, which is not below
     * the limit, so it opens a new row and the total restarts at 300.
     */
    private void renderKeywords(LinearLayout linear, boolean isHot, ArrayList<String> keys) {
        ArrayList<LinearLayout> linearList = new ArrayList<>();
        int singleViewWidth = 0;
        int oneLineWidth = 0;
        LinearLayout linear2 = null;
        oneLineWidth = ScreenUtils.getScreenWidth(getActivity()) - ((int) ScreenUtils.dpToPx(getActivity(), 10)) * 3;
        Logger.i("XLLog", "一行宽度：：" + oneLineWidth);
        // An empty key list only clears the container, which is how onSuccess removes the hot rows
        // when the response has no keywords.
        if (keys.size() != 0) {
            for (int i = 0; i < keys.size(); i++) {
                TextView searchDelete = new TextView(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins((int) ScreenUtils.dpToPx(getActivity(), 10), 0, 0, 0);
                searchDelete.setLayoutParams(params);
                searchDelete.setTextSize(14);
                searchDelete.setTextColor(0xFF626262);
                searchDelete.setText(keys.get(i));
                // Hot labels get the hot icon on their left, with 3dp between the icon and the
                // text.
                if (isHot) {
                    searchDelete.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_bindding_hot, 0, 0, 0);
                    searchDelete.setCompoundDrawablePadding((int) ScreenUtils.dpToPx(getActivity(), 3));
                }
                searchDelete.setLines(1);
                searchDelete.setBackgroundResource(R.drawable.shape_company_search_bg);
                searchDelete.setPadding((int) ScreenUtils.dpToPx(getActivity(), 12), (int) ScreenUtils.dpToPx(getActivity(), 6), (int) ScreenUtils.dpToPx(getActivity(), 12), (int) ScreenUtils.dpToPx(getActivity(), 6));
                // Measuring with UNSPECIFIED specs gives the label's natural one-line width before
                // it is attached, and that width is what the row packing adds up.
                searchDelete.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                searchDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a hot label also records it in the search table; past keywords
                        // already come from that table. The edit box is cleared after the result
                        // screen is started.
                        if(isHot){
                            App.getInstance().getAppComponent().addRecord("bindding_search_table", searchDelete.getText().toString().trim());
                        }
                        Logger.i("XLLog", "点击的记录" + searchDelete.getText().toString().trim());
                        Intent intent = new Intent(getActivity(), BinddingResultActivity.class);
                        intent.putExtra("search_key", searchDelete.getText().toString().trim());
                        startActivity(intent);
                        etSearch.setText("");
                    }
                });
                singleViewWidth += searchDelete.getMeasuredWidth();
                singleViewWidth += (int) ScreenUtils.dpToPx(getActivity(), 10);
                // The first label always creates the first row, which has no top margin. Rows
                // created later get an 11dp top margin.
                if (i == 0) {
                    linear2 = new LinearLayout(getActivity());
                    linear2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linear2.setOrientation(LinearLayout.HORIZONTAL);
                    linearList.add(linear2);
                }
                if (singleViewWidth < oneLineWidth) {
                    linear2.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    Logger.i("XLLog", "最后的linear长度：：" + linear2.getMeasuredWidth());
                    linear2.addView(searchDelete);
                } else {
                    int viewWidth = searchDelete.getMeasuredWidth();
                    singleViewWidth = viewWidth;
                    // A label wider than a whole line is ellipsized at its end, and the running
                    // width is reset to 0 instead of to the label's own width.
                    if (viewWidth > oneLineWidth) {
                        searchDelete.setEllipsize(TextUtils.TruncateAt.END);
                        singleViewWidth = 0;
                    }
                    linear2 = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(0, (int) ScreenUtils.dpToPx(getActivity(), 11), 0, 0);
                    linear2.setLayoutParams(layoutParams2);
                    linear2.setOrientation(LinearLayout.HORIZONTAL);
                    linear2.addView(searchDelete);
                    linearList.add(linear2);
                }
                // After each label, all rows built so far are detached from their parent and added
                // to the container again, which keeps them in list order. Removing the parent
                // first is required because Android throws when a view that already has a parent
                // is added to another.
                for (int a = 0; a < linearList.size(); a++) {
                    ViewGroup viewGroup = (ViewGroup) linearList.get(a).getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(linearList.get(a));
                    }
                    linear.addView(linearList.get(a));
                }
            }
        }else{
            linear.removeAllViews();
        }
    }

    @Override
    public void onSuccess(HotSearchRespBean respBean) {
        if(respBean == null){
            return;
        }
        if(hotSearchKeys== null){
            return;
        }
        // Only a sub code of "000000" is handled. Any other code, a null response or a null list
        // leaves the current hot rows as they are.
        if(!"000000".equals(respBean.getSubRspCode())){
            return;
        }
        // The in-memory list is replaced by the response keywords, and each keyword is also
        // written to the hot table so that onResume can show it later. An empty or null data list
        // clears the hot rows.
        hotSearchKeys.clear();
        ArrayList<HotSearchRespBean.HotItem> list = respBean.getData();
        if(list !=null && list.size()!=0){
            for(int i=0;i<list.size();i++){
                hotSearchKeys.add(list.get(i).getKeyword());
                App.getInstance().getAppComponent().addRecord("bindding_hot_search_table",list.get(i).getKeyword());
            }
        }
        lienarHotSearch.removeAllViews();
        renderKeywords(lienarHotSearch, true, hotSearchKeys);
    }

    @Override
    public void onItemClick(BinddingCacheBean item) {
        // Opens the detail screen, passing the item's getTranNo() value as tran_no and an empty
        // bid_item.
        Intent intent = new Intent(getActivity(), BiddingDetailActivity.class);
        intent.putExtra("tran_no",item.getTranNo());
        intent.putExtra("bid_item","");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs after super.onDestroyView and releases the view bindings made in
        // onCreateView.
        unbinder.unbind();
    }
}
