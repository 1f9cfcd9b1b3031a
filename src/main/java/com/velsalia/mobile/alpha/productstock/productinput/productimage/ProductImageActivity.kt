/*
 * Shows one product image on its own screen and chooses the source from intent extras. When
 * INTENT_KEY is present, EXTRA_TYPE_IMAGE selects either a bitmap decoded from the app-private
 * file ImageProduct or a URI parsed from INTENT_KEY itself. Any other type leaves the image unset.
 */
package com.velsalia.mobile.alpha.productstock.productinput.productimage

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.ui.base.BaseActivity

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductImageBinding
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny

class ProductImageActivity : BaseActivity() {
    lateinit var binding: ActivityProductImageBinding

    companion object {
        const val defaultResultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_image)
        binding.lifecycleOwner = this
        if (intent.hasExtra("INTENT_KEY")) {
            when {
                // use closes the file stream after decoding. A missing file makes openFileInput
                // throw FileNotFoundException.
                intent.getStringExtra("EXTRA_TYPE_IMAGE") == "EXTRA_TYPE_BITMAP" -> loadImageAny(binding.imageProduct, this, openFileInput("ImageProduct").use { BitmapFactory.decodeStream(it) })
                intent.getStringExtra("EXTRA_TYPE_IMAGE") == "EXTRA_TYPE_URI" -> loadImageAny(binding.imageProduct, this, Uri.parse(intent.getStringExtra("INTENT_KEY") ?: ""))
            }
        }
        binding.appBar.setOnBackListener {
            finish()
        }
        // Any fragment result under key "3" shows the error toast, and the result bundle is
        // ignored.
        supportFragmentManager.setFragmentResultListener("3", this) { _, _ ->
            toast(ProductImageConst.ERROR_MESSAGE)
        }
    }

}
