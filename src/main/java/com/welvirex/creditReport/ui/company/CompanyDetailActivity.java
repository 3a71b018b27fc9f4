/*
 * Shows the details of one company, named by an intent extra, and its list of main staff. initData
 * reads the name, attaches an adapter to the staff RecyclerView, and asks
 * CompanyDetailPresenterImpl to load the details. The presenter reports back through
 * showCompanyDetail. That method shows either the company area or the no-data area, fills the text
 * views from the response, and refreshes the staff list. onViewClicked handles five controls:
 * back, the e-mail and web links, dialling the shown phone number, and collapsing the info
 * section; the mail, web and phone actions read their targets back from the text views that
 * showCompanyDetail filled.
 */
package com.welvirex.creditReport.ui.company;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.CompanyPersonAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.CompanyDetailReqBean;
import com.welvirex.creditReport.beans.response.CompanyDetailRespBean;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.company.contract.CompanyDetailContract;
import com.welvirex.creditReport.ui.company.contract.presenter.CompanyDetailPresenterImpl;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.DateFormatUtil;
import com.welvirex.creditReport.utils.Logger;

import java.util.ArrayList;

public class CompanyDetailActivity extends BaseActivity implements CompanyDetailContract.CompanyDetailView {


    /**
     * Intent extra key for the company name. CompanyResultActivity.onItemClick sets it.
     */
    public static final String EXTRA_COMPANY_NAME = "company_name";

    /**
     * Created in initData with this activity as its view, so load results come back through
     * showCompanyDetail.
     */
    private CompanyDetailPresenterImpl presenter;

    @BindView(R.id.tv_company_name)                                    //公司名称
            TextView tvCompanyName;
    /**
     * Shown only when the registration status is non-empty; showCompanyDetail always hides the
     * other three type views.
     */
    @BindView(R.id.tv_company_type1)                                   //公司类型最少1个
            TextView tvCompanyType1;
    @BindView(R.id.tv_company_type2)
            TextView tvCompanyType2;
    @BindView(R.id.tv_company_type3)
            TextView tvCompanyType3;
    @BindView(R.id.tv_company_type4)
            TextView tvCompanyType4;
    @BindView(R.id.tv_register_money)                                   //注册资本
            TextView tvRegisterMoney;
    @BindView(R.id.tv_legal_person)                                    //法定代表人
            TextView tvLegalPerson;
    @BindView(R.id.tv_view_num)                                        //浏览次数
            TextView tvViewNum;
    @BindView(R.id.tv_date)                                            //存续日期
            TextView tvDate;
    @BindView(R.id.tv_phone)                                           //电话
            TextView tvPhone;
    @BindView(R.id.tv_mail)                                            //邮箱
            TextView tvMail;
    @BindView(R.id.tv_web)                                             //网址
            TextView tvWeb;
    @BindView(R.id.tv_info1)                                           //企业类型
            TextView tvInfo1;
    @BindView(R.id.tv_info2)                                           //统一信用代码
            TextView tvInfo2;
    @BindView(R.id.tv_info3)                                           //法人类型
            TextView tvInfo3;
    @BindView(R.id.tv_info4)                                           //行业
            TextView tvInfo4;
    @BindView(R.id.tv_info5)                                           //登记机关
            TextView tvInfo5;
    @BindView(R.id.tv_info6)                                           //经营年限
            TextView tvInfo6;
    @BindView(R.id.tv_info7)                                           //企业状态
            TextView tvInfo7;
    @BindView(R.id.tv_info8)                                           //注册地址
            TextView tvInfo8;
    @BindView(R.id.tv_info9)                                           //营业字段
            TextView tvInfo9;
    @BindView(R.id.tv_info11)                                          //法定代表人
            TextView tvInfo11;
    @BindView(R.id.rv_sreach_result)
            RecyclerView rvSreachResult;                               //主要人员列表

    @BindView(R.id.tv_refresh_date)                                    //数据更新日期
            TextView tvRefreshDate;

    @BindView(R.id.linear_company_area)
            LinearLayout    linear_company_area;
    @BindView(R.id.linear_no_data)
            LinearLayout    linear_no_data;
    /**
     * Takes the staff list's place when the response has no staff list or an empty one.
     */
    @BindView(R.id.tv_no_person)
            TextView    tv_no_person;
    private CompanyPersonAdapter adapter;

    private String companyName = "";

