/*
 * Shows a success dialog with two exits. The close icon only dismisses it, while the action text
 * dismisses it and opens ApplyVipActivity with the context given to the constructor.
 */
package com.welvirex.creditReport.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.ui.vip.ApplyVipActivity;

public class VipSuccessDialog extends Dialog{
    private Context context;

    public VipSuccessDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_success);

        ImageView img_delete = (ImageView)findViewById(R.id.dialog_delete);
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipSuccessDialog.this.dismiss();
            }
        });

        TextView tv_tq = (TextView)findViewById(R.id.tv_tq);
        tv_tq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipSuccessDialog.this.dismiss();
                // The dialog is dismissed before the new screen starts, and nothing here finishes
                // the screen that showed it.
                Intent intent = new Intent(context, ApplyVipActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
