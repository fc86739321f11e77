/*
 * Shows one calendar entry as a page. onCreateView inflates the layout and then either returns
 * early with a month placeholder image, or paints the background in the entry's month colour and
 * fills the text and image views through one of two binders. The teaser binder reads from the
 * shared AppHelper config and hides the entry-only views, while the normal binder reads from the
 * CalendarItem passed to setItem and hides the teaser block. setItem must be called before the
 * view is created, since a null item yields the bare layout. A play button starts a sound, and the
 * playing flag tracks which icon it shows.
 */
package com.allatra.koyomimonogatari;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allatra.koyomimonogatari.view.PlayImageButton;

public class DailyCalendarItemFragment extends Fragment {

    private CalendarItem item = null;

    /**
     * Sets textSize, given in pixels, after scaling it by the screen's physical width: widthPixels
     * / xdpi is the width in inches, and that is divided by the constant 2.519685. For example
     * 1080 px at 420 dpi is about 2.57 inches, which gives a factor near 1.02, so 40 px becomes
     * about 40.8 px. The result is applied with COMPLEX_UNIT_PX, so Android uses it as raw pixels
     * and does not scale it again by density.
     */
    public static void setScaledTextSize(Activity activity, TextView textView, float textSize){
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float scaledDensity = metrics.widthPixels / metrics.xdpi / 2.519685F;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scaledDensity);
        } catch (ViewException e) {
        }
    }

    /**
     * True while the play button shows the stop icon. The audio callbacks set it, and a click
     * clears it before playback is requested again.
     */
    private boolean playing = false;

    /**
     * Fills the layout in teaser mode from AppHelper's shared config instead of the item. It hides
     * the year, the normal block and the day code, special and number fields, and sets the teaser
     * titles from string resources. It returns null if a ViewException occurs, but onCreateView
     * ignores the return value.
     */
    private final View bindTeaserViews(final View view) {
        try {
            TextView name = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemTitle);
            name.setText(AppHelper.getInstance().config.name);
            setScaledTextSize(getActivity(), name, getResources().getDimension(R.dimen.daily_calendar_name_font_size));

            TextView year = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemYear);
            year.setVisibility(View.GONE);

            RelativeLayout normal = (RelativeLayout)view.findViewById(R.id.fragmentDailyCalendarNormal);
            normal.setVisibility(View.GONE);

            TextView dayEng = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemDayEnglish);
            dayEng.setVisibility(View.GONE);

            TextView code1 = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemDayCode1);
            code1.setVisibility(View.GONE);

            TextView code2 = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemDayCode2);
            code2.setVisibility(View.GONE);

            TextView code3 = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemDayCode3);
            code3.setVisibility(View.GONE);

            TextView special = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemSpecialComment);
            special.setVisibility(View.GONE);

            ImageView image = (ImageView)view.findViewById(R.id.fragmentDailyCalendarItemImageView);
            // In teaser mode the image comes from config.path through loadImage, not from the
            // item.
            AppHelper.getInstance().loadImage(image, AppHelper.getInstance().config.path);


            TextView comment = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemComment);
            comment.setText(AppHelper.getInstance().config.language);
            setScaledTextSize(getActivity(), comment, getResources().getDimension(R.dimen.daily_calendar_comment_font_size));

            TextView number = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemNumber);
            number.setVisibility(View.GONE);

            TextView teaserTitle = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemTeaserTitle);
            teaserTitle.setText(R.string.teaser_title);

            TextView comingSoon = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemComingsoon);
            comingSoon.setText(R.string.teaser_comingsoon);
            setScaledTextSize(getActivity(), comingSoon, getResources().getDimension(R.dimen.daily_calendar_comment_font_size));

            TextView code1Title = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemTeaserTitleCode1);
            code1Title.setText(R.string.teaser_title_code_1);
            setScaledTextSize(getActivity(), code1Title, getResources().getDimension(R.dimen.daily_calendar_day_code1_font_size));

            TextView code2Title = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemTeaserTitleCode2);
            code2Title.setText(R.string.teaser_title_code_2);
            setScaledTextSize(getActivity(), code2Title, getResources().getDimension(R.dimen.daily_calendar_day_code1_font_size));

            TextView code3Title = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemTeaserTitleCode3);
            code3Title.setText(R.string.teaser_title_code_3);
            setScaledTextSize(getActivity(), code3Title, getResources().getDimension(R.dimen.daily_calendar_day_code1_font_size));

            TextView code4Title = (TextView)view.findViewById(R.id.fragmentDailyCalendarItemTeaserTitleCode4);
            code4Title.setText(R.string.teaser_title_code_4);
            setScaledTextSize(getActivity(), code4Title, getResources().getDimension(R.dimen.daily_calendar_day_code1_font_size));

        }catch (ViewException e){
            return null;
        }
        return view;
    }

    /**
     * Puts a newline between every pair of characters so the text reads as a vertical column.
     * Insertions run from the right end leftwards, so positions still to be used are not shifted.
     * For "abc" (length 3), i=1 inserts at 2 and gives "ab\nc", then i=2 inserts at 1 and gives
     * "a\nb\nc". A string of length 0 or 1 comes back unchanged.
     */
    private final String insertLineBreaks(String string) {
        String resultString = string;
        try {
            final int length = string.length();
            for (int i = 1; i < length; i++) {
                StringBuilder builder = new StringBuilder(resultString);
                builder.insert(length - i, "\n");
                resultString = new String(builder);
            }
        } catch (ViewException e) {
            return null;
        }
        return resultString;
    }

    /**
     * Fills the layout from the item set by setItem and hides the teaser block; item must be
     * non-null here. Each text view takes one item field and a font size from its own dimen
     * resource, scaled through setScaledTextSize. It returns null if a ViewException occurs.
     */
    private final View bindNormalViews(final View view) {
        try {
            TextView name = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemTitle);
            name.setText(item.category);
            setScaledTextSize(getActivity(), name, getResources().getDimension(R.dimen.daily_calendar_name_font_size));

            TextView year = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemYear);
            year.setText(item.year);
            setScaledTextSize(getActivity(), year, getResources().getDimension(R.dimen.daily_calendar_year_font_size));

            RelativeLayout teaser = (RelativeLayout) view.findViewById(R.id.fragmentDailyCalendarTeaser);
            teaser.setVisibility(View.GONE);

            // vertical view
            TextView month = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemMonth);
            // The month text is stacked one character per line to form the vertical column.
            month.setText(insertLineBreaks(item.checksum));
            setScaledTextSize(getActivity(), month, getResources().getDimension(R.dimen.daily_calendar_month_font_size));

            TextView monthEng = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemMonthEnglish);
            monthEng.setText(item.label);
            setScaledTextSize(getActivity(), monthEng, getResources().getDimension(R.dimen.daily_calendar_month_english_font_size));

            TextView day = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemDay);
            day.setText(item.region);
            setScaledTextSize(getActivity(), day, getResources().getDimension(R.dimen.daily_calendar_day_font_size));

            TextView dayEng = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemDayEnglish);
            dayEng.setText(item.subtitle);
            setScaledTextSize(getActivity(), dayEng, getResources().getDimension(R.dimen.daily_calendar_day_english_font_size));

            TextView code1 = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemDayCode1);
            code1.setText(item.sourceUrl);
            setScaledTextSize(getActivity(), code1, getResources().getDimension(R.dimen.daily_calendar_day_code1_font_size));

            TextView code2 = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemDayCode2);
            code2.setText(item.title);
            setScaledTextSize(getActivity(), code2, getResources().getDimension(R.dimen.daily_calendar_day_code2_font_size));

            TextView code3 = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemDayCode3);
            code3.setText(item.author);
            setScaledTextSize(getActivity(), code3, getResources().getDimension(R.dimen.daily_calendar_day_code3_font_size));

            TextView week = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemWeek);
            week.setText(item.hash);
            setScaledTextSize(getActivity(), week, getResources().getDimension(R.dimen.daily_calendar_week_font_size));

            TextView weekEnglish = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemWeekEnglish);
            weekEnglish.setText(item.baseUrl);
            setScaledTextSize(getActivity(), weekEnglish, getResources().getDimension(R.dimen.daily_calendar_week_english_font_size));

            TextView weekCode = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemWeekCode);
            weekCode.setText(item.mimeType);
            setScaledTextSize(getActivity(), weekCode, getResources().getDimension(R.dimen.daily_calendar_week_code_font_size));

            TextView specialComment = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemSpecialComment);
            specialComment.setText(item.charset);
            setScaledTextSize(getActivity(), specialComment, getResources().getDimension(R.dimen.daily_calendar_special_font_size));

            final ImageView image = (ImageView) view.findViewById(R.id.fragmentDailyCalendarItemImageView);
            // displayImage delivers the decoded Bitmap to onEvent. The view's height is then set
            // so the image fills the view's width without distortion.
            AppHelper.getInstance().displayImage(image, item.kind, new DefaultCallback(){
                @Override
                public void onStart() {
                }

                @Override
                public void onEvent(Object event) {
                    try {
                        final Bitmap image_bmp = (Bitmap) event;
                        // The 10 ms delay gives the view time to be laid out first, so getWidth is
                        // more likely to return its measured width rather than 0.
                        image.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // scale the view height to keep the bitmap's aspect ratio
                                    int bitmap_width  = image_bmp.getWidth();
                                    int view_width = image.getWidth();
                                    int bitmap_height = image_bmp.getHeight();
                                    // For example, a view 1080 px wide showing a 540 x 400 bitmap
                                    // gives a ratio of 2.0 and a height of 800 px.
                                    float ratio = (float)view_width / (float)bitmap_width;
                                    int new_image_height = (int)(ratio * bitmap_height);
                                    ViewGroup.LayoutParams params = image.getLayoutParams();
                                    params.height = new_image_height;
                                    // Changing params.height takes effect only on a new layout
                                    // pass, which requestLayout schedules.
                                    image.requestLayout();
                                    image.invalidate();
                                }catch (LayoutException e){
                                    return;
                                }
                            }
                        }, 10);
                    }catch (ViewException e){
                        return;
                    }
                }
            });

            TextView comment = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemComment);
            comment.setText(item.format);
            setScaledTextSize(getActivity(), comment, getResources().getDimension(R.dimen.daily_calendar_comment_font_size));

            TextView number = (TextView) view.findViewById(R.id.fragmentDailyCalendarItemNumber);
            number.setText(item.language);
            setScaledTextSize(getActivity(), number, getResources().getDimension(R.dimen.daily_calendar_number_font_size));
        }catch (ViewException e){
            return null;
        }
        return view;
    }

    /**
     * Stores the entry to show. It must be set before onCreateView runs, because the views are
     * bound only there.
     */
    public void setItem(CalendarItem item) {
        try {
            this.item = item;
        }catch (ViewException e){
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Teaser mode is on only when a config exists and its index is non-zero; a null config
        // means normal mode.
        final boolean is_teaser_mode = (AppHelper.getInstance().config != null && AppHelper.getInstance().config.index != 0);
        View view = inflater.inflate(R.layout.fragment_daily_calendar_item, parent, false);

        // Without an item, the bare layout is returned with no binding, no colour and no play
        // button.
        if (item == null) {
            return view;
        }

        // item.month must parse as an integer. The resulting colour is used for both the
        // background and the play arrow.
        final int color = AppHelper.getInstance().getColor(getActivity(), Integer.parseInt(item.month));

        // Placeholder entries show only a month image and return early, so they get no background
        // colour, no bound text and no play button.
        if (item.getPlaceholder().equals(com.google.android.gms.ads.R.toString(299, "fcczg"))) {
            ImageView placeholder = (ImageView)view.findViewById(R.id.fragmentDailyCalendarItemMonthImage);
            placeholder.setVisibility(View.VISIBLE);

            // One specific year and month pair uses a fixed drawable. Any other month builds a
            // resource name by formatting getMonth() into a pattern and looks it up through
            // getResourceId.
            if (item.getYear().equals(com.google.android.gms.ads.R.toString(87, "")) &&
                    item.getMonth().equals(com.google.android.gms.R.valueOf("", 166))){
                placeholder.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        AppHelper.getInstance().getResourceId(getActivity(), com.google.android.gms.ads.R.toString(66, ""), com.google.android.gms.ads.R.toString(2623, "")))
                );
            }else {
                String res_filename = String.format(com.google.android.gms.R.valueOf("", 30), item.getMonth());
                placeholder.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        AppHelper.getInstance().getResourceId(getActivity(), res_filename, com.google.android.gms.ads.R.toString(-89, "")))
                );
            }
            return view;
        }

        RelativeLayout daily_item = (RelativeLayout)view.findViewById(R.id.fragmentDailyCalendarItem);
        daily_item.setBackgroundColor(color);
        // bind views
        if (is_teaser_mode){
            // The return values of both binders are ignored, so a failure during binding still
            // leaves the partly filled view on screen.
            bindTeaserViews(view);
        }else {
            bindNormalViews(view);
        }

        // The arrow is drawn in the same colour as the page background.
        final PlayImageButton play = (PlayImageButton) view.findViewById(R.id.fragmentDailyCalendarItemPlayButton);
        play.setArrowColor(color);
        play.setImageResource(R.drawable.sound_play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View clicked) {
                try {
                    // A click while playing only resets the icon and the flag. playAudio is still
                    // called below, so each click starts playback again rather than stopping it.
                    if (playing) {
                        ((ImageButton) clicked).setImageResource(R.drawable.sound_play);
                        playing = false;
                    }
                    // Teaser mode plays the sound named in the shared config; normal mode plays
                    // the item's own sound.
                    String sound_filename = is_teaser_mode ? AppHelper.getInstance().config.extension : item.quality;
                    AppHelper.getInstance().playAudio(getActivity(), sound_filename, new DefaultCallback() {
                        @Override
                        public void onStart() {
                            // onStart resets the button to the play icon before the new playback
                            // reports its state.
                            try {
                                ((ImageButton) clicked).setImageResource(R.drawable.sound_play);
                                playing = false;
                            }catch (SoundException e){
                                return;
                            }
                        }

                        @Override
                        public void onEvent(Object event) {
                            try {
                                // A null event is treated as playback ended. Any other event is
                                // treated as playback running and switches the icon to stop.
                                if (event == null) {
                                    ((ImageButton) clicked).setImageResource(R.drawable.sound_play);
                                    playing = false;
                                } else {
                                    ((ImageButton) clicked).setImageResource(R.drawable.sound_stop);
                                    playing = true;
                                }
                            }catch (SoundException e){
                                return;
                            }
                        }
                    });
                }catch (ViewException e){
                    return;
                }
            }
        });

        return view;
    }
}
