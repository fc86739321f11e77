/*
 * A TextView that replaces its typeface with the one FontManager loads once inflation is done. It
 * keeps any style (bold or italic) that was already set.
 */
package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.allatra.koyomimonogatari.FontManager;

/**
 * A view that displays a text with Mincho font.<br>
 * 明朝体のテキストを表示するビュー。
 */
public class MinchoTextView extends TextView {

    public MinchoTextView(final Context context) {
        super(context);
        init();
    }
    public MinchoTextView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }
    public MinchoTextView(final Context context, final AttributeSet attributeSet, final int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        init();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        try {
            // Only the inflation path runs this, so a view built in code keeps the default
            // typeface.
            if (null == getTypeface()) {
                setTypeface(FontManager.getInstance().loadTypeface(getContext(), FontManager.EXTRACTED_SOURCE));
            } else  {
                // Passing the current style keeps bold or italic from the layout when the Mincho
                // face is applied.
                setTypeface(FontManager.getInstance().loadTypeface(getContext(), FontManager.EXTRACTED_SOURCE), getTypeface().getStyle());
            }
        } catch(final Exception exception) {
            // The default typeface stays if the font can't be set.
            //
            // Do nothing.
        }
    }


    /**
     * Called at the end of every constructor and does nothing here.
     */
    public void init() {}

}
