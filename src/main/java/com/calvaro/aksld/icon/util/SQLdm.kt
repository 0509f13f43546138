package com.calvaro.aksld.icon.util

import android.database.sqlite.SQLiteDatabase
import com.calvaro.aksld.icon.App
import com.calvaro.aksld.icon.entity.DataModel

/**
 * Reads the wallpaper database that ships in assets, copied to the app's databases on first use.
 */
object SQLdm {

    private const val NAME = "wallpaper.db"

    /** The wallpapers of the category type. */
    @JvmStatic
    fun queryPaperList(type: String): MutableList<DataModel> {
        val context = App.getContext()
        val file = context.getDatabasePath(NAME)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            context.assets.open(NAME).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("select img from paper where type = ?", arrayOf(type)).use { cursor ->
                return MutableList(cursor.count) { cursor.moveToPosition(it); DataModel(cursor.getString(0)) }
            }
        }
    }
}
