/*
 * Input dialog for a code, built from dialog_input_teamcode, with a title, a hint, an optional
 * explanation and an error line. Ok hides the keyboard and passes the typed text to the
 * StringCallback without closing the dialog; cancel just dismisses. setErrorTips stores an error
 * text, and setUiBeforShow shows the error view when that text is non-empty. The next edit of the
 * field hides the error view again.
 */
package com.renvanix.common.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.common.R;
import com.renvanix.common.callback.StringCallback;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class TeamCodeInputDialog extends BaseDialog {

    private String title;
    private String explain;
    private StringCallback listener;

    private TextView titleView;
    private TextView cancelView;
    private TextView okView;
    private EditText inputEditText;
    private TextView explainView;
    private String hint;
    private TextView errorView;
    /**
     * Only whether this is empty is read. That decides the error view's visibility in
     * setUiBeforShow.
     */
    private String errorText;

    public TeamCodeInputDialog(Context context, String title, String explain, String hint, StringCallback listener) {
        super(context);
        this.title = title;
        this.listener = listener;
        this.explain = explain;
        this.hint = hint;
    }


    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_input_teamcode,null);
    }

    @Override
    public void setUiBeforShow() {
        titleView = (TextView) findViewById(R.id.tv_title);
        inputEditText = (EditText) findViewById(R.id.ed_info);
        errorView = (TextView) findViewById(R.id.tv_error_tips);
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

        // Ok does not dismiss. The callback receives the raw text, possibly empty, and can keep
        // the dialog open.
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

        if (!TextUtils.isEmpty(explain)) {
            explainView.setText(explain);
            explainView.setVisibility(View.VISIBLE);
        }

        // errorText is checked only here, so a setErrorTips call takes effect only if it comes
        // before setUiBeforShow runs; otherwise the error view keeps the layout's visibility.
        if (!TextUtils.isEmpty(errorText)) {
            errorView.setVisibility(View.VISIBLE);
        }

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any text change, including a deletion, hides a visible error. For example, with
                // the error shown, typing one character runs afterTextChanged once, which sets
                // GONE.
                if (errorView.getVisibility() == View.VISIBLE) {
                    errorView.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Only stores the text and does not touch errorView, so calling it after setUiBeforShow has
     * run changes nothing on screen until that method runs again.
     */
    public void setErrorTips(String tip) {

        this.errorText = tip;

    }

}
