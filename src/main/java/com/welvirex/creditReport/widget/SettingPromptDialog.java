/*
 * Shows prompt text with confirm and cancel actions. The close icon and cancel only dismiss the
 * dialog, while confirm runs the caller's listener without dismissing, so that listener decides
 * whether the dialog closes.
 */
package com.welvirex.creditReport.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirex.creditReport.R;

public class SettingPromptDialog extends Dialog{
    private String content;
    private View.OnClickListener confirmListener;

    public SettingPromptDialog(@NonNull Context context, String content, View.OnClickListener listener) {
        super(context, R.style.dialog);
        this.content = content;
        this.confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_prompt);

        TextView tv_confirm = (TextView)findViewById(R.id.tv_confirm);
        TextView tv_cance = (TextView)findViewById(R.id.tv_cancel);
        TextView tv_content= (TextView)findViewById(R.id.tv_content);

        ImageView image = (ImageView)findViewById(R.id.img_close);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With a null listener, confirm gets no handler, so tapping it does nothing from this
        // code.
        if(confirmListener!=null){
            tv_confirm.setOnClickListener(confirmListener);
        }
        // The content is set without an empty check, so null or empty text leaves the view blank.
        tv_content.setText(content);
    }
}
