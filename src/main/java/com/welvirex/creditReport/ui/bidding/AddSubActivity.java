/*
 * Collects a bidding subscription and submits it either free or after payment, depending on the
 * server's isSubFee flag. The subscription is made of keywords, an email picked in another screen,
 * one announcement type and one or more regions. On start it fills the type and region grids and
 * asks PlanInitPresenter for plans and fee rules. It then reprices every plan whenever a filter or
 * the keyword set changes. The paid path shows PayDialog, submits through AddSubPresenter, then
 * hands the returned order to PayUtil.alipay or a WeChat PayReq; a payment result from payHandler,
 * a PaymentEvent, or onResume while payPending triggers VipConfirmPresenter, whose success
 * finishes with RESULT_OK, while the free path finishes with result code 2.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.BinddingFilterAdapter;
import com.welvirex.creditReport.adapter.PlanListAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.AddSubReqBean;
import com.welvirex.creditReport.beans.request.PlanInitReqBean;
import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.beans.response.AddSubRespBean;
import com.welvirex.creditReport.beans.response.BinddingFilterBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.PlanInitRespBean;
import com.welvirex.creditReport.beans.response.VipConfirmRespBean;
import com.welvirex.creditReport.eventbus.PaymentEvent;
import com.welvirex.creditReport.ui.bidding.contract.AddSubContract;
import com.welvirex.creditReport.ui.bidding.contract.SubAddCommonContract;
import com.welvirex.creditReport.ui.bidding.contract.VipConfirmContract;
import com.welvirex.creditReport.ui.bidding.subscription.AddSubCommonPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.AddSubPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.VipConfirmPresenter;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.vip.contract.PlanInitContract;
import com.welvirex.creditReport.ui.vip.contract.presenter.PlanInitPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PayResult;
import com.welvirex.creditReport.utils.PayUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.utils.RegexUtils;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.welvirex.creditReport.widget.AddKeywordDialog;
import com.welvirex.creditReport.widget.PayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements two adapter listeners and four presenter view contracts; the three onSuccess
 * overloads are told apart only by their response type.
 */
