/*
 * Shows the confirmation screen after a money return is saved. onCreate reads the SyreRiaExtraData
 * parcel, writes both amounts as formatted currency into the binding, and swaps the amount label
 * when the return came from an outstanding flow. Back and the close button both finish with
 * RESULT_OK, which SyreRiaActivity's handleResult turns into its own RESULT_OK exit.
 */
package com.velsalia.mobile.alpha.salesreturn.syreria

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySuccessSyreRiaBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.syreria.SyreRiaExtraData
import com.google.android.material.internal.EdgeToEdgeUtils

class SuccessSyreRiaActivity : BaseActivity() {

    lateinit var binding: ActivitySuccessSyreRiaBinding

    /**
     * Always reports RESULT_OK, so the screen that opened this one closes along with it.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_success_money_return)
        binding.lifecycleOwner = this
        binding.root.setFitToSystemBar()
        // With no extra, amount and title stay unset and the default label text is kept.
        val data = intent.getParcelableExtra<SyreRiaExtraData>("EXTRA_DATA_MONEY_RETURN")
        if (data != null) {
            binding.amount = data.totalReturn.formatCurrency()
            binding.title = data.syreRia.formatCurrency()
            if (data.isFromOutstanding) {
                binding.amountText.text = getString(R.string.return_confirmed_delete_title)
            }
        }
        // The close button leaves the screen the same way as back.
        binding.closeButton.clicks {
            onBackPressed()
        }
    }

    companion object {

        const val DEFAULT_FLAGS = 0

    }

}
