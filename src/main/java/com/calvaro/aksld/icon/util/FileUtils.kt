package com.calvaro.aksld.icon.util

import java.io.File

object FileUtils {

    /** Deletes the folder with its content; false when something stays. */
    fun deleteDirectory(path: String) = File(path).deleteRecursively()
}
