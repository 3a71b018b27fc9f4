/*
 * Entry screen that opens ApplyLoanActivity on one of two tabs. The record button sends
 * EXTRA_LOAN_TYPE as TYPE_RECORD, and the apply button sends 0. One Intent built in initData is
 * reused, and each click overwrites the same extra before starting the activity.
 */
package com.welvirex.creditReport.ui.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;

public class LoanActivity extends BaseActivity {
    /**
     * Null until initData runs; it is shared by both launch buttons.
     */
    Intent intent;
    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_loan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        intent=new Intent(this,ApplyLoanActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.img_back, R.id.img_record, R.id.btn_loan_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                finish();
                break;
            case R.id.img_record:
                intent.putExtra(ApplyLoanActivity.EXTRA_LOAN_TYPE,ApplyLoanActivity.TYPE_RECORD);
                startActivity(intent);
                break;
            case R.id.btn_loan_apply:
                // 0 is not TYPE_RECORD, so ApplyLoanActivity opens on the apply tab.
                intent.putExtra(ApplyLoanActivity.EXTRA_LOAN_TYPE,0);
                startActivity(intent);
                break;
        }
    }
}
