/*
 * Shows a bottom sheet for typing a multi-line reply, with the keyboard forced open and the text
 * held near 4000 characters. The same StringCallback receives the full text from either the
 * keyboard's Done action or the confirm button, and the dialog does not dismiss itself in either
 * case. A TextWatcher records the text before each edit and trims the edit afterwards once the
 * limit is passed.
 */
package com.renvanix.teamofc.mvp.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.common.callback.StringCallback;
import com.renvanix.teamofc.R;
import com.flyco.dialog.widget.base.BottomBaseDialog;

public class ReplyInputDialog extends BottomBaseDialog<ReplyInputDialog> {

    private EditText inputField;
    private StringCallback listener;
    private String hint;
    int length;
    private CharSequence lastText; // 上次文本框的文字
    private int selectionStart; // 光标起始位置
    private int selectionEnd; // 光标结束为止

    public ReplyInputDialog(Context context, StringCallback listener, String hint) {
        super(context);
        this.listener = listener;
        this.hint = hint;
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dailog_reply_add, null);
    }

    @Override
    public void setUiBeforShow() {
        inputField = findViewById(R.id.et_post_info);
        inputField.setHint(hint);
        // A multi-line input type, together with setSingleLine(false) and no horizontal scrolling,
        // lets long replies wrap onto new lines inside the field.
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        inputField.setSingleLine(false);
        inputField.setHorizontallyScrolling(false);

        inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE is consumed. Returning false for any other action leaves it
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onString(inputField.getText().toString());
                    return true;
                }
                return false;
            }
        });

        inputField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // lastText keeps the CharSequence passed in before the edit, and afterTextChanged
                // checks its length against the 4000 limit.
                lastText = s;
                length = lastText.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = inputField.getSelectionStart();
                selectionEnd = inputField.getSelectionEnd();
                // When over the limit, the text from one character before the cursor through the
                // selection end is removed, the text is set back, and the cursor moves to the end.
                // After typing one character with no selection, start equals end, so exactly that
                // typed character is deleted.
                if (lastText.length() > 4000) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    inputField.setText(s);
                    inputField.setSelection(s.length());
                }

            }
        });


        inputField.setFocusable(true);
        inputField.setFocusableInTouchMode(true);
        inputField.requestFocus();
        // Focus is requested and the soft keyboard forced visible, so typing can start as soon as
        // the sheet appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onString(inputField.getText().toString());
            }
        });

    }

}
