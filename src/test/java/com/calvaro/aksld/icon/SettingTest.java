/*
 * Robolectric tests for the screen behind tab index 9 of MainActivity. They check its title and
 * three row labels, and that the privacy and agreement rows each start PrivacyActivity showing its
 * own string resource. They also check that the feedback screen refuses an empty message but sends
 * a filled one, wrapped in the intent it starts, then finishes.
 */
package com.calvaro.aksld.icon;

import static com.calvaro.aksld.icon.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calvaro.aksld.icon.activity.FeedbackActivity;
import com.calvaro.aksld.icon.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Set by every test through openTab, so it always holds the view of the freshly started
     * MainActivity.
     */
    private View settings;

    /**
     * Restarts MainActivity, taps the row with the given id and returns the next intent
     * Robolectric recorded as started, or null if nothing was started; each intent is handed out
     * once.
     */
    private Intent open(int row) {
        settings = openTab(9).getView();
        settings.findViewById(row).performClick();
        return nextStarted();
    }

    @Test
    public void settingsShowTheTopBarAndThreeRows() {
        settings = openTab(9).getView();
        assertNotNull(find(settings.findViewById(R.id.topbar), "个人中心"));
        for (String row : new String[]{"隐私政策", "用户协议", "意见反馈"}) assertNotNull(row, find(settings, row));
    }

    @Test
    public void thePrivacyAndAgreementRowsShowTheirTexts() {
        Intent privacy = open(R.id.layoutPrivacy);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // Both rows start PrivacyActivity, and each build uses the intent its row sent, so the
        // extras that row put in decide which text appears; find needs a view whose text equals
        // the whole string resource.
        PrivacyActivity shown = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        assertNotNull(find(shown.getWindow().getDecorView(), shown.getString(R.string.privacy)));
        Intent agreement = open(R.id.policy);
        shown = Robolectric.buildActivity(PrivacyActivity.class, agreement).setup().get();
        assertNotNull(find(shown.getWindow().getDecorView(), shown.getString(R.string.agreement)));
    }

    @Test
    public void feedbackGoesToTheSendSheetUnlessEmpty() {
        Intent intent = open(R.id.feedback);
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // With the field left empty, the send button must only toast, start nothing and keep the
        // activity open.
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("很好用");
        feedback.findViewById(R.id.btn_send).performClick();
        // The message is expected under EXTRA_INTENT of the started intent, as a text/plain
        // ACTION_SEND carrying the typed text, after which the feedback screen must be finishing.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }
}
