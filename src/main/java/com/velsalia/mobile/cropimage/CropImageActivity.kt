/*
 * Shows a crop screen for an image whose URI arrives as a string intent extra. The layout is
 * data-bound to a PrinterSetupViewModel. Cancel closes the screen, and the crop button asks the
 * crop view to crop. A CropImageHolder registered on the crop view receives the crop events.
 */
package com.velsalia.mobile.cropimage

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityCropImageBinding
import app.crop2.CropImageHolder
import androidx.databinding.DataBindingUtil
import app.printer5.PrinterSetupViewModel

class CropImageActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this activity, so the same instance is kept across configuration changes.
     */
    private val viewModel by viewModels<PrinterSetupViewModel>()

    /**
     * Null when there is no intent or no "INTENT_KEY" extra (the picked image, as the logo sheet
     * sends it). The crop view then gets no image.
     */
    val imageUri by lazy {
        intent?.getStringExtra("INTENT_KEY")
    }

    private lateinit var binding: ActivityCropImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_image)
        binding.viewModel = viewModel
        // Needed so LiveData bound in the layout updates the views while the activity is active.
        binding.lifecycleOwner = this
        imageUri?.let {
            binding.cropLayout.setUri(Uri.parse(it))
        }

        binding.cancelButton.setOnClickListener { this.finish() }
        binding.cropButton.setOnClickListener { binding.cropLayout.crop() }

        // Registered after the URI is set, and crops start only from the button, so it is in place
        // before any crop occurs.
        val cropChangesListener = CropImageHolder(this)
        binding.cropLayout.addOnCropListener(cropChangesListener)
    }

}
