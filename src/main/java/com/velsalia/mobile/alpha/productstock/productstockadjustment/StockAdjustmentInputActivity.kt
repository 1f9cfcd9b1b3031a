/*
 * Records a physical stock count for one product. The launching intent supplies the id, name,
 * warehouse list and current stock, which are copied into the view model, and the input fields
 * write back to it. Save calls validate and then updateProductStock. The view model's LiveData
 * then drives the button's enabled state, error toasts, and a RESULT_OK finish on success. Back
 * and the app bar's left button ask for confirmation before discarding input.
 */
package com.velsalia.mobile.alpha.productstock.productstockadjustment

import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import app.ui.base.BaseActivity

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBinding
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.clicks

import dialog.ConfirmationDialog

import stockadjustment.StockAdjustmentInputViewModel

class StockAdjustmentInputActivity : BaseActivity(), AppBarWithOneButton.Listener {

  private val viewModel by viewModels<StockAdjustmentInputViewModel>()
  private lateinit var binding: ActivityStockAdjustmentInputBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding =
      DataBindingUtil.setContentView(this, R.layout.activity_stock_adjustment_input)

    with(binding) {
      lifecycleOwner = this@StockAdjustmentInputActivity
      vm = viewModel
      abStockAdjustmentInput.setOnLeftButtonClickListener(this@StockAdjustmentInputActivity)
      abStockAdjustmentInput.setOnRightButtonClickListener(this@StockAdjustmentInputActivity)
      layoutStockInfo.setEditable(false)
    }

    // A missing ID extra yields 0L.
    viewModel.productStockId.value = intent.getLongExtra("ID", 0L)

    val notesBinding = binding.tieNotesStockAdjustment.getBinding()
    // An ACTION_UP inside the field's right padding counts as a tap on a clear control. With width
    // 400 and paddingRight 48, a release at x ≥ 352 clears the notes and consumes the event; other
    // touches pass through.
    notesBinding.tieField.setOnTouchListener { view, event ->
      if (event.action == MotionEvent.ACTION_UP && event.x >= view.width - view.paddingRight) {
        notesBinding.tieField.text?.clear()
        true
      } else {
        false
      }
    }

    viewModel.productStock.value = GenericIdAndNameModel(
      name = intent.getStringExtra("product_name") ?: ""
    )
    viewModel.warehouseList.value =
      intent.getSerializableExtra(Constants.INTENT_DATA) as ArrayList<WarehouseData>

    viewModel.productStockToDisplay.value = intent.getStringExtra("PRODUCT_STOCK")

    // realStock starts equal to the displayed stock string.
    viewModel.realStock.value = viewModel.productStockToDisplay.value

    // Caps entry at MAX_VALUE_QTY and removes the currency symbol, so the field takes a plain
    // quantity.
    with(binding.editTextPhysicalStockQuantityAdjustmentStockAdjustmentInput) {
      setMaxValue(Constants.MAX_VALUE_QTY)
      setKeepCurrencySymbol(false)
      setCurrencySymbol("")
      settings.showError = true
    }

    with(viewModel) {
      // Whichever of these two observers fires last sets the save button's state. Loading true
      // disables it, and loading false enables it regardless of isBtnEventEnabled.
      isBtnEventEnabled.observe(this@StockAdjustmentInputActivity) { isEnabled ->
        binding.buttonSaveStockAdjustment.isEnabled = isEnabled == true
      }

      showBtnLoading.state.observe(this@StockAdjustmentInputActivity) { isLoading ->
        binding.buttonSaveStockAdjustment.isEnabled = isLoading != true
      }

      // Only a true value closes the screen and reports RESULT_OK to the caller.
      isSuccessUpdate.observe(this@StockAdjustmentInputActivity) { isSuccess ->
        if (isSuccess == true) {
          setResult(RESULT_OK)
          finish()
        }
      }

      errorResponse.observe(this@StockAdjustmentInputActivity) { message ->
        Toast.makeText(this@StockAdjustmentInputActivity, message, Toast.LENGTH_SHORT).show()
      }
    }

    binding.tieSelectWarehouseStockAdjustment.setOnFieldClickListener {
      viewModel.onSelectWarehouseClicked()
    }
    binding.tieSelectDateStockAdjustment.setOnFieldClickListener {
      viewModel.onSelectDateClicked()
    }

    // updateProductStock runs only after validate returns true.
    binding.buttonSaveStockAdjustment.clicks {
      if (!viewModel.validate()) {
        return@clicks
      }
      viewModel.updateProductStock()
    }

    // Every edit of the quantity field is mirrored into physicalQty.
    binding.editTextPhysicalStockQuantityAdjustmentStockAdjustmentInput.onChanges = { text ->
      viewModel.physicalQty.value = text
    }
    // These two buttons clear only the text shown in the warehouse and date fields.
    binding.btnSelectWarehouseNameStockAdjustmentInput.setOnClickListener {
      binding.tieSelectWarehouseStockAdjustment.getBinding().tieField.text?.clear()
    }
    binding.btnSelectDate.setOnClickListener {
      binding.tieSelectDateStockAdjustment.getBinding().tieField.text?.clear()
    }

    binding.tieSelectWarehouseStockAdjustment.getBinding().tieField.contentDescription =
      "select_warehouse"
    binding.tieSelectDateStockAdjustment.getBinding().tieField.contentDescription =
      "select_date"
    binding.tieNotesStockAdjustment.getEditText().contentDescription = "input_notes"
  }

  /**
   * Confirming finishes without calling setResult; cancelling only dismisses the dialog.
   */
  private fun showExitConfirmation() {
    with(
      ConfirmationDialog(
        context = this,
        title = "Keluar dari Penyesuaian Stok?",
        message = "Jika anda keluar dari halaman Penyesuaian Stok, data yang sudah Anda isi akan hilang."
      )
    ) {
      setOnButtonConfirmationClickListener(object : ConfirmationDialog.Listener {
        override fun onConfirm() {
          this@StockAdjustmentInputActivity.finish()
        }

        override fun onCancel() {
          this@with.dismiss()
        }
      })

      show()
    }
  }

  override fun onLeftButtonClicked() {
    showExitConfirmation()
  }

  /**
   * Back goes through the same confirmation as the left app-bar button instead of finishing
   * directly.
   */
  override fun onBackPressed() {
    showExitConfirmation()
  }

  override fun onRightButtonClicked() {
  }

}
