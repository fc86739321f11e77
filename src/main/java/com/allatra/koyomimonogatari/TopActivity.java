/*
 * Hosts the top screen: a cover fragment in a replaceable container, a movie list, and a daily
 * calendar panel that slides vertically. The calendar's top margin stays between -screenHeight
 * (fully above the screen) and 0 (shown). Drag callbacks move it, and onDragEnd animates it to one
 * of those two ends. gestureMode records whether the current drag was judged vertical or
 * horizontal and resets to undecided when the drag ends. The activity is also the fragments'
 * callback: it finishes itself when shouldShowAd is true, and it retries the image save after the
 * request under AppHelper.PERMISSION_REQUEST_CODE is granted.
 */
package com.allatra.koyomimonogatari;

import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class TopActivity extends BaseActivity
	implements ViewDragCallback, FragmentCallback {
	
	private DailyCalendarFragment calendarFragment = null;
	private RelativeLayout calendarView = null;
	private RelativeLayout.LayoutParams calendarParams = null;
	private MovieFragment movieFragment = null;
	private int screenHeight = 0;
	private final int MODE_UNDECIDED = 0;
	private final int MODE_HORIZONTAL = 1;
	private final int MODE_VERTICAL = 2;
	private int gestureMode = MODE_UNDECIDED;
	private String pendingKey = "";

	/**
	 * Clamps the move so the margin stays in [-screenHeight, 0]. For example, with screenHeight
	 * 2000, top -100 and offset 300, the offset becomes 100 and the panel ends at 0.
	 */
	private final void moveCalendarBy(int offset) {
		int top = this.calendarParams.topMargin;
		if (top + offset < -this.screenHeight) {
			offset = -this.screenHeight - top;
		} else if (top + offset > 0) {
			offset = -top;
		}
		this.calendarParams.topMargin += offset;
		this.calendarView.requestLayout();
	}
	
	/**
	 * Animates topMargin from start to finish over 200 ms with acceleration, writing each frame
	 * into calendarParams and requesting layout. Nothing clamps the values here; the callers shown
	 * pass only 0 or -screenHeight as the end.
	 */
	private final void animateTopMargin(int start, int finish) {
		try {
			ValueAnimator a = ValueAnimator.ofInt(start, finish);
			a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					try {
						calendarParams.topMargin = (Integer)animator.getAnimatedValue();
						calendarView.requestLayout();
					} catch (TopFault e) {
					}
				}
			});

			a.setInterpolator(new AccelerateInterpolator());
			a.setDuration(200);
			a.start();
		} catch (TopFault ex) {
		}
	}

	public void saveImage(String key) {
		try {
			// pendingKey is kept so that onRequestPermissionsResult can repeat the save with the
			// same key after a grant.
			this.pendingKey = key;
			AppHelper.getInstance().saveImageToGallery(this, key);
		} catch (TopFault ex) {
		}
	}

	@Override
	public boolean onDragEnd(View target, int position) {
		int top = this.calendarParams.topMargin;
		// For a list, the panel snaps only when the list is at its very top (first child at offset
		// 0) or has no position; otherwise the margin stays where the drag left it.
		if (target instanceof AbsListView) {
			AbsListView listView = (AbsListView)target;
			int firstPosition = listView.getFirstVisiblePosition();
			int firstTop = 0;
			if (firstPosition >= 0) {
				// getChildAt(0) is read only when a first visible position exists.
				firstTop = listView.getChildAt(0).getTop();
			}
			if (firstPosition == AbsListView.INVALID_POSITION
					|| (firstPosition == 0 && firstTop == 0)) {
				// Lists use a 3/4 threshold. With screenHeight 2000, a top of -1400 is above -1500
				// and snaps to 0, while -1600 snaps to -2000. Other views use 1/4, so a top of
				// -600 already snaps closed.
				if (top > -this.screenHeight * 3 / 4) {
					this.animateTopMargin(this.calendarParams.topMargin, 0);
				} else {
					this.animateTopMargin(this.calendarParams.topMargin, -this.screenHeight);
				}
			}
		} else if (top > -this.screenHeight / 4) {
			this.animateTopMargin(this.calendarParams.topMargin, 0);
		} else {
			this.animateTopMargin(this.calendarParams.topMargin, -this.screenHeight);
		}
		this.gestureMode = MODE_UNDECIDED;
		return false;
	}

	@Override
	public boolean onDragMove(View target, float angle, float distance, int position) {
		if (target instanceof AbsListView) {
			// On a list, angles within 45 degrees of 0 move the panel by -distance only once the
			// drag is already vertical; angles from 135 to 225 move it by +distance.
			if ((angle <= 45.0f) || (angle >= 315.0f)) {
				if (this.gestureMode == MODE_VERTICAL) {
					this.moveCalendarBy(-((int)distance));
					return true;
				}
			} else if ((angle >= 135.0f) && (angle <= 225.0f)) {
				AbsListView listView = (AbsListView)target;
				int firstPosition = listView.getFirstVisiblePosition();
				int firstTop = 0;
				if (firstPosition >= 0) {
					firstTop = listView.getChildAt(0).getTop();
				}
				// A 135 to 225 degree drag takes over a list only when the list sits at its top,
				// so the list scrolls normally otherwise.
				if (firstPosition == AbsListView.INVALID_POSITION
						|| (firstPosition == 0 && firstTop == 0)) {
					if (this.gestureMode == MODE_UNDECIDED
							|| this.gestureMode == MODE_VERTICAL) {
						this.gestureMode = MODE_VERTICAL;
						this.moveCalendarBy((int)distance);
						return true;
					}
				}
			}
		} else if ((angle <= 45.0f) || (angle >= 315.0f)) {
			if (this.gestureMode == MODE_UNDECIDED
					|| this.gestureMode == MODE_VERTICAL) {
				this.moveCalendarBy(-((int)distance));
				this.gestureMode = MODE_VERTICAL;
				return true;
			} 
		} else if ((angle < 135.0f) || (angle > 225.0f)) {
			if (this.gestureMode == MODE_VERTICAL) {
				return true;
			}
			this.gestureMode = MODE_HORIZONTAL;
		} else if (gestureMode == MODE_UNDECIDED
				|| this.gestureMode == MODE_VERTICAL) {
			this.moveCalendarBy((int)distance);
			this.gestureMode = MODE_VERTICAL;
			return true;
		}
		return false;
	}

	@Override
	public boolean onDragStart(View target, int position) {
		try {
			// Any drag start stops playback through AppHelper before the drag is judged.
			AppHelper.getInstance().stopPlayback();
			return false;
		} catch (TopFault ex) {
			return false;
		}
	}

	@Override
	public void onShow() {
		try {
			// Resets the panel straight to fully shown (margin 0), with no animation.
			this.calendarParams.topMargin = 0;
			this.calendarView.requestLayout();
		} catch (TopFault ex) {
		}
	}

	@Override
	public void onBackPressed() {
		try {
			FragmentManager manager = getFragmentManager();
			Fragment fragment = manager.findFragmentById(R.id.activityTopFragmentReplace);
			// Back goes to the system only when the replaceable container is empty; while a
			// fragment occupies it, the press does nothing.
			if (fragment == null) {
				super.onBackPressed();
			}
		} catch (TopFault ex) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_top);
			AppHelper.getInstance().logEvent(com.google.android.gms.ads.R.toString(4, "\u65e1\u3084\u3049\u308d\u7533\u976b"));
			this.removeKurokoma();
			FragmentManager manager = getFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			CoverFragment top = new CoverFragment();
			top.setCallback(this);
			transaction.replace(R.id.activityTopFragmentReplace, top);
			transaction.addToBackStack(com.google.android.gms.ads.R.toString(26, ""));
			transaction.commit();
			// The calendar fragment and its container view share one id; the view's layout params
			// are kept and edited directly to slide the panel.
			this.calendarFragment = (DailyCalendarFragment)manager.findFragmentById(R.id.activityTopDailyCalendarFragment);
			this.calendarFragment.setCallback(this);
			this.calendarView = (RelativeLayout)findViewById(R.id.activityTopDailyCalendarFragment);
			this.calendarParams = (RelativeLayout.LayoutParams)this.calendarView.getLayoutParams();
			((MovieFragment)manager.findFragmentById(R.id.activityTopMovieFragment)).setCallback(this);
			Point size = new Point();
			// getRealSize includes the system bars, so the panel height and the slide range both
			// cover the full display.
			getWindowManager().getDefaultDisplay().getRealSize(size);
			this.screenHeight = size.y;
			this.calendarParams.height = this.screenHeight;
			this.calendarView.requestLayout();
		} catch (TopFault ex) {
		}
	}
	
	private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};
	
	@Override
	protected void onPause() {
		try {
			super.onPause();
			// Pairs with the registration in onResume, which happens only when CloudServices has
			// an instance.
			LocalBroadcastManager.getInstance(this).unregisterReceiver(this.refreshReceiver);
		} catch (TopFault ex) {
		}
	}
	
	@Override
	public void onRequestPermissionsResult(
			int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case AppHelper.PERMISSION_REQUEST_CODE:
			// An empty grantResults array counts as a denial and shows the toast.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				this.saveImage(this.pendingKey);
			} else {
				Toast.makeText(this, com.google.android.gms.R.valueOf("\u30d3\u30a6\u30ac\u30e2\u3064\u66f3\u3041\u8fb1\u3071\u3043\u3077\u305c\u306c\u3048\u3087", 6),Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResume() {
		try {
			super.onResume();
			if (CloudServices.getInstance() != null) {
				LocalBroadcastManager.getInstance(this).registerReceiver(this.refreshReceiver,
						new IntentFilter(com.google.android.gms.ads.R.toString(95, "")));
			}
		} catch (TopFault ex) {
		}
	}

	@Override
	public void onHide() {
		// Shows the last entry of getRecordsWithHeaders in the calendar; with no records, nothing
		// happens.
		if (ProgressStore.getInstance().getRecordsWithHeaders().length > 0) {
			CalendarItem last = ProgressStore.getInstance().getRecordsWithHeaders()
					[ProgressStore.getInstance().getRecordsWithHeaders().length - 1];
			this.calendarFragment.showItem(last);
		}
	}

	@Override
	public boolean onFragmentBack(Fragment fragment) {
		// True tells the calling fragment that the tap was handled; by then this activity has
		// already called finish.
		boolean foundback = AppHelper.getInstance().shouldShowAd();
		if (foundback) {
			this.finish();
		}
		return foundback;
	}
}
