/*
 * An ArrayAdapter over ParcelableItem that recycles row views. It inflates list_item_news only
 * when no view is handed back, and lets the row view bind itself with the current theme colour.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.allatra.koyomimonogatari.view.ListItemNewsView;

import java.util.List;

/**
 * One ListItemNewsView row per news item, its title in the theme colour.
 */
public class NewsListAdapter extends ArrayAdapter<ParcelableItem> {

    /**
     * Read on every getView, so a new colour reaches only rows bound after setThemeColor is
     * called.
     */
    private int themeColor = Color.BLACK;

    public NewsListAdapter(Context context, int resource, List<ParcelableItem> items) {
        super(context, resource, items);
    }

    public void setThemeColor(int color) {
        themeColor = color;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_news, parent, false);
        }
        ((ListItemNewsView) view).bindNews(position, view, parent, getItem(position), themeColor);
        return view;
    }
}
