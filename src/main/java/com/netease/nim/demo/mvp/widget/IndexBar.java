/*
 * Draws the letters evenly down the view's height and maps a touch's y position to a cell index.
 * chosen holds the current cell during a touch, so a move reports only on entering another cell,
 * and it goes back to -1 when the touch ends.
 */
package main.java.com.netease.nim.demo.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.netease.nim.demo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index letters. Touching or dragging over it reports the letter under the finger.
 */
public class IndexBar extends View {

    public interface OnChooseLetterChangedListener {
        void onTouchingLetterChanged(String letter);

        void onTouchingStart(String letter);

        void onTouchingEnd(String letter);
    }

    private List<String> navigators = new ArrayList<>();
    private OnChooseLetterChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int chosen = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.im_index_bar_text));
        // About 12 dp: at density 2 this is 24 pixels.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNavigators(List<String> navigators) {
        this.navigators = navigators;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnChooseLetterChangedListener listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        // For example, a height of 540 and 27 letters give cells of 20. An empty list gives 0,
        // which is never divided by because touches then return early.
        return navigators.isEmpty() ? 0 : (float) getHeight() / navigators.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellHeight();
        for (int i = 0; i < navigators.size(); i++) {
            // Half a cell down, then lowered by half of descent plus ascent (ascent is negative)
            // to centre the glyphs: with cells of 20, row 2 centres at 50.
            canvas.drawText(navigators.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (navigators.isEmpty()) {
            // False leaves an empty bar's touch unconsumed.
            return false;
        }
        // Truncated, then clamped: y 55 with cells of 20 gives 2; a y above or below the bar gives
        // the first or last letter.
        int index = Math.max(0, Math.min(navigators.size() - 1, (int) (event.getY() / cellHeight())));
        String letter = navigators.get(index);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                chosen = index;
                if (listener != null) {
                    listener.onTouchingStart(letter);
                    listener.onTouchingLetterChanged(letter);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (index != chosen) {
                    chosen = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letter);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end report names the letter under the finger at release or cancel.
                chosen = -1;
                if (listener != null) {
                    listener.onTouchingEnd(letter);
                }
                return true;
            default:
                return true;
        }
    }
}
