/*
 * Shows a swipeable month-by-month stamp calendar, hands a picked date back to the caller, and
 * opens a completion screen for a finished month. onCreate decodes 18 frame bitmaps and builds a
 * CalendarPagerAdapter. The adapter gets every year-month, or, when the config has a nonzero
 * index, a single month parsed from the config source with swiping turned off. The item fragments
 * call back through OnItemListener to play stamp sounds, return a date, or start the completion
 * flow. That flow stores the view, key and color so onActivityResult can run showCompletedFragment
 * again with them.
 */
package com.allatra.koyomimonogatari;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * スタンプカレンダーのアクティビティ
 */
public class MonthlyCalendarActivity extends BaseActivity implements ViewPager.OnPageChangeListener, MonthlyCalendarItemFragment.OnItemListener {

    /**
     * Values from the last onCompletedSelected, kept so onActivityResult can reopen the completion
     * fragment for the same item.
     */
    private View pendingView;

    private String pendingKey;

    private int pendingColor;

    public static final long DELAY_MILLIS = 300L;

    /**
     * Path from the last saveImage call, reused by onRequestPermissionsResult to retry the save
     * once the permission is granted.
     */
    private String pendingPath;

    private com.allatra.koyomimonogatari.view.ViewPager viewPager = null;

    /**
     * One bitmap per frame resource, loaded in onCreate, shared with the pager adapter and
     * recycled in onDestroy, after which the array itself is null.
     */
    private Bitmap[] frameBitmaps = new Bitmap[18];

    /**
     * Created in onCreate and set to null by releasePlayers, which is why the play methods check
     * for null before starting.
     */
    private MediaPlayer smallStampPlayer = null;
    private MediaPlayer largeStampPlayer = null;

    public MonthlyCalendarActivity() {
        this.pendingPath = "";
        this.pendingView = null;
        this.pendingKey = "";
        this.pendingColor = Color.BLACK;
    }

    /**
     * Stops, resets and releases each player that exists, then clears the field, so a second call
     * does nothing; it runs from the back button, onBackPressed and onDestroy.
     */
    private final void releasePlayers() {
        if (this.smallStampPlayer != null) {
            this.smallStampPlayer.stop();
            this.smallStampPlayer.reset();
            this.smallStampPlayer.release();
            this.smallStampPlayer = null;
        }
        if (this.largeStampPlayer != null) {
            this.largeStampPlayer.stop();
            this.largeStampPlayer.reset();
            this.largeStampPlayer.release();
            this.largeStampPlayer = null;
        }
    }

    /**
     * Shows the progress indicator and fetches the monthly gift for key. If the callback's onStart
     * runs, it hides the indicator and opens the akakoma screen instead. If onEvent runs, it hides
     * the indicator and swaps a MonthlyCalendarCompletedFragment into the replace container. That
     * fragment is added to the back stack, so back or its close button returns to the calendar.
     */
    private final void showCompletedFragment(View view, String key, final int pendingColor) {
        try {
            showProgress();
            AppHelper.getInstance().fetchMonthlyGift(key, new DefaultCallback() {

                @Override
                public void onStart() {
                    try {
                        hideProgress();
                        openAkakoma(MonthlyCalendarActivity.this, 1, MODE_FRAGMENT);
                    } catch (AppException e) {
                    }
                }

                @Override
                public void onEvent(Object data) {
                    try {
                        hideProgress();
                        final FragmentManager fragmentManager = getFragmentManager();
                        final Bundle arguments = new Bundle();
                        // The fragment reads this int as its title color.
                        arguments.putInt(com.google.android.gms.ads.R.toString(16, "rpavWzzxj"), pendingColor);
                        final FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                        final MonthlyCalendarCompletedFragment fragment = new MonthlyCalendarCompletedFragment();
                        fragment.setArguments(arguments);
                        beginTransaction.replace(R.id.activityMonthlyCalendarFragmentReplace, fragment);
                        beginTransaction.addToBackStack(com.google.android.gms.R.valueOf("</,2/!1##", 95));
                        beginTransaction.commit();
                    } catch (AppException e) {
                    }
                }

            });
        } catch (AppException e) {
        }
    }

