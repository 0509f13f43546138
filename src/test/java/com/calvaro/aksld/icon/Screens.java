package com.calvaro.aksld.icon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: open a tab of MainActivity as a user would, find and tap views by their text. */
public class Screens {

    public static MainActivity main = null;

    /** Starts MainActivity and taps the tab at index; returns the fragment that it shows. */
    public static Fragment openTab(int index) {
        main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tabs);
        tabs.getChildAt(index).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void tap(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
        idle();
    }

    public static void tapItem(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
