/*
 * A ViewGroup that places its children left to right and starts a new row when the next child,
 * margins included, would not fit in the width minus the horizontal padding. onMeasure walks the
 * children to add up row widths and heights when its size is not fixed. onLayout groups the
 * children into rows again and then places each row by gravity. Every cast assumes
 * MarginLayoutParams, which the generateLayoutParams overrides provide.
 */
package com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.view.flowlayout.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 按行自动换行排列子View的ViewGroup
 */
public class FlowLayout extends ViewGroup {
    // -1: 左对齐, 0: 居中, 1: 右对齐
    private int gravity;
    /**
     * Rebuilt on each onLayout; index i in lines, lineHeights and lineWidths refers to the same
     * row, with heights and widths including child margins.
     */
    protected List<List<View>> lines = new ArrayList<>();
    protected List<Integer> lineHeights = new ArrayList<>();
    protected List<Integer> lineWidths = new ArrayList<>();

    /**
     * Scratch row; it is replaced by a new list at each wrap, so no two lists stored in lines are
     * the same object.
     */
    private List<View> currentLine = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * tag_gravity defaults to -1 (left). In a right-to-left locale, -1 becomes 1, and any other
     * value, center included, becomes -1.
     */
    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        gravity = array.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            gravity = gravity == -1 ? 1 : -1;
        }
        array.recycle();
    }

    /**
     * Children are measured with this view's own specs. With a width of 300 and padding of 10 on
     * each side, the room is 280: children 100 wide fit twice (200), the third would make 300 and
     * wraps, so the width is 200 and the height is the sum of the two row heights.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            int childWidth = 0;
            int childHeight = 0;
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

                // A first child wider than the room also takes this branch; with lineWidth and
                // lineHeight at 0, it just starts its own row without an empty row being counted.
                if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                    width = Math.max(width, lineWidth);
                    lineWidth = childWidth;

                    height += lineHeight;
                    lineHeight = childHeight;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }
            }
            // Closing the last row sits outside the visibility check, so it also runs when the
            // last child is GONE.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // EXACTLY keeps the given size; any other mode reports the content size plus padding.
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth
                        : width + getPaddingLeft() + getPaddingRight(),
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight
                        : height + getPaddingTop() + getPaddingBottom());

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        View child;
        for (int i = 0; i < cCount; i++) {
            child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // If the very first child is too wide, an empty row of height 0 is stored before it,
            // which adds no vertical offset.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                lines.add(currentLine);
                lineWidths.add(lineWidth);
                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin
                    + lp.bottomMargin);
            currentLine.add(child);
        }
        // The row still open when the loop ends is always stored, so lines holds at least one row
        // even with no children.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lines.add(currentLine);
        // 一共有几行View
        int linesNum = lines.size();
        // 当前的top
        int curTop = getPaddingTop();
        // 当前的left
        int curLeft = getPaddingLeft();

        for (int i = 0; i < linesNum; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            switch (gravity) {
                case -1:
                    curLeft = getPaddingLeft();
                    break;
                case 0:
                    // Centers using the full width: with a width of 300, a row width of 200 and a
                    // left padding of 10, the row starts at 60.
                    curLeft = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:
                    curLeft = width - (lineWidth + getPaddingLeft()) - getPaddingRight();
                    // Reversing the row in place puts its first child at the right end; the list
                    // kept in lines stays reversed until the next onLayout rebuilds it.
                    Collections.reverse(currentLine);
                    break;
                default:
                    break;
            }
            int lineNum = currentLine.size();
            for (int j = 0; j < lineNum; j++) {
                child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                // Each child sits inside its left and top margins, and the cursor then moves past
                // its width and both horizontal margins.
                int cl = curLeft + lp.leftMargin;
                int ct = curTop + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct, cr, cb);

                curLeft += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            // The next row starts below this one by the row's height, which already includes the
            // vertical margins.
            curTop += lineHeight;
        }


    }

    /**
     * Returning MarginLayoutParams from all three factory methods is what keeps the casts in
     * onMeasure and onLayout from failing.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
