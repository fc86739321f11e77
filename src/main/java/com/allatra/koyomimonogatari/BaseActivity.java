/*
 * Base for the app's full-screen activities. Each one hides the system bars in onCreate and
 * onResume, and pairs onResume and onPause with AppHelper's resumeSession and pauseSession. A
 * static flag is set when a SplashActivity is created, and any other activity created before that
 * finishes itself on resume and relaunches the splash. Subclasses can launch AkakomaActivity for a
 * result and push a KurokomaFragment into a container, which makes onBackPressed skip the default
 * handling. They can also overlay a centred spinner that is added lazily to the content view.
 */
package com.allatra.koyomimonogatari;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class BaseActivity extends Activity {

  /**
   * Values for the mode argument of openAkakoma, which puts it in the launch intent as an int
   * extra.
   */
  public static final int MODE_NONE = 0;

  public static final int MODE_FRAGMENT = 1;

  /**
   * Created on the first showKurokoma and reused until removeKurokoma drops the reference.
   */
  private KurokomaFragment kurokomaFragment = null;

  /**
   * Static, so it is shared by every activity in the process; once any SplashActivity is created
   * it stays true until the process ends.
   */
  private static boolean splashShown = false;

  private ProgressBar progressBar = null;

  /**
   * Stays -1 until showKurokoma runs; onBackPressed looks at the container only when this is zero
   * or more.
   */
  private int fragmentContainerId = -1;

  /**
   * Set in onCreate for screens created before any splash, and checked on every resume.
   */
  private boolean needsSplash = false;

  /**
   * Posts the launch to the UI thread, so it may be called from any thread. The activity argument
   * is only the intent's context, and the result returns to this activity under requestCode.
   * overridePendingTransition(0, 0) turns off the switch animation.
   */
  protected void openAkakoma(final Activity activity, final int requestCode, final int mode) {
    try {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          try {
            Intent intent = new Intent(activity, AkakomaActivity.class);
            intent.putExtra(com.google.android.gms.ads.R.toString(1287, ""), mode);
            startActivityForResult(intent, requestCode);
            overridePendingTransition(0, 0);
          } catch (ScreenGuardException e) {
          }
        }
      });
    } catch (ScreenGuardException e) {
    }
  }

  /**
   * Adds the replace to the back stack so removeKurokoma can undo it with one popBackStack. The
   * container id is kept for onBackPressed.
   */
  protected void showKurokoma(int containerId) {
    if (kurokomaFragment == null) {
      kurokomaFragment = new KurokomaFragment();
    }

    fragmentContainerId = containerId;

    FragmentManager fm = getFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.replace(containerId, kurokomaFragment);
    transaction.addToBackStack(com.google.android.gms.ads.R.toString(1887, ""));
    transaction.commit();
  }

  /**
   * Pops the top back-stack entry, which is this transaction only if nothing was pushed after it.
   * Clearing the reference makes the next show build a new fragment.
   */
  protected void removeKurokoma() {
    if (kurokomaFragment != null) {
      getFragmentManager().popBackStack();
      kurokomaFragment = null;
    }
  }

  /**
   * The bar is created and added once with centred gravity, and later calls only toggle its
   * visibility; addContentView layers it above the existing layout.
   */
  public void showProgress() {
    if (progressBar == null) {
      progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
          FrameLayout.LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.CENTER;
      addContentView(progressBar, params);
    }

    progressBar.setVisibility(View.VISIBLE);
  }

  public void hideProgress() {
    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
  }

  /**
   * Back is swallowed while a KurokomaFragment sits in the stored container; otherwise the default
   * handling runs.
   */
  @Override
  public void onBackPressed() {
    try {
      boolean handledBySuper = true;
      if (fragmentContainerId >= 0) {
        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentById(fragmentContainerId);
        if (fragment instanceof KurokomaFragment) {
          handledBySuper = false;
        }
      }

      if (handledBySuper) {
        super.onBackPressed();
      }
    } catch (ScreenGuardException e) {
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sticky immersive mode lets a swipe reveal the bars briefly; the same flags are set again in
    // onResume so they are hidden each time the activity returns.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    // Any screen created before the splash screen has run sends the app back to it on resume.
    if (this instanceof SplashActivity) {
      splashShown = true;
    } else if (!splashShown) {
      needsSplash = true;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    AppHelper.getInstance().resumeSession();

    // Starting the splash with CLEAR_TOP and finishing this instance leaves the user on the splash
    // screen instead of this one.
    if (needsSplash) {
      Intent intent = new Intent(this, SplashActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
          Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
    }
  }

  @Override
  protected void onPause() {
    try {
      super.onPause();
      AppHelper.getInstance().pauseSession();
    } catch (ScreenGuardException e) {
    }
  }
}
