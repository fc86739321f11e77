package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.allatra.koyomimonogatari.TextFitFault;

/**
 * A view that displays a text with Mincho font that shrinks to fit the width.
 */
public class AutoshrinkMinchoTextView extends MinchoTextView {

    /** The Paint used to render the text. */
    private Paint textPaint = new Paint();


    /**
     * Initialize.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    public AutoshrinkMinchoTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Shrinks the font size so the text fits in the width.
     */
    private final void shrinkTextToFit() {
        try {
            // The floor is 6 px, because sizes here are in pixels: getTextSize returns px and
            // setTextSize is given COMPLEX_UNIT_PX.
            final float minTextSize = 6;
            float fittedSize = minTextSize;
            float textSize = getTextSize();
            // Falls back to the minimum size when no size above it fits.
            do {
                if (measureTextWidth(textSize) <= getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight()) {
                    fittedSize = textSize;
                    break;
                }
                textSize -= 1;
            } while (textSize > minTextSize);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedSize);
        } catch(final TextFitFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
    }


    /**
     * Resize.
     *
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width is 0 before layout, and then no size would fit, so shrinking is
        // skipped.
        if (getMeasuredWidth() > 0) {
            shrinkTextToFit();
        }
        // The view is measured again because the text size changed after the first measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Measures the text.
     *
     * @param textSize The font size.
     * @return The size.
     */
    final float measureTextWidth(final float textSize) {
        float width = 0;
        try {
            // Width comes from this view's own textPaint, given the size and the typeface that
            // the text is drawn in. The TextView's paint is not used.
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(getTypeface());
            width = textPaint.measureText(getText().toString());
        } catch(final TextFitFault exception) {
            // This will not happen.
            //
            // Do nothing.
        }
        return width;
    }

}
