// Stand-in for SmartRefreshLayout: wraps one content view; pulling it down refreshes, pulling it up (or scrolling a list to its end) loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Unlike the library, this stub's header and footer are plain grey text bars, and the content
 * jumps with setTranslationY instead of being animated into place and back.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final TextView header;
    private final TextView footer;
    private final int barHeight;
    private final int touchSlop;
    private View content;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSet;
    private boolean enableHeaderTranslationContent = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollBounce = true;
    private boolean loadmoreFinished;
    private int state = IDLE;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float downY;
    private int dragDirection;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = (int) (56 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = newBar(context, Gravity.TOP);
        footer = newBar(context, Gravity.BOTTOM);
    }

    private TextView newBar(Context context, int gravity) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                content = child;
                break;
            }
        }
        header.bringToFront();
        footer.bringToFront();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && canLoadMore() && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    // ---- gestures

    private boolean canRefresh() {
        return state == IDLE && enableRefresh && (refreshListener != null || enableOverScrollBounce);
    }

    private boolean canLoadMore() {
        return state == IDLE && enableLoadMore && !loadmoreFinished && (loadMoreListener != null || enableOverScrollBounce);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canRefresh() && (content == null || !content.canScrollVertically(-1))) {
                    dragDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && canLoadMore() && (content == null || !content.canScrollVertically(1))) {
                    dragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    dragDirection = dy > touchSlop && canRefresh() ? 1 : dy < -touchSlop && canLoadMore() ? -1 : 0;
                }
                if (dragDirection == 1) {
                    offset = Math.max(0, dy / 2);
                } else if (dragDirection == -1) {
                    offset = Math.min(0, dy / 2);
                }
                moveContent(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection == 1 && offset >= barHeight) {
                    startRefresh();
                } else if (dragDirection == -1 && -offset >= barHeight) {
                    startLoadMore();
                } else {
                    moveContent(0);
                }
                dragDirection = 0;
                offset = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveContent(float y) {
        if (content != null && (enableHeaderTranslationContent || y <= 0)) {
            content.setTranslationY(y);
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setText("Refreshing…");
        header.setVisibility(VISIBLE);
        moveContent(barHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(3000);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        footer.setText("Loading…");
        footer.setVisibility(VISIBLE);
        moveContent(-barHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(2000);
        }
    }

    private void finish(final int which, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != which) {
                    return;
                }
                state = IDLE;
                header.setVisibility(GONE);
                footer.setVisibility(GONE);
                moveContent(0);
            }
        }, Math.max(0, delayed));
    }

    // ---- RefreshLayout

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSet = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        enableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || !loadMoreSet;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(final OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener == null ? null : new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.onLoadmore(refreshLayout);
            }
        });
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        finish(REFRESHING, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        finish(LOADING, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        return finishLoadMore(delayed);
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    /**
     * In this stub this is always false, because nothing here sets loadmoreFinished; in the
     * library, setLoadmoreFinished(true) makes it true.
     */
    @Override
    public boolean isLoadmoreFinished() {
        return loadmoreFinished;
    }
}