    /**
     * The adapter holds this same list object, so showCompanyDetail appends to it in place and
     * then calls notifyDataSetChanged to show the new rows.
     */
    private ArrayList<CompanyDetailRespBean.MainPersonItem> mainPersonList = new ArrayList<>();

    @BindView(R.id.img_arrow)
    ImageView imgArrow;

    @BindView(R.id.linear_company_info)
    LinearLayout    linearCompanyInfo;

    /**
     * Starts false because the info section begins visible; each tap on img_arrow flips it and
     * sets the section's visibility and arrow icon to match.
     */
    boolean arrowCollapsed = false;     //false：未折叠

    @Override
    protected int getStatusBarColor() {
        return R.color.nav_bottom_text_pressed;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_company_detail;
    }

    /**
     * The order matters: readIntentExtras must run first because companyName goes into the request
     * bean, and the adapter is attached before the load starts.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        readIntentExtras();
        adapter = new CompanyPersonAdapter(CompanyDetailActivity.this, mainPersonList);

        rvSreachResult.setLayoutManager(new LinearLayoutManager(this));
        rvSreachResult.setAdapter(adapter);


        presenter = new CompanyDetailPresenterImpl(this);
        // The request carries the company name and the id returned by AppUtil.getUserId for this
        // context.
        presenter.loadCompanyDetail(new CompanyDetailReqBean(companyName, AppUtil.getUserId(this)));
    }


    /**
     * getStringExtra returns null when the extra is absent, and that null replaces the
     * empty-string default.
     */
    private void readIntentExtras() {
        if (getIntent()!=null) {
            companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
        }
    }

