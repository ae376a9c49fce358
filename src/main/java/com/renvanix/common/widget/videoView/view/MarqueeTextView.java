package com.renvanix.common.widget.videoView.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Title of the player: a one-line text that scrolls (marquee) while it is told it has the focus.
 */
public class MarqueeTextView extends AppCompatTextView {
    private boolean needFocus;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setNeedFocus(boolean needFocus) {
        this.needFocus = needFocus;
    }

    @Override
    public boolean isFocused() {
        return needFocus;
    }
}
