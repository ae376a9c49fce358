/*
 * Collects one line of text in a dialog built from dialog_add_editer. The three constructors
 * differ only in how many of title, explain and hint they set, and the unset ones stay null.
 * setUiBeforShow binds the title and hint and makes taps outside the field hide the soft keyboard.
 * On ok it hides the keyboard and passes the field's current text to the StringCallback. Ok does
 * not dismiss the dialog, so the callback decides whether it closes, while cancel dismisses
 * without calling back.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.callback.StringCallback;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class InputDialog extends BaseDialog {

    private String title;
    private String explain;
    private StringCallback listener;

    private TextView titleView;
    private TextView cancelView;
    private TextView okView;
    private EditText inputEditText;
    private TextView explainView;
    private String hint;

    public InputDialog(Context context, String title, StringCallback listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    public InputDialog(Context context, String title, String explain, StringCallback listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        this.explain = explain;
    }

    public InputDialog(Context context, String title, String explain, String hint, StringCallback listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        this.explain = explain;
        this.hint = hint;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_add_editer,null);
    }

    @Override
    public void setUiBeforShow() {
        titleView = (TextView) findViewById(R.id.tv_title);
        inputEditText = (EditText) findViewById(R.id.ed_info);
        // A null hint, as from the first two constructors, leaves no hint shown.
        inputEditText.setHint(hint);
        cancelView = (TextView) findViewById(R.id.tv_diss);
        okView = (TextView) findViewById(R.id.tv_ok);
        explainView = (TextView) findViewById(R.id.tv_explain);
        titleView.setText(title);

        // Taps on the top container and on the content area both pass the input field to KeyboardUtils.hideSoftInput.
        mLlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(inputEditText);
            }
        });

        findViewById(R.id.rll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(inputEditText);
            }
        });



        // The keyboard is hidden before the callback runs, so it is already down if the callback
        // dismisses the dialog. The text is passed as typed, possibly empty and untrimmed.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(inputEditText);
                listener.onString(inputEditText.getText().toString());
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The explanation is made visible only when it is non-empty; otherwise the view keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(explain)) {
            explainView.setText(explain);
            explainView.setVisibility(View.VISIBLE);
        }
    }

}
