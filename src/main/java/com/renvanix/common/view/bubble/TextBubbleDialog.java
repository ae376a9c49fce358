/*
 * Bubble popup that shows one fixed message: onCreateBubbleView inflates the layout and keeps its
 * text view, and setUiBeforShow fills it with the constructor's message, so the view must exist
 * before that call.
 */
package com.renvanix.common.view.bubble;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;

public class TextBubbleDialog extends com.flyco.dialog.widget.popup.base.BaseBubblePopup<TextBubbleDialog> {
    private String message;
    private TextView textView;

    public TextBubbleDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public View onCreateBubbleView() {
        View view = View.inflate(mContext, R.layout.popup_bubble_image, null);
        textView = view.findViewById(R.id.tv_bubble);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
        textView.setText(message);
    }
}
