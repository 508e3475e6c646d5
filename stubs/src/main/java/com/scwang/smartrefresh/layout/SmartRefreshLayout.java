/*
 * Stand-in for SmartRefreshLayout 1.x (packages com.scwang.smartrefresh.*), which no package
 * registry serves. Own code written from this app's calls only.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (its first child) between a header and a footer that show only while in
 * use. Pulling the content down from its top by more than 60dp and letting go starts a refresh;
 * pulling it up at its end, or scrolling it to its end, starts a load-more. One runs at a time,
 * until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int touchSlop;
    private final float triggerDistance;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean noMoreData;
    private int state = IDLE;

    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, else 0. */
    private int pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y != oldY || v.canScrollVertically(-1)) {
                    if (state == IDLE && canLoadMore()) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        header.getView().setVisibility(state == REFRESHING ? VISIBLE : GONE);
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showFooter();
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Goes idle and hides the header at once, where the library animates the header away before
     * going idle.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
        }
        noMoreData = false;
        if (header != null) {
            header.getView().setVisibility(GONE);
        }
        showFooter();
        return this;
    }

    /**
     * The footer is hidden at once as well, with none of the library's closing animation.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
        }
        showFooter();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showFooter();
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // The content stays in place while it is pulled, and the header only appears once
                // a refresh starts; the library instead drags the content and header along with
                // the finger and slides them back on release.
                float dy = ev.getY() - downY;
                if (state == IDLE && dy > touchSlop && canRefresh()) {
                    pulling = 1;
                } else if (state == IDLE && dy < -touchSlop && canLoadMore()) {
                    pulling = -1;
                }
                break;
            default:
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    return onInterceptTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                int wasPulling = pulling;
                pulling = 0;
                if (wasPulling == 1 && dy >= triggerDistance && state == IDLE) {
                    startRefresh();
                } else if (wasPulling == -1 && -dy >= triggerDistance && state == IDLE && canLoadMore()) {
                    startLoadMore();
                }
                return wasPulling != 0;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                return true;
            default:
                return pulling != 0;
        }
    }

    private boolean canRefresh() {
        return listener != null && content != null && !content.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        return listener != null && content != null && !noMoreData && !content.canScrollVertically(1)
                && (enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1));
    }

    private void startRefresh() {
        state = REFRESHING;
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
        }
        listener.onRefresh(this);
    }

    private void startLoadMore() {
        state = LOADING;
        showFooter();
        listener.onLoadMore(this);
    }

    /** The footer shows while loading, and "no more data" once that is known. */
    private void showFooter() {
        if (footer != null) {
            footer.setNoMoreData(noMoreData && state != LOADING);
            footer.getView().setVisibility(state == LOADING || noMoreData ? VISIBLE : GONE);
        }
    }
}
