package app.permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.callback.ActionDispatcher
import androidx.activity.result.ActivityResultLauncher
import com.velsalia.mobile.core.utlis.PermissionHelper

/**
 * Both methods cast the same lazily created helper, so permission results reach the instance that
 * sent the request.
 */
class PermissionDelegate(fragment: FragmentActivity) {

    val activity: Activity = fragment
    val permissionHelper by lazy(ActionDispatcher(this, 17))

    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        (permissionHelper as PermissionHelper).onResultGranted(requestCode, permissions, grantResults)
    }

    fun requestPermissions(launcher: ActivityResultLauncher) {
        (permissionHelper as PermissionHelper).execute(PermissionRequest(launcher, 1))
    }
}
