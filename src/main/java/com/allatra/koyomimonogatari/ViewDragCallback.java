package com.allatra.koyomimonogatari;

import android.view.View;

/**
 * Callbacks for dragging a view; each returns a yes or no decision.
 */
public abstract interface ViewDragCallback
{
    public abstract boolean shouldCapture(View paramView, int paramInt);

    public abstract boolean onRelease(View paramView, float paramFloat1, float paramFloat2, int paramInt);

    public abstract boolean onDragCheck(View paramView, int paramInt);
}
