/*
 * Shows a short toast built from a custom layout whose text view carries the message.
 */
package com.welvirex.creditReport.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.welvirex.creditReport.R;

public class ToastUtils {
    public static void showToast(Context context,String message){
        View root = LayoutInflater.from(context).inflate(R.layout.cerdlink_toast,null);
        TextView tv_prompt = (TextView)root.findViewById(R.id.tv_prompt);
        tv_prompt.setText(message);
        Toast toast = new Toast(context);
        int height = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        // With top gravity, a y offset of half the display height puts the toast's top edge at
        // mid-screen; a 1920-pixel display gives an offset of 960.
        toast.setGravity(Gravity.TOP, 0, height/2);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(root);
        toast.show();
    }
}
