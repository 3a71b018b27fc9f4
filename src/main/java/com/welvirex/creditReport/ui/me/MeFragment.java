/*
 * Builds the "me" tab from the cached profile and keeps it current. Each onResume requests share
 * content, reads the profile stored under "user_info", and picks the avatar and labels by user
 * type and login state. For logged-in users it also asks MePresenter for order count, points,
 * balance, messages and verification state. showMe fills those views and writes the returned user
 * back to preferences, which the next onResume reads. Clicks reuse one Intent to open other
 * screens, most only after AppUtil.startLogin returns false, and the share action waits for a
 * storage permission before showing its dialog.
 */
package com.welvirex.creditReport.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseFragment;
import com.welvirex.creditReport.beans.request.BinddingShareReqBean;
import com.welvirex.creditReport.beans.request.MeReqBean;
import com.welvirex.creditReport.beans.response.BinddingShareRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.MeRespBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingShareContract;
import com.welvirex.creditReport.ui.bidding.subscription.BindSharePresenter;
import com.welvirex.creditReport.ui.login.EntAuthActivity;
import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.ui.login.PersonalAuthActivity;
import com.welvirex.creditReport.ui.me.contract.MeContract;
import com.welvirex.creditReport.ui.me.presenter.MePresenter;
import com.welvirex.creditReport.ui.vip.ApplyVipActivity;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.welvirex.creditReport.widget.ShareDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MeFragment extends BaseFragment implements BinddingShareContract.BinddingShareView, MeContract.MeView {
    /**
     * Fetches the share title, text and link; the reply lands in onSuccess.
     */
    private BindSharePresenter bindingSharePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViews() {
        intent = new Intent();
        context = getActivity();
        badgeView = new QBadgeView(getActivity());
        // Both colours are ARGB values with full alpha.
        badgeView.setBadgeBackgroundColor(0xFFFFCE42);
        badgeView.setBadgeTextColor(0xFFFFFFFF);
        bindingSharePresenter = new BindSharePresenter(this);
    }

    @Override
    protected void onReattach() {
    }

    /**
     * Runs on every return to the tab, so the share request and profile reload repeat each time.
     * With no stored profile nothing below changes and no MePresenter request is made.
     */
    @Override
    public void onResume() {
        super.onResume();
        bindingSharePresenter.submit(new BinddingShareReqBean("1"));
        userInfo = (CommonUserInfo) PreferencesUtils.getEntity(context, "user_info");
        if (userInfo != null) {
            Logger.i("XLLog", "userInfo :: " + JsonUtil.toJson(userInfo));
            // Type 2 shows the enterprise label and company logo, and type 1 the real-name label
            // and head picture. An empty URL falls back to a bundled image, and any other type
            // leaves the label and photo as they were.
            if (userInfo.getUserType() == 2) {
                tv_auth_desc.setText("企业认证");
                if (TextUtils.isEmpty(userInfo.getLogo())) {
                    img_user_photo.setImageResource(R.mipmap.ic_company_logo);
                } else {
                    img_user_photo.setImageURI(userInfo.getLogo());
                }

            } else if (userInfo.getUserType() == 1) {
                tv_auth_desc.setText("实名认证");
                if (TextUtils.isEmpty(userInfo.getHeadsPic())) {
                    img_user_photo.setImageResource(R.mipmap.ic_me_user_photo);
                } else {
                    img_user_photo.setImageURI(userInfo.getHeadsPic());
                }
            }

            // Logged-out users see the login block instead of the VIP block.
            if (!AppUtil.isLogin(context)) {
                linear_un_login.setVisibility(View.VISIBLE);
                linear_vip.setVisibility(View.GONE);
                img_vip.setImageResource(R.mipmap.ic_me_vip_ql);

            } else {
                linear_un_login.setVisibility(View.GONE);
                linear_vip.setVisibility(View.VISIBLE);
                // Without a nickname, the name falls back to the mobile number formatted by
                // AppUtil.phoneFormat.
                if (TextUtils.isEmpty(userInfo.getNickName())) {
                    tvUserName.setText(AppUtil.phoneFormat(userInfo.getMobile()));
                } else {
                    tvUserName.setText(userInfo.getNickName());
                }
                img_vip.setImageResource(R.mipmap.ic_me_accpet_vip);
                // isVip 1 selects the vvip icon and text, and any other value the cvip ones;
                // img_vip ends with the image chosen in this branch.
                if (userInfo.getIsVip() == 1) {
                    img_vip.setImageResource(R.mipmap.ic_me_vip_ql);
                    Drawable vip_drawable = getResources().getDrawable(R.mipmap.ic_me_vvip);
                    tvVip.setCompoundDrawablesWithIntrinsicBounds(vip_drawable, null, null, null);
                    tvVip.setText(getResources().getString(R.string.vvip));
                } else {
                    img_vip.setImageResource(R.mipmap.ic_me_accpet_vip);
                    Drawable vip_drawable = getResources().getDrawable(R.mipmap.ic_me_cvip);
                    tvVip.setCompoundDrawablesWithIntrinsicBounds(vip_drawable, null, null, null);
                    tvVip.setText(getResources().getString(R.string.cvip));
                }
                // A new presenter is created on each resume, and its reply comes back through
                // showMe.
                mePresenter = new MePresenter(this);
                mePresenter.loadMe(new MeReqBean(AppUtil.getUserId(getActivity())));

            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @BindView(R.id.img_user_photo)
    SimpleDraweeView img_user_photo;

    @BindView(R.id.linear_un_login)
    LinearLayout linear_un_login;

    @BindView(R.id.linear_vip)
    LinearLayout linear_vip;

    @BindView(R.id.tv_order)
    TextView tvOrder;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.tv_account)
    TextView tv_account;

    @BindView(R.id.tv_vip)
    TextView tvVip;

    @BindView(R.id.tv_auth)
    TextView tvAuth;

    @BindView(R.id.tv_bage)
    TextView tvBage;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.img_vip)
    ImageView img_vip;

    @BindView(R.id.img_auth)
    ImageView img_auth;

    @BindView(R.id.img_message_arrow)
    ImageView img_message_arrow;

    @BindView(R.id.tv_auth_desc)
    TextView tv_auth_desc;

    private Badge badgeView;

    /**
     * One Intent is shared by all clicks. Its target class is reset each time but its extras are
     * never cleared, so an is_vip extra put for a member stays on it for later launches.
     */
    Intent intent = null;

    Context context = null;

    private CommonUserInfo userInfo;

    ShareDialog shareDialog;

    private String shareTitle = "";

    private String shareContent = "";

    private String shareUrl = "";

    /**
     * Set only by a successful showMe. The auth row does nothing while it is null.
     */
    private MeRespBean.MeInfoItem meInfo;

    MePresenter mePresenter;

    /**
     * Most rows open their screen only when AppUtil.startLogin returns false. The query record,
     * follow, monitor and download rows only show AppUtil.unDevelopPrompt.
     */
    @OnClick({R.id.tv_query_record, R.id.tv_my_follow, R.id.tv_my_monitor, R.id.tv_my_download, R.id.tv_login, R.id.img_user_photo, R.id.relative_setting, R.id.tv_bage, R.id.relative_share, R.id.relative_business_auth, R.id.linear_order, R.id.linear_account, R.id.img_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_vip:
                // Every branch opens ApplyVipActivity; only a stored member with isVip 1 adds
                // is_vip=1.
                if (userInfo == null) {
                    intent.setClass(context, ApplyVipActivity.class);

                } else {
                    if (userInfo.getIsVip() == 1) {//是会员
                        intent.setClass(context, ApplyVipActivity.class);
                        intent.putExtra("is_vip", 1);
                    } else {
                        intent.setClass(context, ApplyVipActivity.class);
                    }

                }

                startActivity(intent);
                break;
            case R.id.img_user_photo:

                if (!AppUtil.startLogin(getActivity())) {
                    // User type 1 opens UserInfoActivity and type 2 opens EntInfoActivity; any
                    // other type does nothing.
                    if (userInfo.getUserType() == 1) {
                        intent.setClass(context, UserInfoActivity.class);
                        startActivity(intent);
                    } else if (userInfo.getUserType() == 2) {
                        intent.setClass(context, EntInfoActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_login:
                intent.setClass(context, LoginNewActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_order:
                if (!AppUtil.startLogin(getActivity())) {
                    UMCountUtil.getInstance().clickEvent(getActivity(), "my_order");
                    intent.setClass(context, OrderActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.linear_account:
                if (!AppUtil.startLogin(getActivity())) {
                    UMCountUtil.getInstance().clickEvent(getActivity(), "my_balance");
                    intent.setClass(getActivity(), AccoutActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_bage:
                if (!AppUtil.startLogin(getActivity())) {
                    UMCountUtil.getInstance().clickEvent(getActivity(), "my_msg");
                    intent.setClass(context, MessageAcitivty.class);
                    startActivity(intent);
                }
                break;

            case R.id.relative_business_auth:
                // isCheck 1 means verification is done, so only a message is shown. Otherwise type
                // 2 opens enterprise verification and other types personal verification, both with
                // request code 1, whose RESULT_OK is handled in onActivityResult.
                if (!AppUtil.startLogin(getActivity()) && null != meInfo) {
                    if (1 == meInfo.getUser().getIsCheck()) {
                        App.showMessage("您已经完成认证，无需重新认证！");

                    } else {
                        if (userInfo.getUserType() == 2) {
                            intent.setClass(context, EntAuthActivity.class);
                            startActivityForResult(intent, 1);
                        } else {
                            intent.setClass(context, PersonalAuthActivity.class);
                            startActivityForResult(intent, 1);

                        }
                    }
                }
                break;
            case R.id.relative_setting:
                if (!AppUtil.startLogin(getActivity())) {
                    intent.setClass(context, SettingActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.relative_share:
                // The dialog is built from whatever onSuccess has cached, so before the share
                // reply arrives the title, text and link are empty strings.
                shareDialog = new ShareDialog(getActivity(), shareUrl, shareTitle, shareContent, "", 1, null);
                showShareDialog();
                break;

            case R.id.tv_query_record:
                AppUtil.unDevelopPrompt(getActivity());
                break;
            case R.id.tv_my_follow:
                AppUtil.unDevelopPrompt(getActivity());
                break;
            case R.id.tv_my_monitor:
                AppUtil.unDevelopPrompt(getActivity());
                break;
            case R.id.tv_my_download:
                AppUtil.unDevelopPrompt(getActivity());
                break;

        }
    }

    /**
     * Only subRspCode "000000" counts as success; other codes show the server message, and a null
     * bean is ignored.
     */
    @Override
    public void showMe(MeRespBean bean) {
        if (bean != null) {
            if ("000000".equals(bean.getSubRspCode())) {
                // meInfo is kept for the auth row. At the end the response user is saved under
                // user_info, replacing the cached profile so the next onResume reads these values.
                meInfo = bean.getData();

                // A zero order count leaves the text and colour unchanged; any other count is
                // shown in the toolbar colour.
                if (bean.getData().getOrderNum() != 0) {
                    tvOrder.setText(bean.getData().getOrderNum() + "");
                    tvOrder.setTextColor(getResources().getColor(R.color.toolbar_bg));
                }


                String point = meInfo.getUser().getPoint();
                String accout = meInfo.getUser().getAvailableBalance();

                // Points and balance arrive as strings. Empty or exactly "0" is drawn grey, while
                // for example "0.00" does not equal "0" and gets the toolbar colour.
                if (TextUtils.isEmpty(point) || "0".equals(point)) {
                    tvScore.setTextColor(0xFFAFAFAF);

                } else {
                    tvScore.setTextColor(getResources().getColor(R.color.toolbar_bg));
                }
                tvScore.setText(point);


                if (TextUtils.isEmpty(accout) || "0".equals(accout)) {
                    tv_account.setTextColor(0xFFAFAFAF);
                } else {
                    tv_account.setTextColor(getResources().getColor(R.color.toolbar_bg));
                }
                tv_account.setText(accout);

                // Either enterpriseAuth 1 or user isCheck 1 shows the verified icon and hides the
                // prompt text.
                if (1 == bean.getData().getEnterpriseAuth() || meInfo.getUser().getIsCheck() == 1) {
                    img_auth.setVisibility(View.VISIBLE);
                    tvAuth.setVisibility(View.GONE);
                } else {
                    img_auth.setVisibility(View.GONE);
                    tvAuth.setVisibility(View.VISIBLE);
                }

                //头像
                if (userInfo.getUserType() == 2) {
                    // The empty check reads the stored profile, while the picture shown comes from
                    // the fresh response. userInfo is non-null here because loadMe is only started
                    // from onResume after a profile was read.
                    if (TextUtils.isEmpty(userInfo.getLogo())) {
                        img_user_photo.setImageResource(R.mipmap.ic_company_logo);
                    } else {
                        img_user_photo.setImageURI(meInfo.getUser().getLogo());
                    }

                } else if (userInfo.getUserType() == 1) {
                    if (TextUtils.isEmpty(userInfo.getHeadsPic())) {
                        img_user_photo.setImageResource(R.mipmap.ic_me_user_photo);
                    } else {
                        img_user_photo.setImageURI(meInfo.getUser().getHeadsPic());
                    }


                }

                // The badge is attached to tvBage. A count of 0 keeps the arrow visible, while a
                // non-zero count is placed vertically centred at the end and hides the arrow.
                badgeView.bindTarget(tvBage);
                if (0 == bean.getData().getMessageNum()) {
                    badgeView.setBadgeNumber(0);
                    img_message_arrow.setVisibility(View.VISIBLE);
                } else {
                    badgeView.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                    badgeView.setBadgeNumber(bean.getData().getMessageNum());
                    img_message_arrow.setVisibility(View.GONE);

                }


                //用户信息
                PreferencesUtils.putEntity(getActivity(), "user_info", bean.getData().getUser());
            } else {
                App.showMessage(bean.getSubRspMsg());

            }


        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result marks the user as verified. The only startActivityForResult in this class
        // is the verification flow with code 1, so the request code isn't checked.
        if (Activity.RESULT_OK == resultCode) {
            img_auth.setVisibility(View.VISIBLE);
            tvAuth.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(BinddingShareRespBean bean) {
        // Share fields change only on success; otherwise the earlier values, which start empty,
        // remain.
        if (null != bean && "000000".equals(bean.getSubRspCode())) {
            shareTitle = bean.getData().getTitle();
            shareContent = bean.getData().getContent();
            shareUrl = bean.getData().getOpen_url();
        }
    }

    private void showShareDialog() {
        // From Android 6.0 (M), storage is a runtime permission. Without it a request is made and
        // the dialog waits for onRequestPermissionsResult; older versions show it directly.
        if (isMarshmallowOrLater()) {
            int permissionCheck = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            } else {
                shareDialog.show();
            }
        } else {
            shareDialog.show();
        }
    }

    private static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Matched in onRequestPermissionsResult to tell this storage request from others.
     */
    public static final int REQUEST_WRITE_STORAGE = 258;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only one permission is requested, so the first grant result alone decides.
        if (requestCode == REQUEST_WRITE_STORAGE) {

            // an empty result means the request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareDialog.show();
            } else {
                App.showMessage("SD卡权限 权限被拒绝, 无法分享.");
            }
        }
    }

}
