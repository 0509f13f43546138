/*
 * Each instance wraps one private SharedPreferences file. Reads return defValue when the key is
 * absent. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.calvaro.aksld.icon.util

import android.content.Context

/**
 * Int values in the SharedPreferences file fileName.
 */
class SpUtils(context: Context, fileName: String) {

    private val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun getValue(key: String, defValue: Int) = sp.getInt(key, defValue)

    fun setValue(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
