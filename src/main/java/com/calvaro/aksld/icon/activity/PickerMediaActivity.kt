/*
 * Picker state lives in two places: show stores the listener in the companion object before the
 * activity starts, and the kind and limit travel as intent extras. onCreate queries the matching
 * MediaStore table for file paths and lists them. Tapped items are kept in tap order. Confirm
 * hands that list to whichever listener was set last.
 */
package com.calvaro.aksld.icon.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvaro.aksld.icon.R
import com.calvaro.aksld.icon.entity.MediaModel
import com.calvaro.aksld.icon.view.PickerMediaListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.activity_picker.*

/**
 * Lists the device's images (type 1), videos (type 2) or audio (type 3). A tap marks or unmarks an
 * item, up to max; confirming hands the marked items to the listener and closes.
 */
class PickerMediaActivity : AppCompatActivity() {

    companion object {
        /**
         * Static, so it outlives the caller and is replaced by each later show call; nothing here
         * clears it.
         */
        private var listener: PickerMediaListener? = null

        /**
         * Single choice, since max is 1.
         */
        fun show(activity: ComponentActivity, type: Int, listener: PickerMediaListener) = show(activity, type, 1, listener)

        fun show(activity: ComponentActivity, type: Int, max: Int, listener: PickerMediaListener) {
            this.listener = listener
            activity.startActivity(Intent(activity, PickerMediaActivity::class.java).putExtra("type", type).putExtra("max", max))
        }
    }

    // Kept in the order the items were marked; this same list object is what the listener
    // receives.
    private val marked = ArrayList<MediaModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picker)
        val max = intent.getIntExtra("max", 1)
        // Any type other than 1 or 2, including 3 and unknown values, selects audio.
        val uri = when (intent.getIntExtra("type", 1)) {
            1 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            2 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        val items = ArrayList<MediaModel>()
        // Only the DATA column is read and no sort order is given, so rows come in provider order;
        // a null cursor leaves the list empty.
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            while (it.moveToNext()) items.add(MediaModel(it.getString(0)))
        }
        val adapter = object : BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_text, items) {
            override fun convert(holder: BaseViewHolder, item: MediaModel) {
                // MediaModel is a plain class, so membership here means the same object; marked
                // rows get a cyan background.
                holder.setText(R.id.text, item.path).setBackgroundColor(R.id.text, if (item in marked) Color.CYAN else Color.TRANSPARENT)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (!marked.remove(items[position]) && marked.size < max) marked.add(items[position])
            adapter.notifyItemChanged(position)
        }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        btn_sure.setOnClickListener {
            if (marked.isEmpty()) {
                Toast.makeText(this, "请选择文件", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // With no listener the activity still closes, and nothing is delivered.
            listener?.onPicker(marked)
            finish()
        }
    }
}
