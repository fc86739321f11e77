/*
 * Extends the support-library ViewPager with a switch that turns paging off and with drag
 * callbacks. onTouchEvent records where a gesture went down. Once a move goes past a touch slop of
 * 3 sp in pixels, it reports the drag start, then each further step as an angle and distance, and
 * the end on ACTION_UP, all to a ViewDragCallback. A callback that returns true consumes the event
 * before the base pager sees it. While swiping is off, both intercept and touch return false
 * without reaching the base pager.
 */
package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.allatra.koyomimonogatari.ViewPagerFault;
import com.allatra.koyomimonogatari.Point2D;
import com.allatra.koyomimonogatari.ViewDragCallback;
import com.google.android.gms.ads.R;

public class ViewPager extends android.support.v4.view.ViewPager {

    /**
     * The slop in pixels, set once at construction.
     */
    private float touchSlop = 0.0f;
    private ViewDragCallback dragListener = null;
    private Point2D downPoint;
    /**
     * The last point of an active drag, in raw screen coordinates. It is null while no drag has
     * started.
     */
    private Point2D dragPoint;
    private boolean swipeDisabled = false;

    public ViewPager(Context context) {
        super(context);

        initTouchSlop();
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        initTouchSlop();
    }

    public void initTouchSlop() {
        try {
            // Example: with a scaledDensity of 2, the slop is 6 px.
            touchSlop = spToPx(0x3);
        } catch (ViewPagerFault ex) {}
    }

    public boolean isSwipeDisabled() {
        return swipeDisabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return swipeDisabled ? false : super.onInterceptTouchEvent(event);
        } catch (ViewPagerFault ex) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Raw coordinates keep positions fixed on screen while the pager's content scrolls.
            downPoint = new Point2D(event.getRawX(), event.getRawY());
            dragPoint = null;
            break;
        case MotionEvent.ACTION_MOVE:
            Point2D movePoint = new Point2D(event.getRawX(), event.getRawY());
            if (dragPoint == null) {
                // A MOVE can arrive with no DOWN recorded here, so that move becomes the origin.
                if (downPoint == null) {
                    downPoint = new Point2D(event.getRawX(), event.getRawY());
                }

                // The first MOVE past the slop starts a drag. onDragStart returning true consumes
                // that event.
                if (touchSlop > downPoint.safeDistanceTo(movePoint)) {
                    /* still within the touch slop */
                } else {
                    dragPoint = movePoint;
                    if (dragListener != null && dragListener.onDragStart(this, -0x1)) {
                        return true;
                    }
                }
            } else {
                // The angle and distance are measured from the previous move point, not the down
                // point, so each callback reports one step.
                float angle = dragPoint.angleTo(movePoint);
                float displacement = dragPoint.safeDistanceTo(movePoint);
                dragPoint = new Point2D(movePoint);
                if (dragListener != null && dragListener.onDragMove(this, angle, displacement, -0x1)) {
                    return true;
                }
            }

            break;
        case MotionEvent.ACTION_UP:
            if (dragListener != null && dragPoint != null) {
                // If onDragEnd consumes the event, dragPoint stays set until the next ACTION_DOWN
                // clears it.
                if (dragListener.onDragEnd(this, -0x1)) {
                    return true;
                }

                dragPoint = null;
            }

            break;
        default: break;
        }

        // Events no callback consumed go to the base pager, unless swiping is off.
        return swipeDisabled ? false : super.onTouchEvent(event);
    }

    /**
     * Returns 1 when no window manager is available, and 0 if ViewPagerFault is thrown.
     */
    public float spToPx(float sp) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Context context = getContext();
            WindowManager windowManager = (WindowManager)context.getSystemService(R.toString(0x65, "2/),&="));
            if (windowManager == null) return 0x1;
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Scales by scaledDensity, so the result follows the user's font scale as well as the
            // screen density.
            return sp * displayMetrics.scaledDensity;
        } catch (ViewPagerFault ex) {}

        return 0x0;
    }

    public void setSwipeDisabled(boolean disabled) {
        try {
            swipeDisabled = disabled;
        } catch (ViewPagerFault ex) {}
    }

    public void setDragListener(ViewDragCallback listener) {
        try {
            dragListener = listener;
        } catch (ViewPagerFault ex) {}
    }
}
