/*
 * Runs a bottom sheet that adds or edits one item group through a ProductStockViewModel scoped to
 * this fragment. createContentView inflates the layout, seeds the view model from the optional
 * "extra_item_group" argument, and wires field and button listeners that call into the view model.
 * The view model answers through one-shot events and LiveData that this sheet observes to show
 * errors, fill the quantity field, open dialogs, start the barcode scanner or dismiss. A scan
 * result comes back through onActivityResult with request code 555, and onStart sizes the dialog
 * window by orientation.
 */
package app.callback4

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseBottomSheetFragment
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddItemGroupBinding
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import product.stock.model.ProductStockItemGroupUiModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.productstock.input.ProductEditViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddItemGroupSheet : BaseBottomSheetFragment() {
    val viewModel: ProductStockViewModel by viewModel()
    /** The product form's view model, which holds the item groups (a Lazy, as the sheet's handler reads it). */
    @JvmField
    val parentViewModel: Lazy<ProductEditViewModel> = activityViewModel()
    lateinit var binding: BottomSheetAddItemGroupBinding
    private val closeListener: () -> Unit = { dismiss() }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_add_item_group,
            container, false
        )

        // A missing arguments bundle or a missing key both fall back to EMPTY, so setupEditView
        // always receives a non-null model.
        val editInstance = arguments?.getParcelable<ProductStockItemGroupUiModel>("extra_item_group")
            ?: ProductStockItemGroupUiModel.EMPTY
        viewModel.setupEditView(editInstance)
        // The stored quantity is posted only when sequence is not -1. It is posted before the
        // observers below are attached, and LiveData hands its latest value to a new observer, so
        // the quantityEvent observer still fills the field once.
        if (editInstance.sequence != -1) {
            viewModel.quantityEvent.value = Event(editInstance.quantity)
        }

        // Outside touches and back presses do not close the sheet, so in this class it closes
        // through the header's close button or the dismiss and sales events.
        dialog?.let {
            it.setCanceledOnTouchOutside(false)
            isCancelable = false
        }

        binding.apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout update the views
            // while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AddItemGroupSheet.viewModel
            headerButton.setOnCloseClickListener(closeListener)

            // The unit dropdown passes the chosen position straight to updateSelectedItem.
            unitField.setOnSelectListener { position ->
                this@AddItemGroupSheet.viewModel.updateSelectedItem(position)
            }

            categoryField.setOnSelectListener { position ->
            }

            // Each save click runs saveProductSale, and its outcome returns through the error,
            // result message, dismiss and sales events observed below.
            saveButton.clicks(action = {
                this@AddItemGroupSheet.viewModel.saveProductSale()
            })
        }

        viewModel.apply {
            // Validation errors from the view model are shown on the quantity field, using the
            // throwable's message text.
            errorEventView.observe(viewLifecycleOwner, EventObserver { t ->
                binding.quantityField.setError(t?.message.toString())
            })
            navigateEventView.observe(viewLifecycleOwner, EventObserver {

            })

            // Any change to the quantity value clears the error shown on the unit field; the value
            // is the quantity the save takes (resultMessage).
            binding.quantityField.getValue().observe(viewLifecycleOwner) {
                binding.unitField.clearError()
                resultMessage.value = it
            }
            // The quantity the sheet was opened with fills the field once.
            quantityEvent.observe(viewLifecycleOwner, EventObserver { binding.quantityField.setValue(it) })
            dismissEventView.observe(viewLifecycleOwner, EventObserver {
                dismiss()
            })

            // Each result message opens DialogFragmentQtyMsgIncompatible, built with this
            // fragment's viewModelStore and the message and shown as a child of this sheet.
            resultMessageView.observe(viewLifecycleOwner, EventObserver {
                DialogFragmentQtyMsgIncompatible.newInstance(viewModelStore, it).show(childFragmentManager, null)
            })

            // A scan request starts the barcode scanner for a result under request code 555, which
            // onActivityResult matches.
            scanEventView.observe(viewLifecycleOwner, EventObserver {
                Intent(BarcodeScannerActivity.getIntentExtras(requireContext())).also { intents ->
                    startActivityForResult(intents, 555)
                }
            })

            salesEventView.observe(viewLifecycleOwner, EventObserver {
                dismiss()
            })

            priceLiveData.observe(viewLifecycleOwner) {
            }

            // Whenever combinedTotal changes, it overwrites the quantity field's text, including
            // anything the user typed.
            combinedTotal.observe(viewLifecycleOwner) {
                binding.quantityField.text = it
            }

        }
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the product picker started with request code 555
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            // The safe cast leaves saveItem null when the extra is missing or of another type, and
            // then the view model is not touched.
            val saveItem =
                data?.getSerializableExtra("EXTRA_PRODUCT_STOCK_INPUT") as? SalesProductListModel
            saveItem?.let {
                viewModel.updateProductSaveInput(
                    it.id,
                    it.name,
                    it.getUnits().filter { unit -> !unit.isNull() }.map { unit -> unit.name.orEmpty() }
                )
            }

        }
    }

    /**
     * The dialog window is sized here, after it exists. Landscape uses the 80 percent bottom sheet
     * setup, and portrait wraps content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
