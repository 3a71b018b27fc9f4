/*
 * Offers two choices, taking a photo or picking one, and passes each tap straight to the listener
 * the caller supplied for it. Nothing here dismisses the dialog after a choice, so the listeners
 * decide whether it closes.
 */
package com.welvirex.creditReport.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvirex.creditReport.R;

public class PicSelectDialog extends Dialog{
    private View.OnClickListener takePhotoListener;
    private View.OnClickListener pickPhotoListener;

    public PicSelectDialog(@NonNull Context context, View.OnClickListener takePhotoListener, View.OnClickListener pickPhotoListener) {
        super(context, R.style.dialog);
        this.takePhotoListener = takePhotoListener;
        this.pickPhotoListener = pickPhotoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_sel);

        TextView tv_take_photo = (TextView)findViewById(R.id.tv_take_photo);
        TextView tv_pic_photo = (TextView)findViewById(R.id.tv_pick_photo);

        // A null listener leaves that option without a click handler.
        tv_take_photo.setOnClickListener(takePhotoListener);
        tv_pic_photo.setOnClickListener(pickPhotoListener);
    }
}
