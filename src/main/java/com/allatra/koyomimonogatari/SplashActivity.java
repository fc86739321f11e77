/*
 * Runs the startup sequence. After a splash delay it loads config, starts the refresh timer, loads
 * movies and, when config.index is 0, the daily calendar, then opens TopActivity. Each step starts
 * the next from its callback's onEvent, and the numbers 1 to 4 that steps pass to openAkakoma
 * match the cases onActivityResult uses to rerun a step after an OK result. The delay is a
 * one-count latch released either by a 2-second sleeper thread or by a touch. Television UI mode
 * ends the activity at once.
 */
package com.allatra.koyomimonogatari;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.CountDownLatch;

public class SplashActivity extends BaseActivity {

	@SuppressWarnings("unused")
	private static final String TAG = SplashActivity.class.getSimpleName();

	/**
	 * Counted down by the sleeper thread or onTouchEvent; countDown on a latch already at zero
	 * does nothing, and only one thread waits on it, so a tap followed by the timer starts the
	 * sequence once.
	 */
	private final CountDownLatch splashDelayLatch = new CountDownLatch(1);
	/**
	 * Set from shouldShowAd in onCreate; when it is true, the splash finishes after the delay
	 * instead of running the steps.
	 */
	private boolean shouldFinish = false;

	private final void waitForSplashDelay(Intent intent) {
		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// An interrupt also falls through, so the next stage runs even if the wait
						// was cut short.
						splashDelayLatch.await();
					} catch (InterruptedException ex) {
					}
					SplashActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								// Checked on the UI thread after the wait, because the activity
								// may have been finished or destroyed during the delay.
								if (shouldFinish || isFinishing() || isDestroyed()) {
									finish();
								} else {
									SplashActivity.this.showKurokoma(R.id.activitySplashFragmentReplace);
									runStepOne();
								}
							} catch (FragmentFault ex) {
							}
						}
					});
				}
			}).start();
		} catch (SplashFault ex) {
		}
	}

	protected void runStepOne() {
		try {
			AppHelper.getInstance().fetchConfig(new DefaultCallback() {
				@Override
				public void onStart() {
					try {
						SplashActivity.this.openAkakoma(SplashActivity.this, 1, MODE_NONE);
					} catch (SplashFault ex) {
					}
				}
				@Override
				public void onEvent(Object obj) {
					try {
						runStepTwo();
					} catch (SplashFault ex) {
					}
				}
			});
		} catch (SplashFault ex) {
		}
	}

	protected void runStepFour() {
		try {
			AppHelper.getInstance().fetchDailyCalendar(new DefaultCallback() {
				@Override
				public void onStart() {
					try {
						SplashActivity.this.openAkakoma(SplashActivity.this, 4, MODE_NONE);
					} catch (SplashFault ex) {
					}
				}
				@Override
				public void onEvent(Object obj) {
					try {
						SplashActivity.this.openTopScreen();
					} catch (SplashFault ex) {
					}
				}
			});
		} catch (SplashFault ex) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// Only OK results rerun a step, chosen by request code 1 to 4; other codes and non-OK
			// results do nothing.
			if (resultCode == RESULT_OK) {
				switch (requestCode) {
				case 1:
					this.runStepOne();
					break;
				case 2:
					this.runStepTwo();
					break;
				case 3:
					this.runStepThree();
					break;
				case 4:
					this.runStepFour();
					break;
				default:
					break;
				}
			}
		} catch (SplashFault ex) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_splash);
			UiModeManager uiModeManager =
					(UiModeManager) this.getSystemService(com.google.android.gms.R.valueOf("", 3599));
			if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
				finish();
				return;
			}
			AppHelper.getInstance().initialize(this);
			AppHelper.getInstance().logEvent(com.google.android.gms.R.valueOf("", 3));
			AppHelper.getInstance().saveTodayDate(getApplicationContext());
			shouldFinish = AppHelper.getInstance().shouldShowAd();
			ImageView splashImage = (ImageView) findViewById(R.id.splashImage);
			splashImage.setImageResource(AppHelper.getInstance().getResourceId(this,
					com.google.android.gms.R.valueOf("", 159), com.google.android.gms.ads.R.toString(1953, "")));
			// When the boolean extra is set, the splash image is hidden and the steps start
			// immediately, with no delay and no push registration.
			if (getIntent().getBooleanExtra(com.google.android.gms.R.valueOf("", 6), false)) {
				splashImage.setVisibility(View.INVISIBLE);
				this.showKurokoma(R.id.activitySplashFragmentReplace);
				runStepOne();
			} else {
				AppHelper.getInstance().registerPush(this);
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							// The 2-second wait runs on its own thread, so the UI thread stays
							// free to receive the touch that can end it early.
							Thread.sleep(2000);
						} catch (InterruptedException ex) {
						}
						splashDelayLatch.countDown();
					}
				}).start();
				this.waitForSplashDelay(null);
			}
		} catch (SplashFault ex) {
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			// Any touch event ends the delay early and is reported as consumed.
			this.splashDelayLatch.countDown();
			return true;
		} catch (SplashFault ex) {
			return false;
		}
	}

	protected void runStepThree() {
		try {
			AppHelper.getInstance().fetchMovies(new DefaultCallback() {
				@Override
				public void onStart() {
					try {
						SplashActivity.this.openAkakoma(SplashActivity.this, 3, MODE_NONE);
					} catch (SplashFault ex) {
					}
				}
				@Override
				public void onEvent(Object obj) {
					// A config.index of 0 adds the calendar step before the top screen; any other
					// value skips that step.
					if (AppHelper.getInstance().config.index == 0) {
						runStepFour();
					} else {
						openTopScreen();
					}
				}
			});
		} catch (SplashFault ex) {
		}
	}

	protected void openTopScreen() {
		try {
			final Intent intent = new Intent(this, TopActivity.class);
			this.startActivity(intent);
			this.overridePendingTransition(0, 0);
			// finish removes the splash from the back stack, so Back from TopActivity does not
			// return here.
			this.finish();
		} catch (SplashFault ex) {
		}
	}

	protected void runStepTwo() {
		try {
			AppHelper.getInstance().startRefreshTimer(new DefaultCallback() {
				@Override
				public void onStart() {
					try {
						SplashActivity.this.openAkakoma(SplashActivity.this, 2, MODE_NONE);
					} catch (SplashFault ex) {
					}
				}
				@Override
				public void onEvent(Object obj) {
					try {
						runStepThree();
					} catch (SplashFault ex) {
					}
				}
			});
		} catch (SplashFault ex) {
		}
	}
}
