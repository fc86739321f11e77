/*
 * A ListView that passes touch down, up and move events to a ViewDragCallback before the normal
 * list handling. Each event is first mapped to the row under the finger with pointToPosition. A
 * move also reports the angle and distance from the previous raw screen point, which
 * lastTouchPoint carries from one event to the next. When the listener returns true, the event is
 * consumed. Otherwise it falls through to the platform ListView, so scrolling and clicks still
 * work.
 */
package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.allatra.koyomimonogatari.ListViewFault;
import com.allatra.koyomimonogatari.Point2D;
import com.allatra.koyomimonogatari.ViewDragCallback;

public class ListView extends android.widget.ListView {

    /**
     * While this is null, every event goes straight to the default list handling.
     */
    private ViewDragCallback touchListener = null;

    private Handler handler = null;

    /**
     * Raw screen coordinates, set on touch down and on each move, so distances do not depend on
     * the list's own scroll offset.
     */
    private Point2D lastTouchPoint;

    public ListView(final Context context) {
        super(context);
        setupHandler();
    }

    public ListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupHandler();
    }

    public ListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setupHandler();
    }

    /**
     * Each constructor calls this, so the Handler is bound to the looper of the thread that builds
     * the view.
     */
    public void setupHandler() {
        try {
            handler = new Handler();
        } catch (final ListViewFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
    }

    @Override
    protected void layoutChildren() {
        try {
            super.layoutChildren();
        } catch (final Exception exception) {
            // Errors while laying out the children are ignored.
            //
            // Do nothing.
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            // Ask the listener whether to consume the touch down.
            case MotionEvent.ACTION_DOWN: {
                lastTouchPoint = new Point2D(event.getRawX(), event.getRawY());

                // pointToPosition gives ListView.INVALID_POSITION (-1) when the point hits no row,
                // and the listener receives that value unchanged.
                final int position = pointToPosition((int) event.getX(), (int)event.getY());
                if (touchListener != null) {
                    if (touchListener.onDragStart(this, position)) {
                        return true;
                    }
                }
                break;
            }

            // Ask the listener whether to consume the touch up.
            case MotionEvent.ACTION_UP: {
                final int position = pointToPosition((int)event.getX(), (int)event.getY());
                if (touchListener != null) {
                    if (touchListener.onDragEnd(this, position)) {
                        return true;
                    }
                }
                break;
            }

            // Report the movement since the last point to the listener.
            case MotionEvent.ACTION_MOVE: {
                final Point2D point = new Point2D(event.getRawX(), event.getRawY());
                // If a move arrives with no recorded touch down, the point is measured against
                // itself instead of a null point.
                if (null == lastTouchPoint) {
                    lastTouchPoint = point;
                }
                final int position = pointToPosition((int)event.getX(), (int)event.getY());
                final float angle = lastTouchPoint.angleTo(point);
                final float distance = lastTouchPoint.safeDistanceTo(point);
                // Keeping this point makes each move report only the step since the previous
                // event, not the total since touch down.
                lastTouchPoint = new Point2D(point);
                if (touchListener != null) {
                    if (touchListener.onDragMove(this, angle, distance, position)) {
                        return true;
                    }
                }
                break;
            }
        }

        // Events the listener did not consume, and any other actions, get the normal ListView
        // behaviour.
        return super.onTouchEvent(event);
    }

    /**
     * Set a drag capture listener.
     *
     * @param listener The listener. リスナー。
     */
    public void setTouchListener(final ViewDragCallback listener) {
        try {
            touchListener = listener;
        } catch (final ListViewFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
    }
}
