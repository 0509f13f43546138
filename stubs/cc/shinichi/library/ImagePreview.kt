// Stand-in for ImagePreview of BigImageViewPager (cc.shinichi.library), which no registry here
// serves: shows one image full screen through Glide, with a close button and, when asked, a save
// button that copies the image into the app's Pictures folder.
package cc.shinichi.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import java.io.File
import kotlin.concurrent.thread

/**
 * The setters store their values on one shared instance and return it for chaining, so values from
 * an earlier preview carry over. start() needs setContext first and passes the image and both
 * button flags as Intent extras, which PreviewActivity reads back in onCreate.
 */
class ImagePreview {

    companion object {
        private val instance = ImagePreview()

        @JvmStatic
        fun getInstance() = instance
    }

    private var context: Context? = null
    private var image: String? = null
    private var showClose = false
    private var showDown = false

    fun setContext(context: Context) = apply { this.context = context }

    fun setImage(image: String) = apply { this.image = image }

    fun setShowCloseButton(show: Boolean) = apply { showClose = show }

    fun setShowDownButton(show: Boolean) = apply { showDown = show }

    fun start() {
        context!!.startActivity(Intent(context, PreviewActivity::class.java)
                .putExtra("image", image).putExtra("close", showClose).putExtra("down", showDown))
    }

    class PreviewActivity : Activity() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val url = intent.getStringExtra("image")
            val root = FrameLayout(this)
            val image = ImageView(this)
            root.addView(image)
            Glide.with(this).load(url).into(image)
            val bar = LinearLayout(this)
            root.addView(bar, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
            if (intent.getBooleanExtra("close", false)) {
                bar.addView(Button(this).apply { text = "关闭"; setOnClickListener { finish() } })
            }
            if (intent.getBooleanExtra("down", false)) {
                bar.addView(Button(this).apply { text = "保存"; setOnClickListener { save(url) } })
            }
            setContentView(root)
        }

        private fun save(url: String?) = thread {
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.png")
            Glide.with(applicationContext).asFile().load(url).submit().get().copyTo(file)
            runOnUiThread { Toast.makeText(this, "已保存到 ${file.path}", Toast.LENGTH_SHORT).show() }
        }
    }
}
