package com.calvaro.aksld.icon.view

import android.app.AlertDialog
import android.content.Context
import com.calvaro.aksld.icon.util.SpUtils

/**
 * Explains how a theme is made. Each showing adds one to "showCount" in SpUtils "theme_guidance";
 * the button closes the dialog and calls Listener.onFinish().
 */
class ThemeGuidanceDialog(context: Context) : AlertDialog(context) {

    interface Listener {
        fun onFinish()
    }

    private var listener: Listener? = null

    init {
        setTitle("制作图标主题")
        setMessage("给作品起个名字，就会新建一个主题，然后在主题里放入你的图标图片。")
        setButton(BUTTON_POSITIVE, "开始制作") { _, _ -> listener?.onFinish() }
    }

    fun setListener(listener: Listener) = apply { this.listener = listener }

    override fun show() {
        super.show()
        val spUtils = SpUtils(context, "theme_guidance")
        spUtils.setValue("showCount", spUtils.getValue("showCount", 0) + 1)
    }
}
