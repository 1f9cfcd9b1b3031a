/*
 * Shows the outcome of a saved adjustment and hands a result code back to the caller. onCreate
 * inflates the layout and fills three text bindings from the AdjustmentSaveResult extra. It then
 * maps the header image, primary button and secondary button to result codes 140, RESULT_OK and
 * RESULT_FIRST_USER, each followed by finish. A result of 9999 arriving at handleResult forwards
 * its ResultSave extra to the view model, and the screen closes when the view model's result emits
 * an event.
 */
package com.velsalia.mobile.alpha.tordania.presentation.input.success

import app.priceadjustment.AdjustmentSavedViewModel
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.tordania.databinding.ActivityAdjustmentSavedBinding
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSaveResult
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.save.dialog.ResultSave
import common.HashCombiner

class AdjustmentSavedActivity : BaseActivity() {

    /**
     * Built on first access without locking; handleResult and onCreate are its only users here.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AdjustmentSavedViewModel::class.java]
    }

    private lateinit var binding: ActivityAdjustmentSavedBinding

    /**
     * Nullable: if the extra is missing, the three text bindings keep their layout defaults.
     */
    private val adjustmentSuccess by parcelableIntent<AdjustmentSaveResult>("EXTRA_ADJUSTMENT_SUCCESS_DOMAIN")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        with(viewModel) {
            when (resultCode) {
                // Every other result code is ignored, and a 9999 result with no ResultSave extra
                // does nothing.
                9999 -> {
                    data?.getParcelableExtra<ResultSave>("EXTRA_ADJUSTMENT_SAVE_RESULT")
                        ?.let { HashCombiner.post(it, mutableResult) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdjustmentSavedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            lifecycleOwner = this@AdjustmentSavedActivity
            adjustmentSuccess?.let {
                firstText = it.number
                secondText = it.transDateConverted
                thirdText = it.productCount.toString()
            }
        }
        binding.headerImage.clicks { setResult(140); finish() }
        binding.primaryButton.clicks { setResult(RESULT_OK); finish() }
        binding.secondaryButton.clicks { setResult(RESULT_FIRST_USER); finish() }


        viewModel.apply {
            // Closes the screen without calling setResult, so the caller gets whatever result was
            // set last.
            result.observe(this@AdjustmentSavedActivity, EventObserver<Any> { finish() })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Uses the same code as the header image, so back and header close are indistinguishable
        // to the caller.
        setResult(140)
        finish()
    }

}
