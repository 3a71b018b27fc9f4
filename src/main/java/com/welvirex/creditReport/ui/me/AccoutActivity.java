/*
 * Shows the user's available balance and a paged list of account items, with a recharge button.
 * onResume starts two presenter requests. UserInfoPresenter's reply arrives in showUserInfo, which
 * splits the balance across two views and saves the user. AccountPresenter returns pages of ten
 * items to showAccount. onResume, onPullRefresh and onLoadMore set pageNo and firstPage before
 * calling loadAccounts. showAccount reads them to decide whether to replace or append, and whether
 * to undo a page step.
 */
package com.welvirex.creditReport.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.AccountAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.AccountReqBean;
import com.welvirex.creditReport.beans.request.GetUserInfoReqBean;
import com.welvirex.creditReport.beans.response.AccountRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.GetUserInfoRespBean;
import com.welvirex.creditReport.ui.me.contract.AccountContract;
import com.welvirex.creditReport.ui.me.presenter.AccountPresenter;
import com.welvirex.creditReport.ui.vip.contract.GetUserInfoContract;
import com.welvirex.creditReport.ui.vip.contract.presenter.UserInfoPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.ListDividerDecoration;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import java.util.ArrayList;

public class AccoutActivity extends BaseActivity implements AccountContract.AccountView,
								GetUserInfoContract.View,PullToRefreshRecycleView.RefreshListener {
	@BindView(R.id.prrcv_accout_list)
	PullToRefreshRecycleView prrcvAccoutList;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_int)
	TextView tvInt;
	@BindView(R.id.tv_float)
	TextView tvFloat;
	private AccountPresenter accountPresenter;

	private AccountAdapter accountAdapter;

	/**
	 * Page number that loadAccounts sends next. It starts at 1 and goes out as a string next to
	 * the page size "10".
	 */
	private int pageNo = 1;
	/**
	 * When true, a successful reply replaces accountList. When false, the reply is appended to it.
	 */
	private boolean firstPage = true;

	/**
	 * The same list object is given to accountAdapter, so changes here appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<AccountRespBean.AccountItem> accountList = new ArrayList<>();
	private UserInfoPresenter userInfoPresenter;

	private String availableBalance = "";
	private CommonUserInfo userInfo;

	@Override
	protected int getStatusBarColor() {
		return R.color.third_level;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_accout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		setupToolbarIcon(toolbar, R.string.accout, true, R.mipmap.ic_login_back);

		accountPresenter = new AccountPresenter(this);

		prrcvAccoutList.addItemDecoration(new ListDividerDecoration(this, 0, 0, -1));
		accountAdapter = new AccountAdapter(AccoutActivity.this, accountList);
		prrcvAccoutList.setOnRefreshListener(this);
		prrcvAccoutList.setAdapter(accountAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Cached user, so loadAccounts below has an account id without waiting for the fetched
		// one.
		userInfo = AppUtil.getUserInfo(this);
		//拉取用户信息
		userInfoPresenter = new UserInfoPresenter(this);
		userInfoPresenter.fetchUserInfo(new GetUserInfoReqBean(AppUtil.getUserId(this)));

		// Every return to the screen loads the log again from its first page.
		pageNo = 1;
		firstPage = true;
		loadAccounts();
	}

	//拉取账户列表
	private void loadAccounts() {
		// With no user, no request is sent, and showAccount is not called for this load.
		if (userInfo != null) {
			// For example, pageNo 3 sends AccountReqBean(accountId, "3", "10").
			accountPresenter.loadAccount(new AccountReqBean(userInfo.getAccountId(), pageNo + "", "10"));
		}
	}

	@OnClick(R.id.tv_recharge)
	public void onViewClicked() {
		startActivity(new Intent(AccoutActivity.this, RechargeActivity.class));
	}

	@Override
	public void showAccount(AccountRespBean bean) {
		// A null reply after a load-more undoes the step. For example, pageNo went 2 to 3 in
		// onLoadMore and goes back to 2 here, so the next load-more asks for page 3 again.
		if (bean == null) {
			prrcvAccoutList.setRefreshing(false);
			if (!firstPage) {
				pageNo--;
				prrcvAccoutList.onLoadComplete(true);
			}
			return;
		}

		// "000000" is the success code. Every other code goes to the last branch.
		if (bean != null && "000000".equals(bean.getSubRspCode())) {
			prrcvAccoutList.setRefreshing(false);
			if (bean.getData() == null) {
				prrcvAccoutList.onLoadComplete(false);
				prrcvAccoutList.setVisibility(View.GONE);
				return;
			}
			ArrayList<AccountRespBean.AccountItem> result = bean.getData().getResult();
			if (result == null || result.size() < 0) {
				prrcvAccoutList.setVisibility(View.GONE);
				return;
			}
			// An empty first page hides the list. An empty later page falls to the else branch and
			// ends paging, since 0 is below 10.
			if (result.size() == 0 && firstPage) {
				prrcvAccoutList.setVisibility(View.GONE);
			} else {
				prrcvAccoutList.setVisibility(View.VISIBLE);
				//加载完成
				if (result.size() < 10) {
					// The page size "10" in loadAccounts must match this 10. A reply of 7 items
					// ends paging, and a reply of 10 keeps load-more enabled.
					prrcvAccoutList.onLoadComplete(false);
				} else {
					prrcvAccoutList.onLoadComplete(true);
				}

				// Clearing only on a first page lets a pull refresh replace the list while
				// load-more pages append.
				if (firstPage) {
					accountList.clear();
				}
				accountList.addAll(result);
				prrcvAccoutList.getAdapter().notifyDataSetChanged();
			}
		} else {
			// On a non-success code the list is hidden and the server's message is shown.
			prrcvAccoutList.onLoadComplete(false);
			prrcvAccoutList.setVisibility(View.GONE);
			App.showMessage(bean.getSubRspMsg());
		}
	}

	@Override
	public void onPullRefresh() {
		pageNo = 1;
		firstPage = true;
		loadAccounts();
	}

	@Override
	public void onLoadMore() {
		// pageNo advances before the request; showAccount steps it back on a null reply.
		pageNo++;
		firstPage = false;
		loadAccounts();
	}

	@Override
	public void showUserInfo(GetUserInfoRespBean bean) {
		if (bean == null) return;

		if (bean != null) {
			if ("000000".equals(bean.getSubRspCode())) {
				//SubRspCode。	返回码
				if (bean.getData() != null && bean.getData().getUser() != null) {
					userInfo = bean.getData().getUser();
				}

				// userInfo is either the fetched user or, if the reply carried none, the cached
				// one from onResume.
				if (userInfo != null) availableBalance = userInfo.getAvailableBalance();
				if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvailableBalance())) {
					Logger.i("XLLog","可用余额::"+userInfo.getAvailableBalance());
					try {
						// "123.45" splits into "123" and ".45". "123" has no dot, so avbs[1]
						// throws, and the catch shows "123" and ".00".
						String[] avbs = userInfo.getAvailableBalance().split("\\.");
						tvInt.setText(avbs[0]);
						tvFloat.setText("." + avbs[1]);
					} catch (Exception e) {
						e.printStackTrace();
						tvInt.setText(userInfo.getAvailableBalance());
						tvFloat.setText(".00");
					}
				}
			} else {
				App.showMessage(bean.getSubRspMsg());
			}

			// Stores userInfo under "user_info" after any non-null reply, including one with an
			// error code.
			PreferencesUtils.putEntity(AccoutActivity.this, "user_info", userInfo);
		} else {
			App.showMessage("服务器异常，请重试！");
		}
	}
}