    /**
     * A null response changes nothing on screen. Otherwise only sub-code "000000" leads on to the
     * company data. Any other code shows the no-data area and the server's message. A success with
     * no inner data or no entInfo also shows the no-data area.
     */
    @Override
    public void showCompanyDetail(CompanyDetailRespBean resp) {
        if (resp != null) {
            if (resp!=null &&"000000".equals(resp.getSubRspCode())){
                if (resp.getData().getData() == null) {           //未找到该公司
                    linear_company_area.setVisibility(View.GONE);
                    linear_no_data.setVisibility(View.VISIBLE);
                }
                else {
                    CompanyDetailRespBean.CompanyDetailItem data = resp.getData().getData().getEntInfo();              //公司详情
                    if (data == null) {
                        linear_company_area.setVisibility(View.GONE);
                        linear_no_data.setVisibility(View.VISIBLE);
                    } else {

                        //拿出主要人员列表
                        ArrayList<CompanyDetailRespBean.MainPersonItem> staffList = resp.getData().getData().getStaffList();
                        // The staff rows are appended before the views are filled, and the adapter
                        // is notified after the company fields are set.
                        if (staffList != null) {
                            mainPersonList.addAll(staffList);
                            if (mainPersonList.size() != 0) {
                                tv_no_person.setVisibility(View.GONE);
                                rvSreachResult.setVisibility(View.VISIBLE);
                            }
                            else {
                                tv_no_person.setVisibility(View.VISIBLE);
                                rvSreachResult.setVisibility(View.GONE);
                            }
                        }
                        else {
                            tv_no_person.setVisibility(View.VISIBLE);
                            rvSreachResult.setVisibility(View.GONE);
                        }

                        // The company area is shown only on this path, where entInfo is present.
                        linear_company_area.setVisibility(View.VISIBLE);
                        linear_no_data.setVisibility(View.GONE);

                        tvCompanyName.setText(data.getEntName());   //公司名称
                        if (!TextUtils.isEmpty(data.getRegStatus())) {
                            tvCompanyType1.setVisibility(View.VISIBLE);
                            tvCompanyType1.setText(data.getRegStatus());     //公司类型
                        }
                        tvCompanyType2.setVisibility(View.GONE);
                        tvCompanyType3.setVisibility(View.GONE);
                        tvCompanyType4.setVisibility(View.GONE);
                        tvLegalPerson.setText(data.getLegalPersonName());
                        // An empty or null registered capital is shown as "-" so the field is
                        // never blank.
                        if (TextUtils.isEmpty(data.getRegCapital())) {
                            tvRegisterMoney.setText("-");
                        } else {
                            tvRegisterMoney.setText(data.getRegCapital());
                        }
                        // The count decides only visibility; the text is set either way, so a
                        // count of "12" reads "浏览12".
                        if (TextUtils.isEmpty(resp.getData().getCount())){
                            tvViewNum.setVisibility(View.GONE);
                        }
                        else {
                            tvViewNum.setVisibility(View.VISIBLE);
                        }
                            tvViewNum.setText("浏览" + resp.getData().getCount());

                        tvDate.setText(DateFormatUtil.longToymd(data.getFromTime()));

                        tvPhone.setText(data.getPhoneNumber());
                        // Visibility follows whether the e-mail or website is empty. The text is
                        // set afterwards in both cases, because the click handlers read the
                        // address back from these views.
                        if (TextUtils.isEmpty(data.getEmail())){
                            tvMail.setVisibility(View.GONE);
                        }
                        else {
                            tvMail.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(data.getWebsitelist())){
                            tvWeb.setVisibility(View.GONE);
                        }
                        else {
                            tvWeb.setVisibility(View.VISIBLE);
                        }

                        tvMail.setText(data.getEmail());
                        tvWeb.setText(data.getWebsitelist());

                        tvInfo1.setText(data.getCompanyOrgType());
                        tvInfo2.setText(data.getCreditCode());
                        // Comparing with "1".equals copes with a null frType: "1" shows 个人, and
                        // any other value, null included, shows 公司.
                        if ("1".equals(data.getFrType())) {
                            tvInfo3.setText("个人");
                        } else {
                            tvInfo3.setText("公司");
                        }
                        tvInfo4.setText(data.getIndustry());
                        tvInfo5.setText(data.getReginStitute());
                        // With no end time the term reads as the start date followed by "-无固定期限";
                        // otherwise it is start date, "-", end date, each formatted by
                        // DateFormatUtil.longToymd.
                        if (TextUtils.isEmpty(data.getToTime())) {
                            tvInfo6.setText(DateFormatUtil.longToymd(data.getFromTime()) + "-无固定期限");
                        } else {
                            tvInfo6.setText(DateFormatUtil.longToymd(data.getFromTime()) + "-" + DateFormatUtil.longToymd(data.getToTime()));
                        }

                        tvInfo7.setText(data.getRegStatus());
                        tvInfo8.setText(data.getRegLocation());
                        tvInfo9.setText(data.getBusinessScope());
                        tvInfo11.setText(data.getLegalPersonName());

                        rvSreachResult.getAdapter().notifyDataSetChanged();

                        // The view is hidden when the update time is empty, but its text is still
                        // set from the formatted value.
                        if (TextUtils.isEmpty(data.getSourceUpdateTime())){
                            tvRefreshDate.setVisibility(View.GONE);
                        }
                        else {
                            tvRefreshDate.setVisibility(View.VISIBLE);
                        }
                        tvRefreshDate.setText(DateFormatUtil.longToymd(data.getSourceUpdateTime()));
                    }
                }
            }
            else {
                // A non-success sub-code hides the company area and shows the server's sub-message
                // to the user.
                linear_company_area.setVisibility(View.GONE);
                linear_no_data.setVisibility(View.VISIBLE);
                App.showMessage(resp.getSubRspMsg());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the @BindView fields and @OnClick handler are
        // attached to the inflated layout.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_back, R.id.tv_mail, R.id.tv_web,R.id.relative_phone,R.id.img_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_mail:
                AppUtil.startMail(this,tvMail.getText().toString());
                break;
            case R.id.tv_web:
                // Opens HTMLActivity with the shown website text as "url" and a "type" extra of
                // "9".
                Intent intent = new Intent(this, HTMLActivity.class);
                intent.putExtra("type", "9");
                intent.putExtra("url", tvWeb.getText().toString());
                startActivity(intent);
                break;
            case R.id.relative_phone:

                Logger.i("XLLog","电话号码:" + tvPhone.getText());
                // An empty phone text starts no intent. ACTION_DIAL only opens the dialer with the
                // number filled in, and the new-task flag is set on that intent.
                if (!TextUtils.isEmpty(tvPhone.getText())) {
                    Intent intent_phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText()));
                    intent_phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent_phone);
                }
                break;
            case R.id.img_arrow:        //折叠按钮

                // Collapsing hides linearCompanyInfo and shows the down arrow; expanding shows it
                // again with the up arrow.
                if (!arrowCollapsed) {      //当前展开，点击后折叠

                    arrowCollapsed = true;
                    linearCompanyInfo.setVisibility(View.GONE);
                    imgArrow.setImageResource(R.mipmap.ic_arrow_down);
                }
                else {
                    linearCompanyInfo.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.mipmap.ic_arrow_up);
                    arrowCollapsed = false;
                }
                break;
        }
    }


}
