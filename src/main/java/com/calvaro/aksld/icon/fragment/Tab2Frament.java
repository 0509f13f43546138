/*
 * Shows wallpaper categories as horizontal tabs above a two-column grid, with rows fetched from
 * SQLdm by category name. Picking a tab reloads the grid. Two actions wait for showVideoAd:
 * tapping a wallpaper stores it in mItem, and the top-bar button sets pendingAction to 1.
 * fragmentAdClose then previews the image, or else opens SettingActivity, and resets both fields.
 */
package com.calvaro.aksld.icon.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.calvaro.aksld.icon.R;
import com.calvaro.aksld.icon.activity.SettingActivity;
import com.calvaro.aksld.icon.ad.AdFragment;
import com.calvaro.aksld.icon.adapter.TabsAdapter;
import com.calvaro.aksld.icon.adapter.WallerAdapter;
import com.calvaro.aksld.icon.decoration.GridSpaceItemDecoration;
import com.calvaro.aksld.icon.entity.DataModel;
import com.calvaro.aksld.icon.util.SQLdm;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tabList)
    RecyclerView tabList;
    @BindView(R.id.paperList)
    RecyclerView paperList;

    /**
     * -1 means nothing is pending. 1 is set by the top-bar button and means SettingActivity should
     * open in fragmentAdClose.
     */
    private int pendingAction = -1;

    private TabsAdapter mTabsAdapter;
    private List<String> mStrings;
    private WallerAdapter mWallerAdapter;
    private DataModel mItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        topbar.setTitle("壁纸");
        topbar.addLeftImageButton(R.mipmap.tab2_setting_icon,R.id.top_bar_right_image).setOnClickListener(view -> {
            pendingAction = 1;
            showVideoAd();
        });
        // initTabs can run first because its listener reads mWallerAdapter only when a tab is
        // clicked, and by then initWallpaper has created it.
        initTabs();
        initWallpaper();
    }

    private void initWallpaper() {

        // The starting query uses the same name as the first tab in getTabData, so the first grid
        // shown matches the first tab.
        mWallerAdapter = new WallerAdapter(SQLdm.queryPaperList("体育"));
        paperList.setLayoutManager(new GridLayoutManager(getContext(),2));
        paperList.addItemDecoration(new GridSpaceItemDecoration(
                2,QMUIDisplayHelper.dp2px(getContext(), 11),QMUIDisplayHelper.dp2px(getContext(), 11)));
        paperList.setAdapter(mWallerAdapter);
        mWallerAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItem = mWallerAdapter.getItem(position);
            showVideoAd();
        });

    }

    private void initTabs() {
        mTabsAdapter = new TabsAdapter(getTabData());
        tabList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        tabList.setAdapter(mTabsAdapter);
        mTabsAdapter.setSetTabsClickListener(new TabsAdapter.SetTabsClickListener() {
            @Override
            public void click(String tab) {
                // An empty tab name leaves the current grid unchanged. Otherwise setNewInstance
                // replaces the grid data with the query result.
                if (!TextUtils.isEmpty(tab)){
                    mWallerAdapter.setNewInstance(SQLdm.queryPaperList(tab));
                }
            }
        });
    }

    private List<String> getTabData(){
        mStrings = new ArrayList<>();
        mStrings.add("体育");
        mStrings.add("卡通");
        mStrings.add("明星");
        mStrings.add("绘画");
        mStrings.add("花卉");
        return mStrings;
    }


    @Override
    protected void fragmentAdClose() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // A stored wallpaper wins over the settings request. For example, if the button is
                // tapped and then a wallpaper before the close, only the preview opens, and the
                // settings request is dropped below.
                if (mItem!=null){
                    ImagePreview
                            .getInstance()
                            .setContext(requireContext())
                            .setImage(mItem.getImg())
                            .setShowCloseButton(true)
                            .setShowDownButton(true)
                            .start();
                }else {
                    if (pendingAction==1){
                        startActivity(new Intent(mContext,SettingActivity.class));
                    }
                }

                // Both fields are reset on every run, so the next close does nothing unless a new
                // tap comes first.
                mItem = null;
                pendingAction = -1;
            }
        });

    }
}
