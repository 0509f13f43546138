package com.calvaro.aksld.icon.util

import android.content.Context
import android.os.Environment
import com.calvaro.aksld.icon.App
import com.calvaro.aksld.icon.R
import java.io.File

object ThisUtils {

    /** The folder on external storage that holds one folder per theme. */
    val themeDir get() = File(Environment.getExternalStorageDirectory(), "IconThemes")

    fun getHomePic() = mutableListOf(R.drawable.home_pic1, R.drawable.home_pic2, R.drawable.home_pic3, R.drawable.home_pic4,
            R.drawable.home_pic5, R.drawable.home_pic6, R.drawable.home_pic7, R.drawable.home_pic8)

    /**
     * Makes the theme's folder. 1: it exists already; 2: made, and App.cacheThemeFile points at it;
     * 0: it could not be made.
     */
    fun createTheme(context: Context?, name: String): Int {
        val file = File(themeDir, name)
        if (file.exists()) return 1
        if (!file.mkdirs()) return 0
        App.getContext().cacheThemeFile = file
        return 2
    }
}
