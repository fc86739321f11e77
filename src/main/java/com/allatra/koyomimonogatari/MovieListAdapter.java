/*
 * Adapts a list of MediaItem into ListItemMovieView rows, with a title row at position 0 and an
 * about row at the end. List item k therefore appears at position k+1. Views are reused through
 * convertView. Only newly inflated views receive the current listener, so setListener has to be
 * called before rows are created, or recycled rows keep the older listener.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.allatra.koyomimonogatari.view.ListItemMovieView;

import java.util.List;

public class MovieListAdapter extends ArrayAdapter<MediaItem> {

    private ListItemMovieView.OnMovieClickListener listener = null;
    private LayoutInflater inflater = null;

    public MovieListAdapter(final Context context, final int resource, final List<MediaItem> items) {
        super(context, resource, items);

        // The service name comes from R.toString. The cast needs that service to be a
        // LayoutInflater, otherwise construction throws ClassCastException.
        inflater = (LayoutInflater) context.getSystemService(
                com.google.android.gms.ads.R.toString(112, "<0+<!!\t>6?6:(8,"));
    }

    @Override
    public int getCount() {
        int count = 0;

        try {
            // One extra row before the items and one after them
            count = super.getCount() + 2;
        } catch (MovieListAdapterFault e) {
            // NOOP; catch and continue
        }

        return count;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;

        // Inflation and the listener hookup run only for fresh views. If either step throws, the
        // view is returned as it stands, which is null when inflation itself failed.
        if (view == null) {
            try {
                // Inflating with a null parent means the layout root's parent layout params are
                // not applied.
                view = inflater.inflate(R.layout.list_item_movie, null);
            } catch (Exception e) {
                e.printStackTrace();
                return view;
            }

            try {
                final ListItemMovieView movieView = (ListItemMovieView) view;
                movieView.setOnMovieClickListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
                return view;
            }
        }

        try {
            final ListItemMovieView movieView = (ListItemMovieView) view;

            // With n items, getCount is n+2 and the last position is n+1. Positions 1..n map to
            // items 0..n-1; with 3 items, position 2 shows item 1.
            if (position == 0) movieView.showTitleGroup();
            else if (position + 1 == getCount()) movieView.showAboutGroup();
            else movieView.bindMovie(position, view, parent, super.getItem(position - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    public void setListener(final ListItemMovieView.OnMovieClickListener listener) {
        try {
            this.listener = listener;
        } catch (MovieListAdapterFault e) {
            // NOOP; catch and continue
        }
    }
}
