// Stand-in for the SmartRefreshLayout 1.x API, which no registry serves; written from this app's calls.
// The served 2.x kernel is built on android.support and needs its own header components, so this is
// a plain FrameLayout with its own pull detection.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds a header (its first child when it has two or more, else a spinner of its own) and its
 * content (the next child). Pulling the content down past the header's bottom while the content
 * is at its top starts a refresh; pulling up at its end starts a load-more. While refreshing the
 * content is pushed below the header. The listeners are called on the main looper.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int trigger;
    private View header;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    /** 1 while pulled down, -1 while pulled up, 0 otherwise. */
    private int pull;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            header = getChildAt(0);
        } else {
            header = new ProgressBar(getContext());
            addView(header, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, trigger, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
        content = getChildAt(1);
        header.setVisibility(INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (refreshing && pull == 0) {
            content.setTranslationY(headerExtent());
        }
    }

    /** How far the content moves down to uncover the header. */
    private int headerExtent() {
        int bottom = header.getBottom();
        return bottom > 0 ? bottom : trigger;
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh(true);
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return startRefresh(false);
    }

    /**
     * The content jumps straight to its refreshing place here, whereas the library's layout slides
     * the header open with an animation.
     */
    private boolean startRefresh(boolean notify) {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        content.setTranslationY(headerExtent());
        if (notify) {
            handler.post(() -> {
                if (refreshing && refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            });
        }
        return true;
    }

    private void startLoadMore() {
        loading = true;
        content.setTranslationY(0);
        handler.post(() -> {
            if (loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        settle();
        return this;
    }

    /**
     * Finishing a refresh or a load-more puts the content back and hides the header at once,
     * whereas the library's layout animates the header closed.
     */
    private void settle() {
        content.setTranslationY(0);
        header.setVisibility(INVISIBLE);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return track(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
    }

    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == 0 && !refreshing && !loading) {
                    if (dy > touchSlop && refreshListener != null && !canScroll(content, -1, ev.getX(), ev.getY())) {
                        pull = 1;
                        header.setVisibility(VISIBLE);
                    } else if (dy < -touchSlop && loadMoreListener != null && !canScroll(content, 1, ev.getX(), ev.getY())) {
                        pull = -1;
                    }
                }
                if (pull != 0) {
                    float offset = dy / 2;
                    offset = pull > 0 ? Math.max(0, Math.min(offset, 2 * headerExtent())) : Math.min(0, Math.max(offset, -2 * trigger));
                    content.setTranslationY(offset);
                }
                return pull != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull == 0) {
                    return false;
                }
                float offset = content.getTranslationY();
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = pull;
                pull = 0;
                if (released && direction > 0 && offset >= headerExtent()) {
                    startRefresh(true);
                } else if (released && direction < 0 && -offset >= trigger) {
                    startLoadMore();
                } else {
                    settle();
                }
                return true;
            default:
                return pull != 0;
        }
    }

    /** Whether the view under (x, y), given in its parent's coordinates, or a view inside it can scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        float localX = x - view.getLeft() - view.getTranslationX();
        float localY = y - view.getTop() - view.getTranslationY();
        if (view.getVisibility() != VISIBLE || localX < 0 || localY < 0
                || localX >= view.getWidth() || localY >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScroll(group.getChildAt(i), direction, localX + group.getScrollX(), localY + group.getScrollY())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.TOP);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** The layout params of this layout's children. */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
