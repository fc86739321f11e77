/*
 * Inflates a fixed layout with no binding or listeners, and returns null instead of a view if an
 * InflationException occurs.
 */
package com.allatra.koyomimonogatari;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class KurokomaFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return inflater.inflate(R.layout.fragment_kurokoma, container, false);
        }catch (InflationException e){
            return null;
        }
    }
}
