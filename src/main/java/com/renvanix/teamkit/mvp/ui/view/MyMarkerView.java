package com.renvanix.teamkit.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.renvanix.teamkit.bcard.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Has no (Context, AttributeSet) constructor, so it can only be created in code.
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    private final TextView contentView;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries show the high; all other entries show the y value.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            contentView.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            contentView.setText(Utils.formatNumber(e.getY(), 0, true));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height; a 100×40 marker gives (-50,
        // -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
