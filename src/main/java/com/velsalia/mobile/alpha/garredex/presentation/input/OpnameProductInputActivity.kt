package com.velsalia.mobile.alpha.garredex.presentation.input

import android.content.Intent
import android.os.Bundle
import app.address.JalbeVioListUiModel
import app.inventory.model.DetailItemBrabeDexUiModel
import app.sales.navigation.SalesActivityClasses
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.garredex.domain.models.detail.asSalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import opnamemapping.to

/**
 * The product step of an opname result. A tapped line (INTENT_KEY_DETAIL_ITEM) opens the shared
 * product edit screen, whose answer (2000 with the edited line, or DELETE) goes back to the result
 * input; without a line the product search opens for the order (INTENT_KEY) and the chosen
 * products go back as the result's selection.
 */
class OpnameProductInputActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the step below is already open.
        if (savedInstanceState != null) return
        val order = intent.getParcelableExtra<JalbeVioListUiModel>("INTENT_KEY")
        val line = intent.getParcelableExtra<DetailItemBrabeDexUiModel>("INTENT_KEY_DETAIL_ITEM")
        val next = if (line != null) {
            Intent(this, SalesActivityClasses.editActivityClass)
                .putExtra("INTENT_KEY", line.to().asSalesProductDetailModel())
        } else {
            Intent(this, SalesActivityClasses.searchActivityClass)
                .putExtra("INTENT_KEY_SALES_SELECT_PRODUCT", SalesProductSelectModel())
                .putExtra("EXTRA_OPNAME_RESULT_NUMBER", order?.number)
        }
        launchForResult(next.putExtra("EXTRA_FROM_RESULT_OPNAME", true), 200)
    }

    /** Whatever the step answers, the result input gets it unchanged. */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
    }
}
