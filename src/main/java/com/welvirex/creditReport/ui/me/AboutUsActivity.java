/*
 * Runs the about screen. It binds the views, then initData sets the toolbar and the version text.
 * Taps on four rows are sent to QQ, to mail, or to an HTMLActivity page picked by a title and a
 * type extra.
 */
package com.welvirex.creditReport.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.utils.AppUtil;

public class AboutUsActivity extends BaseActivity {
	@BindView(R.id.tv_qq)
	TextView	tvQq;
	@BindView(R.id.tv_mail)
	TextView	tvMail;
	@BindView(R.id.tv_web)
	TextView	tvWeb;
	@BindView(R.id.tv_version)
	TextView	tvVersion;
	@BindView(R.id.toolbar)
	Toolbar		toolbar;
	
	@Override
	protected int getStatusBarColor() {
		return R.color.third_level;
	}
	
	@Override
	protected int getLayoutRes() {
		return R.layout.activity_about_us;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields. The click handler needs tvQq and tvMail filled, because it
		// reads their shown text.
		ButterKnife.bind(this);
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		setupToolbarIcon(toolbar, R.string.about_us, true, R.mipmap.ic_login_back);
		tvVersion.setText(AppUtil.getAppVersionName());
	}
	
	@OnClick({
		R.id.relative_qq,
		R.id.relative_mail,
		R.id.relative_web,
		R.id.relative_user_potorl
	})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.relative_qq:
				// The QQ number and the mail address come from the text displayed in the layout,
				// not from constants in this class.
				AppUtil.startQQ(tvQq.getText().toString(), AboutUsActivity.this);
				break;
			case R.id.relative_mail:
				AppUtil.startMail(AboutUsActivity.this, tvMail.getText().toString());
				break;
			case R.id.relative_web:
				Intent intent = new Intent(AboutUsActivity.this, HTMLActivity.class);
				intent.putExtra("title", "Example Co.");
				// HTMLActivity receives the page as a "type" string: "18" for this row and "2" for
				// the user agreement below.
				intent.putExtra("type", "18");
				startActivity(intent);
				break;
			case R.id.relative_user_potorl:
				intent = new Intent(AboutUsActivity.this, HTMLActivity.class);
				intent.putExtra("title", "用户协议");
				intent.putExtra("type", "2");
				startActivity(intent);
				break;
		}
	}
}
