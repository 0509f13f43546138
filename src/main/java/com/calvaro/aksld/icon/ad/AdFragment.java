package com.calvaro.aksld.icon.ad;

import com.calvaro.aksld.icon.base.BaseFragment;

import ad.VideoAd;

/**
 * A fragment that can play the video ad. fragmentAdClose() runs once the ad has closed.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showVideoAd() {
        VideoAd.show(mActivity, this::fragmentAdClose);
    }

    protected void fragmentAdClose() {
    }
}
