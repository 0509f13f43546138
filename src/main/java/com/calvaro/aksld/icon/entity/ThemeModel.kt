package com.calvaro.aksld.icon.entity

import com.calvaro.aksld.icon.util.ThisUtils
import java.io.Serializable

/**
 * One icon theme: the folder at path, named name.
 */
class ThemeModel(val path: String, val name: String) : Serializable {

    companion object {
        /** The theme folders in the themes folder, oldest first. */
        fun loadModels() = ThisUtils.themeDir.listFiles { file -> file.isDirectory }.orEmpty()
                .sortedBy { it.lastModified() }.map { getModel(it.absolutePath, it.name) }.toMutableList()

        fun getModel(path: String, name: String) = ThemeModel(path, name)
    }
}
