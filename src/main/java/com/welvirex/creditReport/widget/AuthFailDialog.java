/*
 * Shows a failure result in a dialog that neither the back key nor an outside touch can close. The
 * close icon only dismisses the dialog, while the action text dismisses it and also finishes the
 * activity passed to the constructor.
 */
package com.welvirex.creditReport.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirex.creditReport.R;

public class AuthFailDialog extends Dialog{
    private Activity activity;
    private String message;

    public AuthFailDialog(@NonNull Activity activity,String message) {
        super(activity, R.style.dialog);
        this.message = message;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_fail);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ImageView image = (ImageView)findViewById(R.id.dialog_delete);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_result = (TextView)findViewById(R.id.tv_result);
        // With a null or empty message, the layout's own text stays in place.
        if(!TextUtils.isEmpty(message)){
            tv_result.setText(message);
        }

        TextView tv_opre = (TextView)findViewById(R.id.tv_opre);
        tv_opre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This closes the screen behind the dialog as well, not just the dialog.
                activity.finish();
            }
        });
    }
}
