/*
 * Builds a row of tab buttons from a list of title and fragment-factory pairs; tapping button i
 * replaces the content area with a new fragment made for index i. The factory runs on every tap,
 * so a tab never reuses an earlier fragment instance. On a fresh start the first tab is shown, and
 * after recreation the fragment manager restores whatever was showing.
 */
package com.calvaro.aksld.icon

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calvaro.aksld.icon.fragment.*
import kotlinx.android.synthetic.main.activity_main.*

/**
 * Hosts every screen fragment as a tab. The category grids cover the types 1 to 5 once each.
 */
class MainActivity : AppCompatActivity() {

    // A pair's index is both its button's position and the argument to show, and MainActivityTest
    // expects exactly this sequence of fragment classes.
    private val pages = listOf<Pair<String, () -> Fragment>>(
            "首页" to ::HomeFragment,
            "壁纸" to ::Tab2Frament,
            "冰凉夏日" to { JingTaiFragment5.getInstance(1) },
            "动物萌宠" to { JingTaiFragment4.getInstance(2) },
            "黑暗少女风" to { jingTai(3) },
            "黄昏" to { JingTaiFragment3.getInstance(4) },
            "手绘插画" to { jingTai(5) },
            "推荐" to ::Tab3Frament,
            "选择" to ::BlankFragment,
            "设置" to ::SettingFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        pages.forEachIndexed { i, page ->
            tabs.addView(Button(this).apply { text = page.first; setOnClickListener { show(i) } })
        }
        if (savedInstanceState == null) show(0)
    }

    // Makes a new fragment on each call; an index outside 0 to 9 throws from pages.
    fun show(i: Int) = supportFragmentManager.beginTransaction().replace(R.id.content, pages[i].second()).commit()

    // Passes the category through the "type" argument; for example jingTai(3) gives a
    // JingTaiFragment whose arguments hold type 3.
    private fun jingTai(type: Int) = JingTaiFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
}
