package com.calvaro.aksld.icon.entity

/**
 * One media file of the device.
 */
class MediaModel(val path: String)
