/*
 * Lists the items of one category in a three-column grid, loaded from an asset JSON file chosen by
 * the type argument. A click saves the item and calls showVideoAd. fragmentAdClose then posts a
 * task that opens ShowActivity with the saved item's small URL and resets mItem to null. The two
 * methods share mItem, so the click must come before the close for anything to open.
 */
package com.calvaro.aksld.icon.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvaro.aksld.icon.R;
import com.calvaro.aksld.icon.activity.ShowActivity;
import com.calvaro.aksld.icon.ad.AdFragment;
import com.calvaro.aksld.icon.adapter.HomeJintaiAdapter;
import com.calvaro.aksld.icon.decoration.GridSpaceItemDecoration;
import com.calvaro.aksld.icon.entity.JingTaiBiZhiModel;
import com.calvaro.aksld.icon.util.AssetsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class JingTaiFragment5 extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Set from the "type" argument in initData; values 1 to 5 select a category.
     */
    private int mType;
    private HomeJintaiAdapter mAdapter;
    private JingTaiBiZhiModel mItem;

    public static JingTaiFragment5 getInstance(int type) {
        JingTaiFragment5 fragment = new JingTaiFragment5();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        initData();
    }

    /**
     * Reads the arguments and configures list directly, so both must already exist when init calls
     * this method.
     */
    private void initData() {
        mType = getArguments().getInt("type");
        switch (mType) {
            case 1:
                mAdapter = new HomeJintaiAdapter(getData("冰凉夏日"));
                break;
            case 2:
                mAdapter = new HomeJintaiAdapter(getData("动物萌宠"));
                break;
            case 3:
                mAdapter = new HomeJintaiAdapter(getData("黑暗少女风"));
                break;
            case 4:
                mAdapter = new HomeJintaiAdapter(getData("黄昏"));
                break;
            case 5:
                mAdapter = new HomeJintaiAdapter(getData("手绘插画"));
                break;
        }
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.addItemDecoration(new GridSpaceItemDecoration
                (3, QMUIDisplayHelper.dp2px(getContext(), 12),QMUIDisplayHelper.dp2px(getContext(), 12)));
        list.setAdapter(mAdapter);
        // getItem(position) maps the tapped grid cell back to its parsed model before showVideoAd
        // is called.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItem = mAdapter.getItem(position);
            showVideoAd();
        });


    }

    private List<JingTaiBiZhiModel> getData(String typeName) {
        // For example, typeName "X" resolves to the asset path json/X.json.
        String readstr = AssetsUtils.getText(mActivity, "json/"+typeName+".json");
        Gson gson = new Gson();
        return gson.fromJson(readstr, new TypeToken<List<JingTaiBiZhiModel>>(){}.getType());
    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
        // post runs the task on the main thread after the current callback has finished.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (null!=mItem){
                    ShowActivity.Companion.show(getContext(),mItem.getSmallUrl());
                }
                mItem = null;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jingtai;
    }
}
