/*
 * Places one SettingFragment in the window's content view.
 */
package com.calvaro.aksld.icon.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvaro.aksld.icon.fragment.SettingFragment

/**
 * Hosts SettingFragment.
 */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after recreation because the fragment manager restores the existing fragment;
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, SettingFragment()).commit()
        }
    }
}
