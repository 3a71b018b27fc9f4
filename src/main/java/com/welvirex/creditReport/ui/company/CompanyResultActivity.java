/*
 * Lists the company names that match a search keyword and opens a detail page for a chosen one.
 * initData reads the keyword from the intent, starts a load through CompanyResultPresenterImpl,
 * attaches CompanyListAdapter over resultList, and puts the keyword in the search box. A tap on
 * search checks the typed text, records it and loads again. showCompanyResult swaps resultList's
 * contents and toggles the no-data view, and onItemClick records the name and starts
 * CompanyDetailActivity.
 */
package com.welvirex.creditReport.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.CompanyListAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.CompanyResultReqBean;
import com.welvirex.creditReport.beans.response.CompanyResultRespBean;
import com.welvirex.creditReport.ui.company.contract.CompanyResultContract;
import com.welvirex.creditReport.ui.company.contract.presenter.CompanyResultPresenterImpl;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.UMCountUtil;

import java.util.ArrayList;

/**
 * 企业搜索结果页面
 */
public class CompanyResultActivity extends BaseActivity implements CompanyListAdapter.OnCompanyClickListener, CompanyResultContract.CompanyResultView {

    /**
     * Key that readIntentExtras uses to read the initial keyword.
     */
    public static final String EXTRA_SEARCH_CONTENT = "search_content";

    private CompanyResultPresenterImpl presenter;

    @BindView(R.id.et_input_search)
    EditText etInputSearch;

    @BindView(R.id.rv_sreach_result)
    RecyclerView rvSreachResult;

    @BindView(R.id.linear_no_data)
    LinearLayout linearNoData;

    private CompanyListAdapter adapter;

    public String searchContent = "";

    /**
     * Shared with the adapter by reference; showCompanyResult clears and refills it, then notifies
     * the adapter.
     */
    private ArrayList<String> resultList = new ArrayList<>();

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_company_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        readIntentExtras();
        presenter = new CompanyResultPresenterImpl(this);
        // The first load uses the keyword from the intent, together with the id from
        // AppUtil.getUserId.
        presenter.loadCompanyResult(new CompanyResultReqBean(searchContent, AppUtil.getUserId(this)));


        rvSreachResult.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyListAdapter(CompanyResultActivity.this, resultList);
        rvSreachResult.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        etInputSearch.setText(searchContent);
        // Places the cursor at the end of the prefilled keyword; for "bank" the cursor lands at
        // index 4.
        etInputSearch.setSelection(searchContent.length());


    }


    private void readIntentExtras() {
        if (getIntent()!=null) {
            searchContent = getIntent().getStringExtra(EXTRA_SEARCH_CONTENT);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_back, R.id.tv_search,R.id.img_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            //点击搜索请求网络
            case R.id.tv_search:
                // The 50-character limit is checked on the untrimmed text before the emptiness
                // check, so 51 characters are rejected even if some of them are spaces.
                if(etInputSearch.getText().toString().length()>50){
                    App.showMessage("搜索关键字不能超过50个字！");
                    return;
                }
                if (!TextUtils.isEmpty(etInputSearch.getText().toString().trim())) {
                    UMCountUtil.getInstance().clickEvent(this,"search_enterprise");
                    // The trimmed keyword goes to addRecord under "company_search_table", while
                    // the untrimmed text is what the request sends.
                    App.getInstance().getAppComponent().addRecord("company_search_table",etInputSearch.getText().toString().trim());
                    presenter.loadCompanyResult(new CompanyResultReqBean(etInputSearch.getText().toString(), AppUtil.getUserId(this)));
                }
                else {
                    App.showMessage("请输入正确搜索关键字");
                }
                break;
            case R.id.img_search_delete:
                etInputSearch.setText("");
                break;
        }
    }


    /**
     * 展示搜索结果
     *
     */
    @Override
    public void showCompanyResult(CompanyResultRespBean resp) {

        // A null response is ignored. A success with a non-empty list replaces the old results. An
        // empty list, a null list or a non-success code shows the no-data view without a message.
        if (resp != null) {
            if (resp!=null && "000000".equals(resp.getSubRspCode())){
                ArrayList<String> dataList = resp.getData();
                if (dataList == null || dataList.size() == 0) {                              //无企业搜索结果
                    linearNoData.setVisibility(View.VISIBLE);
                    rvSreachResult.setVisibility(View.GONE);
                } else {
                    linearNoData.setVisibility(View.GONE);
                    rvSreachResult.setVisibility(View.VISIBLE);
                    resultList.clear();
                    resultList.addAll(dataList);
                    //刷新list
                    rvSreachResult.getAdapter().notifyDataSetChanged();
                }
            }
            else{
                //无企业搜索结果
                linearNoData.setVisibility(View.VISIBLE);
                rvSreachResult.setVisibility(View.GONE);
            }
        }
    }

    //打开某个公司详情
    @Override
    public void onItemClick(String CompanyName) {
        // The chosen name is passed to addRecord under "company_view_table" before the detail page
        // opens with it as EXTRA_COMPANY_NAME.
        App.getInstance().getAppComponent().addRecord("company_view_table",CompanyName);
        Intent intent = new Intent(this, CompanyDetailActivity.class);
        intent.putExtra(CompanyDetailActivity.EXTRA_COMPANY_NAME, CompanyName);
        startActivity(intent);
    }
}
