/*
 * Builds one numeric EditText, capped at six characters, as the only child. A text watcher tells
 * the listener each time the text reaches full length.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input for a 6-digit verification code: one digit field (its first child); the listener gets
 * the code once all digits are typed.
 */
public class VerificationCodeInput extends LinearLayout {
    /**
     * Used both as the input cap and as the length that counts as complete.
     */
    private static final int LENGTH = 6;
    private Listener listener;

    /**
     * Only the constructor that takes attributes exists, so code must pass an AttributeSet, which
     * may be null.
     */
    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText digits = new EditText(context);
        digits.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Longer typed or pasted input is cut to six characters.
        digits.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Spacing is in ems; 0.5 adds half a character width between digits.
        digits.setLetterSpacing(0.5f);
        digits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves six characters, so deleting a digit and typing
                // it again reports the code a second time.
                if (s.length() == LENGTH && listener != null) {
                    listener.onComplete(s.toString());
                }
            }
        });
        addView(digits, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A listener set after the code is already full hears nothing until the text changes again.
     */
    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onComplete(String content);
    }
}
