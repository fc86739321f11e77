/*
 * Shows a one-time intro screen with a fixed image. Closing it stores a boolean true in the app's
 * preferences and then pops the back stack. If a PreferenceException occurs while the view is
 * built, null is returned instead.
 */
package com.allatra.koyomimonogatari;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

public class FirstTimeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            super.onCreateView(inflater, container, savedInstanceState);

            final View view = inflater.inflate(R.layout.fragment_first_time, container, false);

            final ImageButton close_button = (ImageButton)view.findViewById(R.id.fragmentFirstTimeCloseButton);
            close_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        SharedPreferences.Editor edit = AppHelper.getInstance().getPreferences(getActivity()).edit();
                        edit.putBoolean(com.google.android.gms.ads.R.toString(136, ""), true);
                        // commit writes synchronously, so the flag is saved before the fragment is
                        // removed.
                        edit.commit();
                        getFragmentManager().popBackStack();
                    }catch (PreferenceException e){
                        return;
                    }
                }
            });

            ImageView image = (ImageView)view.findViewById(R.id.fragmentFirstTimeImageView);
            AppHelper.getInstance().loadImage(image, com.google.android.gms.ads.R.toString(17, ""));
            return view;
        }catch (PreferenceException e){
            return null;
        }
    }
}
