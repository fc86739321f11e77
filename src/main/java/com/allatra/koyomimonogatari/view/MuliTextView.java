/*
 * A TextView that, after inflation, swaps in the typeface FontManager loads from its asset source.
 * If XML already set a typeface, its style, such as bold, is kept. If a TypefaceFault is thrown,
 * the inflated typeface stays.
 */
package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.allatra.koyomimonogatari.TypefaceFault;
import com.allatra.koyomimonogatari.FontManager;

public class MuliTextView extends TextView {

    public MuliTextView(Context context) {
        super(context);

        init();
    }

    public MuliTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public MuliTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public void init() {}

    @Override
    protected void onFinishInflate() {
        try {
            super.onFinishInflate();
            // getStyle can only be read when a typeface exists, so the null case uses the
            // one-argument setTypeface.
            if (getTypeface() == null) {
                setTypeface(FontManager.getInstance().loadTypeface(getContext(), FontManager.ASSET_SOURCE));
            } else {
                setTypeface(FontManager.getInstance().loadTypeface(getContext(), FontManager.ASSET_SOURCE), getTypeface().getStyle());
            }
        } catch (TypefaceFault ex) {}
    }
}
