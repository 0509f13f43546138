/*
 * Opens MainActivity, clicks each tab button in order and checks that the content area then holds
 * a fragment of the expected class whose view has been created. The expected array mirrors
 * MainActivity's pages list, so changing one means changing the other.
 */
package com.calvaro.aksld.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calvaro.aksld.icon.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragment() {
        // Positions 4 and 6 both expect JingTaiFragment because the jingTai helper builds that
        // class for types 3 and 5.
        Class<?>[] screens = {HomeFragment.class, Tab2Frament.class, JingTaiFragment5.class, JingTaiFragment4.class,
                JingTaiFragment.class, JingTaiFragment3.class, JingTaiFragment.class, Tab3Frament.class,
                BlankFragment.class, SettingFragment.class};
        Screens.openTab(0);
        ViewGroup tabs = Screens.main.findViewById(R.id.tabs);
        for (int i = 0; i < screens.length; i++) {
            tabs.getChildAt(i).performClick();
            // The replace transaction is committed asynchronously, so pending work must run before
            // the fragment is looked up.
            Screens.idle();
            Fragment shown = Screens.main.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(screens[i], shown.getClass());
            assertNotNull(shown.getView());
        }
    }
}