    /**
     * The path is stored before the save, so that onRequestPermissionsResult can call this again
     * with the same path when the permission request comes back granted.
     */
    public void saveImage(String path) {
        try {
            pendingPath = path;
            AppHelper.getInstance().saveImageToGallery(this, path);
        } catch (AppException e) {
        }
    }

    @Override
    public void onCompletedSelected(View view, String key, int color) {
        try {
            // A config with a nonzero index marks the single-month teaser mode set up in onCreate;
            // there, completion taps are ignored, as date taps are in onDateSelected.
            if (AppHelper.getInstance().config != null && AppHelper.getInstance().config.index != 0) {
                return;
            }
            pendingView = view;
            pendingKey = key;
            pendingColor = color;

            showCompletedFragment(view, key, color);
        } catch (AppException e) {
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any other result leaves the calendar as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reuses the values stored by onCompletedSelected, so the completion screen reopens
            // for the same item after request code 1 succeeds.
            showCompletedFragment(pendingView, pendingKey, pendingColor);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            this.releasePlayers();
            super.onBackPressed();
        } catch (AppException e) {
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_monthly_calendar);
        AppHelper.getInstance().logEvent(com.google.android.gms.R.valueOf("\u30f5\u30b3\u30f3\u30c1\u30fe\u7538\u9766", -2));
        this.findViewById(R.id.activityCalendarBackButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                try {
                    releasePlayers();
                    // Leaving with the back button reports RESULT_CANCELED, so the caller gets no
                    // date.
                    setResult(RESULT_CANCELED);
                    finish();
                } catch (AppException e) {
                }
            }
        });
        // Formats i + 1 into the resource name, so index 0 holds frame 1 and index 17 holds frame
        // 18.
        for (int i = 0; i < frameBitmaps.length; i++) {
            frameBitmaps[i] = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(String.format(com.google.android.gms.ads.R.toString(4, "wqgjxV/o"), (i + 1)), com.google.android.gms.R.valueOf("nmukfx", 3), getPackageName()));
        }
        CalendarPagerAdapter pagerAdapter;
        boolean teaser = (AppHelper.getInstance().config != null) && AppHelper.getInstance().config.index != 0;
        if (teaser) {
            // The source holds year, month and a third part separated by slashes; the third part
            // is parsed but its value is dropped, and a source with fewer than three parts throws
            // here.
            final String[] split = AppHelper.getInstance().config.source.split("/");
            final int year = Integer.valueOf(split[0]);
            final int month = Integer.valueOf(split[1]);
            Integer.valueOf(split[2]).intValue();
            pagerAdapter = new CalendarPagerAdapter(this.getFragmentManager(), new MonthCalendar[]{new MonthCalendar(year, month)});
            ((TextView)this.findViewById(R.id.activityMonthlyCalendarYear)).setText(String.valueOf(year));
        } else {
            pagerAdapter = new CalendarPagerAdapter(this.getFragmentManager(), AppHelper.getInstance().getYearMonths());
            String yearText = "";
            try {
                // Shows the year of the last entry; with no entries the index is -1, the exception
                // is caught, and the label stays empty.
                yearText = yearText + AppHelper.getInstance().getYearMonths()[-1 + AppHelper.getInstance().getYearMonths().length].getYear();
            } catch (ArrayIndexOutOfBoundsException e) {
            }
            ((TextView)this.findViewById(R.id.activityMonthlyCalendarYear)).setText(yearText);
        }
        pagerAdapter.setOnItemListener(this);
        pagerAdapter.setFrameBitmaps(this.frameBitmaps);
        this.viewPager = (com.allatra.koyomimonogatari.view.ViewPager) this.findViewById(R.id.activityCalendarViewPager);
        this.viewPager.addOnPageChangeListener(this);
        // Keeps one page on each side of the current one alive while swiping.
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setAdapter(pagerAdapter);
        // Starts on the last entry of getYearMonths, the same entry whose year the label shows.
        this.viewPager.setCurrentItem(-1 + AppHelper.getInstance().getYearMonths().length);
        this.viewPager.setSwipeDisabled(teaser);
        // Covers the replace container with the kurokoma view; the timer below removes it after
        // DELAY_MILLIS, 300 ms.
        this.showKurokoma(R.id.activityMonthlyCalendarFragmentReplace);
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // One-shot timer: it is cancelled on its first run, and removeKurokoma is
                    // posted to the UI thread because the task runs on the timer's own thread.
                    timer.cancel();
                    MonthlyCalendarActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                MonthlyCalendarActivity.this.removeKurokoma();
                            } catch (FragmentRemovalFault e) {
                            }
                        }
                    });
                } catch (AppException e) {
                }
            }
        }, DELAY_MILLIS);
        // In teaser mode, the teaser image is shown and loaded from the config host.
        if (teaser) {
            final ImageView imageView = (ImageView) this.findViewById(R.id.activityMonthlyCalendarTeaser);
            imageView.setVisibility(View.VISIBLE);
            AppHelper.getInstance().loadImage(imageView, AppHelper.getInstance().config.host);
        }
        // MediaPlayer.create returns null if the sound cannot be prepared, which the null checks
        // in the play methods cover.
        smallStampPlayer = MediaPlayer.create(getApplicationContext(), R.raw.stamp_s);
        largeStampPlayer = MediaPlayer.create(getApplicationContext(), R.raw.stamp_l);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.releasePlayers();
        // Each bitmap is recycled and cleared after the players are released, and then the array
        // is dropped.
        for (int i = 0; i < frameBitmaps.length; i++) {
            frameBitmaps[i].recycle();
            frameBitmaps[i] = null;
        }
        frameBitmaps = null;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixel) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Indexes getYearMonths by page position to keep the year label in step with the page
            // on screen.
            String yearText = "" + AppHelper.getInstance().getYearMonths()[position].getYear();
            ((TextView)this.findViewById(R.id.activityMonthlyCalendarYear)).setText(String.valueOf(yearText));
        } catch (AppException e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case AppHelper.PERMISSION_REQUEST_CODE:
                // Only a granted first result retries the save with the stored path; a denial or
                // an empty result shows a short toast instead.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveImage(pendingPath);
                    break;
                }
                Toast.makeText(this, com.google.android.gms.ads.R.toString(-106, "\u30c3\u30b6\u30bc\u30f2\u3074\u66e3\u3051\u8fa1\u3061\u3053\u3067\u304c\u307c\u3058\u3097"), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void playLargeStamp(MonthlyCalendarItemFragment fragment) {
        if (largeStampPlayer != null) {
            largeStampPlayer.start();
        }
    }

    @Override
    public void playSmallStamp(MonthlyCalendarItemFragment fragment) {
        if (smallStampPlayer != null) {
            smallStampPlayer.start();
        }
    }

    @Override
    public void onDateSelected(View view, CalendarDay day) {
        try {
            if (AppHelper.getInstance().config != null && AppHelper.getInstance().config.index != 0) {
                return;
            }
            Intent data = new Intent();
            // Returns year, 1-based month and day of month; Calendar.MONTH counts from 0, so a
            // March date gives 2 + 1 = 3. The activity then finishes with RESULT_OK.
            data.putExtra(com.google.android.gms.ads.R.toString(4, "}`gu"), day.getCalendar().get(Calendar.YEAR));
            data.putExtra(com.google.android.gms.R.valueOf("ijhs`", 4), day.getCalendar().get(Calendar.MONTH) + 1);
            data.putExtra(com.google.android.gms.ads.R.toString(149, "qwnGv|Dqrpkh"), day.getCalendar().get(Calendar.DATE));
            setResult(RESULT_OK, data);
            this.finish();
        } catch (AppException e) {
        }
    }

}
