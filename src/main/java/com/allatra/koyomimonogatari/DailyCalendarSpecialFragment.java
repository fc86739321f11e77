/*
 * Shows an overlay for one special item read from the fragment arguments. onCreateView reads the
 * text colour and a parcelable array of SpecialItem, sets the title from a string resource named
 * after the first item's title, and picks one of three binders by comparing that title with three
 * fixed strings. Each binder makes its own layout group visible and fills it in textColor; if no
 * string matches, no group is made visible. Pressing close, or returning from the movie screen
 * started with request code 1, pops the back stack.
 */
package com.allatra.koyomimonogatari;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allatra.koyomimonogatari.view.VerticalTextView;

public class DailyCalendarSpecialFragment extends Fragment {

    /**
     * Stays black only when there are no arguments at all. When arguments exist, it is overwritten
     * in onCreateView.
     */
    private int textColor = Color.BLACK;
    /**
     * Filled from the arguments in onCreateView; only the first element is read.
     */
    private SpecialItem[] items;

    /**
     * Shows the image group. The thumbnail is sized to a quarter of the screen width and loaded
     * from getDate(), the title is drawn vertically in the FontManager typeface, and the save
     * button passes the item id to the host activity. The host must be a TopActivity for that cast
     * to succeed.
     */
    private final void bindImageItem(final View view, final SpecialItem item) {
        try {
            LinearLayout image_group = (LinearLayout) view.findViewById(R.id.fragmentDailyCalendarSpecialImageGroup);
            image_group.setVisibility(View.VISIBLE);

            ImageView image = (ImageView) view.findViewById(R.id.fragmentDailyCalendarSpecialImageTumbnail);
            Point size = AppHelper.getInstance().getScreenSize();
            // For example, on a screen 1080 px wide the thumbnail becomes 270 px wide;
            // requestLayout applies the new width.
            image.getLayoutParams().width = size.x / 4;
            image.requestLayout();
            AppHelper.getInstance().loadImage(image, item.getDate());

            VerticalTextView title = (VerticalTextView)view.findViewById(R.id.fragmentDailyCalendarSpecialImageText);
            title.setText(item.getCategory());
            title.setTextColor(textColor);
            title.setTypeface(FontManager.getInstance().loadTypeface(getActivity(), FontManager.EXTRACTED_SOURCE));
            title.setTextSize(getResources().getDimension(R.dimen.daily_calendar_special_title_font_size));

            ImageButton save = (ImageButton) view.findViewById(R.id.fragmentDailyCalendarSpecialImageSaved);
            save.setBackgroundColor(textColor);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ((TopActivity) getActivity()).saveImage(item.getId());
                    }catch (ItemException e){
                        return;
                    }
                }
            });

        }catch (ItemException e){
            return;
        }
    }

    /**
     * Shows the movie group. Each text field and the thumbnail are shown only when their value is
     * non-empty and set to GONE otherwise, so empty parts take no space. Only getCategory() is
     * checked for null; the other getters must return non-null strings.
     */
    private final void bindMovieItem(final View view, final SpecialItem item){
        LinearLayout movie_group = (LinearLayout) view.findViewById(R.id.fragmentDailyCalendarSpecialMovieGroup);
        movie_group.setVisibility(View.VISIBLE);

        TextView header = (TextView)view.findViewById(R.id.fragmentDailyCalendarSpecialMovieTitle);
        if (item.getAuthor().length() > 0){
            header.setText(item.getAuthor());
            header.setTextColor(textColor);
            header.setVisibility(View.VISIBLE);
        }else{
            header.setVisibility(View.GONE);
        }

        TextView num = (TextView)view.findViewById(R.id.fragmentDailyCalendarSpecialMovieNumber);
        if (item.getThumbnail().length() > 0){
            num.setText(item.getThumbnail());
            num.setTextColor(textColor);
            num.setVisibility(View.VISIBLE);
        }else{
            num.setVisibility(View.GONE);
        }

        TextView code = (TextView)view.findViewById(R.id.fragmentDailyCalendarSpecialMovieCode);
        if (item.getDuration().length() > 0){
            code.setText(item.getDuration());
            code.setTextColor(textColor);
            code.setVisibility(View.VISIBLE);
        }else{
            code.setVisibility(View.GONE);
        }

        TextView title = (TextView)view.findViewById(R.id.fragmentDailyCalendarSpecialMovieeHeader);
        if (item.getCategory() != null && item.getCategory().length() > 0){
            title.setText(item.getCategory());
            title.setTextColor(textColor);
            title.setVisibility(View.VISIBLE);
        }else{
            title.setVisibility(View.GONE);
        }

        ImageView thumbnail = (ImageView)view.findViewById(R.id.fragmentDailyCalendarSpecialMovieThumbnail);
        if (item.getDate().length() > 0){
            AppHelper.getInstance().loadImage(thumbnail, item.getDate());
            thumbnail.setVisibility(View.VISIBLE);
        }else{
            thumbnail.setVisibility(View.GONE);
        }

        TextView footer = (TextView)view.findViewById(R.id.fragmentDailyCalendarSpecialMovieFooter);
        if (item.getDescription().length() > 0){
            footer.setText(item.getDescription());
            footer.setTextColor(textColor);
            footer.setVisibility(View.VISIBLE);
        }else{
            footer.setVisibility(View.GONE);
        }

        ImageButton play = (ImageButton)view.findViewById(R.id.fragmentDailyCalendarSpecialMoviePlay);
        // Starts MovieActivity with the item's movie resource as an extra. Request code 1 lets
        // onActivityResult close this overlay when the movie screen returns.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                try {
                    Intent intent = new Intent(getActivity(), MovieActivity.class);
                    String movie_resource = item.getImage();
                    intent.putExtra(com.google.android.gms.ads.R.toString(4, "ijpnmV\u007fy`"), movie_resource);
                    startActivityForResult(intent, 1);
                }catch (ItemException e){
                    return;
                }
            }
        });

    }

    /**
     * Works like bindImageItem, but the thumbnail takes a third of the screen width, loads from
     * getId(), and there is no save button.
     */
    private final void bindNewsItem(final View view, final SpecialItem item){
        try {
            LinearLayout news_group = (LinearLayout) view.findViewById(R.id.fragmentDailyCalendarSpecialNewsGroup);
            news_group.setVisibility(View.VISIBLE);

            ImageView image = (ImageView) view.findViewById(R.id.fragmentDailyCalendarSpecialNewsTumbnail);
            Point size = AppHelper.getInstance().getScreenSize();
            image.getLayoutParams().width = size.x / 3;
            image.requestLayout();
            AppHelper.getInstance().loadImage(image, item.getId());

            VerticalTextView title = (VerticalTextView)view.findViewById(R.id.fragmentDailyCalendarSpecialNewsText);
            title.setText(item.getCategory());
            title.setTextColor(textColor);
            title.setTypeface(FontManager.getInstance().loadTypeface(getActivity(), FontManager.EXTRACTED_SOURCE));
            title.setTextSize(getResources().getDimension(R.dimen.daily_calendar_special_title_font_size));

        }catch (ItemException e){
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Any result code for request 1 pops the back stack, so returning from the movie screen
        // also closes this overlay.
        switch (requestCode) {
            case 1:
                getFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
        } catch (ItemException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getArguments();
        } catch (ItemException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Without arguments, textColor stays black and items stays null. items[0] is read
            // below, so the arguments must supply at least one item.
            Bundle args = getArguments();
            if (args != null) {
                // getInt returns 0 when the key is absent, and a colour of 0 is fully transparent.
                textColor = args.getInt(com.google.android.gms.R.valueOf("", 1015));
                android.os.Parcelable[] parcelables = args.getParcelableArray(com.google.android.gms.ads.R.toString(121, ""));
                // getParcelableArray returns a Parcelable[]. copyOf with SpecialItem[].class
                // builds a typed array and throws ArrayStoreException if any element is not a
                // SpecialItem.
                items = java.util.Arrays.copyOf(parcelables, parcelables.length, SpecialItem[].class);
            }

            View view = inflater.inflate(R.layout.fragment_daily_calendar_special, container, false);

            // disable click event to background
            View background = view.findViewById(R.id.fragmentDailyCalendarSpecialBackground);
            background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // set fragment title
            TextView title = (TextView)view.findViewById(R.id.fragmentDailyCalendarSpecialTitle);
            // The resource name comes from formatting the first item's title into a pattern.
            // getIdentifier returns 0 when no such resource exists, and getString then throws
            // Resources.NotFoundException.
            String subtitle_resource_name = String.format(com.google.android.gms.R.valueOf("", 4), items[0].getTitle());
            final int subtitle_id = getResources().getIdentifier(subtitle_resource_name, com.google.android.gms.ads.R.toString(6, ""), getActivity().getPackageName());
            String subtitle_text = getResources().getString(subtitle_id);
            title.setText(subtitle_text);
            title.setTextColor(textColor);

            // bind close button to close this view
            ImageButton close = (ImageButton)view.findViewById(R.id.fragmentDailyCalendarSpecialCloseButton);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        getFragmentManager().popBackStack();
                    }catch (ItemException e){
                        return;
                    }
                }
            });

            // check type
            if (items[0].getTitle().equals(com.google.android.gms.R.valueOf("+#0;", 69))){
                bindNewsItem(view, items[0]);
            }else if (items[0].getTitle().equals(com.google.android.gms.R.valueOf("rq|yz", -101))){
                bindImageItem(view, items[0]);
            }else if (items[0].getTitle().equals(com.google.android.gms.R.valueOf("ijpnm", 4))){
                bindMovieItem(view, items[0]);
            }

            // The view is returned even when no type matched, and then shows only the title and
            // the close button.
            return view;
        }catch (ItemException e){
            return null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
