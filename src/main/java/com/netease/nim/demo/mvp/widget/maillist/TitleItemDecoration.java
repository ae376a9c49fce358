/*
 * Paints a coloured title bar with a person's index letters above each row that starts a group in
 * the persons list: the first row, or a row whose letters differ from the row before.
 * getItemOffsets reserves the bar's height above those rows, and onDraw paints into that gap. Both
 * rely on startsGroup, so the list must be sorted by group and indexed the same way as the
 * adapter.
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

import java.util.List;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;

/**
 * Draws a letter title above each person whose index letter differs from the one before.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final List<PersonBean> persons;
    private final int titleHeight;
    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TitleItemDecoration(Context context, List<PersonBean> persons) {
        this.persons = persons;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (24 * density);
        barPaint.setColor(ContextCompat.getColor(context, R.color.im_index_bar_bg));
        textPaint.setColor(ContextCompat.getColor(context, R.color.im_index_bar_text));
        textPaint.setTextSize(13 * density);
    }

    /**
     * Returns false for a null list and for any position outside it, including
     * RecyclerView.NO_POSITION (-1). Because of this, later calls to persons.get never go out of
     * range.
     */
    private boolean startsGroup(int position) {
        return persons != null && position >= 0 && position < persons.size()
                && (position == 0 || !persons.get(position).getLetters().equals(persons.get(position - 1).getLetters()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                // The bar spans from this top down to the child's top, exactly the height reserved
                // in getItemOffsets.
                int top = child.getTop() - titleHeight;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), child.getTop(), barPaint);
                // At density 2 the bar is 48 px high, the text starts 32 px right of the left
                // padding, and its baseline sits 16 px above the row's top.
                c.drawText(persons.get(position).getLetters(), parent.getPaddingLeft() + titleHeight / 1.5f,
                        child.getTop() - titleHeight / 3f, textPaint);
            }
        }
    }
}
