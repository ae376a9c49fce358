/*
 * Shows the dialog_itinerary_des layout as a dialog whose close icon and confirm button both just
 * dismiss it.
 */
package com.renvanix.teamkit.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.teamkit.bcard.R;
import com.flyco.roundview.RoundTextView;

public class ItineraryDesDialog extends com.flyco.dialog.widget.base.BaseDialog {
    private ImageView closeIcon;
    private RoundTextView confirmButton;
    public ItineraryDesDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_itinerary_des, null);
    }

    /**
     * The layout from onCreateView is in place by now, so the two views can be found and wired
     * here.
     */
    @Override
    public void setUiBeforShow() {
        closeIcon = findViewById(R.id.iv_cancel);
        confirmButton = findViewById(R.id.rtv_cancel);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
