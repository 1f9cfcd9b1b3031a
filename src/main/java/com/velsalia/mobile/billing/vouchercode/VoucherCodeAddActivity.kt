/*
 * Shows the voucher codes passed in through the intent and opens a dialog for adding a new code.
 * onCreate reads the list, puts it into voucherCodes only when it is non-empty, and then calls
 * observeViewModel. Its flag tells VoucherListObserver whether codes were passed in. The
 * submit-state and error observers only record whether their first emission has passed.
 */
package com.velsalia.mobile.billing.vouchercode

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityVoucherCodeAddBinding
import app.voucher.ui.VoucherCodeAddViewModel
import app.voucher.ui.VoucherListObserver
import app.orders.adapter.ProductInputAdapter
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.base.BaseActivity

class VoucherCodeAddActivity : BaseActivity() {

    val viewModel: VoucherCodeAddViewModel by viewModels()
    lateinit var binding: ActivityVoucherCodeAddBinding
    lateinit var productInputAdapter: ProductInputAdapter

    companion object {
        const val DEFAULT_CODE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must always pass this extra, even as an empty list, because the !! below
        // throws on null.
        val voucherCode: ArrayList<ValidateVoucherCodeModel>? =
            intent.getParcelableArrayListExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_VOUCHER_CODE")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher_code_add)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Both conditions test the same thing. An empty list leaves voucherCodes unset and passes
        // false.
        if(voucherCode!!.isEmpty() && voucherCode.size == 0){
            observeViewModel(false)
        }else{
            viewModel.voucherCodes.value = voucherCode
            observeViewModel(true)
        }
        binding.appBar.listener = {
            finish()
        }
        binding.inputField.setOnInputListener { _, _ ->
        }
        // The apply button opens AddCodeVoucherFragment with an empty callback.
        binding.buttonApplyVoucherCode.clicks(300) {
                AddCodeVoucherFragment {

                }.show(supportFragmentManager, "addVoucherCode")
            }

    }

    /**
     * Each call registers a new set of observers, so onCreate calls it exactly once.
     */
    fun observeViewModel(isObserve: Boolean) {
        viewModel.voucherCodes.observe(this, VoucherListObserver(this, isObserve))
        // Each state observer ignores its first emission
        var isFirstSubmitState = true
        // The lambda captures the flag, so it keeps its value between emissions and stays false
        // after the first one.
        viewModel.isSubmitEnabled.observe(this, Observer { isValid ->
            if (isFirstSubmitState) {
                isFirstSubmitState = false
            }
        })

        var isFirstError = true
        viewModel.errorMessage.observe(this, Observer { error ->
            if (isFirstError) {
                isFirstError = false
            }
        })
    }

}
