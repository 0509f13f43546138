/*
 * Loads each model's img string into a grid tile with Glide. IconsActivity gives it absolute file
 * paths, and SQLdm gives it img values read from the database.
 */
package com.calvaro.aksld.icon.adapter

import com.bumptech.glide.Glide
import com.calvaro.aksld.icon.R
import com.calvaro.aksld.icon.entity.DataModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Wallpaper images.
 */
class WallerAdapter(list: MutableList<DataModel>) : BaseQuickAdapter<DataModel, BaseViewHolder>(R.layout.item_image, list) {

    override fun convert(holder: BaseViewHolder, item: DataModel) {
        Glide.with(context).load(item.img).into(holder.getView(R.id.image))
    }
}
