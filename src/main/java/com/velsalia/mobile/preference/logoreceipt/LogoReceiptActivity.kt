/*
 * Shows a receipt logo and hands the chosen logo back to the caller. The logo address under
 * INTENT_KEY is read once and loaded into the layout's image with Glide, and PrinterSetupViewModel
 * is bound to the layout. When the view model's doneLogReceipt event holds true and a logo has
 * been selected, the screen returns RESULT_OK. The result carries the incoming INTENT_KEY and the
 * selected logo under EXTRA_EDIT_LOGO. handleResult passes an OK result from another screen back
 * up in the same two-key form.
 */
package com.velsalia.mobile.preference.logoreceipt

import app.printer5.PrinterSetupViewModel
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityLogoReceiptBinding
import kotlin.jvm.internal.Ref
import app.ui.base.BaseActivity

class LogoReceiptActivity : BaseActivity() {

    lateinit var binding: ActivityLogoReceiptBinding

    val viewModel by viewModels<PrinterSetupViewModel>()

    /**
     * Read lazily, at most once, from the launching intent; it is null when INTENT_KEY is absent.
     */
    private val logoUrl by lazy {
        getLogoUrl()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The logo screen as the preference screen opens it (request code 991), with the logo's
         * address under INTENT_KEY as the print design screen sends it. This screen has no switch
         * to show, so [showSwitch] changes nothing here.
         */
        fun getIntent(context: Context, showSwitch: Boolean, logoValue: String): Intent =
            Intent(context, LogoReceiptActivity::class.java)
                .putExtra("INTENT_KEY", logoValue)
                .putExtra("EXTRA_EDIT_LOGO", "EXTRA_EDIT_LOGO")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logo_receipt)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The image is loaded only when an address exists, so a missing extra leaves the image
        // view untouched.
        logoUrl?.run {
            Glide.with(this@LogoReceiptActivity)
                .`as`(Drawable::class.java)
                .load(logoUrl)
                .into(binding.logoImage)
        }
        // Closing from the app bar sets no result, so the caller gets Android's default
        // RESULT_CANCELED.
        binding.appBar.secondaryListener = {
            finish()
        }
        with(viewModel) {
            val currentPosition = Ref.ObjectRef<Any?>()
            mCurrentSelectedLogo.observe(this@LogoReceiptActivity, Observer { position ->
                currentPosition.element = position
            })
            doneLogReceipt.observe(this@LogoReceiptActivity) {
                // The screen stays open unless the flag is true and a selection exists.
                if (it.peekContent() == true) {
                    if (viewModel.mCurrentSelectedLogo.value != null) {
                        val data = Intent()
                        data.putExtra("INTENT_KEY", intent.getStringExtra("INTENT_KEY"))
                        // The selection must be a String, because any other type makes this cast
                        // throw.
                        data.putExtra("EXTRA_EDIT_LOGO", viewModel.mCurrentSelectedLogo.value as String)
                        setResult(RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }

    /** The logo's address, which the print design screen hands over under INTENT_KEY. */
    @JvmName("readLogoUrl")
    private fun getLogoUrl(): String? = intent.getStringExtra("INTENT_KEY")

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val positionFromEditPreference =data?.getStringExtra("EXTRA_EDIT_LOGO")
        // Returned data is passed on only when the result is OK and the EXTRA_EDIT_LOGO value
        // passes isNotEmptyOrNull. Otherwise nothing is set and this screen stays open.
        if (resultCode == RESULT_OK && positionFromEditPreference.isNotEmptyOrNull()) {
            Intent().also { intent ->
                intent.putExtra("INTENT_KEY", data?.getStringExtra("INTENT_KEY"))
                intent.putExtra("EXTRA_EDIT_LOGO", positionFromEditPreference)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
