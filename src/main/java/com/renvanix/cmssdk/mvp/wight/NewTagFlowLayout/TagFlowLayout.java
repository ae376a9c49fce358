/*
 * The layout keeps one adapter and one click listener. setAdapter registers the layout as the
 * adapter's data listener and builds the tags at once, and every later data change rebuilds them
 * all from scratch.
 */
package com.renvanix.cmssdk.mvp.wight.NewTagFlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;

/**
 * A FlowLayout whose children come from a TagAdapter. A change in the adapter rebuilds the tags;
 * the adapter's selected positions (or its default selection) show as selected views, and a tap
 * on a tag goes to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /**
     * setAdapter must be called before the layout shows tags, and a null adapter fails on the next
     * line.
     */
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @Override
    public void onDataChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Every existing child is removed first, so a rebuild never leaves tags from the previous
        // data behind.
        removeAllViews();
        // The selected set is read once per rebuild; changes made to it during the loop are not
        // seen until the next rebuild.
        Set<Integer> selected = tagAdapter.getSelectedSet();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            // This copy of i is captured by the click listener, because each tag must report its
            // own position.
            final int position = i;
            final View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            // With a selected set of {2} and isDefaultSelected true only for position 0, tags 0
            // and 2 come out selected and the rest do not.
            boolean isSelected = selected.contains(i) || tagAdapter.isDefaultSelected(i, tagAdapter.getItem(i));
            tagView.setSelected(isSelected);
            if (isSelected) {
                // onSelected is called only for selected tags; unselected ones receive no callback
                // during a rebuild.
                tagAdapter.onSelected(i, tagView);
            }
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so one set after setAdapter still
                    // gets clicks.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
