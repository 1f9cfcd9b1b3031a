package com.velsalia.mobile.alpha.garredex.presentation.input.savedsuccess

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.ActivityGarreDexSavedSuccessBinding
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity
import app.address.BrabeDexSaveUiModel as BrabeDexSaveResultUiModel
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import app.filters2.FilterPresets
import mapper.bindToOpnameOrderList
import app.ui.callbacks.HeaderListener
import modules.unloadKoinModules
import java.io.Serializable

class GarreDexSavedSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityGarreDexSavedSuccessBinding
    val isFromSavedSuccessDialog by boolIntent("EXTRA_FROM_SAVED_SUCCESS_DIALOG")

    val branchLastAtOrderList: Serializable? by serializableIntent("EXTRA_BRANCH_LAST_AT_ORDER_LIST")

    val isFromResultOpnameActivity: Boolean by boolIntent("EXTRA_FROM_RESULT_OPNAME_ACTIVITY")

    private val isFromJalbeVioActivity by boolIntent("EXTRA_FROM_OPNAME_ORDER_ACTIVITY")

    val isEdit by boolIntent("EDIT")
    lateinit var resultModel: BrabeDexSaveResultUiModel
    /** The intent flags as SavedSuccessAction reads them. */
    @JvmField val branchLastAtOrderListDelegate = lazy { branchLastAtOrderList }
    @JvmField val fromJalbeVioActivityDelegate = lazy { isFromJalbeVioActivity }
    @JvmField val isEditDelegate = lazy { isEdit }
    @JvmField val fromSavedSuccessDialogDelegate = lazy { isFromSavedSuccessDialog }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FilterPresets.applyFilters()

        // The launching intent must carry an BrabeDexSaveResultUiModel under "INTENT_KEY". If
        // it is missing, the cast of null throws here.
        resultModel = intent.getParcelableExtra<Parcelable>("INTENT_KEY") as BrabeDexSaveResultUiModel

        // resultModel must be assigned before this point, because the apply block and
        // navigateToBrabeDex both read the lateinit field.
        this.binding = DataBindingUtil.setContentView<ActivityGarreDexSavedSuccessBinding>(
            this,
            R.layout.activity_stock_opname_saved_success
        )
            .apply {
                this.secondText = resultModel.order.number
                this.thirdText = resultModel.number
                this.firstText = resultModel.transDateView

                // Back action of the header leads to the result list as well
                header.listener = HeaderListener { navigateToBrabeDex() }
            }

        // Returns RESULT_OK to the caller without opening the result list, so the caller decides
        // the next screen.
        binding.secondaryButton.clicks {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.primaryButton.clicks { navigateToBrabeDex() }
    }

    fun navigateToBrabeDex() {
        val intent = Intent(
            this, BrabeDexActivity::class.java
        )
        // With CLEAR_TOP, an BrabeDexActivity already in the stack is cleared along with
        // everything above it. The list is then rebuilt with the order passed below.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        val result = resultModel.bindToOpnameOrderList()

        intent.putExtra(
            "INTENT_KEY_OPNAME_SELECT_ORDER",
            result
        )

        // The result is set before finish so the caller still receives it. Starting the next
        // activity after finish is still allowed from this context.
        setResult(Activity.RESULT_OK)
        finish()
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(FilterPresets.filters)
    }
}
