/*
 * Drag callbacks for the start, movement and end of a drag on a view at a position, each returning
 * a boolean.
 */
package com.allatra.koyomimonogatari;

import android.view.View;

public abstract interface ViewDragCallback
{
    public abstract boolean onDragEnd(View view, int position);

    public abstract boolean onDragMove(View view, float angle, float distance, int position);

    public abstract boolean onDragStart(View view, int position);
}
