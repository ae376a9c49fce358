/*
 * Paints a coloured bar with a group title above each list row whose adapter position is a key of
 * the headers map, and paints the title of the group that holds the first visible row as a bar
 * pinned to the top of the list. getItemOffsets reserves the bar's height above each header row.
 * onDraw paints into that gap beneath the items, and onDrawOver paints the pinned bar over them.
 * All three read the same map, so it must hold the first adapter position of every group.
 */
package main.java.com.netease.nim.demo.mvp.widget.maillist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.demo.R;

import java.util.Map;

/**
 * Draws a letter bar above the first item of each letter group (positions from the map), and keeps
 * the bar of the group at the top of the list floating there.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<Integer, String> headers;
    private final int barHeight;
    private final int textLeft;
    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, Map<Integer, String> headers) {
        this.headers = headers;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes scale with screen density. At density 2 the bar is 48 px high, the text starts 32
        // px right of the left padding, and the text is 26 px tall.
        barHeight = (int) (24 * density);
        textLeft = (int) (16 * density);
        barPaint.setColor(ContextCompat.getColor(context, R.color.im_index_bar_bg));
        textPaint.setColor(ContextCompat.getColor(context, R.color.im_index_bar_text));
        textPaint.setTextSize(13 * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only header rows get the extra top space; every other row keeps a zero offset, so rows
        // are not pushed apart.
        outRect.set(0, headers.containsKey(position) ? barHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = headers.get(parent.getChildAdapterPosition(child));
            if (title != null) {
                // The bar fills the gap that getItemOffsets left just above the header row.
                drawBar(c, parent, child.getTop() - barHeight, title);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The group is taken from the first attached child, which is the row nearest the top.
        String title = groupOf(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (title != null) {
            // Drawn at y 0 after the items, so it covers whatever rows have scrolled under the top
            // edge.
            drawBar(c, parent, 0, title);
        }
    }

    /** The letter of the group that holds the position, or null. */
    private String groupOf(int position) {
        String title = null;
        // Keeps the value of the last entry, in the map's iteration order, whose key is at or
        // below the position. A position below every key yields null.
        for (Map.Entry<Integer, String> entry : headers.entrySet()) {
            if (entry.getKey() <= position) {
                title = entry.getValue();
            }
        }
        return title;
    }

    private void drawBar(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + barHeight, barPaint);
        // Subtracting half of ascent plus descent puts the middle of the glyphs on the bar's
        // vertical centre.
        c.drawText(title, parent.getPaddingLeft() + textLeft, top + barHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
