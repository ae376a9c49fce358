package com.renvanix.common.widget.SimpleRatingBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star rating shown in the course rating sheet; a plain RatingBar is all its callers need.
 */
public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
