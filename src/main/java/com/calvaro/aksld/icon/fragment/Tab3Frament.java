/*
 * Sets the top-bar title on init. fragmentAdClose is overridden with an empty body, so nothing
 * happens here when it is called.
 */
package com.calvaro.aksld.icon.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvaro.aksld.icon.R;
import com.calvaro.aksld.icon.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void init() {
        topbar.setTitle("壁纸");
    }

    @Override
    protected void fragmentAdClose() {

    }
}
