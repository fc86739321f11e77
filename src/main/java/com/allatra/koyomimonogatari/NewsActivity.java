/*
 * Fetches news through AppHelper, then shows it as a themed list whose rows open their link in
 * another app. onCreate calls showKurokoma and starts fetchNews. The fetch callback then calls
 * removeKurokoma, builds the list and stores a config value in preferences, all on the UI thread.
 * When an activity result comes back, RESULT_OK restarts the fetch and any other result closes the
 * screen.
 */
package com.allatra.koyomimonogatari;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class NewsActivity extends BaseActivity {

	protected ArrayList<ParcelableItem> newsItems = new ArrayList<ParcelableItem>();

	/**
	 * Each NewsItem's title, url and summary are copied into a ParcelableItem; the summary goes
	 * into the thumbnail slot, which is what a tap later parses as a Uri.
	 */
	protected void loadNewsList() {
		try {
			int color = AppHelper.getInstance().getThemeColor(this);
			NewsItem[] channels = AppHelper.getInstance().getNews();
			for (int i = 0; i < channels.length; ++i) {
				ParcelableItem item = new ParcelableItem();
				item.setName(channels[i].title);
				item.setUrl(channels[i].url);
				item.setThumbnail(channels[i].summary);
				this.newsItems.add(item);
			}
			ListView list = (ListView) findViewById(R.id.activityNewsList);
			NewsListAdapter adapter = new NewsListAdapter(this, 0, this.newsItems);
			adapter.setThemeColor(color);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapter_view, View clickedView, int pos, long id) {
					try {
						ParcelableItem item = (ParcelableItem) adapter_view.getItemAtPosition(pos);
						// The tapped row's thumbnail field, which holds the news summary, becomes
						// the Uri of the intent, so the summary must parse as a link.
						Intent i = new Intent(com.google.android.gms.R.valueOf("bjatham$bbykad?sp`|yy6OS^K", 3), Uri.parse(item.getThumbnail()));
						NewsActivity.this.startActivity(i);
					} catch (ActivityFault ex) {
					}
				}
			});
		} catch (ActivityFault ex) {
		}
	}

	protected void fetchNews() {
		try {
			AppHelper.getInstance().fetchNews(new DefaultCallback() {
				@Override
				public void onStart() {
					try {
						NewsActivity.this.openAkakoma(NewsActivity.this, 1, MODE_FRAGMENT);
					} catch (ActivityFault ex) {
					}
				}
				@Override
				public void onEvent(Object obj) {
					try {
						// View work is posted with runOnUiThread because this callback is not
						// guaranteed to run on the UI thread.
						NewsActivity.this.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								try {
									NewsActivity.this.removeKurokoma();
									NewsActivity.this.loadNewsList();
									// The config uploader value is saved only after a load; commit
									// writes synchronously, so it is stored before the runnable
									// returns.
									SharedPreferences.Editor editor = AppHelper.getInstance().getPreferences(NewsActivity.this).edit();
									editor.putString(com.google.android.gms.R.valueOf("", 1591), AppHelper.getInstance().config.uploader);
									editor.commit();
								} catch (ProgressFault ex) {
								}
							}
						});
					} catch (ActivityFault ex) {
					}
				}
			});
		} catch (ActivityFault ex) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// An OK result retries fetchNews; a cancel or any other code closes the screen.
			if (resultCode == RESULT_OK) {
				this.fetchNews();
			} else {
				this.finish();
			}
		} catch (ActivityFault ex) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_news);
			AppHelper.getInstance().logEvent(com.google.android.gms.R.valueOf("\u30c3\u30ec\u30f6\u30b2\u7537\u976f", 40));
			int themeColor = AppHelper.getInstance().getThemeColor(this);
			findViewById(R.id.activityNews).setBackgroundColor(themeColor);
			findViewById(R.id.activityNewsBackButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View clickedView) {
					try {
						// The back button reports RESULT_CANCELED to the caller before closing.
						NewsActivity.this.setResult(RESULT_CANCELED);
						NewsActivity.this.finish();
					} catch (ActivityFault ex) {
					}
				}
			});
			((TextView) findViewById(R.id.activityNewsSubTitleText)).setTextColor(themeColor);
			((TextView) findViewById(R.id.activityNewsCountText)).setTextColor(themeColor);
			// showKurokoma runs before fetchNews, so the removeKurokoma call in the callback has
			// something to remove.
			this.showKurokoma(R.id.activityNewsFragmentReplace);
			this.fetchNews();
		} catch (ActivityFault ex) {
		}
	}
}
