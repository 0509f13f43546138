/*
 * Renders the theme rows and forwards row taps and delete taps to one Listener; the adapter itself
 * neither opens nor removes anything.
 */
package com.calvaro.aksld.icon.adapter

import android.view.View
import com.calvaro.aksld.icon.R
import com.calvaro.aksld.icon.entity.ThemeModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The themes: a row with the name and a delete control.
 */
class Main1Adapter(models: MutableList<ThemeModel>) : BaseQuickAdapter<ThemeModel, BaseViewHolder>(R.layout.item_theme, models) {

    interface Listener {
        fun onItemClick(item: ThemeModel)
        fun onItemDelete(item: ThemeModel)
    }

    /**
     * Without a listener, taps on a row or on its delete control do nothing.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ThemeModel) {
        holder.setText(R.id.name, item.name)
        // Listeners are set again on every bind and capture the item bound now, so a recycled row
        // reports its current theme.
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        holder.getView<View>(R.id.delete).setOnClickListener { listener?.onItemDelete(item) }
    }
}
