package com.renvanix.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** An EditText that tells its callback when the user pastes into it. */
public class PasteEditText extends AppCompatEditText {

    public interface PasteCallback {
        void onPaste();
    }

    private PasteCallback pasteCallback;

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteCallback(PasteCallback callback) {
        this.pasteCallback = callback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // told before the pasted text reaches the text watchers, which look for a paste
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && pasteCallback != null) {
            pasteCallback.onPaste();
        }
        return super.onTextContextMenuItem(id);
    }
}
