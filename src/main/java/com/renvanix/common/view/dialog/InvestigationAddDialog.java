/*
 * Bottom-sheet dialog from dailog_investigation_add with one text field and a post button.
 * setUiBeforShow sets the hint and hands the text to the StringCallback when post is tapped. It
 * then focuses the field and forces the soft keyboard open. It also registers a keyboard listener
 * on the host activity, so the dialog closes along with the keyboard.
 */
package com.renvanix.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.callback.StringCallback;
import com.renvanix.common.widget.TextLengthWatcher;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;

public class InvestigationAddDialog extends BottomBaseDialog<InvestigationAddDialog> {

    private EditText contentEdit;
    private TextView postView;
    private StringCallback listener;
    private String hint;


    public InvestigationAddDialog(Context context, StringCallback listener, String hint) {
        super(context);
        this.listener = listener;
        this.hint = hint;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_investigation_add,null);
    }

    @Override
    public void setUiBeforShow() {

        contentEdit = (EditText) findViewById(R.id.et_post_info);
        postView = (TextView) findViewById(R.id.tv_post);

        contentEdit.setHint(hint);

        // Post neither dismisses nor clears the field. The callback receives the raw text, which
        // may be empty.
        postView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                listener.onString(contentEdit.getText().toString());
            }
        });

        contentEdit.addTextChangedListener(new TextLengthWatcher(1,40,mContext,contentEdit));

        // Focusing the field before the soft input mode is set lets the keyboard opened by
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE go to this field.
        contentEdit.setFocusable(true);
        contentEdit.setFocusableInTouchMode(true);
        contentEdit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // 软键盘收起时关闭对话框
        KeyboardUtils.registerSoftInputChangedListener((Activity) mContext,new KeyboardUtils.OnSoftInputChangedListener(){

            @Override
            public void onSoftInputChanged(int height) {

                if (height == 0) {
                    dismiss();
                }

            }
        });

    }
}
