/*
 * An ImageButton that paints a filled diamond spanning its canvas in arrowColor, then draws the
 * bitmap of the drawable's current state at the top-left corner. The diamond path is built on the
 * first draw and reused after that. The drawable has to be a StateListDrawable whose current item
 * is a BitmapDrawable, or the casts in onDraw fail.
 */
package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.allatra.koyomimonogatari.PlayButtonFault;

public class PlayImageButton extends ImageButton {

    private int arrowColor = Color.BLACK;
    private Paint bitmapPaint = new Paint();
    private Paint pathPaint = new Paint();
    private Path diamondPath = null;

    public PlayImageButton(Context context) {
        super(context);
    }

    public PlayImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();

            pathPaint.setStyle(Paint.Style.FILL);
            pathPaint.setColor(arrowColor);
        } catch (PlayButtonFault ex) {}
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is built once from the first canvas size. Example: 100 by 60 gives the points
        // (0,30), (50,0), (100,30) and (50,60). A FILL paint closes the last edge back to the
        // start.
        if (diamondPath == null) {
            diamondPath = new Path();
            diamondPath.moveTo(0x0, canvas.getHeight() / 0x2);
            diamondPath.lineTo(canvas.getWidth() / 0x2, 0x0);
            diamondPath.lineTo(canvas.getWidth(), canvas.getHeight() / 0x2);
            diamondPath.lineTo(canvas.getWidth() / 0x2, canvas.getHeight());
        }

        // The color is applied again on each draw, so a change made by setArrowColor shows on the
        // next draw.
        pathPaint.setColor(arrowColor);
        canvas.drawPath(diamondPath, pathPaint);

        /* res: StateListDrawable */
        StateListDrawable drawable = (StateListDrawable)getDrawable();
        BitmapDrawable iconDrawable = (BitmapDrawable)drawable.getCurrent();

        Bitmap icon = iconDrawable.getBitmap();
        // Draws the bitmap unscaled at (0,0), in place of the ImageButton's own drawing.
        canvas.drawBitmap(icon, 0x0, 0x0, bitmapPaint);
    }

    public void setArrowColor(int color) {
        try {
            arrowColor = color;
        } catch (PlayButtonFault ex) {}
    }
}
