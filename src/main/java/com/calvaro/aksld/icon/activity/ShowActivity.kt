/*
 * Shows the image named by the "url" extra, loaded by Glide into an ImageView that fills the
 * window.
 */
package com.calvaro.aksld.icon.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/**
 * Shows one image full screen.
 */
class ShowActivity : AppCompatActivity() {

    companion object {
        fun show(context: Context?, url: String?) {
            // A null context makes this do nothing; a null url is passed on as a null extra.
            context?.startActivity(Intent(context, ShowActivity::class.java).putExtra("url", url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra("url")).into(image)
    }
}
