package com.calvaro.aksld.icon.entity

/**
 * One wallpaper row of the bundled database.
 */
class DataModel(val img: String)
