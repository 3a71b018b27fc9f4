/*
 * Shows an update prompt with the given message and passes the update and cancel taps directly to
 * the caller's listeners. onCreate ties cancelability to force, so with force true those two
 * buttons are the only way out.
 */
package com.welvirex.creditReport.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvirex.creditReport.R;

/**
 * 版本更新提示: the new version's message with update and cancel. Both listeners dismiss the
 * dialog themselves. A forced update cannot be closed by back or an outside tap.
 */
public class UpdateDialog extends Dialog {
    private String message;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private boolean force;

    public UpdateDialog(Context context, String message, View.OnClickListener positiveListener, View.OnClickListener negativeListener, boolean force) {
        super(context, R.style.dialog);
        this.message = message;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.force = force;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // Both flags are the inverse of force: force false leaves the dialog closable by back and
        // by a tap outside, force true blocks both.
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);

        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.tv_update).setOnClickListener(positiveListener);
        findViewById(R.id.tv_cancel).setOnClickListener(negativeListener);
    }
}
