/*
 * Mutable holder pairing a title with a growable list of strings.
 */
package com.calvaro.aksld.icon.entity

class WallpaperModel {
    var title: String = ""
    var data: ArrayList<String> = ArrayList<String>()
}
