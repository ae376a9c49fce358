// Stand-in for XEditText: an EditText that groups its digits by a pattern (e.g. 3-4-4) with a separator.
package com.xw.repo;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class XEditText extends AppCompatEditText {

    public interface OnXTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    private String separator = " ";
    private int[] pattern;
    private int[] intervals;
    private boolean formatting;
    private OnXTextChangeListener xTextChangeListener;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting && xTextChangeListener != null) {
                    xTextChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!formatting && xTextChangeListener != null) {
                    xTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                if (intervals != null) {
                    format(s);
                }
                if (xTextChangeListener != null) {
                    xTextChangeListener.afterTextChanged(s);
                }
            }
        });
    }

    /** Group sizes, e.g. {3, 4, 4}: the separator goes after the 3rd and the 7th character. */
    public void setPattern(int[] pattern) {
        this.pattern = pattern;
        intervals = new int[pattern.length];
        int sum = 0;
        for (int i = 0; i < pattern.length; i++) {
            sum += pattern[i];
            intervals[i] = sum;
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(sum + (pattern.length - 1) * separator.length())});
        Editable text = getText();
        if (text != null) {
            format(text);
        }
    }

    public void setSeparator(String separator) {
        this.separator = separator == null ? "" : separator;
        if (pattern != null) {
            setPattern(pattern);
        }
    }

    public void setOnXTextChangeListener(OnXTextChangeListener listener) {
        this.xTextChangeListener = listener;
    }

    /** The text without separators and surrounding blanks. */
    public String getTrimmedString() {
        Editable text = getText();
        String s = text == null ? "" : text.toString();
        if (!separator.isEmpty()) {
            s = s.replace(separator, "");
        }
        return s.trim();
    }

    private void format(Editable s) {
        String raw = separator.isEmpty() ? s.toString() : s.toString().replace(separator, "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            sb.append(raw.charAt(i));
            for (int j = 0; j < intervals.length - 1; j++) {
                if (i + 1 == intervals[j] && i + 1 < raw.length()) {
                    sb.append(separator);
                }
            }
        }
        String formatted = sb.toString();
        if (!formatted.equals(s.toString())) {
            int selection = getSelectionEnd();
            int digitsBefore = 0;
            String current = s.toString();
            for (int i = 0; i < selection && i < current.length(); i++) {
                if (separator.isEmpty() || !current.startsWith(separator, i)) {
                    digitsBefore++;
                } else {
                    i += separator.length() - 1;
                }
            }
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            int pos = 0;
            int seen = 0;
            while (pos < formatted.length() && seen < digitsBefore) {
                if (!separator.isEmpty() && formatted.startsWith(separator, pos)) {
                    pos += separator.length();
                } else {
                    pos++;
                    seen++;
                }
            }
            setSelection(Math.min(pos, formatted.length()));
        }
    }
}
