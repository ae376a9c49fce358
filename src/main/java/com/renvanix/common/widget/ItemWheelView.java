/*
 * A ScrollView holding one vertical LinearLayout with a TextView per item. setItems rebuilds the
 * rows and resets the selection to the first. A tap on a row goes to select, which recolours the
 * rows through highlight and then tells the listener.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of text items of which one is selected (the first at the start); tapping an
 * item selects it and tells the listener its index and text.
 */
public class ItemWheelView extends ScrollView {
    /**
     * A ScrollView may hold only one child, so all rows live in this column.
     */
    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    private OnWheelViewListener listener;
    /**
     * Index into items. It is 0 even when the list is empty, and highlight then colours nothing.
     */
    private int selectedIndex;

    public ItemWheelView(Context context) {
        this(context, null);
    }

    public ItemWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItems(List<String> list) {
        // The items are copied, so later changes to the caller's list do not reach the rows.
        items.clear();
        items.addAll(list);
        column.removeAllViews();
        // 12 dp as pixels; at density 2.0 that is 24 px above and below each row.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            // A final copy of i for the click listener, so each row reports its own index.
            final int index = i;
            TextView text = new TextView(getContext());
            text.setText(items.get(i));
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, padding, 0, padding);
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            column.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // A new list starts on its first row without calling the listener.
        selectedIndex = 0;
        highlight();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every tap, including a tap on the row already selected.
     */
    private void select(int index) {
        selectedIndex = index;
        highlight();
        if (listener != null) {
            // The text comes from items, which setItems keeps in step with the rows.
            listener.onSelected(index, items.get(index));
        }
    }

    /**
     * The selected row is black and every other row gray.
     */
    private void highlight() {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
