/*
 * Receives the items marked in PickerMediaActivity when its confirm button is pressed.
 */
package com.calvaro.aksld.icon.view

import com.calvaro.aksld.icon.entity.MediaModel

interface PickerMediaListener {
    fun onPicker(list: ArrayList<MediaModel>)
}
