// Stand-in for the NetEase IM UIKit's emoji text helper: puts the text in (no emoji images are drawn).
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class MoonUtil {
    private MoonUtil() {
    }

    public static void identifyRecentVHFaceExpressionAndTags(Context context, View textView, String value, int align, float scale) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
