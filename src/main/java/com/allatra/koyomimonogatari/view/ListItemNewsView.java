package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allatra.koyomimonogatari.ParcelableItem;
import com.allatra.koyomimonogatari.NewsItemViewFault;
import com.google.android.gms.ads.R;

public class ListItemNewsView extends LinearLayout {

	private LayoutInflater inflater = null;

	private View rootView = null;

    private TextView dateView = null;

	private TextView titleView = null;

	public ListItemNewsView(final Context context) {
		super(context);
		inflateLayout(context);
	}

	public ListItemNewsView(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet);
		inflateLayout(context);
	}

	public ListItemNewsView(final Context context, final AttributeSet attributeSet, final int defaultStyle) {
		super(context, attributeSet, defaultStyle);
		inflateLayout(context);
	}

	private final void inflateLayout(final Context context) {
		try {
			inflater = (LayoutInflater)context.getSystemService(R.toString(1525, "97.7,.\u00045383augq"));
			rootView = inflater.inflate(com.allatra.koyomimonogatari.R.layout.list_item_news_view, this);
			// A view built in code gets no onFinishInflate, so the text views are found here too.
			dateView = (TextView)rootView.findViewById(com.allatra.koyomimonogatari.R.id.listItemNewsViewDate);
			titleView = (TextView)rootView.findViewById(com.allatra.koyomimonogatari.R.id.listItemNewsViewTitle);
		} catch (final NewsItemViewFault exception) {
			// This will not happen.
			//
			// Do nothing.
		}
	}

	public void bindNews(
			final int position,
			final View view,
			final ViewGroup parent,
			final ParcelableItem news,
			final int textColor) {
		try {
			dateView.setText(news.getName());
			titleView.setText(news.getUrl());
			titleView.setTextColor(textColor);
		} catch (final NewsItemViewFault exception) {
			// This will not happen.
			//
			// Do nothing.
		}
	}

	@Override
	protected void onFinishInflate() {
		try {
			super.onFinishInflate();
			dateView = (TextView)rootView.findViewById(com.allatra.koyomimonogatari.R.id.listItemNewsViewDate);
			titleView = (TextView)rootView.findViewById(com.allatra.koyomimonogatari.R.id.listItemNewsViewTitle);
		} catch (final NewsItemViewFault exception) {
			// This will not happen.
			//
			// Do nothing.
		}
	}
}
