/*
 * Base for the app's fragments. It inflates the subclass layout once, binds it with ButterKnife
 * and keeps the root view after the view is destroyed. Later onCreateView calls reuse that view
 * and call onReattach instead of initViews. Each fragment owns an RxLifecycle created in onCreate
 * and destroyed in onDestroy. Loading and toolbar calls go to the host activity, which must be a
 * BaseActivity.
 */
package com.welvirex.creditReport.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.RxLifecycle;

public abstract class BaseFragment extends Fragment implements LoadingView, RxLifecycle.Impl {

    private RxLifecycle lifecycle;

    private Unbinder unbinder;

    protected LayoutInflater inflater;

    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void onReattach();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lifecycle is assigned only here, so bindLifecycle returns null before onCreate runs.
        lifecycle = new RxLifecycle();
        //是否添加到activity
        if(getActivity() != null) {
            // Skipped when getActivity() is null at this point, and never retried.
            initOnce();
        }
        // Lets this fragment take part in options menu callbacks.
        setHasOptionsMenu(true);
    }

    /**
     * 在 fragment 创建时调用一次（需已关联 activity）
     */
    protected void initOnce() {
    }

    @Override
    @CallSuper
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for subclasses; replaced on every call.
        this.inflater = inflater;
        // On the first call the layout is inflated without attaching it (false), and initViews
        // runs once.
        if(rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        } else {
            // onDestroy() clears unbinder, so views are bound again to the kept rootView.
            if(unbinder == null) {
                unbinder = ButterKnife.bind(this, rootView);
            }
            onReattach();
        }
        // A kept rootView may still be attached to the container of an earlier view. It is
        // detached here because a view that already has a parent cannot be added to another.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void startActivity(Intent intent) {
        // Starts with null options, then applies the right_enter/right_exit transition. The
        // fragment must be attached, since getActivity() is dereferenced.
        startActivity(intent, null);
        getActivity().overridePendingTransition(R.anim.right_enter, R.anim.right_exit);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // onFragmentPause runs before super.onDestroyView().
        onFragmentPause();
        super.onDestroyView();
    }

    protected void onFragmentPause(){
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, unlike BaseActivity, which notifies its lifecycle before the
        // super call.
        lifecycle.onDestroy();
        // Set to null so the next onCreateView(...) call binds again. rootView itself is kept.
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
        ((BaseActivity)getActivity()).showLoading();
    }

    /**
     * All three loading methods cast the host to BaseActivity, so any other host type throws
     * ClassCastException.
     */
    @Override
    public void showLoadingWithCancel(boolean cancelable) {
        ((BaseActivity)getActivity()).showLoadingWithCancel(cancelable);
    }

    @Override
    public void dismissLoading() {
        ((BaseActivity)getActivity()).dismissLoading();
    }

    public void setupToolbarTitle(Toolbar toolbar, @StringRes int fakeId) {
        setupToolbarBack(toolbar, fakeId, false);
    }

    public void setupToolbarBack(Toolbar toolbar, @StringRes int fakeId, boolean backIcon) {
        setupToolbarIcon(toolbar, fakeId, backIcon, 0);
    }

    /**
     * Delegates to the host activity, which sets the toolbar as its support action bar.
     */
    public void setupToolbarIcon(Toolbar toolbar, @StringRes int fakeId, boolean backIcon, int metaIconId) {
        ((BaseActivity)getActivity()).setupToolbarIcon(toolbar, fakeId, backIcon, metaIconId);
    }
}
