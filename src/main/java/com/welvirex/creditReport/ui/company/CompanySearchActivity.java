/*
 * Drives the company search home screen. On each resume, it reloads search keywords and browsing
 * history from two local tables. If either table is empty, it asks the server through a presenter,
 * and that presenter's callback replaces the list and rewrites the table. Keywords are drawn as
 * clickable chips in rows that wrap to the screen width. History goes into a RecyclerView whose
 * adapter shares the viewHistory list. Searching by typed text or by chip records the keyword and
 * opens CompanyResultActivity. Tapping a history entry opens CompanyDetailActivity, and the delete
 * icons clear both the local table and the server copy.
 */
package com.welvirex.creditReport.ui.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.StringHistoryAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.CompanySearchDeleteReqBean;
import com.welvirex.creditReport.beans.request.CompanySearchReqBean;
import com.welvirex.creditReport.beans.request.CompanyViewDeleteReqBean;
import com.welvirex.creditReport.beans.request.CompanyViewReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.CompanySearchRespBean;
import com.welvirex.creditReport.beans.response.CompanyViewRespBean;
import com.welvirex.creditReport.ui.company.contract.CompanySearchContract;
import com.welvirex.creditReport.ui.company.contract.CompanySearchDeleteContract;
import com.welvirex.creditReport.ui.company.contract.CompanyViewContract;
import com.welvirex.creditReport.ui.company.contract.CompanyViewDeleteContract;
import com.welvirex.creditReport.ui.company.contract.presenter.CompanySearchDeletePresenterImpl;
import com.welvirex.creditReport.ui.company.contract.presenter.CompanySearchPresenterImpl;
import com.welvirex.creditReport.ui.company.contract.presenter.CompanyViewDeletePresenterImpl;
import com.welvirex.creditReport.ui.company.contract.presenter.CompanyViewPresenterImpl;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.ScreenUtils;
import com.welvirex.creditReport.utils.UMCountUtil;

import java.util.ArrayList;

/**
 * 企业搜索主页面
 */
public class CompanySearchActivity extends BaseActivity implements StringHistoryAdapter.OnStringClickListener,CompanySearchContract.CompanySearchView,CompanySearchDeleteContract.CompanySearchDeleteView,CompanyViewContract.CompanyViewView,CompanyViewDeleteContract.CompanyViewDeleteView{
    @BindView(R.id.et_input_search)
    EditText etInputSearch;
    @BindView(R.id.lienar_search_key)
    LinearLayout lienarSearchKey;
    @BindView(R.id.rv_history_view)
    RecyclerView rvHistoryView;
    private StringHistoryAdapter historyAdapter;
    private CompanySearchPresenterImpl searchPresenter;
    private CompanyViewPresenterImpl viewPresenter;
    private CompanySearchDeletePresenterImpl searchDeletePresenter;
    private CompanyViewDeletePresenterImpl viewDeletePresenter;
    /**
     * searchKeywords feeds the chip rows and viewHistory feeds the history adapter. Both are
     * refilled from the local tables on every resume.
     */
    ArrayList<String> searchKeywords=new ArrayList<>();
    ArrayList<String> viewHistory=new ArrayList<>();
    //企业搜索保存关键搜索的数据库表名字
    private static final String companyalfa="company_search_table";
    //企业搜索保存浏览历史的数据库表名字
    private static final String companybeta="company_view_table";

    /**
     * Sent with a page size of "8" in both initial fetches. It is never changed, so only the first
     * page is requested.
     */
    private String pageNum="1";
    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_company_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        searchPresenter=new CompanySearchPresenterImpl(this);
        viewPresenter=new CompanyViewPresenterImpl(this);
        searchDeletePresenter=new CompanySearchDeletePresenterImpl(this);
        viewDeletePresenter=new CompanyViewDeletePresenterImpl(this);

