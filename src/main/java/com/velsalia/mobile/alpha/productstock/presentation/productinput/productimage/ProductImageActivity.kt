/*
 * Shows a single product image in a photo view, choosing the source from intent extras: either a
 * bitmap decoded from the app-private file "ImageProduct" or a URI string passed under
 * "INTENT_KEY". The app bar's one button is hidden when the caller marks the screen as opened from
 * a detail page, and the app bar's listener routes to the normal back handling.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productinput.productimage

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil
import app.common.ErrorConsumer
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductImageBinding
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny

class ProductImageActivity : BaseActivity() {

    lateinit var binding: ActivityProductImageBinding

    private var fromDetailPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_image)
        binding.lifecycleOwner = this
        fromDetailPage = intent.getBooleanExtra("FROM_DETAIL_PAGE_FRAGMENT", false)

        // An image is loaded only when "INTENT_KEY" is present, even in bitmap mode, where its
        // value is never read.
        if (intent.hasExtra("INTENT_KEY")) {

            if (intent.getBooleanExtra("EXTRA_FROM_DETAIL", false)) binding.appBar.binding.appbarWithOneButtonButtonOne.visibility =
                View.GONE
            // Only the exact value "EXTRA_TYPE_BITMAP" selects the file path; any other value
            // falls through to the URI check, and if neither matches the view stays empty.
            val extraType = intent.getStringExtra("EXTRA_TYPE_IMAGE") == "EXTRA_TYPE_BITMAP"
            // Reads the file from the app's private storage, and `use` closes the stream once
            // decoding finishes.
            if (extraType) binding.photoView.setImageBitmap(
                openFileInput("ImageProduct").use { BitmapFactory.decodeStream(it) }
                )
            else if (intent.getStringExtra("EXTRA_TYPE_IMAGE") == "EXTRA_TYPE_URI") {
                binding.photoView.loadImageAny(
                    this,
                    Uri.parse(intent.getStringExtra("INTENT_KEY") ?: "")
                )
            }
        }

        // This hides the button whether or not an image extra was sent, unlike the
        // "EXTRA_FROM_DETAIL" check above.
        if (fromDetailPage) {
            binding.appBar.binding.appbarWithOneButtonButtonOne.visibility = View.GONE
        }

        binding.appBar.listener = {
            onBackPressed()
        }

        supportFragmentManager.setFragmentResultListener("3", this, ErrorConsumer(this, 25))

    }

    companion object {
        const val initialValue = 0
    }
}
