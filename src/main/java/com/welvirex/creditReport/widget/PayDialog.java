/*
 * Shows a bottom payment sheet with the price, two payment-method check boxes and a pay button.
 * The boxes act as a pair: checking one unchecks the other, enlarges the checked one, swaps both
 * backgrounds and stores the method code in payType. The pay button runs the caller's listener,
 * which reads the chosen code through getPayType().
 */
package com.welvirex.creditReport.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.ScreenUtils;

public class PayDialog extends Dialog{
    private String price;
    private View.OnClickListener payClickListener;

    CheckBox chatCheckBox;
    CheckBox aliCheckBox;
    /**
     * Starts as "01" and changes only through the check box listeners or setPayType.
     */
    private String payType = "01";//01 表示微信,02表示支付宝

    private Context context;
    public PayDialog(@NonNull Context context,String price,View.OnClickListener payClickListener) {
        super(context, R.style.dialog);
        this.price = price;
        this.payClickListener = payClickListener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width plus bottom gravity keeps the dialog along the bottom edge, and
        // payStyle supplies its window animations.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.payStyle);

        ImageView img_close = (ImageView)findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_price = (TextView)findViewById(R.id.tv_price);
        // The price is shown exactly as given, prefixed with the ￥ sign.
        tv_price.setText("￥"+price);

        LinearLayout linear_pay = (LinearLayout)findViewById(R.id.linear_pay);
        // The whole pay row takes the caller's listener. The dialog neither dismisses itself nor
        // checks that a method is chosen.
        linear_pay.setOnClickListener(payClickListener);

        chatCheckBox = (CheckBox)findViewById(R.id.check_chat);
        chatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Both boxes get width 0 and weight 1, so they split the row equally. The
                    // checked box is 68dp tall, and the other is 60dp tall and aligned to START.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) ScreenUtils.dpToPx(context, 68),1);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, (int) ScreenUtils.dpToPx(context, 60),1);
                    params1.gravity = Gravity.START;
                    chatCheckBox.setLayoutParams(params);
                    // aliCheckBox is assigned further down. This works because the callback runs
                    // only when the user toggles a box, after onCreate has finished.
                    aliCheckBox.setLayoutParams(params1);
                    chatCheckBox.setBackgroundResource(R.mipmap.ic_chat_pay_select);
                    aliCheckBox.setBackgroundResource(R.mipmap.ic_alipay_normal);

                    // Unchecking the other box fires its listener with false, which does nothing,
                    // so the two listeners do not call each other in a loop.
                    aliCheckBox.setChecked(false);
                    setPayType("01");

                    Logger.i("XLLog","dialog pay type::"+"01");
                }
            }
        });


        aliCheckBox = (CheckBox)findViewById(R.id.check_ali);
        aliCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking reacts. Tapping a box that is already checked unchecks it with no
                // other change, so both boxes can end unchecked while payType keeps its last code.
                if(isChecked){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) ScreenUtils.dpToPx(context, 60),1);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, (int) ScreenUtils.dpToPx(context, 68),1);
                    params.gravity = Gravity.START;
                    chatCheckBox.setLayoutParams(params);
                    aliCheckBox.setLayoutParams(params1);
                    chatCheckBox.setBackgroundResource(R.mipmap.ic_chat_pay_normal);
                    aliCheckBox.setBackgroundResource(R.mipmap.ic_alipay_select);

                    chatCheckBox.setChecked(false);
                    setPayType("02");

                    Logger.i("XLLog","dialog pay type::"+"02");
                }
            }
        });
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
