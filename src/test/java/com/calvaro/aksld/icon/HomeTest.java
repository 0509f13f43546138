/*
 * Robolectric tests that drive the home tab of MainActivity. Each test sets the storage app-op to
 * allowed or denied, opens tab 0 and works through its views and dialogs. The theme tests pass the
 * guidance dialog to reach the name dialog. They then check folders under ThisUtils.themeDir, the
 * themes list, the empty image and the intents that get started.
 */
package com.calvaro.aksld.icon;

import static com.calvaro.aksld.icon.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvaro.aksld.icon.activity.IconsActivity;
import com.calvaro.aksld.icon.activity.SettingActivity;
import com.calvaro.aksld.icon.entity.ThemeModel;
import com.calvaro.aksld.icon.fragment.HomeFragment;
import com.calvaro.aksld.icon.fragment.SettingFragment;
import com.calvaro.aksld.icon.util.SpUtils;
import com.calvaro.aksld.icon.util.ThisUtils;
import com.calvaro.aksld.icon.view.AddThemeDialog;
import com.calvaro.aksld.icon.view.ThemeGuidanceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private View home;

    private void openHome(boolean granted) {
        App app = (App) RuntimeEnvironment.getApplication();
        // Sets MANAGE_EXTERNAL_STORAGE for this app's uid; MODE_ERRORED stands for a denied grant.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        // Index 0 is the home tab in MainActivity's pages.
        home = openTab(0).getView();
    }

    private RecyclerView themes() {
        return home.findViewById(R.id.recycler_main1);
    }

    /** Taps add with storage granted and passes the guidance; returns the name dialog. */
    private AddThemeDialog openAddDialog() {
        openHome(true);
        home.findViewById(R.id.ib_main1_add).performClick();
        idle();
        // The guidance dialog appears first while its show count is low, so its start button is
        // tapped to reach the name dialog.
        tap(ShadowDialog.getLatestDialog(), "开始制作");
        return (AddThemeDialog) ShadowDialog.getLatestDialog();
    }

    private void confirm(AddThemeDialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        tap(dialog, "确定");
    }

    @Test
    public void homeShowsThePictureGridAndTheEmptyView() {
        openHome(true);
        // Eight pictures, one per drawable from ThisUtils.getHomePic; with no theme folders the
        // empty image is visible.
        assertEquals(8, ((RecyclerView) home.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_main1_empty).getVisibility());
    }

    @Test
    public void deniedStorageOnlyTellsSo() {
        openHome(false);
        // With storage denied, tapping a picture only shows a toast and opens no dialog.
        tapItem(home.findViewById(R.id.list), 0);
        assertEquals("无法访问本地存储！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void guidanceShowsFourTimesThenTheAdLeadsStraightToTheNameDialog() {
        openHome(true);
        // Five taps: the first four show the guidance dialog, and the fifth goes through the ad to
        // the name dialog.
        for (int i = 1; i <= 5; i++) {
            home.findViewById(R.id.ib_main1_add).performClick();
            idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals(i <= 4, shown instanceof ThemeGuidanceDialog);
            shown.dismiss();
        }
        // The count stops at 4 because ThemeGuidanceDialog.show is what increments it, and the
        // fifth tap no longer shows that dialog.
        assertEquals(4, new SpUtils(main, "theme_guidance").getValue("showCount", 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddThemeDialog);
    }

    @Test
    public void addingAThemeMakesItsFolderListsItAndOpensIt() {
        AddThemeDialog dialog = openAddDialog();
        // An empty name gives a toast and leaves the same dialog ready for the next attempt.
        confirm(dialog, "");
        assertEquals("请输入作品名称！", ShadowToast.getTextOfLatestToast());
        confirm(dialog, "夏天");
        File folder = new File(ThisUtils.INSTANCE.getThemeDir(), "夏天");
        assertTrue(folder.isDirectory());
        // A result of 2 from createTheme records the new folder in App.cacheThemeFile.
        assertEquals(folder, App.getContext().cacheThemeFile);
        assertEquals(1, themes().getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.iv_main1_empty).getVisibility());
        Intent opened = nextStarted();
        assertEquals(IconsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("夏天", ((ThemeModel) opened.getSerializableExtra("data")).getName());
        // The same name again makes createTheme return 1 because the folder already exists.
        confirm(dialog, "夏天");
        assertEquals("作品已存在！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createThemeFailsWhenTheFolderCannotBeMade() throws Exception {
        // A plain file named "file" makes mkdirs fail for "file/a", so the result is 0;
        // createTheme never reads its context, so null is accepted.
        ThisUtils.INSTANCE.getThemeDir().mkdirs();
        new File(ThisUtils.INSTANCE.getThemeDir(), "file").createNewFile();
        assertEquals(0, ThisUtils.INSTANCE.createTheme(null, "file/a"));
    }

    @Test
    public void aThemeRowOpensTheThemeWithItsIcons() throws Exception {
        // Made before home opens, so this folder is theme row 0.
        File folder = new File(ThisUtils.INSTANCE.getThemeDir(), "秋天");
        folder.mkdirs();
        new File(folder, "icon.png").createNewFile();
        // openAddDialog serves only to open home with storage granted; the name dialog is
        // discarded.
        openAddDialog().dismiss();
        tapItem(themes(), 0);
        Intent opened = nextStarted();
        // Built from the started intent, so the ThemeModel extra reaches the activity.
        IconsActivity icons = Robolectric.buildActivity(IconsActivity.class, opened).setup().get();
        assertEquals("秋天", icons.getTitle());
        assertEquals(1, ((RecyclerView) icons.findViewById(R.id.list)).getAdapter().getItemCount());
        // After the only icon is deleted, a freshly built activity shows the empty text.
        new File(folder, "icon.png").delete();
        icons = Robolectric.buildActivity(IconsActivity.class, opened).setup().get();
        assertNotNull(find(icons.getWindow().getDecorView(), "还没有图标"));
    }

    @Test
    public void deletingAThemeAsksFirstThenRemovesItsFolderAndRow() {
        File folder = new File(ThisUtils.INSTANCE.getThemeDir(), "冬天");
        // The subfolder checks that deleting a theme also removes its contents.
        new File(folder, "icons").mkdirs();
        openAddDialog().dismiss();
        themes().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(find(ask.getWindow().getDecorView(), "确定删除此作品？"));
        // Cancelling leaves the folder in place.
        tap(ask, "取消");
        assertTrue(folder.exists());
        themes().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        idle();
        // Confirming removes the folder and its row and shows a success toast.
        tap(ShadowDialog.getLatestDialog(), "确定");
        assertFalse(folder.exists());
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, themes().getAdapter().getItemCount());
    }

    @Test
    public void theSettingsButtonOpensTheSettings() {
        openHome(true);
        home.findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, nextStarted()).setup().get();
        assertTrue(settings.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SettingFragment);
    }
}
