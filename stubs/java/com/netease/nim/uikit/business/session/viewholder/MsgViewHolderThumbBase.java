// Stand-in for the NetEase IM UIKit's thumbnail view holder: the largest thumbnail edge.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.res.Resources;

public final class MsgViewHolderThumbBase {
    private MsgViewHolderThumbBase() {
    }

    /** Half the shorter screen side, in pixels. */
    public static int getImageMaxEdge() {
        android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) / 2;
    }
}
