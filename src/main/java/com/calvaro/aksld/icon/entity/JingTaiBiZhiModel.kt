package com.calvaro.aksld.icon.entity

/**
 * One item of a category's JSON file.
 */
class JingTaiBiZhiModel {
    var smallUrl: String = ""
}
