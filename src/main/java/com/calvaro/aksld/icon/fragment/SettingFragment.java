/*
 * Shows the settings screen: it adds a left text button to the top bar and routes taps on three
 * views to other screens.
 */
package com.calvaro.aksld.icon.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvaro.aksld.icon.R;
import com.calvaro.aksld.icon.activity.FeedbackActivity;
import com.calvaro.aksld.icon.activity.PrivacyActivity;
import com.calvaro.aksld.icon.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topbar.addLeftTextButton("个人中心", R.id.top_bar_left_text);
    }

    /**
     * Both layoutPrivacy and policy open PrivacyActivity.showRule, with 0 and 1 respectively.
     * Feedback starts FeedbackActivity. Taps from any other id match no case and are ignored.
     */
    @OnClick({R.id.feedback,R.id.layoutPrivacy,R.id.policy})
    public void viewClick(View view){

        switch (view.getId()){
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(getContext(),0);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(getContext(),1);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(),FeedbackActivity.class));
                break;
        }
    }

}
