/*
 * Shows a banner image in a dialog. Tapping the image opens a screen chosen by the banner's action
 * code, records the tap in preferences and dismisses the dialog. The close icon only dismisses it
 * and records nothing.
 */
package com.welvirex.creditReport.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.beans.request.BannerItem;
import com.welvirex.creditReport.ui.bidding.BinddingActivity;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.creditReport.CreditReportActivity;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class BannerDialog extends Dialog{
    private Context context;
    private BannerItem bannerItem;

    public BannerDialog(Context context, BannerItem bannerItem) {
        super(context, R.style.dialog);
        this.context = context;
        this.bannerItem = bannerItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_aid);
        SimpleDraweeView img_aid = (SimpleDraweeView)findViewById(R.id.img_aid);
        ImageView image = (ImageView)findViewById(R.id.dialog_delete);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Fresco's SimpleDraweeView loads the image from the banner's picture URI.
        img_aid.setImageURI(bannerItem.getPic());
        img_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Action "1" opens BinddingActivity and "3" opens CreditReportActivity. Action "2"
                // opens HTMLActivity with the banner URL and a type extra of "9". Any other code
                // sets no component.
                if(bannerItem.getAction().equals("1")){
                    intent.setClass(context, BinddingActivity.class);
                }else if(bannerItem.getAction().equals("3")){
                    intent.setClass(context, CreditReportActivity.class);
                }else if(bannerItem.getAction().equals("2")){
                    intent.setClass(context, HTMLActivity.class);
                    intent.putExtra("type","9");
                    intent.putExtra("url",bannerItem.getUrl());
                }
                // Without a component, nothing is started, yet the preference below is still
                // written and the dialog still closes.
                if(intent.getComponent() != null){
                    context.startActivity(intent);
                }
                // The flag's key is built from the banner id and the current user id, so it is
                // recorded per banner and per user.
                PreferencesUtils.putBoolean(context,bannerItem.getBannerId()+AppUtil.getUserId(context),true);
                dismiss();
            }
        });
    }
}
