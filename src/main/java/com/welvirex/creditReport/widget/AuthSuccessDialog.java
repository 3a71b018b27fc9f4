/*
 * Shows a success dialog that the back key and outside touches cannot cancel, so the close icon is
 * its only exit. That icon dismisses the dialog and finishes the activity passed in.
 */
package com.welvirex.creditReport.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.welvirex.creditReport.R;

public class AuthSuccessDialog extends Dialog{
    private Activity activity;

    public AuthSuccessDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_success);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ImageView image = (ImageView)findViewById(R.id.dialog_delete);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthSuccessDialog.this.dismiss();
                // The screen that opened the dialog closes along with it.
                activity.finish();
            }
        });
    }
}
