/*
 * Base for the app's activities. onCreate fixes portrait orientation, inflates the subclass
 * layout, binds views and calls initData, then styles the status bar and registers the activity
 * with EventBus and ActivityManagerUtil; onDestroy undoes both registrations. Subclasses supply
 * the layout, data setup and status bar color through three abstract methods. The loading methods,
 * which BaseFragment also calls, share one lazily created WaitDialog. The permission flow shares
 * the array, rationale and callback set by setPermissionRequest across checkPermissions,
 * onRequestPermissionsResult, the settings dialogs and onResume. A token-invalid event clears
 * stored user data, opens the login screen and finishes the tracked activities.
 */
package com.welvirex.creditReport.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.eventbus.TokenInValidEvent;
import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.utils.ActivityManagerUtil;
import com.welvirex.creditReport.utils.PermissionUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.utils.RxLifecycle;
import com.welvirex.creditReport.utils.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity implements LoadingView, RxLifecycle.Impl {

    /**
     * Handed out by bindLifecycle and told of destruction in onDestroy. It is created with the
     * field, so unlike BaseFragment's it exists before onCreate runs.
     */
    private RxLifecycle lifecycle = new RxLifecycle();
    /** 进度条 */
    private WaitDialog loadingDialog;
    /**
     * True from the start of onCreate until onDestroy begins; read through isCreated.
     */
    private boolean created = false;
    /**
     * Set when a settings dialog's confirm button opens the app details screen. onResume clears it
     * and calls checkPermissions again, so changes the user made there are acted on.
     */
    protected boolean returnedFromSettings;

    protected abstract int getLayoutRes();
    protected abstract void initData(Bundle savedInstanceState);
    /**
     * A color resource id; 0 makes applyStatusBar set no color.
     */
    protected abstract int getStatusBarColor();

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }
    private String[] permissions;
    private String permissionRationale;
    private PermissionCallback permissionCallback;

    /**
     * Read by applyStatusBar. Calling setFullScreen from initBeforeContent or initData takes
     * effect, because onCreate applies the status bar after both.
     */
    private boolean fullScreen = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so isCreated already reports true to anything that runs
        // during the superclass call.
        created = true;
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 自动调整 editText 位置
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Hook for work that must happen before the layout is inflated; the default does nothing.
        initBeforeContent();
        setContentView(getLayoutRes());
        // 绑定 ButterKnife
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, so bound view fields are usable here.
        initData(savedInstanceState);

        applyStatusBar(this.getStatusBarColor());
        // Registration works because this class declares a @Subscribe method (setInValid);
        // EventBus rejects a subscriber that has none.
        EventBus.getDefault().register(this);
        // Paired with removeActivity in onDestroy; setInValid calls ActivityManagerUtil.finishAll
        // on the tracked activities.
        ActivityManagerUtil.addActivity(this);
    }

    /**
     * In full screen the root view does not fit system windows and only the translucent status is
     * set. Otherwise the color is applied and dark status bar icons are requested. If that request
     * returns false, the color is applied a second time.
     */
    public void applyStatusBar(int colorResId) {

        StatusBarUtil.setRootViewFitsSystemWindows(this, !fullScreen);
        StatusBarUtil.setTranslucentStatus(this);
        if (!fullScreen) {
            if (colorResId != 0) {
                StatusBarUtil.setStatusBarColor(this, getResources().getColor(colorResId));
            }
            // 一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
            // 所以如果你是这种情况,请使用以下代码, 设置状态使用深色文字图标风格, 否则你可以选择性注释掉这个if内容
            if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
                // 如果不支持设置深色风格, 则重新设置状态栏颜色
                if(colorResId != 0) {
                    StatusBarUtil.setStatusBarColor(this, getResources().getColor(colorResId));
                }
            }
        }
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    protected void initBeforeContent() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the check, so a later resume without another trip to settings does not
        // repeat it.
        if (returnedFromSettings) {
            returnedFromSettings = false;
            checkPermissions();
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        created = false;
        // The lifecycle is notified first, then the EventBus and ActivityManagerUtil registrations
        // are undone, and super.onDestroy runs last.
        lifecycle.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityManagerUtil.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public RxLifecycle bindLifecycle() {
        return lifecycle;
    }

    /**
     * 返回时进行处理
     */
    @Override
    public void onBackPressed() {
        // Evaluated before super.onBackPressed(), which may change getSupportFragmentManager().getBackStackEntryCount(). When it was 0,
        // finish() is called as well.
        boolean isLastBack = false;
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            isLastBack = true;
        }
        super.onBackPressed();
        if (isLastBack) {
            finish();
        }
    }

    /**
     * Loading
     */
    @Override
    public void showLoading() {
        showLoadingWithCancel(true);
    }

    @Override
    public void showLoadingWithCancel(boolean cancelable) {
        // Each activity has one dialog, made on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this);
        }
        // Any dialog already showing is dismissed first, so a repeated call shows it again with
        // the cancelable value passed now.
        dismissLoading();
        if (this != null && !this.isFinishing()) {
            loadingDialog.show(cancelable);
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && this != null &&!this.isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 是否在加载中
     * @return true='Loading'
     */
    public boolean isLoading() {
        // False when no dialog was ever created.
        return (loadingDialog == null) ? false : loadingDialog.isShowing();
    }

    public boolean isCreated() {
        return created;
    }

    /**
     * Chains to setupToolbarBack with no back icon, which in turn calls setupToolbarIcon with
     * metaIconId 0.
     */
    public void setupToolbarTitle(Toolbar toolbar, int fakeId) {
        setupToolbarBack(toolbar, fakeId, false);
    }

    public void setupToolbarBack(Toolbar toolbar, int fakeId, boolean backIcon) {
        setupToolbarIcon(toolbar, fakeId, backIcon, 0);
    }

    /**
     * fakeId is used as a string resource for a TextView title, as an image resource for an
     * ImageView title, or as the activity title when the toolbar has no v_title view. With
     * backIcon, metaIconId 0 selects the sel_back drawable tinted with colorToolBarText, and any
     * other value is used as the navigation icon. A navigation click calls onBackPressed.
     */
    public void setupToolbarIcon(Toolbar toolbar, int fakeId, boolean backIcon, int metaIconId) {
        setSupportActionBar(toolbar);
        setToolbarTitleRes(toolbar, fakeId);
        if (backIcon) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            if (metaIconId != 0) {
                toolbar.setNavigationIcon(metaIconId);
            } else {
                Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.sel_back);
                int color = android.support.v4.content.ContextCompat.getColor(this, R.color.colorToolBarText);
                // SRC_ATOP keeps the drawable's shape and paints it in the toolbar text color.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(drawable);
            }
            toolbar.setNavigationOnClickListener(BackClickListener.create(this));
        }
    }

    /**
     * Follows the same steps as setupToolbarIcon, but takes the title as a string and attaches
     * NavClickListener, which also calls onBackPressed.
     */
    public void setupToolbarText(Toolbar toolbar, String text, boolean backIcon, int metaIconId) {
        setSupportActionBar(toolbar);
        setToolbarTitle(toolbar, text);
        if (backIcon) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            if (metaIconId != 0) {
                toolbar.setNavigationIcon(metaIconId);
            } else {
                Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.sel_back);
                int color = android.support.v4.content.ContextCompat.getColor(this, R.color.colorToolBarText);
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(drawable);
            }
            toolbar.setNavigationOnClickListener(NavClickListener.create(this));
        }
    }

    protected void setToolbarTitle(Toolbar toolbar, String title) {
        View titleView = toolbar.findViewById(R.id.v_title);
        if (titleView != null) {
            // The empty title hides the action bar's own title, so only the v_title view shows
            // text. A v_title that is not a TextView is left unchanged.
            setTitle("");
            if (titleView instanceof TextView) {
                ((TextView)titleView).setText(title);
            }
        } else {
            this.setTitle(title);
        }
    }

    protected void setToolbarTitleRes(Toolbar toolbar, int fakeId) {
        View titleView = toolbar.findViewById(R.id.v_title);
        if (titleView != null) {
            // As in setToolbarTitle. A v_title that is neither a TextView nor an ImageView only
            // has the action bar title cleared.
            setTitle("");
            if (titleView instanceof TextView) {
                ((TextView)titleView).setText(fakeId);
            } else if (titleView instanceof ImageView) {
                ((ImageView)titleView).setImageResource(fakeId);
            }
        } else {
            this.setTitle(fakeId);
        }
    }

    /**
     * resColor goes to setBackgroundResource, so it must be a resource id, not a color value.
     * Without an ll_title_container view nothing happens.
     */
    public void setTitleContainerBackground(int resColor) {
        View linear = findViewById(R.id.ll_title_container);
        if (linear != null) {
            linear.setBackgroundResource(resColor);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * 设置需要检查权限等
     * @param permissions permissions to request
     * @param rationale rationale to show when denied
     * @param permissionCallback callback when request
     */
    public void setPermissionRequest(String[] permissions, String rationale,
                                     PermissionCallback permissionCallback) {
        // The values are only stored here; nothing is checked until checkPermissions is called,
        // and a later call replaces all three.
        this.permissions = permissions;
        this.permissionRationale = rationale;
        this.permissionCallback = permissionCallback;
    }

    /**
     * 检查权限,结合 setPermissionRequest 使用
     */
    public void checkPermissions() {
        // With no permissions set, this returns without calling the callback.
        if (permissions == null || permissions.length == 0) {
            return;
        }

        // Missing permissions lead either to the settings dialog, when
        // PermissionUtil.hasDelayAllPermissionsFromAct returns true, or to a system request whose
        // answer arrives in onRequestPermissionsResult. When none are missing, onGranted runs
        // directly.
        if (PermissionUtil.lacksPermissions(this, permissions)) {
            //被拒绝后不在提示
            if (PermissionUtil.hasDelayAllPermissionsFromAct(this, permissions)) {
                // Without a callback, nothing is shown on this branch.
                if (permissionCallback != null) {
                    showPermissionSettingsDialog();
                }
            } else {
                PermissionUtil.requestPermissionsFromAct(this, permissions);
            }
        } else {
            if (permissionCallback != null) {
                permissionCallback.onGranted();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // requestCode is not checked. A single denied entry makes the whole request count as
        // denied, and an empty grantResults counts as granted.
        boolean granted = true;
        for (int r : grantResults) {
            if (r == PackageManager.PERMISSION_DENIED) {
                granted = false;
                break;
            }
        }

        // A denial shows the settings dialog. There, cancel calls onDenied, and confirm leads back
        // through onResume to checkPermissions.
        if (permissionCallback != null) {
            if (granted == true) {
                permissionCallback.onGranted();
            } else {
                showPermissionSettingsDialog();
            }
        }
    }

    /**
     * Uses the rationale from setPermissionRequest as its message.
     */
    private void showPermissionSettingsDialog() {
        new android.support.v7.app.AlertDialog.Builder(BaseActivity.this).setTitle(R.string.hint).setMessage(permissionRationale)
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:"+ getPackageName()));
                        BaseActivity.this.startActivity(intent);
                        returnedFromSettings = true;
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (permissionCallback != null) {
                            permissionCallback.onDenied();
                        }
                    }
                })
                .show();
    }

    /**
     * Same dialog as showPermissionSettingsDialog, but with a caller-supplied message, and it is
     * shown whether or not a callback is set.
     */
    public void showPermissionDialog(String warning) {
        new android.support.v7.app.AlertDialog.Builder(BaseActivity.this).setTitle(R.string.hint).setMessage(warning)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:"+ getPackageName()));
                        BaseActivity.this.startActivity(intent);
                        returnedFromSettings = true;
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (permissionCallback != null) {
                            permissionCallback.onDenied();
                        }
                    }
                })
                .show();
    }

    @Override
    public void finish() {
        // Must run before super.finish: dismissLoading skips dismissal once isFinishing is true,
        // and finish makes it true.
        dismissLoading();
        super.finish();
    }

    // 移除 fragment 状态数据
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The key is removed before the superclass writes its own state into outState.
        outState.remove("Android:support:fragments");
        super.onSaveInstanceState(outState);
    }

    //Token 失效 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setInValid(TokenInValidEvent tokenInValidEvent) {
        Log.i("==AAA==", "tokenInValidEvent==>" + tokenInValidEvent.isInValid());
        // Every open activity gets the event; the first one finishes them all, so the login
        // screen is opened once.
        if (isFinishing()) {
            return;
        }
        // LoginNewActivity receives the is_start_main extra. user_id and user_info are removed
        // from preferences before the tracked activities are finished.
        Intent intent = new Intent(BaseActivity.this, LoginNewActivity.class);
        intent.putExtra("is_start_main", true);
        startActivity(intent);
        PreferencesUtils.remove(App.getAppContext(), "user_id");
        PreferencesUtils.remove(App.getAppContext(), "user_info");
        ActivityManagerUtil.finishAll();
    }
}
