/*
 * Builds its layout in code: a padded TextView inside a ScrollView, filled from one of two string
 * resources chosen by the "type" extra.
 */
package com.calvaro.aksld.icon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calvaro.aksld.icon.R

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
class PrivacyActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun showRule(context: Context?, type: Int) {
            // A null context makes this do nothing.
            context?.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to 0, the privacy text; any non-zero value shows the agreement.
        val privacy = intent.getIntExtra("type", 0) == 0
        title = if (privacy) "隐私政策" else "用户协议"
        val text = TextView(this)
        text.setText(if (privacy) R.string.privacy else R.string.agreement)
        // Padding is given in raw pixels, not dp.
        text.setPadding(48, 48, 48, 48)
        setContentView(ScrollView(this).apply { addView(text) })
    }
}
