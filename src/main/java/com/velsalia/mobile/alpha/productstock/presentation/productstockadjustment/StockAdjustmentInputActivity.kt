/*
 * Runs a stock adjustment input screen whose layout is data-bound to StockAdjustmentViewModel.
 * onCreate fills the view model from intent extras (product id, name, warehouse list and stock
 * text) and sets up the note, quantity and price fields. Each warehouseList change is copied into
 * warehouseData. The app bar, the cancel button and the back key all show the same confirmation
 * dialog, and the activity finishes only when the user confirms it.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productstockadjustment

import app.stock.adjust.StockAdjustmentViewModel
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.callbacks.SelectionListener
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.ui.callbacks.Action2

/**
 * Implementing SelectionListener lets the app bar call onCancel and onConfirm on this activity
 * through setListener.
 */
class StockAdjustmentInputActivity : BaseActivity(), SelectionListener {

    lateinit var binding: ActivityStockAdjustmentInputBinding
    val viewModel: StockAdjustmentViewModel by viewModels()

    /**
     * Shared by the app bar and the cancel button. Confirming dismisses the dialog and finishes
     * the activity. Cancelling it leaves the screen and its entered data in place.
     */
    override fun onCancel() {
        ConfirmDeleteDialog(
            this,
            "Keluar dari Penyesuaian Stok?",
            "Jika anda keluar dari halaman Penyesuaian Stok, data yang sudah Anda isi akan hilang."
        ).apply {
            listener = object : ConfirmDialogListener {
                override fun onCancel() {}
                override fun onConfirm() { dismiss(); finish() }
            }
        }.show()
    }

    override fun onConfirm() {

    }
    /**
     * super is not called, so the back key never closes the screen on its own. It only leaves
     * through the dialog's confirm.
     */
    override fun onBackPressed() {
        ConfirmDeleteDialog(
            this,
            "Keluar dari Penyesuaian Stok?",
            "Jika anda keluar dari halaman Penyesuaian Stok, data yang sudah Anda isi akan hilang."
        ).apply {
            listener = object : ConfirmDialogListener {
                override fun onCancel() {}
                override fun onConfirm() { dismiss(); finish() }
            }
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_adjustment_input)
        // Without a lifecycle owner, the LiveData bound in the layout would not push updates to
        // the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.appBar.apply { setListener(this@StockAdjustmentInputActivity) }
        binding.noteField.binding.apply {
            inputfieldBasicInputBasic.isEnabled = false
            disableView.gone(true)
        }
        // If the ID extra is missing, the id falls back to ZERO_VALUE, which is 0L.
        viewModel.productId.value = intent.getLongExtra("ID",ZERO_VALUE.toLong())
        binding.quantityField.binding.apply { d.setOnTouchListener { v, event -> false } }
        // A missing product_name extra becomes a model with an empty name rather than null.
        viewModel.productName.value = GenericIdAndNameModel(name = intent.getStringExtra("product_name") ?: "")
        viewModel.warehouseData.value = intent.getSerializableExtra(Constants.INTENT_DATA) as ArrayList<WarehouseData>
        viewModel.productStock.value = intent.getStringExtra("PRODUCT_STOCK")
        // This copies the stock text once at this point. Later changes to productStock do not
        // update unitLabel.
        viewModel.unitLabel.value = viewModel.productStock.value

        // The price field is capped at Constants.MAX_VALUE_QTY, shows no currency symbol and keeps
        // cents even when they are zero.
        binding.priceField.apply {
            maxValue = Constants.MAX_VALUE_QTY
            keepCurrencySymbol = false
            currencySymbol = ""
            showCentIfZero()
        }

        with(viewModel) {
            // Each emission replaces warehouseData with a new ArrayList copy of the list.
            warehouseList.observe(this@StockAdjustmentInputActivity) {
                viewModel.warehouseData.value = ArrayList(it)
            }

            quantityCounter.input.observe(this@StockAdjustmentInputActivity) {

            }

            canDecrease.observe(this@StockAdjustmentInputActivity) {

            }

            canIncrease.observe(this@StockAdjustmentInputActivity) {

            }
        }
        binding.warehouseField.selectListener = Action2 {

        }
        binding.dateField.selectListener = Action2 {

        }
        binding.saveButton.clicks {

        }
        binding.priceField.onChanges = {txt-> }

        binding.cancelButton.setOnClickListener {
            onCancel()
        }
        binding.saveButton.setOnClickListener {
            onConfirm()
        }
        // Content descriptions are set on the inner views of each custom field, not on the field
        // wrappers.
        binding.run {
            warehouseField.binding.e.contentDescription = "select_warehouse"
            dateField.binding.e.contentDescription = "select_date"
            quantityField.getEditText().contentDescription = "input_notes"
        }
    }

    companion object  {
        /**
         * Used only as the fallback for the ID extra.
         */
        const val ZERO_VALUE = 0
    }

}
