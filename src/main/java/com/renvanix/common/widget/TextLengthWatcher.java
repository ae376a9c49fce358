/*
 * Watches an EditText, shows its length as "count/max" in an optional counter view, and then
 * forwards each edit to an optional callback. Mode 0 counts characters. Mode 1 installs a
 * ByteLengthFilter on the field when constructed and shows the count from
 * TextWidthUtils.getDisplayWidth. The constructor does not register the watcher, so the caller
 * must add it to the EditText for the counter and callback to run.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.renvanix.common.utils.TextWidthUtils;

/**
 * <p>描述 :统计控制文本输入长度</p>
 */
public class TextLengthWatcher implements TextWatcher {
    private int mode;//控制模式，中文双字节
    private int maxLength; //最大长度
    private Context context;
    private EditText editText;
    private TextView countView;

    /**
     * 输入回调
     */
    private TextEditedCallback callback;

    public interface TextEditedCallback {
        void onTextEdited(Editable s);
    }

    /**
     * @param mode      控制模式 0- 字数， 1-控制双字节（中文）
     * @param maxLength 最大控制长度
     * @param editText  目标输入框控件
     */
    public TextLengthWatcher(int mode, int maxLength, Context context, EditText editText) {
        // Chains to the full constructor with no counter and no callback, so only the mode 1
        // filter takes effect.
        this(mode, maxLength, context, editText, null);
    }

    /**
     * @param mode      控制模式 0- 字数， 1-控制双字节（中文）
     * @param maxLength 最大控制长度
     * @param editText  目标输入框控件
     * @param countView 显示统计的textView 控件
     */
    public TextLengthWatcher(int mode, int maxLength, Context context, EditText editText, TextView countView) {
        this(mode, maxLength, context, editText, countView, null);
    }

    /**
     * @param mode      控制模式 0- 字数， 1-控制双字节（中文）
     * @param maxLength 最大控制长度
     * @param editText  目标输入框控件
     * @param countView 显示统计的textView 控件
     * @param callback  输入监听回调
     */
    public TextLengthWatcher(int mode, int maxLength, Context context, EditText editText, TextView countView, TextEditedCallback callback) {
        this.mode = mode;
        this.maxLength = maxLength;
        this.context = context;
        this.editText = editText;
        this.countView = countView;
        this.callback = callback;
        // The condition holds only for mode 1; setFilters replaces any filters already on the
        // field, such as a length limit.
        if (this.mode != 0 && this.mode == 1) {
            this.editText.setFilters(new InputFilter[]{new ByteLengthFilter(this.maxLength)});
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any mode other than 0 or 1 leaves the counter unchanged, but the callback still fires.
        if (countView != null) {
            if (mode == 0) {
                int stringLength = editText.getText().length();
                countView.setText(stringLength + "/" + maxLength);
            } else if (mode == 1) {
                int displayWidth = TextWidthUtils.getDisplayWidth(editText.getText().toString());
                countView.setText(displayWidth + "/" + maxLength);
            }
        }
        if (callback != null) {
            // Runs after the counter is updated and receives the same Editable the framework
            // passed in.
            callback.onTextEdited(s);
        }
    }
}
