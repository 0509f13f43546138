/*
 * Tests the picker tab, index 8, against a fake provider registered under the "media" authority.
 * The provider answers every query with three paths built from the kind named in the URI. Each
 * test taps a button on the tab, builds the started PickerMediaActivity, taps rows and confirms.
 * It then reads the tip dialog or the toast.
 */
package com.calvaro.aksld.icon;

import static com.calvaro.aksld.icon.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvaro.aksld.icon.activity.PickerMediaActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** The device's media: three files of each kind, named after the kind in the asked URI. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Built from the caller's projection, so column 0 is the DATA column the picker reads.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= 3; i++) cursor.addRow(new Object[]{"/sdcard/" + uri.getPathSegments().get(1) + i});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private View blank;

    @Before
    public void openPickerTab() {
        // Registered before the tab opens so that the picker's query reaches Media.
        Robolectric.setupContentProvider(Media.class, "media");
        blank = openTab(8).getView();
    }

    /** Taps the button, then the items in the picker, then confirm; returns the picker. */
    private PickerMediaActivity pick(int button, int... items) {
        blank.findViewById(button).performClick();
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class, nextStarted()).setup().get();
        // Positions 0 to 2 address the three rows.
        for (int item : items) tapItem(picker.findViewById(R.id.list), item);
        picker.findViewById(R.id.btn_sure).performClick();
        idle();
        // Returned so that tests can check whether it is finishing or read its list rows.
        return picker;
    }

    private void assertTip(String text) {
        Dialog tip = ShadowDialog.getLatestDialog();
        // The text doubles as the failure message, naming what was not found.
        assertNotNull(text, find(tip.getWindow().getDecorView(), text));
    }

    @Test
    public void theTabShowsItsTitleAndFourButtons() {
        // The top bar's title must be the app name.
        assertEquals(main.getString(R.string.app_name), ((QMUITopBarLayout) blank.findViewById(R.id.topBar)).getTopBar().getTitle());
        for (String word : new String[]{"选择1张图片", "选择9张图片", "选择2个视频", "选择2个音频"}) assertNotNull(word, find(blank, word));
    }

    @Test
    public void oneImageIsChosenAndItsPathShown() {
        // Limit one: row 1, /sdcard/images2, is marked, and the tap on row 2 is ignored because
        // one item is already marked.
        PickerMediaActivity picker = pick(R.id.btn_picker1, 1, 2);
        assertTip("/sdcard/images2");
        assertTrue(picker.isFinishing());
    }

    @Test
    public void eachButtonChoosesItsKindUpToItsLimit() {
        // Limit nine, so all three taps mark, giving three images.
        pick(R.id.btn_picker2, 0, 1, 2);
        assertTip("选择了3张图片");
        // Limit two: the tap on row 2 is ignored, and that row still lists /sdcard/video3.
        RecyclerView list = pick(R.id.btn_picker3, 0, 1, 2).findViewById(R.id.list);
        assertTip("选择了2个视频");
        assertNotNull(find(list, "/sdcard/video3"));
        // Row 1 is marked and then unmarked, leaving only row 0, so one audio file.
        list = pick(R.id.btn_picker4, 0, 1, 1).findViewById(R.id.list);
        assertTip("选择了1个音频");
        assertNotNull(find(list, "/sdcard/audio3"));
    }

    @Test
    public void confirmingWithNoneMarkedStaysOpen() {
        // No rows are tapped, so confirm shows a toast, the picker stays open and no tip appears.
        PickerMediaActivity picker = pick(R.id.btn_picker4);
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
