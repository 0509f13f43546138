/*
 * Binds each drawable resource id to the row's image view, such as the eight ids from
 * ThisUtils.getHomePic.
 */
package com.calvaro.aksld.icon.adapter

import com.calvaro.aksld.icon.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The home grid's pictures, given as drawable ids.
 */
class HomeDataAdapter(pics: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_image, pics) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.image, item)
    }
}
