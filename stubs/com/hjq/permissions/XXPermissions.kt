// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: it asks nothing
// itself, it grants or denies from the system's real state.
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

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
        if (denied.isEmpty()) callback.onGranted(permissions, true) else callback.onDenied(denied, false)
    }

    private fun isGranted(permission: String) = when {
        permission != Permission.MANAGE_EXTERNAL_STORAGE ->
            activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        Build.VERSION.SDK_INT >= 30 -> Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        else -> activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}