        rvHistoryView.setLayoutManager(new LinearLayoutManager(this));
        // viewHistory is handed to the adapter here. Every later change to that list in this class
        // is followed by notifyDataSetChanged so the list redraws.
        historyAdapter=new StringHistoryAdapter(this,viewHistory);
        rvHistoryView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //查询数据库
        searchKeywords.clear();
        viewHistory.clear();
        searchKeywords.addAll(App.getInstance().getAppComponent().queryContents(companyalfa));
        viewHistory.addAll(App.getInstance().getAppComponent().queryContents(companybeta));
        // An empty keyword table triggers a server fetch, and its chips are drawn later in
        // showCompanySearch. Otherwise the chips are built from the table right away. Old chips
        // are removed first because the chip builder only appends rows.
        if(searchKeywords.size()==0){//没有数据，去请求
            searchPresenter.loadCompanySearch(new CompanySearchReqBean(pageNum,"8",AppUtil.getUserId(this)));
        }else{
            lienarSearchKey.removeAllViews();
            showPermissionSettingsDialog();//  展示关键词
        }
        // Empty local history is fetched from the server. Cached history only needs a redraw,
        // since the list was just refilled above.
        if(viewHistory.size()==0){
            viewPresenter.loadCompanyView(new CompanyViewReqBean(pageNum,"8",AppUtil.getUserId(this)));
        }else{//有缓存，直接获取
            rvHistoryView.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Receives the click on the search view with the other four views. The switch on the view id
     * decides which action runs, and unknown ids fall through to default and do nothing.
     */
    @OnClick({R.id.img_search_delete,R.id.img_view_delete,R.id.img_search_company_delete, R.id.tv_search, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search_company_delete:
                //删除默认保存的单表数据，key相当于表名
                App.getInstance().getAppComponent().clearTable(companyalfa);
                lienarSearchKey.removeAllViews();
                searchDeletePresenter.loadCompanySearchDelete(new CompanySearchDeleteReqBean(AppUtil.getUserId(this)));
                break;
            case R.id.img_view_delete:
                App.getInstance().getAppComponent().clearTable(companybeta);
                viewHistory.clear();
                rvHistoryView.getAdapter().notifyDataSetChanged();
                viewDeletePresenter.loadCompanyViewDelete(new CompanyViewDeleteReqBean(AppUtil.getUserId(this)));
                break;
            case R.id.img_search_delete:
                etInputSearch.setText("");
                break;
            case R.id.tv_search:
                //判断输入的字符是否超过50个
                if(etInputSearch.getText().toString().length()>50){
                    App.showMessage("搜索关键字不能超过50个字！");
                    return;
                }
                if (TextUtils.isEmpty(etInputSearch.getText().toString().trim())) {
                    App.showMessage("请输入正确搜索关键字");
                } else {
                    UMCountUtil.getInstance().clickEvent(this,"search_enterprise");
                    //存到数据库
                    App.getInstance().getAppComponent().addRecord(companyalfa, etInputSearch.getText().toString().trim());
                    Intent intent = new Intent(CompanySearchActivity.this, CompanyResultActivity.class);
                    intent.putExtra("search_content", etInputSearch.getText().toString().trim());
                    startActivity(intent);
                    etInputSearch.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCompanyView(CompanyViewRespBean result) {
        if(result!=null) {
            if (result!=null&&"000000".equals(result.getSubRspCode())) {
                ArrayList<CompanyViewRespBean.CompanyViewItem> viewitems = result.getData().getResult();
                // A null or empty list keeps the history already shown. Only a non-empty list
                // replaces both the in-memory list and the table. The table is written oldest first,
                // since it reads newest first, so later visits show the server order too.
                if (viewitems != null && viewitems.size() != 0) {
                    viewHistory.clear();
                    App.getInstance().getAppComponent().clearTable(companybeta);
                    for (int i = 0; i < viewitems.size(); i++) {
                        viewHistory.add(viewitems.get(i).getEntname());
                        App.getInstance().getAppComponent().addRecord(companybeta, viewitems.get(viewitems.size() - 1 - i).getEntname());
                    }
                }
                rvHistoryView.getAdapter().notifyDataSetChanged();
            } else {
                App.showMessage("获取浏览记录失败!");
            }
        }
    }

    @Override
    public void showCompanySearch(CompanySearchRespBean result) {
        // Works like showCompanyView, but for keywords. With items A, B and C, searchKeywords
        // becomes A, B, C while the table receives C, then B, then A. A null or empty item list
        // keeps the current keywords, and the chips are still rebuilt from them.
        if(result!=null) {
            if (result != null&&"000000".equals(result.getSubRspCode())) {
                ArrayList<CompanySearchRespBean.CompanySearchItem> searchitems=result.getData().getResult();
                //先清空，再赋值
                if(searchitems!=null&&searchitems.size()!=0){
                    searchKeywords.clear();
                    App.getInstance().getAppComponent().clearTable(companyalfa);
                    for(int i=0;i<searchitems.size();i++){
                        searchKeywords.add(searchitems.get(i).getKeyword());
                        App.getInstance().getAppComponent().addRecord(companyalfa,searchitems.get(searchitems.size() - 1 - i).getKeyword());
                    }
                }
                showPermissionSettingsDialog();
            } else {
                App.showMessage("获取搜索记录失败!");
            }
        }
    }

    /**
     * The local keyword table and chips were already cleared in onViewClicked before this request
     * went out, so the reply is not acted on.
     */
    @Override
    public void showCompanySearchDelete(CommonRespBean result) {

    }

    /**
     * The history was already cleared locally in onViewClicked before the request, so the reply is
     * not acted on.
     */
    @Override
    public void showCompanyViewDelete(CommonRespBean result) {

    }

    @Override
    public void onItemClick(String entname) {
        Intent intent=new Intent(this,CompanyDetailActivity.class);
        intent.putExtra("company_name",entname);
        startActivity(intent);
    }

    /**
     * Lays out the keyword chips as horizontal LinearLayouts stacked in lienarSearchKey. It keeps
     * a running width and starts a new row when the next chip would exceed the usable width. The
     * chips are appended without first clearing lienarSearchKey.
     */
    private void showPermissionSettingsDialog() {
            ArrayList<LinearLayout> viewList = new ArrayList<>();
            //一行的宽度
            int totalWidth2 = (ScreenUtils.getScreenWidth(CompanySearchActivity.this)-(int) ScreenUtils.dpToPx(CompanySearchActivity.this, 10)*3);
            //总共的宽度
            int totalWidth = 0;
            //linearlayout的对象
            LinearLayout linearLayout = null;
            Logger.i("XLLog", "一行宽度：：" + totalWidth2);
            //填充数据
        if(searchKeywords.size()!=0){
            for (int i = 0; i < searchKeywords.size(); i++){
                final TextView textView = new TextView(CompanySearchActivity.this);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) ScreenUtils.dpToPx(CompanySearchActivity.this, 10), 0, 0, 0);
                textView.setLayoutParams(layoutParams);
                //设置textview的大小
                textView.setTextSize(14);
                //设置textview的颜色
                textView.setTextColor(Color.parseColor("#626262"));
                textView.setText(searchKeywords.get(i));
                textView.setLines(1);
                textView.setBackgroundResource(R.drawable.shape_company_search_bg);
                textView.setPadding((int) ScreenUtils.dpToPx(CompanySearchActivity.this, 12), (int) ScreenUtils.dpToPx(CompanySearchActivity.this, 6), (int) ScreenUtils.dpToPx(CompanySearchActivity.this, 12), (int) ScreenUtils.dpToPx(CompanySearchActivity.this, 6));
                //手动测量宽高
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                //动态的给textview添加点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //存到数据库
                        App.getInstance().getAppComponent().addRecord(companyalfa, textView.getText().toString().trim());
                        Logger.i("XLLog", "点击的记录" + textView.getText().toString().trim());
                        Intent intent = new Intent(CompanySearchActivity.this, CompanyResultActivity.class);
                        intent.putExtra("search_content", textView.getText().toString().trim());
                        startActivity(intent);
                        etInputSearch.setText("");
                    }
                });
                //总的宽度
                totalWidth = totalWidth + textView.getMeasuredWidth() + (int) ScreenUtils.dpToPx(CompanySearchActivity.this, 10);
                //第一次进来 linearLayout为空
                if (i == 0) {
                    linearLayout = new LinearLayout(CompanySearchActivity.this);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout.setLayoutParams(layoutParams2);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    viewList.add(linearLayout);
                }
                //小于总宽度
                if (totalWidth < totalWidth2) {
                    linearLayout.addView(textView);
                } else {//大于总宽度
                    // A chip wider than a whole row gets an end ellipsis and resets the counter to
                    // 0, so the next chip is measured against an empty count. Any other
                    // overflowing chip opens a new row, and the counter starts at that chip's
                    // width without its margin.
                    if (textView.getMeasuredWidth() > totalWidth2) {
                        textView.setEllipsize(TextUtils.TruncateAt.END);//把它显示未完整的样式
                        totalWidth = 0;
                    } else {
                        totalWidth = textView.getMeasuredWidth();
                    }
                    //换行
                    linearLayout = new LinearLayout(CompanySearchActivity.this);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(0, (int) ScreenUtils.dpToPx(CompanySearchActivity.this, 11), 0, 0);
                    linearLayout.setLayoutParams(layoutParams2);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.addView(textView);
                    viewList.add(linearLayout);
                }
                Logger.i("XLLog", "textView1 的宽度：：" + textView.getMeasuredWidth() + "==总共宽度totalWidth：：" + totalWidth);
                // After each chip, every row built so far is detached from its parent and added
                // again. This moves the rows to the end of lienarSearchKey in list order. The
                // detach step is required because addView throws when a view already has a parent.
                for (int p = 0; p < viewList.size(); p++) {
                    ViewGroup parent = (ViewGroup) viewList.get(p).getParent();
                    if (parent != null) {
                        parent.removeView(viewList.get(p));
                    }
                    Logger.i("XLLog", "viewList size " + viewList.size());
                    lienarSearchKey.addView(viewList.get(p));
                }
            }
        }else{  //如果集合是空的，清空全部
            // With no keywords, the whole chip area is emptied.
            lienarSearchKey.removeAllViews();
        }
    }
}
