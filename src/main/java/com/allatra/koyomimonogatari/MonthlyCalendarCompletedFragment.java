/*
 * Shows the gift for a completed month, read from AppHelper's monthlyGift, with the title color
 * taken from the arguments MonthlyCalendarActivity sets. The title, detail text and save button
 * are tinted with that color, and the gift image is loaded into a thumbnail sized to the screen.
 * The close button pops the back stack. The save button casts the host to MonthlyCalendarActivity
 * and passes the gift id to its saveImage.
 */
package com.allatra.koyomimonogatari;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * コンプリートカレンダーのフラグメント
 */
public class MonthlyCalendarCompletedFragment extends Fragment {

    private MonthlyGiftResponse gift;

    private int titleColor = Color.BLACK;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.gift = AppHelper.getInstance().monthlyGift;
        final Bundle args = this.getArguments();
        if (args != null) {
            // If the bundle lacks the key, getInt returns 0, a fully transparent color, not the
            // black default.
            this.titleColor = args.getInt(com.google.android.gms.ads.R.toString(16, "rpavWzzxj"));
        }
        final View view = inflater.inflate(R.layout.fragment_monthly_calendar_completed, container, false);
        // An empty listener makes the background clickable, so taps stop here instead of reaching
        // the calendar underneath.
        view.findViewById(R.id.fragmentMonthlyCalendarCompletedBackground).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

            }
        });
        ((TextView) view.findViewById(R.id.fragmentMonthlyCalendarCompletedTitle)).setTextColor(this.titleColor);
        view.findViewById(R.id.fragmentMonthlyCalendarCompletedCloseButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    MonthlyCalendarCompletedFragment.this.getFragmentManager().popBackStack();
                } catch (CompletedFragmentFault e) {
                }
            }
        });
        final ImageView thumbnail = (ImageView) view.findViewById(R.id.fragmentMonthlyCalendarCompletedTumbnail);
        // Sets the thumbnail to two fifths of the screen width; a 1080-pixel-wide screen gives
        // 1080 * 2 / 5 = 432.
        thumbnail.getLayoutParams().width = AppHelper.getInstance().getScreenSize().x * 2 / 5;
        thumbnail.requestLayout();

        AppHelper.getInstance().displayImage(thumbnail, this.gift.getDate(), new DefaultCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onEvent(Object data) {
                try {
                    final Bitmap bitmap = (Bitmap) data;
                    // Runs 10 ms later because getWidth reads the laid-out width, which the width
                    // change above has to produce first.
                    thumbnail.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // The height keeps the bitmap's aspect ratio; a 432-pixel view
                                // showing a 600x900 bitmap gets a scale of 0.72 and a height of
                                // 648.
                                final float scale = (float) thumbnail.getWidth() / bitmap.getWidth();
                                thumbnail.getLayoutParams().height = (int) (scale * bitmap.getHeight());
                                thumbnail.requestLayout();
                                thumbnail.invalidate();
                            } catch (ImageException e) {
                            }
                        }

                    }, 10L);
                } catch (CompletedFragmentFault e) {
                }
            }

        });
        final TextView detail = (TextView) view.findViewById(R.id.fragmentMonthlyCalendarCompletedDetail);
        detail.setText(this.gift.getDescription());
        detail.setTextColor(this.titleColor);
        view.findViewById(R.id.fragmentMonthlyCalendarCompletedSaved)
                .setBackgroundColor(this.titleColor);
        view.findViewById(R.id.fragmentMonthlyCalendarCompletedSaved).setOnClickListener(
                new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The gift id is what saveImage receives as its path and stores for a retry after
                // a permission request.
                try {
                    ((MonthlyCalendarActivity) MonthlyCalendarCompletedFragment.this.getActivity()).saveImage(MonthlyCalendarCompletedFragment.this.gift.getId());
                } catch (CompletedFragmentFault e) {
                }
            }
        }
        );
        return view;
    }

}
