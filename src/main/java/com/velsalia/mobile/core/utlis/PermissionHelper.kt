/*
 * Checks and requests a fixed set of runtime permissions for an Activity and reports the outcome
 * through callbacks. execute stores the callbacks, then either calls the granted one at once or
 * asks the system. The Activity must pass its permission result on to onResultGranted, which
 * matches the request code and calls one of the stored callbacks. Storage permissions listed for
 * the running SDK level count as granted in both checks.
 */
package com.velsalia.mobile.core.utlis

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper(
    private val activity: Activity,
    private val permissions: Array<String>,
    private val requestCodePermission: Int = 999
) {

    /**
     * These are replaced on each execute call; a result that arrives before any execute reaches
     * these empty defaults.
     */
    private var onPermissionGranted: () -> Unit = {}
    private var onPermissionDenied: (String) -> Unit = {}

    private val forceGrantedAndroid11 = arrayListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val forceGrantedAndroid13 = arrayListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    fun execute(
        onPermissionGranted: () -> Unit = {},
        onPermissionDenied: (permissionFailed: String) -> Unit = {}
    ) {
        this.onPermissionGranted = onPermissionGranted
        this.onPermissionDenied = onPermissionDenied

        if (isPermissionGranted(activity)) {
            onPermissionGranted()
        } else {
            requestPermission()
        }
    }

    private fun checkPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun isForceGranted(permission: String): Boolean {
        // SDK 30 and 31 skip only write storage, 33 and above skip both read and write storage,
        // and 32 and anything below 30 skip none.
        return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.R..31) {
            permission in forceGrantedAndroid11
        } else if (Build.VERSION.SDK_INT > 32) {
            permission in forceGrantedAndroid13
        } else {
            false
        }
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(activity, permissions, requestCodePermission)
    }

    fun isPermissionGranted(context: Context): Boolean {
        permissions.forEach {
            // Returns false at the first required permission not yet granted; an empty permission
            // array counts as granted.
            if (!isForceGranted(it)) {
                if (!checkPermission(context, it)) return false
            }
        }

        return true
    }

    fun onResultGranted(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored, so requestCodePermission has to differ from
        // any other request the Activity makes.
        if (requestCode == requestCodePermission) {
            var granted = grantResults.isNotEmpty()
            var denyPermission = ""

            // If several permissions are denied, only the last one is reported. An empty
            // grantResults counts as denied, with an empty permission name.
            grantResults.forEachIndexed { index, i ->
                if (!isForceGranted(permissions[index])) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        granted = false
                        denyPermission = permissions[index]
                    }
                }
            }


            if (granted) {
                onPermissionGranted()
            } else {
                onPermissionDenied(denyPermission)
            }
        }
    }
}
