package com.renvanix.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One section of a detail page: its layout is inflated once, its views are found in initView, and
 * each setData shows new data through bindData. attachTo puts the section into a container.
 */
public abstract class BaseDetailView<T> {
    private final Context context;
    private View view;

    public BaseDetailView(Context context) {
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void bindData(Object data);

    public Context getContext() {
        return context;
    }

    /** The section's view, inflated on first use. */
    public View getView() {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
            initView(view);
        }
        return view;
    }

    /** What the user picked in the section (sections that take input override it). */
    public Object getResult() {
        return null;
    }

    public void attachTo(ViewGroup parent) {
        parent.addView(getView());
    }

    public void setData(T data) {
        getView();
        bindData(data);
    }
}
