/*
 * Robolectric tests for the wallpaper tabs of MainActivity. Tab index 1 has a category list above
 * a wallpaper list, indexes 2 to 6 each show a two-item grid, and index 7 only has its title
 * checked. The Screens helpers idle the main looper after each tap, so posted work has run before
 * the started intent is read. One test calls SQLdm.queryPaperList directly to check that a quoted
 * category cannot widen the query.
 */
package com.calvaro.aksld.icon;

import static com.calvaro.aksld.icon.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvaro.aksld.icon.activity.SettingActivity;
import com.calvaro.aksld.icon.activity.ShowActivity;
import com.calvaro.aksld.icon.adapter.HomeJintaiAdapter;
import com.calvaro.aksld.icon.adapter.WallerAdapter;
import com.calvaro.aksld.icon.util.SQLdm;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cc.shinichi.library.ImagePreview;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void eachTabShowsItsCategoryAndIsMarked() {
        View tab2 = openTab(1).getView();
        assertEquals("壁纸", ((QMUITopBarLayout) tab2.findViewById(R.id.topbar)).getTopBar().getTitle());
        RecyclerView tabs = tab2.findViewById(R.id.tabList);
        WallerAdapter papers = (WallerAdapter) ((RecyclerView) tab2.findViewById(R.id.paperList)).getAdapter();
        // The tab opens on category position 0, whose first wallpaper is sport1.png; tapping
        // position 1 must swap the same adapter's items for that category's two, starting with
        // cartoon1.png.
        assertEquals("file:///android_asset/img/sport1.png", papers.getItem(0).getImg());
        tapItem(tabs, 1);
        assertEquals("file:///android_asset/img/cartoon1.png", papers.getItem(0).getImg());
        assertEquals(2, papers.getItemCount());
        // The selected category row is drawn blue and the others gray, so the colour is what marks
        // the category being shown.
        assertEquals(Color.BLUE, ((TextView) tabs.findViewHolderForAdapterPosition(1).itemView).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) tabs.findViewHolderForAdapterPosition(0).itemView).getCurrentTextColor());
    }

    @Test
    public void queryPaperListTakesTheCategoryAsAValue() {
        // The argument closes the quote and adds an always-true clause; pasted into the SQL text
        // it would match every row, so an empty result shows the category is compared as one
        // literal value.
        assertEquals(0, SQLdm.queryPaperList("体育' or '1'='1").size());
    }

    @Test
    public void aWallpaperOpensInThePreviewAfterTheAd() {
        View tab2 = openTab(1).getView();
        // Position 1 of the first category is sport2.png; the preview intent must carry it under
        // image with both the close and down flags set.
        tapItem(tab2.findViewById(R.id.paperList), 1);
        Intent preview = nextStarted();
        assertEquals(ImagePreview.PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("file:///android_asset/img/sport2.png", preview.getStringExtra("image"));
        assertTrue(preview.getBooleanExtra("close", false) && preview.getBooleanExtra("down", false));
    }

    @Test
    public void theSettingsImageOpensTheSettingsAfterTheAd() {
        View tab2 = openTab(1).getView();
        tab2.findViewById(R.id.top_bar_right_image).performClick();
        idle();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachCategoryGridShowsItsJsonItemsAndOpensOneAfterTheAd() {
        // Tabs 2 to 6 map to these names in order; each grid holds two items whose first small URL
        // is the name followed by 1.png, so tab 4 gives dark1.png.
        String[] names = {"summer", "pet", "dark", "dusk", "drawn"};
        for (int i = 0; i < 5; i++) {
            RecyclerView list = openTab(2 + i).getView().findViewById(R.id.list);
            HomeJintaiAdapter adapter = (HomeJintaiAdapter) list.getAdapter();
            assertEquals(2, adapter.getItemCount());
            assertEquals("file:///android_asset/img/" + names[i] + "1.png", adapter.getItem(0).getSmallUrl());
        }
        // Tapping the second item of the summer grid must start ShowActivity with that item's
        // image under url, here summer2.png.
        RecyclerView list = openTab(2).getView().findViewById(R.id.list);
        tapItem(list, 1);
        Intent show = nextStarted();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("file:///android_asset/img/summer2.png", show.getStringExtra("url"));
    }

    @Test
    public void tab3ShowsItsTitle() {
        // Tab 7 is expected to carry the same title as tab 1.
        QMUITopBarLayout topbar = openTab(7).getView().findViewById(R.id.topbar);
        assertEquals("壁纸", topbar.getTopBar().getTitle());
    }
}
