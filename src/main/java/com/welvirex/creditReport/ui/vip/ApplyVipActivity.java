/*
 * Screen that shows VIP privileges and the user's VIP status. It switches between a member view
 * (phone, expiry date, renew link) and a non-member view with an apply button. initData reads the
 * is_vip and open_type extras, picks the layout, starts the privilege query and shows the cached
 * user from preferences. onResume asks the server for the user again, and both replies come back
 * through the two contract View callbacks. Apply opens VipPayActivity for request 101, and the
 * is_vip value it returns switches the layout again.
 */
package com.welvirex.creditReport.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.VipTqAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.GetUserInfoReqBean;
import com.welvirex.creditReport.beans.request.VipTQReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.GetUserInfoRespBean;
import com.welvirex.creditReport.beans.response.VipTQRespBean;
import com.welvirex.creditReport.ui.vip.contract.GetUserInfoContract;
import com.welvirex.creditReport.ui.vip.contract.VipTQContract;
import com.welvirex.creditReport.ui.vip.contract.presenter.UserInfoPresenter;
import com.welvirex.creditReport.ui.vip.contract.presenter.VipTQPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.DateFormatUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;

import java.util.ArrayList;

/**
 * VIP特权
 */

public class ApplyVipActivity extends BaseActivity implements GetUserInfoContract.View, VipTQContract.View {
    /**
     * These fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.tv_vip_phone)
    TextView tvVipPhone;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.lienar_vip_info)
    LinearLayout lienarVipInfo;
    @BindView(R.id.linear_un_vip)
    LinearLayout linearUnVip;
    @BindView(R.id.renew)
    TextView renew;
    @BindView(R.id.tv_vip_desc)
    TextView tv_vip_desc;
    // 查询VIP特权
    private VipTQPresenter vipTypePresenter;
    // VIP特权适配器
    private VipTqAdapter vipDescAdapter;
    // VIP信息查询
    private UserInfoPresenter userInfoPresenter;
    // 当前用户信息
    private CommonUserInfo userInfo;
    // 是否为VIP：1为VIP，其他为非VIP
    private int isVip = 1;
    // VIP特权
    private ArrayList<VipTQRespBean.VipTQItem> vipDescList = new ArrayList<>();

    /**
     * Intent extra keys. VipPayActivity sends is_vip both as a plain extra and in its result
     * bundle.
     */
    public static final String EXTRA_IS_VIP = "is_vip";
    public static final String EXTRA_OPEN_TYPE = "open_type";
    private int openType = 0; // 打开方式


    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onClick handler of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 读取传入的参数
        showPermissionSettingsDialog();
        // 判断是否是VIP
        switch (isVip) {
            // The field's starting value of 1 has just been overwritten: without an is_vip extra
            // it becomes 0 and falls to default. Only an explicit 1 shows the member layout.
            case 1:
                // 是VIP
                setupToolbarIcon(toolbar, R.string.buy_vip_title, true, R.mipmap.ic_login_back);
                // 隐藏非VIP布局
                linearUnVip.setVisibility(View.GONE);
                // 显示续费布局信息、VIP信息布局
                renew.setVisibility(View.VISIBLE);
                lienarVipInfo.setVisibility(View.VISIBLE);
                // 隐藏申请VIP按钮
                btnApply.setVisibility(View.GONE);
                break;
            // Case 2 and default set the same non-member layout; for example, an extra of 2, 0 or
            // 5 all show the apply button.
            case 2:
                // 非VIP
                setupToolbarIcon(toolbar, R.string.vip_tq_title, true, R.mipmap.ic_login_back);
                // 显示非VIP布局
                linearUnVip.setVisibility(View.VISIBLE);
                // 隐藏续费布局信息、VIP信息布局
                renew.setVisibility(View.GONE);
                lienarVipInfo.setVisibility(View.GONE);
                // 显示申请VIP按钮
                btnApply.setVisibility(View.VISIBLE);
                break;
            default:
                // 非VIP
                setupToolbarIcon(toolbar, R.string.vip_tq_title, true, R.mipmap.ic_login_back);
                // 显示非VIP布局
                linearUnVip.setVisibility(View.VISIBLE);
                // 隐藏续费布局信息、VIP信息布局
                renew.setVisibility(View.GONE);
                lienarVipInfo.setVisibility(View.GONE);
                // 显示申请VIP按钮
                btnApply.setVisibility(View.VISIBLE);
                break;
        }
        // 查询VIP特权
        vipTypePresenter = new VipTQPresenter(ApplyVipActivity.this);
        // The reply fills vipDescList, the same list object the adapter is given below, and is
        // shown through the attached adapter.
        vipTypePresenter.fetchVipTQ(new VipTQReqBean());
        // 回显VIP特权
        recyclerType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerType.setNestedScrollingEnabled(false);
        vipDescAdapter = new VipTqAdapter(ApplyVipActivity.this, vipDescList);
        recyclerType.setAdapter(vipDescAdapter);
        // 回显用户信息
        userInfo = (CommonUserInfo) PreferencesUtils.getEntity(ApplyVipActivity.this, "user_info");
        if (userInfo != null) {
            tvVipPhone.setText(AppUtil.phoneFormat(userInfo.getMobile()));
            // The expiry time is a long turned into a date string by DateFormatUtil.longToymd,
            // with the 到期 suffix appended.
            tvVipTime.setText(DateFormatUtil.longToymd(userInfo.getVipEndTime())+" 到期");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重新查询VIP信息
        userInfoPresenter = new UserInfoPresenter(ApplyVipActivity.this);
        if (userInfo != null) {
            userInfoPresenter.fetchUserInfo(new GetUserInfoReqBean(userInfo.getUserId()));
        }
    }

