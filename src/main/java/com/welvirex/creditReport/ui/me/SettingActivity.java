/*
 * Settings screen with a notification switch, logout, cache clearing, a version check, help and
 * about. Toggling the switch sends the new flag through the enterprise or personal profile
 * presenter, depending on the user type. When the server accepts, the matching callback writes the
 * flag into the cached userInfo and saves it back. Logout, cache clearing and upgrade each go
 * through a SettingPromptDialog whose confirm listener does the work. The version check can start
 * DownloadService with the address the server returns.
 */
package com.welvirex.creditReport.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.LogoutReqBean;
import com.welvirex.creditReport.beans.request.ModifyEntInfoReqBean;
import com.welvirex.creditReport.beans.request.ModifyInfoReqBean;
import com.welvirex.creditReport.beans.request.VersionReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;
import com.welvirex.creditReport.beans.response.VersionRespBean;
import com.welvirex.creditReport.helper.FrescoHelper;
import com.welvirex.creditReport.helper.update.service.DownloadService;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.ui.me.contract.LogoutContract;
import com.welvirex.creditReport.ui.me.contract.ModifyEntInfoContract;
import com.welvirex.creditReport.ui.me.contract.ModifyInfoContract;
import com.welvirex.creditReport.ui.me.contract.VersionContract;
import com.welvirex.creditReport.ui.me.presenter.LogoutPresenter;
import com.welvirex.creditReport.ui.me.presenter.ModifyEntInfoPresenter;
import com.welvirex.creditReport.ui.me.presenter.ModifyInfoPresenter;
import com.welvirex.creditReport.ui.me.presenter.VersionPresenter;
import com.welvirex.creditReport.utils.ActivityManagerUtil;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.FileUtil;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.SettingPromptDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity implements LogoutContract.LogoutView, ModifyEntInfoContract.ModifyEntInfoView, ModifyInfoContract.ModifyInfoView, VersionContract.VersionView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.check_notifi_use)
    CheckBox checkNotifiUse;
    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * Loaded once in initData. The modify callbacks change it in place and then save it back under
     * "user_info".
     */
    CommonUserInfo userInfo;

    private LogoutPresenter logoutPresenter;
    private ModifyInfoPresenter userInfoPresenter;
    private ModifyEntInfoPresenter entInfoPresenter;
    private VersionPresenter versionPresenter;
    private SettingPromptDialog logoutDialog;
    private SettingPromptDialog clearCacheDialog;
    private SettingPromptDialog upgradeDialog;
    /**
     * Copied from userInfo for the logout request. It stays null when no user info is stored.
     */
    private String userId;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.settings, true, R.mipmap.ic_login_back);

        userInfoPresenter = new ModifyInfoPresenter(this);
        entInfoPresenter = new ModifyEntInfoPresenter(this);
        logoutPresenter = new LogoutPresenter(this);
        userInfo = AppUtil.getUserInfo(this);
        if (userInfo != null) {
            userId = userInfo.getUserId();
            Logger.i("XLLog","isMessage ::"+userInfo.getIsMessage());
            // Can only uncheck the box: a stored "0" or an empty value unchecks it, and any other
            // value leaves the layout's state. This runs before the listener is attached, so it
            // sends no request.
            if("0".equals(userInfo.getIsMessage()) || TextUtils.isEmpty(userInfo.getIsMessage())){
                checkNotifiUse.setChecked(false);
            }
        }
        checkNotifiUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When AppUtil.startLogin returns true, no request is sent, but the checkbox still
                // shows the new state.
                if(!AppUtil.startLogin(SettingActivity.this)){
                    if(b){
                        // userType 2 goes through the enterprise presenter and every other type
                        // through the personal one. Only the message field carries "1" or "0"; the
                        // rest are empty strings.
                        if (userInfo.getUserType() == 2) {
                            entInfoPresenter.submitEntInfo(new ModifyEntInfoReqBean("", "", "", "", "1", "", "", "", ""));
                        } else {
                            userInfoPresenter.submitModifyInfo(new ModifyInfoReqBean("", "", "", "", "", "", "", "", "", "", "", "", "1"));
                        }
                    }else{
                        if (userInfo.getUserType() == 2) {
                            entInfoPresenter.submitEntInfo(new ModifyEntInfoReqBean("", "", "", "", "0", "", "", "", ""));
                        } else {
                            userInfoPresenter.submitModifyInfo(new ModifyInfoReqBean("", "", "", "", "", "", "", "", "", "", "", "", "0"));
                        }
                    }
                }
            }
        });

        tv_version.setText("V" + AppUtil.getAppVersionName());
        // The logout and cache dialogs are built once and reused. The upgrade dialog is rebuilt
        // per version response because its text includes the version.
        logoutDialog = new SettingPromptDialog(this, getResources().getString(R.string.logout_desc), logoutListener);
        clearCacheDialog = new SettingPromptDialog(this, getResources().getString(R.string.clear_cache), clearCacheListener);
        versionPresenter = new VersionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_logout, R.id.relative_clear_data, R.id.relative_update_version, R.id.relative_user_help, R.id.relative_about_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                logoutDialog.show();
                break;

            case R.id.relative_clear_data:
                clearCacheDialog.show();
                break;

            case R.id.relative_update_version:
                versionPresenter.loadVersion(new VersionReqBean("2"));
                break;

            case R.id.relative_user_help:
                Intent intent1 = new Intent(this, HTMLActivity.class);
                intent1.putExtra("type", "1");
                intent1.putExtra("title", getResources().getString(R.string.user_help));
                startActivity(intent1);
                break;

            case R.id.relative_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;

        }
    }

    /**
     * Local sign-out does not wait for the server: the logout request is sent, the stored user id
     * and info are removed, and all activities are finished before login opens. The server's reply
     * goes to onLogout, which ignores it.
     */
    private View.OnClickListener logoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            logoutDialog.dismiss();
            //友盟退出登录统计
            MobclickAgent.onProfileSignOff();
            logoutPresenter.submitLogout(new LogoutReqBean(userId));
            PreferencesUtils.remove(SettingActivity.this, "user_id");
            PreferencesUtils.remove(SettingActivity.this, "user_info");
            ActivityManagerUtil.finishAll();
            Intent intent = new Intent(SettingActivity.this, LoginNewActivity.class);
            intent.putExtra("is_start_main", true);
            startActivity(intent);
            SettingActivity.this.finish();

        }
    };

    private View.OnClickListener clearCacheListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            clearCache();
        }
    };

    private void clearCache() {
        // The Fresco cache and EXTERNAL_ROOT_DIR are cleared on a background thread, and the
        // confirmation message appears in onPostExecute. The dialog is dismissed at once, before
        // the work finishes.
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                FrescoHelper.getInstance().clearCache();
                FileUtil.deleteFile(AppConstants.EXTERNAL_ROOT_DIR);
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                App.showMessage("缓存已清除");
                super.onPostExecute(result);
            }
        }.execute();
        clearCacheDialog.dismiss();
    }

    /**
     * Nothing to do here, because logoutListener has already cleared the local session.
     */
    @Override
    public void onLogout(CommonRespBean commonRespBean) {
    }

    @Override
    public void showVersion(VersionRespBean versionRespBean) {
        if (versionRespBean != null) {
            if ("000000".equals(versionRespBean.getSubRspCode())) {
                // A negative result from compareVersionNames (installed version, server version)
                // offers the upgrade. Zero or a positive result shows the no-update message.
                if (AppUtil.compareVersionNames(AppUtil.getAppVersionName(), versionRespBean.getData().getVersion()) < 0) {
                    String msg = "当前最新版本是" + versionRespBean.getData().getVersion() + "是否升级？";
                    upgradeDialog = new SettingPromptDialog(this, msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            upgradeDialog.dismiss();
                            downloadApk(SettingActivity.this, versionRespBean.getData().getDownloadAddr());
                        }
                    });
                    upgradeDialog.show();
                } else {
                    App.showMessage(getResources().getString(R.string.no_update));
                }
            }
        }
    }

    private void downloadApk(Context context, String apkUrl) {
        // An empty download address does nothing and shows no message.
        if (!TextUtils.isEmpty(apkUrl)) {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("apk_url", apkUrl);
            context.startService(intent);
        }
    }


    @Override
    public void showModifyInfo(ModifyInfoRespBean modifyInfoRespBean) {
        if (modifyInfoRespBean != null) {
            // Stores the checkbox's state at the moment the reply arrives, not the value that was
            // sent. On failure only the server message is shown, and the box stays toggled while
            // the stored flag keeps its old value.
            if ("000000".equals(modifyInfoRespBean.getSubRspCode())) {
                if (checkNotifiUse.isChecked()) {
                    userInfo.setIsMessage("1");
                } else {
                    userInfo.setIsMessage("0");
                }
                PreferencesUtils.putEntity(this, "user_info", userInfo);
                Logger.i("XLLog", "userInfo ::" + JsonUtil.toJson(PreferencesUtils.getEntity(this, "user_info")));
            } else {
                App.showMessage(modifyInfoRespBean.getSubRspMsg());
            }
        }
    }

    @Override
    public void onEntInfoModified(CommonRespBean commonRespBean) {
        if (commonRespBean != null) {
            // Enterprise counterpart of showModifyInfo. It uses the same rule, so both user types
            // end up with the same cached flag format.
            if ("000000".equals(commonRespBean.getSubRspCode())) {
                if (checkNotifiUse.isChecked()) {
                    userInfo.setIsMessage("1");
                } else {
                    userInfo.setIsMessage("0");
                }
                PreferencesUtils.putEntity(this, "user_info", userInfo);
                Logger.i("XLLog", "userInfo ::" + JsonUtil.toJson(PreferencesUtils.getEntity(this, "user_info")));
            } else {
                App.showMessage(commonRespBean.getSubRspMsg());
            }
        }
    }
}
