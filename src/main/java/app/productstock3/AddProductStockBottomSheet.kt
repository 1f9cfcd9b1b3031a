/*
 * Shows a bottom sheet for adding or editing one product stock row. It reads its fragment
 * arguments into the activity-scoped AddProductStockViewModel and then fills the fields from the
 * passed model in edit mode, or with zeros and a default date otherwise. The quantity and price
 * inputs are wired both ways: events from the view model write a value into an input, and each
 * input's own value stream writes back into the view model. The sheet closes when the view model
 * emits a cancel or save event, or when the header's close action runs. A warehouse picker result
 * replaces the selected warehouse.
 */
package app.productstock3

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.approval.ui2.FilterDialogActions
import app.ui.callbacks.Action2
import app.ui.callbacks.ClickListener
import app.productstock.input.ProductEditViewModel
import app.ui.base.BaseBottomSheetFragment
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddProductStockBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel
import com.velsalia.mobile.core.repository.productstock.asEmpty
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.math.BigDecimal
import warehouse.ui.ProductWarehouseListUiModel

class AddProductStockBottomSheet: BaseBottomSheetFragment() {

    /**
     * Scoped to the activity, so the same instance and its values outlive a single showing of the
     * sheet; that is why the add branch below resets every field. It is created lazily without
     * locking, and it is read from lifecycle callbacks, which run on the main thread.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity()).get(AddProductStockViewModel::class.java)
    }

    /**
     * Kept as the Lazy object itself rather than as a delegate, so callers go through `.value`; it
     * is also scoped to the activity.
     */
    @JvmField
    val parentViewModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(requireActivity()).get(ProductEditViewModel::class.java)
    }

    lateinit var binding: BottomSheetAddProductStockBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_add_product_stock,
            container, false)
        // Back presses and outside taps cannot close the sheet; it closes only through the
        // dismiss() calls wired below.
        dialog?.let {
            it.setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = getViewModel()
            // Edit mode holds only when the string is exactly "EDIT"; missing arguments or a
            // missing key give false.
            val isEditMode = arguments?.getString(
                "EXTRA_TYPE_INPUT_OR_EDIT"
            ) == "EDIT"

            val isProductInventory = arguments?.getString(
                "EXTRA_PRODUCT_TYPE"
            ) == "INVENTORY"

            val intentKey = arguments?.getString(
                "INTENT_KEY") ?: ""

            val model = arguments?.getParcelable<ProductStockHelperModel>("EXTRA_MODEL_EDIT")
            val productStockModel = model ?: ProductStockHelperModel().asEmpty()
            // Bundle.getBoolean falls back to true when the key is absent, but null arguments give
            // null here, which orFalse() turns into false.
            val isInventory = arguments?.getBoolean("EXTRA_MODEL_IS_INVENTORY", true)
            // The -1 applies only when there are no arguments at all; a bundle without the key
            // yields getInt's default of 0.
            val position = arguments?.getInt("EXTRA_POSITION_EDIT") ?: -1
            // apply returns the view model, so run reads isEditModeLive right after isEditMode was
            // set on the same LiveData, and the branch sees the new mode.
            getViewModel().apply {
                this.isEditMode.value = isEditMode.orFalse()
                this.isInventory.value = isProductInventory.orFalse()
                this.isInventoryModel.value = isInventory.orFalse()
                this.intentKey.value = intentKey
                editPosition.value = position
            }.run {
                // Quantity and cost go out as Event wrappers and reach the inputs through the
                // event observers below; the warehouse is rebuilt from the stored id and name
                // only.
                if (isEditModeLive.value.orFalse()) {
                    unitCostEvent.value = Event(productStockModel.unitCost)
                    quantityEvent.value = Event(productStockModel.quantity)
                    mutableWarehouse.value = ProductWarehouseListUiModel(
                        productStockModel.warehouseId,
                        productStockModel.warehouseName,
                        false,
                        false,
                        null
                    )
                    asOfDate.value = productStockModel.asOf
                } else {
                    // Add mode overrides the argument-derived inventory flag with true, which
                    // makes isEditable false in the view model.
                    this.isInventory.value = true
                    mutableWarehouse.value = ProductWarehouseListUiModel()
                    quantity.value = BigDecimal.ZERO
                    unitCost.value = BigDecimal.ZERO
                    asOfDate.value = StaticData.startDate
                }
            }

            headerButton.apply {
                setListener(selectionListener)
            }
            // Passing true always selects the save target, whatever isEditable is, so the
            // saveTargetLive observer dismisses the sheet.
            submitButton.clicks {
                getViewModel().navigateToDestination(true)
            }

            doubleDropSelect.apply {
                listener = object : ClickListener {
                    override fun onClickLeft(onSelected: (String?) -> Unit) {}
                    override fun onClickRight(onSelected: (String?) -> Unit) {}
                }
            }

            basicDropSelect.apply {
                selectListener = Action2 {
                }
            }

            parentViewModel.value.discount.observe(viewLifecycleOwner, Observer {
            })

            val vm = getViewModel()

            vm.showWarehouseDialog.observe(viewLifecycleOwner, Observer {

            })

            vm.cancelTargetLive.observe(viewLifecycleOwner, EventObserver {
                dismiss()
            })

            vm.saveTargetLive.observe(viewLifecycleOwner, EventObserver {
                dismiss()
            })

            vm.quantityEventLive.observe(viewLifecycleOwner, EventObserver {
                // Only non-null event content is written into the input; null content leaves the
                // field's current value.
                it?.let { quantityInput.setValue(it) }
            })

            // An empty field (no value) is ignored, so the last value stays.
            quantityInput.getValue().observe(viewLifecycleOwner, Observer {

                if (it != null) {
                    vm.quantity.value = it
                }
            })

            // Same rule as quantity: a null value from the price input keeps the last unit cost.
            priceInput.getValue().observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    vm.unitCost.value = it
                }
            })

            vm.unitCostEventLive.observe(viewLifecycleOwner, EventObserver {
                it?.let { priceInput.setValue(it) }
            })

            vm.showUnitDialog.observe(viewLifecycleOwner, Observer {
            })

            // Each date event is copied into asOfDate, which drives asOfLabel.
            vm.asOf.observe(viewLifecycleOwner, EventObserver {
                vm.asOfDate.value = it
            })
        }
        return binding.root
    }

    fun getViewModel() = viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val vm = getViewModel()
        // Result of the warehouse picker
        if (requestCode == 2 &&
            resultCode == Activity.RESULT_OK) {
            // An OK result without a parcel under "INTENT_KEY" stores an empty
            // ProductWarehouseListUiModel rather than null, so the warehouse check in isValidForm
            // still passes.
            vm.mutableWarehouse.value =
                data?.getParcelableExtra<ProductWarehouseListUiModel>("INTENT_KEY")
                    ?: ProductWarehouseListUiModel()
        }
    }

    /**
     * The dialog's window is sized here on each start: the 80 percent layout in landscape, wrap
     * content otherwise.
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

    /**
     * Of the header actions, only closeDialog does anything; it dismisses the sheet.
     */
    val selectionListener = object : FilterDialogActions.Listener {
        override fun selectAll() {
        }

        override fun resetFilter() {
        }

        override fun closeDialog() {
            dismiss()
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
