// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: it grants or
// denies from the system's real state and, when denied, sends the user to the system's grant.
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

object Permission {
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
}

interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, all: Boolean)

    fun onDenied(permissions: List<String>, never: Boolean) {}
}

class XXPermissions private constructor(private val activity: Activity) {

    companion object {
        @JvmStatic
        fun with(activity: Activity?) = XXPermissions(activity!!)
    }

    private val permissions = ArrayList<String>()

    fun permission(permission: String) = apply { permissions.add(permission) }

    fun request(callback: OnPermissionCallback) {
        val denied = permissions.filterNot(::isGranted)
        // Unlike XXPermissions, which calls back only after the user answers the system request,
        // this stub calls onDenied at once after opening the request, with never always false.
        if (denied.isEmpty()) return callback.onGranted(permissions, true)
        ask(denied)
        callback.onDenied(denied, false)
    }

    /** Opens the system's grant; the caller asks again once it is given. */
    private fun ask(denied: List<String>) = when {
        Permission.MANAGE_EXTERNAL_STORAGE !in denied -> activity.requestPermissions(denied.toTypedArray(), 0)
        Build.VERSION.SDK_INT >= 30 -> activity.startActivity(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)))
        else -> activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }

    private fun isGranted(permission: String) = when {
        permission != Permission.MANAGE_EXTERNAL_STORAGE ->
            activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        Build.VERSION.SDK_INT >= 30 -> Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        else -> activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}
