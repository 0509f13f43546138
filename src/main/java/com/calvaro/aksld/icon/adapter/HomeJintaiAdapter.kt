/*
 * Loads each item's smallUrl with Glide into the item_image view. Each request is tied to the
 * adapter's context.
 */
package com.calvaro.aksld.icon.adapter

import com.bumptech.glide.Glide
import com.calvaro.aksld.icon.R
import com.calvaro.aksld.icon.entity.JingTaiBiZhiModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A category's images.
 */
class HomeJintaiAdapter(list: MutableList<JingTaiBiZhiModel>) :
        BaseQuickAdapter<JingTaiBiZhiModel, BaseViewHolder>(R.layout.item_image, list) {

    override fun convert(holder: BaseViewHolder, item: JingTaiBiZhiModel) {
        Glide.with(context).load(item.smallUrl).into(holder.getView(R.id.image))
    }
}
