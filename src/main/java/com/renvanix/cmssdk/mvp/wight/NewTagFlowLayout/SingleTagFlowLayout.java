package com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A tag flow layout of its own name for single rows of tags (the meeting room's bookable hours).
 */
public class SingleTagFlowLayout extends TagFlowLayout {

    public SingleTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
