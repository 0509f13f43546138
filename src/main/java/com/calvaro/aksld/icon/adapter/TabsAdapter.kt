/*
 * Tracks the selected position itself. A tap updates it, redraws every row to move the highlight,
 * and then reports the tapped name.
 */
package com.calvaro.aksld.icon.adapter

import android.graphics.Color
import com.calvaro.aksld.icon.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A strip of tab names; the chosen one is marked blue, the others grey.
 */
class TabsAdapter(tabs: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text, tabs) {

    interface SetTabsClickListener {
        fun click(tab: String)
    }

    var setTabsClickListener: SetTabsClickListener? = null
    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private var selected = 0

    init {
        setOnItemClickListener { _, _, position ->
            selected = position
            // Redraws every row because both the old row and the new row change colour.
            notifyDataSetChanged()
            setTabsClickListener?.click(getItem(position))
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // getItemPosition finds the first equal string, so when names repeat only the first copy
        // can be highlighted.
        holder.setText(R.id.text, item).setTextColor(R.id.text, if (getItemPosition(item) == selected) Color.BLUE else Color.GRAY)
    }
}
