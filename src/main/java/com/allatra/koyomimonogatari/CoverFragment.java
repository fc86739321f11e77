package com.allatra.koyomimonogatari;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allatra.koyomimonogatari.view.CoverView;

/**
 * The cover over the daily calendar. Once the user has turned its page, it leaves and tells the
 * callback through onHide.
 */
public class CoverFragment extends Fragment implements CoverView.OnTurnListener {

    private FragmentCallback callback = null;

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoverView cover = (CoverView) inflater.inflate(R.layout.fragment_cover, container, false);
        cover.setPageResource(R.drawable.cover);
        cover.setOnTurnListener(this);
        return cover;
    }

    @Override
    public void onPageTurned(CoverView cover) {
        getFragmentManager().popBackStack();
        if (callback != null) {
            callback.onHide();
        }
    }
}
