/*
 * Bubble popup with three text options that reports the tapped option's index, 0 to 2, through an
 * IntCallback, and can highlight one option. setUiBeforShow looks up the three views and wires
 * their clicks. selectTab therefore only works after that has run, since the view fields stay null
 * until then.
 */
package com.renvanix.common.view.bubble;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.callback.IntCallback;

public class CrmBubbleDialog extends com.flyco.dialog.widget.popup.base.BaseBubblePopup<CrmBubbleDialog> {
    TextView tvOne ;
    TextView tvTwo;
    TextView tvThree ;

    /**
     * Receives 0, 1 or 2; every tap calls it, so it must be non-null by the time an option is
     * tapped.
     */
    IntCallback listener;

    public CrmBubbleDialog(Context context, IntCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateBubbleView() {
        return View.inflate(mContext, R.layout.popup_bubble_crm, null);
    }

    @Override
    public void setUiBeforShow() {
        // Base setup runs before the three option views are looked up by id.
        super.setUiBeforShow();
        tvOne = findViewById(R.id.tv_one);
        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onValue(0);
            }
        });
        tvTwo = findViewById(R.id.tv_two);
        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onValue(1);
            }
        });
        tvThree = findViewById(R.id.tv_three);
        tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onValue(2);
            }
        });
    }

    /**
     * Colours the selected option with c_489af0 and the other two with c_9e9fa1; any index outside
     * 0 to 2 leaves all colours unchanged. For example, selectTab(1) colours only tvTwo with
     * c_489af0.
     */
    public void selectTab(int index) {
        switch (index) {
            case 0:
                tvOne.setTextColor(mContext.getResources().getColor(R.color.c_489af0));
                tvTwo.setTextColor(mContext.getResources().getColor(R.color.c_9e9fa1));
                tvThree.setTextColor(mContext.getResources().getColor(R.color.c_9e9fa1));
                break;
            case 1:
                tvOne.setTextColor(mContext.getResources().getColor(R.color.c_9e9fa1));
                tvTwo.setTextColor(mContext.getResources().getColor(R.color.c_489af0));
                tvThree.setTextColor(mContext.getResources().getColor(R.color.c_9e9fa1));
                break;
            case 2:
                tvOne.setTextColor(mContext.getResources().getColor(R.color.c_9e9fa1));
                tvTwo.setTextColor(mContext.getResources().getColor(R.color.c_9e9fa1));
                tvThree.setTextColor(mContext.getResources().getColor(R.color.c_489af0));
                break;
            default:
                break;
        }
    }
}
