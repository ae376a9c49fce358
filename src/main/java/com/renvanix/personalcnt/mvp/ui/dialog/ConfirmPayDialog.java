/*
 * Confirmation dialog that passes its two buttons on to a BottomButtonListener: tv_diss calls
 * leftBottom and tv_ok calls rightBotton. It never dismisses itself, so the listener must close it
 * when it wants to.
 */
package com.renvanix.personalcnt.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.callback.BottomButtonListener;
import com.renvanix.personalcnt.R;

public class ConfirmPayDialog extends com.flyco.dialog.widget.base.BaseDialog<ConfirmPayDialog> {

    private TextView okView, dissView;
    /**
     * Must be non-null, because both click handlers call it without a check.
     */
    private BottomButtonListener listener;

    public ConfirmPayDialog(Context context, BottomButtonListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_confirm_pay, null);
    }

    @Override
    public void setUiBeforShow() {
        okView = (TextView) findViewById(R.id.tv_ok);
        dissView = (TextView) findViewById(R.id.tv_diss);

        dissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.leftBottom();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.rightBotton();
            }
        });
    }

}
