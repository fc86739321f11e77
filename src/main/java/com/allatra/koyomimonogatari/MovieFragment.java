/*
 * Shows a list of movie entries built from AppHelper's shared movie data, and starts the movie or
 * terms screens when rows are tapped. onCreateView copies each movie record into a MediaItem,
 * requests its bitmap asynchronously and fills the adapter. onItemClick then reads those items by
 * position, offset by one, because position 0 is ignored and -1 opens a separate screen. Before a
 * movie starts, the callback may claim the tap, and any media route with a presentation display
 * blocks playback with a dialog. Results from the launched activities come back through
 * onActivityResult under request codes 1 and 2.
 */
package com.allatra.koyomimonogatari;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRouter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allatra.koyomimonogatari.view.ListItemMovieView;
import com.allatra.koyomimonogatari.view.ListView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MovieFragment extends Fragment
		implements ListItemMovieView.OnMovieClickListener {

	private ListView listView;
	private ArrayList<MediaItem> items = new ArrayList<MediaItem>();

	private MediaRouter mediaRouter;
	private FragmentCallback callback = null;

	public void setCallback(FragmentCallback callback) {
		try {
			this.callback = callback;
		} catch (MovieFragmentFault ex) {
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the movie screen; a route-change result from it shows the same
		// external display dialog that can block a launch.
		if (requestCode == 1 && resultCode == MovieActivity.RESULT_ROUTE_CHANGED) {
			showExternalDisplayError();
		} else if (requestCode == 2
				&& this.callback != null) {
			this.callback.onShow();
			// The scroll to the top waits 100 ms on a Timer thread and is then posted back to the
			// UI thread, because list views may only be touched there.
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					try {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									listView.setSelectionFromTop(0, 0);
								} catch (ListScrollFault ex) {
								}
							}
						});
					} catch (MovieFragmentFault ex) {
					}
				}
			}, 100);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		try {
			View view = inflater.inflate(
					R.layout.fragment_movie, container, false);
			this.listView = (ListView) view
					.findViewById(R.id.fragmentMovieList);
			this.listView
					.setTouchListener((TopActivity) getActivity());
			final MovieListAdapter adapter = new MovieListAdapter(getActivity(), 0,
					this.items);
			adapter.setListener(this);
			this.listView.setAdapter(adapter);
			// Clearing before refilling stops the list from doubling when the view is recreated,
			// since items lives as long as the fragment.
			this.items.clear();
			if (AppHelper.getInstance().movies != null
					&& AppHelper.getInstance().movies.items.length > 0) {
				for (int i = 0; i < AppHelper.getInstance().movies.items.length; ++i) {
					MovieItem marker = AppHelper.getInstance().movies.items[i];
					final MediaItem item = new MediaItem();
					item.setSubtitle(marker.date);
					// The thumbnail URL slot carries marker.owner, and onItemClick later sends
					// that value to MovieActivity as an intent extra.
					item.setThumbnailUrl(marker.owner);
					item.setAuthor(marker.type);
					item.setUrl(marker.url);
					item.setTitle(marker.title);
					item.setDescription(marker.description);
					item.setKind(marker.pin);
					this.items.add(item);
					// Bitmaps arrive later through the callback and are set on the item already in
					// the list; the kind and the bitmap key both come from marker.pin.
					AppHelper.getInstance().loadBitmap(marker.pin,
							new DefaultCallback() {
								@Override
								public void onEvent(Object obj) {
									try {
										item.setBitmap((Bitmap)obj);
									} catch (MovieFragmentFault ex) {
									}
								}
							});
				}
			}
			// The router is stored here and later scanned by hasExternalDisplay, so onItemClick
			// relies on onCreateView having run first.
			this.mediaRouter = (MediaRouter)
					getActivity().getSystemService(com.google.android.gms.ads.R.toString(5, ""));
			adapter.notifyDataSetChanged();
			return view;
		} catch (MovieFragmentFault ex) {
		}
		return null;
	}

	@Override
	public void onDetach() {
		try {
			super.onDetach();
			this.callback = null;
		} catch (MovieFragmentFault ex) {
		}
	}

	@Override
	public void onItemClick(View parent, View view, int position) {
		// Position 0 does nothing; -1 opens KiyakuActivity unless the callback takes the tap; any
		// other position maps to items[position - 1], so position 3 plays the third item.
		if (position == 0) {
			return;
		}
		if (position == -1) {
			if (this.callback == null
					|| !this.callback.onFragmentBack(this)) {
				startActivityForResult(new Intent(
						getActivity(), KiyakuActivity.class), 2);
				getActivity().overridePendingTransition(0, 0);
				return;
			}
			return;
		}
		// A true result from onFragmentBack means the host has handled the tap (TopActivity
		// finishes itself in that case), so nothing is launched.
		if (this.callback == null || !this.callback.onFragmentBack(this)) {
			if (hasExternalDisplay()) {
				showExternalDisplayError();
				return;
			}
			MediaItem item = this.items.get(position - 1);
			Intent intent = new Intent(
					getActivity(), MovieActivity.class);
			String url = item.getThumbnailUrl();
			intent.putExtra(com.google.android.gms.ads.R.toString(4, "ijpnmV\u007fy`"), url);
			startActivityForResult(intent, 1);
			getActivity().overridePendingTransition(0, 0);
		}
	}

	private boolean hasExternalDisplay() {
		try {
			// Any route with a non-null presentation display counts as an external screen; an
			// empty route list yields false.
			for (int i = 0; i < this.mediaRouter.getRouteCount(); ++i) {
				if (this.mediaRouter.getRouteAt(i).getPresentationDisplay() != null) {
					return true;
				}
			}
		} catch (MovieFragmentFault ex) {
		}
		return false;
	}

	private void showExternalDisplayError() {
		try {
			new AlertDialog.Builder(
					getActivity())
					.setTitle(R.string.movie_activity_error_title)
					.setMessage(R.string.movie_activity_external_display_error_msg)
					.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog, int which) {
									try {
										dialog.dismiss();
										// After the dialog closes, the window returns to sticky
										// immersive full-screen mode with navigation hidden.
										getActivity().getWindow()
												.getDecorView()
												.setSystemUiVisibility(
														View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
																| View.SYSTEM_UI_FLAG_FULLSCREEN
																| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
									} catch (MovieFragmentFault ex) {
									}
								}
							}).create().show();
		} catch (MovieFragmentFault ex) {
		}
	}
}
