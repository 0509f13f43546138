/*
 * Cancel dismisses the dialog. Confirm passes the trimmed name together with the dialog, so the
 * listener decides whether to dismiss it or keep it open after a toast.
 */
package com.calvaro.aksld.icon.view

import android.app.Dialog
import android.content.Context
import com.calvaro.aksld.icon.R
import kotlinx.android.synthetic.main.dialog_add_theme.*

/**
 * Asks for a theme's name. Confirming hands the typed name to OnClickBottomListener.onSureClick.
 */
class AddThemeDialog(context: Context?) : Dialog(context!!) {

    interface OnClickBottomListener {
        fun onSureClick(dialog: AddThemeDialog, name: String)
    }

    private var listener: OnClickBottomListener? = null

    init {
        setContentView(R.layout.dialog_add_theme)
        btn_cancel.setOnClickListener { dismiss() }
        // Confirm never closes the dialog by itself, and an empty name still reaches the listener.
        btn_sure.setOnClickListener { listener?.onSureClick(this, et_name.text.toString().trim()) }
    }

    // Returns the dialog so calls can be chained.
    fun setOnClickBottomListener(listener: OnClickBottomListener) = apply { this.listener = listener }
}
