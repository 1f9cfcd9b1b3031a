package app.permission

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.velsalia.mobile.core.utlis.PermissionHelper

/**
 * The gallery's permission: both methods use the same lazily created helper, so permission results
 * reach the instance that sent the request.
 */
class PermissionDelegate(fragment: FragmentActivity) {

    val activity: Activity = fragment

    // Read storage under request code 99, as the other gallery permission holders ask for it.
    val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 99)
    }

    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    /** The name the print-logo sheet forwards its results under. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        onPermissionResult(requestCode, permissions, grantResults)

    /** Once granted, the gallery is opened for images. */
    fun requestPermissions(launcher: ActivityResultLauncher<in String>) {
        permissionHelper.execute({ launcher.launch("image/*") })
    }
}
