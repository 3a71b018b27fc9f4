package com.welvirex.creditReport.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.aj;
import android.support.annotation.i;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.RxLifecycle;

/**
 * Keeps its root view across view re-creation and forwards loading and toolbar calls to the host.
 * The host must be a BaseActivity, or those casts throw ClassCastException.
 */
public abstract class BaseFragment extends Fragment implements LoadingView, RxLifecycle.Impl {

    private RxLifecycle lifecycle;

    private Unbinder unbinder;

    protected LayoutInflater inflater;

    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void onReattach();

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // lifecycle is assigned only here, so bindLifecycle returns null before b runs.
        lifecycle = new RxLifecycle();
        //是否添加到activity
        if(n() != null) {
            // Skipped when n() is null at this point, and never retried.
            initOnce();
        }
        f(true);
    }

    /**
     * 在 fragment 创建时调用一次（需已关联 activity）
     */
    protected void initOnce() {
    }

    @Override
    @i
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // rootView outlives its view hierarchy. It is inflated and initViews runs only once; later
        // calls reuse it and run onReattach instead.
        if(rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        } else {
            // N() clears unbinder, so views are bound again to the kept rootView.
            if(unbinder == null) {
                unbinder = ButterKnife.bind(this, rootView);
            }
            onReattach();
        }
        // A reused rootView may still sit in its old container. Returning it with a parent would
        // throw IllegalStateException when it is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void a(Intent intent) {
        a(intent, null);
        r().overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
    }

    @Override
    public void h() {
        super.h();
    }

    @Override
    public void L() {
        super.L();
    }

    @Override
    public void M() {
        super.M();
    }

    @Override
    public void i() {
        super.i();
    }

    @Override
    public void j() {
        // onFragmentPause runs before super.j().
        onFragmentPause();
        super.j();
    }

    protected void onFragmentPause(){
    }

    @Override
    public void N() {
        super.N();
        lifecycle.onDestroy();
        // Set to null so the next a(...) call binds again. rootView itself is kept.
        if(unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public RxLifecycle bindLifecycle() {
        return lifecycle;
    }

    /**
     * loading控制
     */
    @Override
    public void showLoading() {
        ((BaseActivity)r()).showLoading();
    }

    @Override
    public void showLoadingWithCancel(boolean cancelable) {
        ((BaseActivity)r()).showLoadingWithCancel(cancelable);
    }

    @Override
    public void dismissLoading() {
        ((BaseActivity)r()).dismissLoading();
    }

    public void setupToolbarTitle(Toolbar toolbar, @aj int fakeId) {
        setupToolbarBack(toolbar, fakeId, false);
    }

    public void setupToolbarBack(Toolbar toolbar, @aj int fakeId, boolean backIcon) {
        setupToolbarIcon(toolbar, fakeId, backIcon, 0);
    }

    public void setupToolbarIcon(Toolbar toolbar, @aj int fakeId, boolean backIcon, int metaIconId) {
        ((BaseActivity)r()).setupToolbarIcon(toolbar, fakeId, backIcon, metaIconId);
    }
}
