/*
 * RecyclerView that pauses Glide image requests while the list is being dragged or is settling
 * after a fling, and resumes them once scrolling stops. Every constructor chains to the
 * three-argument one, which attaches the listener, so the behavior applies however the view is
 * created.
 */
package com.renvanix.common.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/**
 * <p>描述 :rv</p>
 */
public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        addImageAutoLoadListener();
    }

    /**
     * 图片自动加载滚动监听器
     */
    public class ImageAutoLoadScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Both DRAGGING and SETTLING pause, so during a fling loads stay paused until the list
            // comes to rest at IDLE.
            switch (newState) {
                // 滚动停止
                case RecyclerView.SCROLL_STATE_IDLE:
                    try {
                        // getContext() is the enclosing view's context, reachable because the
                        // listener is an inner class; any exception from Glide is printed and
                        // swallowed, so it does not escape the scroll callback.
                        if(getContext()!=null){
                            // 恢复 Glide 加载图片
                            Glide.with(getContext()).resumeRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // 开始滚动
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    try {
                        // Pauses the RequestManager that Glide returns for this context, so other
                        // loads under that same manager pause too, not only this list's.
                        if(getContext()!=null){
                            // 暂停 Glide 加载图片
                            Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // 正在滚动
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        if(getContext()!=null){
                            // 暂停 Glide 加载图片
                            Glide.with(getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 给 RecyclerView 添加图片自动加载滚动监听器
     */
    private void addImageAutoLoadListener() {
        addOnScrollListener(new ImageAutoLoadScrollListener());
    }
}
