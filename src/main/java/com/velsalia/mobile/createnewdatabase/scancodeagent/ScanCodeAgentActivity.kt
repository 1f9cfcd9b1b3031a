/*
 * Runs a camera barcode scan and returns the first decoded text to the calling activity. The
 * camera permission is requested through a lazily created PermissionHelper. The scanner is built
 * and started only inside the callback passed to its execute call. Lifecycle callbacks then pause
 * and resume that scanner. The first result is sent back as a RESULT_OK intent extra, and the
 * activity finishes; the app-bar action also finishes it, with no result set.
 */
package com.velsalia.mobile.createnewdatabase.scancodeagent

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.selectdatabase.R
import com.velsalia.mobile.selectdatabase.databinding.ActivityScanCodeAgentBinding
import app.ui.base.BaseActivity
import com.google.android.material.internal.EdgeToEdgeUtils

class ScanCodeAgentActivity : BaseActivity() {

   /**
    * Nullable so that onDestroy can drop the view binding; the rest of the code reads it with !!.
    */
   private var binding: ActivityScanCodeAgentBinding? = null

    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this, arrayOf(Manifest.permission.CAMERA))
    }

    /**
     * Assigned only inside the execute callback; reading a lateinit before assignment throws, so
     * onPause and onResume check the permission before touching it.
     */
    private lateinit var barcode: BarcodeHelper

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, then set as the content view below.
        binding = ActivityScanCodeAgentBinding
            .bind(layoutInflater.inflate(R.layout.activity_scan_code_agent, null, false))
        binding!!.root.setFitToSystemBar()
        binding!!.appBar.setPaddingTop(24)
        setContentView(binding!!.rootView)

        binding!!.appBar.listener = {
            finish()
        }
        // Scanner setup runs in this callback instead of directly in onCreate.
        permissionHelper.execute({
            barcode = BarcodeHelper(binding!!.barcodeView)
            // The scanned code goes back to CreateNewDatabaseActivity, which reads INTENT_KEY.
            barcode.decodeSingle { result ->
                setResult(RESULT_OK, Intent().putExtra("INTENT_KEY", result.text))
                finish()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        if (permissionHelper.isPermissionGranted(this)) {
            barcode.pause()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system's permission answer so the helper can react to the user's choice.
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (permissionHelper.isPermissionGranted(this)) {
            barcode.resume()
        }
    }

    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }


}