    @OnClick({R.id.btn_apply, R.id.renew})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                // 申请VIP
                if (!AppUtil.startLogin(ApplyVipActivity.this)) {
                    Intent toUser = new Intent(ApplyVipActivity.this, VipPayActivity.class);
                    startActivityForResult(toUser,101);
                }
                break;
            case R.id.renew:
                // 续费
                startActivity(new Intent(ApplyVipActivity.this, VipPayActivity.class));
                break;
        }
    }

    @Override
    public void showVipTQ(VipTQRespBean vipTQRespBean) {
        // A null reply is ignored without a message. On sub-response code 000000 the list is
        // replaced rather than appended to, and the heading comes from the vipDescTitle config
        // value. Any other code shows the server's message.
        if (vipTQRespBean != null) {
            if (vipTQRespBean != null && "000000".equals(vipTQRespBean.getSubRspCode())) {
                vipDescList.clear();
                vipDescList.addAll(vipTQRespBean.getData().getVipDescList());
                recyclerType.getAdapter().notifyDataSetChanged();
                tv_vip_desc.setText(vipTQRespBean.getData().getVipDescTitle().getCfgValue());
            } else {
                App.showMessage(vipTQRespBean.getSubRspMsg());
            }
        }
    }

    @Override
    public void showUserInfo(GetUserInfoRespBean info) {
        if (info != null) {
            if (info != null && "000000".equals(info.getSubRspCode())) {
                // The fresh user replaces the field, so the next onResume queries with its id. It
                // is also saved under user_info, the key VipPayActivity reads.
                userInfo = info.getData().getUser();
                // VIP手机号
                tvVipPhone.setText(AppUtil.phoneFormat(userInfo.getMobile()));
                // VIP到期日期
                tvVipTime.setText(DateFormatUtil.longToymd(userInfo.getVipEndTime())+" 到期");
                // 修改用户信息
                PreferencesUtils.putEntity(ApplyVipActivity.this,"user_info",userInfo);
            }
        }
    }

    // 从Intent读取是否VIP及打开方式
    private void showPermissionSettingsDialog() {
        // Each extra defaults to 0 when absent; for example, a launch without extras gives isVip 0
        // and the non-member layout.
        if (getIntent() != null) {
            isVip = getIntent().getIntExtra(EXTRA_IS_VIP,0);
            openType = getIntent().getIntExtra(EXTRA_OPEN_TYPE,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on request 101 whenever result data comes back, whatever the resultCode. An is_vip
        // of 1 gives the member layout, and any other value gives the non-member one.
        if (data != null && requestCode==101) {
            boolean isVipFromChild = data.getExtras().getInt("is_vip") == 1;
            if (isVipFromChild) {//用户付费后返回
                // 是VIP
                setupToolbarIcon(toolbar, R.string.buy_vip_title, true, R.mipmap.ic_login_back);
                // 隐藏非VIP布局
                linearUnVip.setVisibility(View.GONE);
                // 显示续费布局信息、VIP信息布局
                renew.setVisibility(View.VISIBLE);
                lienarVipInfo.setVisibility(View.VISIBLE);
                // 隐藏申请VIP按钮
                btnApply.setVisibility(View.GONE);
            } else {
                // 非VIP
                setupToolbarIcon(toolbar, R.string.vip_tq_title, true, R.mipmap.ic_login_back);
                // 显示非VIP布局
                linearUnVip.setVisibility(View.VISIBLE);
                // 隐藏续费布局信息、VIP信息布局
                renew.setVisibility(View.GONE);
                lienarVipInfo.setVisibility(View.GONE);
                // 显示申请VIP按钮
                btnApply.setVisibility(View.VISIBLE);
            }
        }
    }
}
