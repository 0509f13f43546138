/*
 * Lists the regular files directly inside the theme folder and shows each path as a tile in a
 * four-column grid, with a text view standing in when there are none.
 */
package com.calvaro.aksld.icon.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.calvaro.aksld.icon.R
import com.calvaro.aksld.icon.adapter.WallerAdapter
import com.calvaro.aksld.icon.entity.DataModel
import com.calvaro.aksld.icon.entity.ThemeModel
import kotlinx.android.synthetic.main.fragment_jingtai.*
import java.io.File

/**
 * Shows a theme (extra "data"): its name as title and the images stored in its folder.
 */
class IconsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_jingtai)
        // A missing extra, or one of another type, makes this cast throw.
        val model = intent.getSerializableExtra("data") as ThemeModel
        title = model.name
        // Subfolders are skipped and the order is whatever listFiles returns; a missing folder
        // yields null, which orEmpty turns into an empty list.
        val icons = File(model.path).listFiles { file -> file.isFile }.orEmpty().map { DataModel(it.absolutePath) }
        val adapter = WallerAdapter(icons.toMutableList())
        list.layoutManager = GridLayoutManager(this, 4)
        list.adapter = adapter
        adapter.setEmptyView(TextView(this).apply { text = "还没有图标" })
    }
}
