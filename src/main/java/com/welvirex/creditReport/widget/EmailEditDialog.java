/*
 * Lets the user enter a name and an e-mail address for one BidEmailListRespBean.EmailListBean. The
 * constructor only stores the bean, the listener and the title. onCreate fills both fields from
 * the bean, makes cancel dismiss, and hands the confirm tap straight to the caller's listener.
 * That listener then reads getEmailBean(), which needs the EditTexts that onCreate sets, so the
 * dialog must have been shown first.
 */
package com.welvirex.creditReport.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.beans.response.BidEmailListRespBean;

/**
 * Adds or edits an e-mail address: name and address start from the given bean. Confirming is the
 * caller's listener, which checks getEmailBean() and dismisses the dialog itself.
 */
public class EmailEditDialog extends Dialog {
    /**
     * Supplies the starting name and address, and the emailId and isDefault that getEmailBean
     * copies; nothing here ever writes back to it.
     */
    private BidEmailListRespBean.EmailListBean emailBean;
    private View.OnClickListener confirmListener;
    private String title;

    /**
     * Assigned in onCreate and null before that, so getEmailBean called before the dialog is shown
     * would fail on these fields.
     */
    private EditText etName;
    private EditText etEmail;

    public EmailEditDialog(@NonNull Activity activity, BidEmailListRespBean.EmailListBean emailBean, View.OnClickListener listener, String title) {
        super(activity, R.style.dialog);
        this.emailBean = emailBean;
        this.confirmListener = listener;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_email_edit);

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        etName = (EditText) findViewById(R.id.et_name);
        etEmail = (EditText) findViewById(R.id.et_email);
        etName.setText(emailBean.getName());
        etEmail.setText(emailBean.getEmail());

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The caller's listener object is installed as is, so the View it receives is the confirm
        // TextView, not the dialog.
        findViewById(R.id.tv_confirm).setOnClickListener(confirmListener);
    }

    /**
     * A new bean with the typed name and address; the bean given to the constructor stays as it
     * was until the caller's update succeeds.
     */
    public BidEmailListRespBean.EmailListBean getEmailBean() {
        BidEmailListRespBean.EmailListBean bean = new BidEmailListRespBean.EmailListBean();
        bean.setEmailId(emailBean.getEmailId());
        bean.setIsDefault(emailBean.getIsDefault());
        bean.setName(etName.getText().toString().trim());
        bean.setEmail(etEmail.getText().toString().trim());
        return bean;
    }
}
