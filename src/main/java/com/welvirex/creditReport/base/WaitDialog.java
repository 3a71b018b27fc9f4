/*
 * Modal waiting dialog using the WaitDialog style and the dialog_wait layout. Outside touches
 * never close it, and show(boolean) decides on each call whether the back key can cancel it.
 */
package com.welvirex.creditReport.base;

import android.app.Dialog;
import android.content.Context;

import com.welvirex.creditReport.R;

/**
 * 加载等待框
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context, R.style.WaitDialog);
        setContentView(R.layout.dialog_wait);
        setCanceledOnTouchOutside(false);
    }

    public void show(boolean cancelable) {
        setCancelable(cancelable);
        show();
    }
}
