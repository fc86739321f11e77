package com.allatra.koyomimonogatari;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.media.MediaRouter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class MovieActivity
        extends BaseActivity
        implements SurfaceHolder.Callback, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, MediaController.MediaPlayerControl {
    private SurfaceHolder surfaceHolder;
    private MediaController mediaController;
    private SurfaceView surfaceView;
    private boolean autoPlay;
    private View controllerAnchor;
    private MediaRouter mediaRouter;
    private MediaPlayer mediaPlayer;
    private MediaRouter.SimpleCallback routeCallback;
    private int seekPosition;
    private BroadcastReceiver pauseReceiver;
    private boolean finished;
    public static final int RESULT_ROUTE_CHANGED = 2;

    public MovieActivity() {
        this.pauseReceiver = null;
        this.finished = false;
    }

    private final boolean hasPresentationDisplay() {
        try {
            int i = 0;
            while (i < this.mediaRouter.getRouteCount()) {
                if (this.mediaRouter.getRouteAt(i).getPresentationDisplay() != null) {
                    return true;
                }
                ++i;
            }
            return false;
        } catch (MovieException e) {
            return false;
        }
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        try {
            int position = 0;
            if (this.mediaPlayer != null) {
                position = this.mediaPlayer.getCurrentPosition();
            }
            return position;
        } catch (MovieException e) {
            return 0;
        }
    }

    @Override
    public int getDuration() {
        try {
            int duration = 0;
            if (this.mediaPlayer != null) {
                duration = this.mediaPlayer.getDuration();
            }
            return duration;
        } catch (MovieException e) {
            return 0;
        }
    }

    @Override
    public boolean isPlaying() {
        try {
            boolean result = false;
            if (this.mediaPlayer != null) {
                result = this.mediaPlayer.isPlaying();
            }
            return result;
        } catch (MovieException e) {

            return false;
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            this.finished = true;
            setResult(RESULT_OK);
            this.finish();
        } catch (MovieException e) {

        }
    }

    @Override
    protected void onCreate(final Bundle state) {
        try {
            super.onCreate(state);
            this.setContentView(R.layout.activity_movie);
            autoPlay = true;
            this.getWindow().setFormat(PixelFormat.TRANSPARENT);
            this.surfaceView = (SurfaceView) this.findViewById(R.id.activityMovieSurfaceView);
            this.surfaceHolder = this.surfaceView.getHolder();
            this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            this.surfaceHolder.addCallback(this);
            this.controllerAnchor = this.findViewById(R.id.activityMovieControllerView);
            this.pauseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    if (com.google.android.gms.ads.R.toString(5, "dhczfco\"`kkyp<RAQ_XG[_XSPWQG^LLMV_").equals(intent.getAction())) {
                        pause();
                    }
                }
            };
            this.mediaRouter = (MediaRouter) this.getSystemService(com.google.android.gms.R.valueOf("vyyw~_smvp`t", 27));
            this.routeCallback = new MediaRouter.SimpleCallback() {
                @Override
                public void onRoutePresentationDisplayChanged(MediaRouter router, MediaRouter.RouteInfo route) {
                    if (route.getPresentationDisplay() != null && !finished) {
                        setResult(RESULT_ROUTE_CHANGED);
                        finish();
                    }
                }
            };
        } catch (MovieException e) {

        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            this.mediaRouter.removeCallback(this.routeCallback);
        } catch (MovieException e) {

        }
    }

    @Override
    public void onPrepared(final MediaPlayer player) {
        player.seekTo(this.seekPosition);
        if (this.autoPlay) {
            player.start();
        }
        this.mediaController.setMediaPlayer(this);
        this.mediaController.setAnchorView(this.controllerAnchor);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    MovieActivity.this.mediaController.setEnabled(true);
                    MovieActivity.this.mediaController.show();
                } catch (MovieException e) {

                }
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(final Bundle state) {
        try {
            this.seekPosition = state.getInt(com.google.android.gms.R.valueOf("qmpwlrngg", 513));
            this.seekTo(this.seekPosition);
            this.autoPlay = state.getBoolean(com.google.android.gms.ads.R.toString(83, ":'\u0005:6!04<"));
            super.onRestoreInstanceState(state);
        } catch (MovieException e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.hasPresentationDisplay()) {
            this.finished = true;
            this.setResult(RESULT_ROUTE_CHANGED);
            this.finish();
        }
        this.mediaRouter.addCallback(MediaRouter.ROUTE_TYPE_LIVE_VIDEO, this.routeCallback);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        try {
            outState.putInt(com.google.android.gms.R.valueOf("qmpwlrngg", 513), this.getCurrentPosition());
            outState.putBoolean(com.google.android.gms.ads.R.toString(83, ":'\u0005:6!04<"), this.isPlaying());
            pause();
            super.onSaveInstanceState(outState);
        } catch (MovieException e) {
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            final IntentFilter filter = new IntentFilter();
            filter.addAction(com.google.android.gms.R.valueOf("{uxoqvd/of`lg)I\\NBCRLJS^_ZZRIYWPIB", 26));
            this.registerReceiver(this.pauseReceiver, filter);
        } catch (MovieException e) {

        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            this.unregisterReceiver(this.pauseReceiver);
        } catch (MovieException e) {

        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        try {
            this.mediaController.show();
        } catch (MovieException e) {

        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
        if (width == 0) {
            return;
        }
        final Point point = new Point();
        (this.getWindowManager().getDefaultDisplay()).getRealSize(point);
        this.surfaceView.getLayoutParams().height = point.x * height / width;
        this.surfaceView.requestLayout();
    }

    @Override
    public void pause() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(final int pos) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekTo(pos);
        }
    }

    @Override
    public void start() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        this.mediaPlayer = new MediaPlayer();
        final String urlString = this.getIntent().getExtras().getString(com.google.android.gms.ads.R.toString(4, "ijpnmV\u007fy`"));
        try {
            final HttpURLConnection connection = AppHelper.getInstance().openConnection(urlString);
            final HashMap<String, String> headers = new HashMap<String, String>();
            headers.put(com.google.android.gms.R.valueOf("\u0002-,/,#", -63), connection.getRequestProperty(com.google.android.gms.ads.R.toString(3, "@kjmnm")));
            this.mediaPlayer.setDataSource(this, Uri.parse(connection.getURL().toString()), headers);
            this.mediaPlayer.setDisplay(holder);
            this.mediaPlayer.prepare();
            this.mediaPlayer.setOnBufferingUpdateListener(this);
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setScreenOnWhilePlaying(true);
            this.mediaPlayer.setOnVideoSizeChangedListener(this);
            this.mediaController = new MediaController(this);
            this.mediaController.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            AppHelper.getInstance().recordEvent(com.google.android.gms.ads.R.toString(5, "\u52d0\u753d\u518a\u7517"), connection.getURL().toString());
        } catch (Exception e) {
            Toast.makeText(this.getApplicationContext(), R.string.movie_play_failure, Toast.LENGTH_LONG).show();
            this.finish();
        }
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        if (this.mediaPlayer != null) {
            this.seekPosition = this.mediaPlayer.getCurrentPosition();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    public boolean releasePlayer(final MediaPlayer mediaPlayer, final int n, final int n2) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        return false;
    }

}