public class AddSubActivity extends BaseActivity implements BinddingFilterAdapter.OnFilterChangedListener,
        PlanListAdapter.PlanSelectListener, VipConfirmContract.VipConfirmView, AddSubContract.AddSubView,
        SubAddCommonContract.SubAddCommonView, PlanInitContract.View {
    /**
     * Intent extra key for a preset keyword string, read at start into keyword and shown in tvKey.
     */
    public static final String SUB_KEYWORD_KEY = "sub_keyWord";
    /**
     * Message what code passed to PayUtil.alipay together with payHandler; handleMessage only acts
     * on messages carrying this code.
     */
    private static final int MSG_PAY_RESULT = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.v_title)
    TextView vTitle;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.recycler_location)
    RecyclerView recyclerLocation;
    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R.id.checkbox_potorl)
    CheckBox checkboxPotorl;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.relative_key)
    RelativeLayout relativeKey;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.relative_email)
    RelativeLayout relativeEmail;
    @BindView(R.id.linear_pay)
    LinearLayout linear_pay;
    public BinddingFilterAdapter typeAdapter;
    public BinddingFilterAdapter regionAdapter;
    /**
     * These are the same lists handed to the adapters, so entries added here appear once the
     * adapter is notified.
     */
    public ArrayList<BinddingFilterBean> typeFilters = new ArrayList<>();
    public ArrayList<BinddingFilterBean> regionFilters = new ArrayList<>();
    /**
     * Comma-separated keywords, set from the intent extra or the keyword dialog and split on
     * commas in updatePlanPrices to count keywords.
     */
    public String keyword;
    /**
     * Signed order string from the add-sub response, passed to PayUtil.alipay when the pay type is
     * "02".
     */
    String sign;
    /**
     * Mirrors the agreement checkbox; it starts true, so submission is allowed until the user
     * unchecks it.
     */
    private boolean agreed = true;
    private PlanListAdapter planAdapter;
    /**
     * Same list instance held by planAdapter, so prices and selection written here show after
     * notifyDataSetChanged on recyclerTime.
     */
    private ArrayList<PlanInitRespBean.PlanItem> planList = new ArrayList<>();
    /**
     * Fee-rule multipliers set by showPlanInit as discount × 0.1 and left at 1.0 when no rule of
     * that type arrives. updatePlanPrices applies rate10 for all regions with a specific type,
     * rate11 when both are 全部, and rate01 for all types with specific regions.
     */
    private float discountRate10 = 1.0f;
    private float discountRate01 = 1.0f;
    private float discountRate11 = 1.0f;
    /**
     * Null until showPlanInit marks the first plan; the paid branch of onViewClicked reads its
     * name, prices and plan id.
     */
    private PlanInitRespBean.PlanItem selectedPlan = null;
    /**
     * Rebuilt by collectRegionIds just before each submit, as typeCode is by readTypeCode.
     */
    private String regionIds = "";
    /**
     * emailId is sent in the request while email is only displayed; both come back from
     * BidEmailActivity.
     */
    private String emailId;
    private String email;
    private String typeCode = "";
    /**
     * Set from the add-sub response and reused by every VipConfirmReqBean.
     */
    private String orderId;
    /**
     * Payment channel chosen in PayDialog; "02" routes to PayUtil.alipay, any other value to the
     * WeChat request.
     */
    private String payType;
    /**
     * True from sending the WeChat PayReq until a PaymentEvent arrives; while true, every onResume
     * asks the server to confirm the order.
     */
    private boolean payPending = false;
    private VipConfirmPresenter vipConfirmPresenter;
    private AddSubPresenter addSubPresenter;
    private CommonUserInfo userInfo;
    private PlanInitPresenter planInitPresenter;
    private AddSubCommonPresenter freeSubPresenter;
    private PayDialog payDialog;
    private AddKeywordDialog keywordDialog;
    private int isSubFee = 1;//是付费订阅还是免费订阅，0-免费订阅，1-付费订阅
    private int keywordCount = 1;//关键字数量
    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_sub;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "添加订阅", true, R.mipmap.ic_login_back);
        // showPermissionSettingsDialog only copies the SUB_KEYWORD_KEY extra into keyword, and it
        // must run before the keyword dialog is built at the end of this method.
        showPermissionSettingsDialog();
        if (typeFilters == null) {
            typeFilters = new ArrayList<>();
        }
        if (regionFilters == null) {
            regionFilters = new ArrayList<>();
        }
        // Filters are filled before the adapters are created so each adapter starts on the
        // complete list.
        initTypeFilters();
        initRegionFilters();

        if (typeAdapter == null) {
            typeAdapter = new BinddingFilterAdapter(this, typeFilters, 1);
            typeAdapter.setOnItemClickListener(this);
        }
        if (regionAdapter == null) {
            regionAdapter = new BinddingFilterAdapter(this, regionFilters, 2);
            regionAdapter.setOnItemClickListener(this);
        }
        // The plan list starts empty; showPlanInit fills it and notifies this adapter.
        planAdapter = new PlanListAdapter(this, planList);
        planAdapter.setOnItemClickListener(this);

        recyclerType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerType.setNestedScrollingEnabled(false);
        recyclerType.setAdapter(typeAdapter);

        recyclerLocation.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerLocation.setNestedScrollingEnabled(false);
        recyclerLocation.setAdapter(regionAdapter);

        recyclerTime.setLayoutManager(new GridLayoutManager(this, 3));//3列
        recyclerTime.setNestedScrollingEnabled(false);
        recyclerTime.setAdapter(planAdapter);

        // The checkbox state is copied into agreed, which the subscribe button checks before
        // anything else.
        checkboxPotorl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreed = true;
                } else {
                    agreed = false;
                }
            }
        });
        // Each presenter receives this activity as its view, so results arrive in the matching
        // onSuccess or showPlanInit overload.
        addSubPresenter = new AddSubPresenter(this);
        freeSubPresenter = new AddSubCommonPresenter(this);
        userInfo = AppUtil.getUserInfo(this);
        vipConfirmPresenter = new VipConfirmPresenter(this);
        planInitPresenter = new PlanInitPresenter(this);
        // The plan response lands in showPlanInit and decides whether the payment section is
        // shown.
        planInitPresenter.fetchPlanInit(new PlanInitReqBean("2"));

        // Both branches pass confirmClickListener, a field initialised when the activity object is
        // built, so it is already non-null here.
        if (!TextUtils.isEmpty(keyword)) {
            tvKey.setText(keyword);
            keywordDialog = new AddKeywordDialog(this, tvKey.getText().toString().trim(), confirmClickListener);
        } else {
            keywordDialog = new AddKeywordDialog(this, "", confirmClickListener);
        }
        UMCountUtil.getInstance().clickEvent(this, "bidding_rss_add");
    }

    /**
     * Copies the SUB_KEYWORD_KEY extra into keyword; a missing extra leaves keyword null, which
     * the later isEmpty checks treat as empty.
     */
    private void showPermissionSettingsDialog() {
        if (getIntent() != null) {
            keyword = this.getIntent().getStringExtra(SUB_KEYWORD_KEY);
        }
    }

    /**
     * Seeds the type grid once with a 全部 entry and four types whose second constructor argument
     * carries the codes "0" to "4". If the list already has entries, it only refreshes the
     * adapter.
     */
    private void initTypeFilters() {
        BinddingFilterBean singleSelectedFilterBean;
        if (typeFilters.size() == 0) {
            singleSelectedFilterBean = new BinddingFilterBean("全部", "0", false, "");
            typeFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("采购公告", "1", false, "");
            typeFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("结果公告", "2", false, "");
            typeFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("变更公告", "3", false, "");
            typeFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("寻源/征集公告", "4", false, "");
            typeFilters.add(singleSelectedFilterBean);
        }else {
            typeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Seeds the region grid once with a 全部 entry and 31 named regions. collectRegionIds skips 全部
     * by its title, and the count of named entries matches the 31 used in updatePlanPrices.
     */
    private void initRegionFilters() {
        BinddingFilterBean singleSelectedFilterBean;
        if (regionFilters.size() == 0) {
            singleSelectedFilterBean = new BinddingFilterBean("全部", "", false, "");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("上海", "", false, "310000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("江苏", "", false, "320000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("浙江", "", false, "330000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("安徽", "", false, "340000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("福建", "", false, "350000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("江西", "", false, "360000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("山东", "", false, "370000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("北京", "", false, "110000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("天津", "", false, "120000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("河北", "", false, "130000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("山西", "", false, "140000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("内蒙古", "", false, "150000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("辽宁", "", false, "210000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("吉林", "", false, "220000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("黑龙江", "", false, "230000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("广东", "", false, "440000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("广西", "", false, "450000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("海南", "", false, "460000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("陕西", "", false, "610000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("甘肃", "", false, "620000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("青海", "", false, "630000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("宁夏", "", false, "640000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("新疆", "", false, "650000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("重庆", "", false, "500000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("四川", "", false, "510000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("贵州", "", false, "520000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("云南", "", false, "530000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("西藏", "", false, "540000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("河南", "", false, "410000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("湖北", "", false, "420000");
            regionFilters.add(singleSelectedFilterBean);
            singleSelectedFilterBean = new BinddingFilterBean("湖南", "", false, "430000");
            regionFilters.add(singleSelectedFilterBean);
        }else {
            regionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When the activity resumes with a WeChat payment outstanding, the stored orderId and payType
     * are sent for confirmation; this is skipped when userInfo is null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (payPending && userInfo != null) {
            vipConfirmPresenter.submit(new VipConfirmReqBean(orderId, payType, userInfo.getUserId()));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: agreement, keyword, email
     * presence, email format, a type, then a region. Only after all pass are regionIds and
     * typeCode rebuilt and the paid or free request sent.
     */
    @OnClick({R.id.tv_add_sub, R.id.tv_read_potorl, R.id.relative_key, R.id.relative_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_sub://立即订阅
                if (!agreed) {
                    App.showMessage("请先阅读协议并勾选协议！");
                    return;
                }
                // Comparing against the placeholder text means the keyword row counts as empty
                // while it still shows the hint.
                if (TextUtils.isEmpty(tvKey.getText().toString().trim()) ||
                        "请添加关键词，例如“百白破”".equals(tvKey.getText().toString().trim())) {
                    App.showMessage("请输入关键字！");
                    return;
                }
                if (TextUtils.isEmpty(tvEmail.getText().toString().trim())) {
                    App.showMessage("请输入邮箱！");
                    return;
                }
                if (!RegexUtils.isEmail(tvEmail.getText().toString().trim())) {
                    App.showMessage("请选择邮箱！");
                    return;
                }
                if (typeAdapter.getSingleSelected().size() == 0) {
                    App.showMessage("请选择标讯类型！");
                    return;
                }
                if (regionAdapter.getMultiSelected().size() == 0) {
                    App.showMessage("请选择订阅地区类型！");
                    return;
                }
                // These two calls must come before either request, because both requests read
                // regionIds and typeCode.
                collectRegionIds(regionAdapter.getMultiSelected());
                readTypeCode(typeAdapter.getSingleSelected());
                // isSubFee comes from showPlanInit; until that response arrives it keeps its
                // default 1, so the paid branch is taken.
                if(isSubFee == 1) {//付费订阅
                    // The dialog shows the discounted price. Its confirm button dismisses it,
                    // records payType and submits the order with both the undiscounted tempPrice
                    // and the discountPrice of the selected plan.
                    payDialog = new PayDialog(this, selectedPlan.getDiscountPrice(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    payDialog.dismiss();
                                    payType = payDialog.getPayType();
                                    addSubPresenter.submit(new AddSubReqBean("示例科技" + selectedPlan.getPlanName() + "订阅",
                                            regionIds, emailId, selectedPlan.getTempPrice() + "", AppUtil.getIPAddress(AddSubActivity.this),
                                            tvKey.getText().toString().trim(), "1", payType, selectedPlan.getPlanId(),
                                            "1", typeCode,
                                            "示例科技" + selectedPlan.getPlanName() + "订阅", selectedPlan.getDiscountPrice(), "3",
                                            userInfo.getEnterpriseUserId()));
                                }
                            });
                    payDialog.show();
                }else {//免费订阅
                    // The free request leaves every price, payment and plan argument empty and
                    // goes through freeSubPresenter, whose reply arrives in
                    // onSuccess(CommonRespBean).
                    freeSubPresenter.submit(new AddSubReqBean("", regionIds, emailId, "",
                            "", tvKey.getText().toString().trim(), "1", "", "", "1", typeCode,"", "", "3", userInfo.getEnterpriseUserId()));
                }
                break;
            case R.id.tv_read_potorl://阅读协议
                // Opens HTMLActivity with type "8" and the title 计费规则 to show the agreement text.
                Intent intent = new Intent(this, HTMLActivity.class);
                intent.putExtra("title", "计费规则");
                intent.putExtra("type", "8");
                startActivity(intent);
                break;
            case R.id.relative_key://添加关键词
                // The dialog is refilled from the current label each time, so it starts from the
                // last confirmed keywords.
                keywordDialog.fillKeywords(tvKey.getText().toString().trim());
                keywordDialog.show();
                break;
            case R.id.relative_email://添加邮箱
                // onActivityResult does not check this request code and accepts any RESULT_OK
                // reply that carries data.
                startActivityForResult(new Intent(this, BidEmailActivity.class), 1);
                break;
        }
    }



    //采集地区ID，逗号分隔
    private void collectRegionIds(ArrayList<BinddingFilterBean> beanList) {
        // Joins the ids of the selected regions, skipping 全部, with commas: two selections with ids
        // A and B give "A,B", and 全部 alone gives "". An empty or null list leaves the previous
        // regionIds untouched.
        if (beanList != null && beanList.size() != 0) {
            StringBuffer regionIds_temp = new StringBuffer();
            for (int i = 0; i < beanList.size(); i++) {
                if ("全部".equals(beanList.get(i).getTitle())){
                    regionIds_temp.append("");
                }else {
                    regionIds_temp.append(beanList.get(i).getId());
                    if (i != beanList.size() - 1) {//从0开始 所以-1
                        regionIds_temp.append(",");
                    }
                }
            }
            regionIds = regionIds_temp.toString();
        }
    }

    /**
     * Uses only the first single-selected entry; an empty or null list keeps the previous
     * typeCode.
     */
    private void readTypeCode(ArrayList<BinddingFilterBean> beanList) {
        if (beanList != null && beanList.size() != 0) {
            typeCode = beanList.get(0).getType();
        }
    }

    /**
     * A null response means a network failure. On success, each fee rule of type "10", "01" or
     * "11" sets its multiplier to discount × 0.1, so a discount of 8 gives about 0.8. Other rule
     * types are ignored, and a later rule of the same type overwrites an earlier one.
     */
    @Override
    public void showPlanInit(PlanInitRespBean response) {
        if (response == null) {
            App.showMessage(getResources().getString(R.string.net_error));
            return;
        }
        if (response != null && "000000".equals(response.getSubRspCode())) {
            if (response.getData().getFeeRuleCfg() != null) {
                for (int i = 0; i < response.getData().getFeeRuleCfg().size(); i++) {
                    if ("10".equals(response.getData().getFeeRuleCfg().get(i).getRuleType())) {
                        discountRate10 = response.getData().getFeeRuleCfg().get(i).getDiscount() * (0.1f);
                    } else if ("01".equals(response.getData().getFeeRuleCfg().get(i).getRuleType())) {
                        discountRate01 = response.getData().getFeeRuleCfg().get(i).getDiscount() * (0.1f);
                    } else if ("11".equals(response.getData().getFeeRuleCfg().get(i).getRuleType())) {
                        discountRate11 = response.getData().getFeeRuleCfg().get(i).getDiscount() * (0.1f);
                    }
                }
            }
            // Plans are appended, and the first is marked selected with tempPrice set to its list
            // price, so a plan is selected and priced before any filter change.
            if (response.getData().getCfgList() != null) {
                planList.addAll(response.getData().getCfgList());
                if (planList.size() > 0) {
                    planList.get(0).setSel(true);
                    planList.get(0).setTempPrice(planList.get(0).getPrice() + "");
                    selectedPlan = planList.get(0);
                }
                recyclerTime.getAdapter().notifyDataSetChanged();

            }
            // A value of 1 shows the payment section; any other value hides it and routes
            // submission to the free request.
            isSubFee = response.getData().getIsSubFee();
            if(isSubFee == 1){//付费订阅
                linear_pay.setVisibility(View.VISIBLE);
            }else {
                linear_pay.setVisibility(View.GONE);
            }
        } else {
            App.showMessage(response.getSubRspMsg());
        }
    }

    @Override
    public void onPlanSelected(PlanInitRespBean.PlanItem item, int position) {
        for (int i = 0; i < planList.size(); i++) {
            planList.get(i).setSel(false);
        }
        planList.get(position).setSel(true);
        recyclerTime.getAdapter().notifyDataSetChanged();
        selectedPlan = item;
    }

    @Override
    public void onFilterChanged(int type, int singleType) {
        updatePlanPrices(typeAdapter.getSingleSelected(), regionAdapter.getMultiSelected());
    }

    /**
     * Returns early when either grid has no selection. Each plan starts from its discount × 0.1.
     * 全部 regions multiplies the list price by 31 and 全部 types by 4, matching the counts of non-全部
     * entries in the two grids; otherwise the number of selected regions is used. The matching
     * fee-rule multiplier applies unless neither 全部 is chosen.
     */
    private void updatePlanPrices(ArrayList<BinddingFilterBean> typeList, ArrayList<BinddingFilterBean> regionList) {
        if (typeList.size() == 0 || regionList.size() == 0) {

            return;
        }
        // The keyword count is the number of comma-separated parts, so "a,b" gives 2 and a
        // trailing comma adds nothing because split drops trailing empty strings. No keywords
        // gives 0, which zeroes every price.
        if (!TextUtils.isEmpty(keyword)) {
            keywordCount = keyword.split(",").length;
        } else {
            keywordCount = 0;
        }
        Logger.i("XLLog", "关键字数量：" + keywordCount);

        // only the last selected entry decides whether "all" is chosen
        boolean allCountry = false;
        if (regionList != null && regionList.size() != 0) {
            for (int i = 0; i < regionList.size(); i++) {
                allCountry = "全部".equals(regionList.get(i).getTitle());
            }
        }
        boolean allCatogery = false;
        if (typeList != null && typeList.size() != 0) {
            for (int i = 0; i < typeList.size(); i++) {
                allCatogery = "全部".equals(typeList.get(i).getTitle());
            }
        }
        float tempDiscount;
        float discountPrice;
        float tempPrice;
        // Example for 全部 regions with one type: price 2, plan discount 9, discountRate10 0.8 and
        // two keywords give tempDiscount about 0.72, discountPrice 0.72 × 2 × 31 × 2 ≈ 89.28,
        // tempPrice 2 × 31 × 2 = 124, and a shown discount of about 7.2. All values pass through
        // AppUtil.numFormat.
        for (int i = 0; i < planList.size(); i++) {
            if (allCountry && !allCatogery) {
                tempDiscount = planList.get(i).getDiscount() * (0.1f);
                tempDiscount = tempDiscount * discountRate10;
                discountPrice = tempDiscount * planList.get(i).getPrice() * 31;
                discountPrice = discountPrice * keywordCount;
                tempPrice = planList.get(i).getPrice() * 31;
                tempPrice = tempPrice * keywordCount;
                planList.get(i).setDiscountPrice(AppUtil.numFormat(discountPrice) + "");
                planList.get(i).setTempDiscount(AppUtil.numFormat(tempDiscount * 10) + "");
                planList.get(i).setTempPrice(AppUtil.numFormat(tempPrice) + "");
            }
            if (allCountry && allCatogery) {
                tempDiscount = planList.get(i).getDiscount() * (0.1f);
                tempDiscount = tempDiscount * discountRate11;
                discountPrice = tempDiscount * planList.get(i).getPrice() * 31 * 4;
                discountPrice = discountPrice * keywordCount;
                tempPrice = planList.get(i).getPrice() * 31 * 4;
                tempPrice = tempPrice * keywordCount;
                planList.get(i).setDiscountPrice(AppUtil.numFormat(discountPrice) + "");
                planList.get(i).setTempDiscount(AppUtil.numFormat(tempDiscount * 10) + "");
                planList.get(i).setTempPrice(AppUtil.numFormat(tempPrice) + "");
            }
            // Example with three specific regions and 全部 types: price 2 gives tempPrice 2 × 4 × 3
            // = 24 per keyword, before discountRate01 is applied to the discounted price.
            if (!allCountry && allCatogery) {
                tempDiscount = planList.get(i).getDiscount() * (0.1f);
                tempDiscount = tempDiscount * discountRate01;
                discountPrice = tempDiscount * planList.get(i).getPrice() * 4 * regionList.size();
                discountPrice = discountPrice * keywordCount;
                tempPrice = planList.get(i).getPrice() * 4 * regionList.size();
                tempPrice = tempPrice * keywordCount;
                planList.get(i).setDiscountPrice(AppUtil.numFormat(discountPrice) + "");
                planList.get(i).setTempDiscount(AppUtil.numFormat(tempDiscount * 10) + "");
                planList.get(i).setTempPrice(AppUtil.numFormat(tempPrice) + "");
            }

            // No fee-rule multiplier applies here; only the plan's own discount and the number of
            // selected regions count.
            if (!allCountry && !allCatogery) {
                tempDiscount = planList.get(i).getDiscount() * (0.1f);
                discountPrice = tempDiscount * planList.get(i).getPrice() * regionList.size();
                discountPrice = discountPrice * keywordCount;
                tempPrice = planList.get(i).getPrice() * regionList.size();
                tempPrice = tempPrice * keywordCount;
                planList.get(i).setDiscountPrice(AppUtil.numFormat(discountPrice) + "");
                planList.get(i).setTempDiscount(AppUtil.numFormat(tempDiscount * 10) + "");
                planList.get(i).setTempPrice(AppUtil.numFormat(tempPrice) + "");
            }
        }
        // A single refresh after the loop shows all new prices at once.
        recyclerTime.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onSuccess(AddSubRespBean addSubRespBean) {
        if (addSubRespBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
            return;
        } else if (addSubRespBean != null && "000000".equals(addSubRespBean.getSubRspCode())) {
            orderId = addSubRespBean.getData().getOrderId();
            Logger.i("XLLog", "report pay type::" + payDialog.getPayType());
            if ("02".equals(payDialog.getPayType())) {
                sign = addSubRespBean.getData().getSign();
                PayUtil.alipay(this, sign, MSG_PAY_RESULT,payHandler);
            } else {
                PayReq req = new PayReq();
                req.appId = addSubRespBean.getData().getAppId();
                req.partnerId = addSubRespBean.getData().getMchId();
                req.prepayId = addSubRespBean.getData().getPrepayId();
                // Fixed package value sent alongside the server-signed fields of the WeChat pay
                // request.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = addSubRespBean.getData().getNonceStr();
                req.timeStamp = addSubRespBean.getData().getTimestamp();
                req.sign = addSubRespBean.getData().getSign();
                App.wxApi.sendReq(req);
                payPending = true;
            }
        } else {
            App.showMessage(addSubRespBean.getSubRspMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPaySuccess(PaymentEvent paySuccess) {
        payPending = false;
        Logger.i("XLLog", "微信支付::" + paySuccess.getPaySuccess());
        if ("0".equals(paySuccess.getPaySuccess())) {
            vipConfirmPresenter.submit(new VipConfirmReqBean(orderId, payType, userInfo.getUserId()));
        }
    }

    @Override
    public void onSuccess(VipConfirmRespBean vipConfirmRespBean) {
        if (vipConfirmRespBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
        } else if ("000000".equals(vipConfirmRespBean.getSubRspCode())) {
            if ("1".equals(vipConfirmRespBean.getData().getTradeState())) {
                Toast.makeText(this, "订阅成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else {
            App.showMessage(vipConfirmRespBean.getSubRspCode());
        }
    }

    @Override
    public void onSuccess(CommonRespBean addSubRespBeanCommon) {
        if(addSubRespBeanCommon != null){
            if(addSubRespBeanCommon.getSubRspCode().equals("000000")){//订阅成功
                if(PreferencesUtils.getBoolean(this,"is_bid_guide")){
                    PreferencesUtils.putBoolean(this,"is_bid_guide",true);
                }
                Toast.makeText(this, "订阅成功", Toast.LENGTH_SHORT).show();
                setResult(2, new Intent());
                finish();
            }else {
                App.showMessage(addSubRespBeanCommon.getSubRspMsg());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            emailId = data.getExtras().getString("emailId");
            email = data.getExtras().getString("email");
            tvEmail.setTextColor(0xFF0F1227);
            tvEmail.setText(email);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Created with the no-argument constructor while the activity is constructed, so it handles
     * messages on the thread that built the activity. Only MSG_PAY_RESULT is acted on, and its obj
     * must be a Map<String, String>.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Logger.i("XLLog", "支付宝返回信息::" + payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    Logger.i("XLLog", "支付宝支付返回码::" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(AddSubActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Unlike the WeChat path, no payPending flag is set; confirmation is sent
                        // directly from here.
                        vipConfirmPresenter.submit(new VipConfirmReqBean(orderId, payType, userInfo.getUserId()));
                    } else {
                        Toast.makeText(AddSubActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Confirm button of the keyword dialog: its keywords replace keyword and the label, then
     * prices are recomputed because the keyword count multiplies every price.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            keyword = keywordDialog.getKeywords();
            tvKey.setText(keyword);
            tvKey.setTextColor(0xFF0F1227);
            keywordDialog.dismiss();
            updatePlanPrices(typeAdapter.getSingleSelected(), regionAdapter.getMultiSelected());
        }
    };

}
