package com.calvaro.aksld.icon.util

import android.content.Context

object AssetsUtils {

    /** The whole text of the asset file at path. */
    @JvmStatic
    fun getText(context: Context, path: String) = context.assets.open(path).bufferedReader().use { it.readText() }
}
