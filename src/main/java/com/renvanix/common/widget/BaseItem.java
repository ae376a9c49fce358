package com.renvanix.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One block of a detail page (an order's state, buttons, service info ...): its layout is inflated
 * on first use, its views are found in bindViews, and bindData shows data through onBind.
 */
public abstract class BaseItem {
    private final Context context;
    private View rootView;

    public BaseItem(Context context) {
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void bindViews(View rootView);

    protected abstract void onBind(Object obj);

    public Context getItemContext() {
        return context;
    }

    /** The block's view, inflated on first use. */
    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
            bindViews(rootView);
        }
        return rootView;
    }

    public void addTo(ViewGroup parent) {
        parent.addView(getRootView());
    }

    /** Takes the block out of the parent, where it stands at this index. */
    public void removeFrom(ViewGroup parent, int index) {
        if (index < parent.getChildCount() && parent.getChildAt(index) == getRootView()) {
            parent.removeViewAt(index);
        } else {
            parent.removeView(getRootView());
        }
    }

    public void bindData(Object obj) {
        getRootView();
        onBind(obj);
    }
}
