/*
 * Shows a prompt dialog with a title, an optional explanation and an OK button that closes it. The
 * constructor takes only the title, and setUiBeforShow hides the explanation view when explain is
 * null or has no characters.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvanix.common.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class PromptDialog2 extends BaseDialog{

    private TextView titleView;
    private TextView explainView;
    private TextView okView;

    private String title;
    private String explain;

    public PromptDialog2(Context context,String title) {
        super(context);
        this.title = title;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_prompt_box, null);
    }

    @Override
    public void setUiBeforShow() {
        titleView = findViewById(R.id.tv_title);
        explainView = findViewById(R.id.tv_explain);
        okView = findViewById(R.id.tv_ok);

        if (TextUtils.isEmpty(explain)){
            explainView.setVisibility(View.GONE);
        }else {
            explainView.setText(explain);
        }
        titleView.setText(title);

        okView.setOnClickListener(view -> dismiss());

    }



}
