/*
 * Shows a bottom-sheet dialog for adding or editing one product unit (name, quantity, price) and
 * hands the result back through constructor callbacks. onCreateView inflates the data-bound layout
 * against UnitInputViewModel. onViewCreated then reads the "INPUT" or "EDIT" flag from the
 * arguments, seeds the view model and wires the listeners and LiveData observers. The input
 * widgets feed the view model, and its LiveData (selected unit, stepper output, validity, enabled
 * state) flows back into the widgets and the submit button. Submit builds a ProductUnitModel2 from
 * the current inputs, passes it to the add or replace callback according to the flag, and then
 * dismisses.
 */
package app.unitinput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.callbacks.NudeButtonListener
import app.productunit.ProductUnitModel2
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddUnitBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.argument
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.removeFormatCurrency
import com.velsalia.mobile.core.utlis.extension.skip

/**
 * The three callbacks are the product input screen's: [screenEventHandler] adds a new unit,
 * [productUnitFactory] replaces the unit at a position, [recyclerViewForChild] deletes it. They are
 * not saved, so a sheet that the framework recreates (without them) closes at once.
 */
class AddUnitBottomSheet(
    private val screenEventHandler: (ProductUnitModel2) -> Unit = {},
    private val productUnitFactory: (Int, ProductUnitModel2) -> Any? = { _, _ -> null },
    private val recyclerViewForChild: (Int) -> Unit = {}
) : BaseDialogFragment() {

    // The view model is scoped to this fragment and created on first access; the viewModel()
    // getter exposes this same instance to the handlers.
    private val viewModel: UnitInputViewModel by viewModels()
    // The binding is assigned in onCreateView, so calling binding() before then throws.
    private lateinit var binding: BottomSheetAddUnitBinding

    /** The view model and binding, as the sheet's handlers (UnitQuantityHandler) read them. */
    fun viewModel() = viewModel

    fun binding() = binding

    // These are read from the fragment arguments under the keys below: the list seeds
    // viewModel.unitList, and the single unit seeds EDIT mode.
    private val unitSelected by argument<ArrayList<ProductUnitModel2>?>(EXTRA_UNIT_SELECTED)
    private val selectedUnit by argument<ProductUnitModel2?>(EXTRA_UNIT_SELECTED_EDIT)
    private val positionItemUnit by argument<Int?>(EXTRA_UNIT_POSITION_HEADER)
    companion object {
        const val DEFAULT_INDEX = 0

        /** The argument keys the product input screen fills (its showInputDialog bundles). */
        const val EXTRA_UNIT_SELECTED = "EXTRA_LIST_MODEL_UNIT"
        const val EXTRA_UNIT_SELECTED_EDIT = "EXTRA_MODEL_EDIT_UNIT"
        const val EXTRA_UNIT_POSITION_HEADER = "EXTRA_UNIT_POSITION_HEADER"
    }

    // Takes a unit name returned under request code 1. A result with no data or no INTENT_KEY
    // extra falls back to a string resource, and a blank name is ignored, so the current selection
    // stays.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val intentCreateUnit = data?.getStringExtra("INTENT_KEY") ?: getString(R.string.jt)
            if (!intentCreateUnit.isBlank()) {
                viewModel.selectInputUnit(intentCreateUnit)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself; the lifecycle owner
        // lets LiveData expressions in the layout update while the view lives.
        binding = DataBindingUtil.inflate<BottomSheetAddUnitBinding>(
            inflater, R.layout.bottom_sheet_add_unit, container, false
        ).apply {
            setVm(this@AddUnitBottomSheet.viewModel)
            lifecycleOwner = this@AddUnitBottomSheet
        }

        return binding.root
    }

    // The dialog is sized on every start: an 80 percent sheet in landscape and wrap content
    // otherwise. Nothing is sized when no dialog exists.
    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(it, requireActivity()) else Utils.setWrapContent(
                it,
                requireActivity()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored sheet closes at once, but the rest of this setup still runs on it, because
        // dismiss() does not return early.
        savedInstanceState?.let { dismiss() }
        // The binding also exposes a viewModel; this local keeps the fragment's one in scope.
        val viewModel = this.viewModel

        binding.apply {
            val nameHeader = arguments?.getString("EXTRA_SELECTED_FIRST_NAME") ?: ""
            // Headers longer than six characters keep only their first three plus an ellipsis:
            // "Kilogram" (8) shows "Kil...", while a six-character name shows in full.
            titleText.text =
                if (nameHeader.length > 6) nameHeader.replaceRange(3, nameHeader.length, "...") else nameHeader
            val flagInput = arguments?.getString("EXTRA_FLAG_INPUT_OR_EDIT_UNIT")
            // The value falls back to -1 when the key is absent and is used only in the title
            // text.
            val positionItemUnit = arguments?.getInt("EXTRA_UNIT_POSITION_HEADER", -1)

            viewModel.unitList.value = unitSelected.orEmpty()

            // INPUT disables input and starts the quantity at 2. EDIT loads the edited unit's
            // ratio and price (zero when absent) and its name, then enables input. Any other flag
            // does neither.
            if (flagInput == "INPUT") {
                title = getString(R.string.jp, positionItemUnit.toString())
                viewModel.setInputEnabled(false)
                quantityInput.setValue(2.toBigDecimal())
            } else if (flagInput == "EDIT") {
                title = getString(R.string.jv, positionItemUnit.toString())
                headerButton.binding.headerNudeButtonCloseRight.gone(true)
                viewModel.setInputUnitProduct(
                    selectedUnit?.ratio.orZero(),
                    selectedUnit?.price.orZero(),
                    selectedUnit?.name.toString()
                )
                viewModel.setInputEnabled(true)
            }
            dropSelect.onSelectListener {
                viewModel.getItemDropDown(it)
            }

            // Left closes; the right button (shown in EDIT only) deletes the edited unit.
            headerButton.setListener(object : NudeButtonListener {
                override fun onPrevious() = dismiss()
                override fun onNext() {
                    // The position comes from EXTRA_POSITION_EDIT_UNIT, or 0 when the arguments or
                    // the key are missing; the delete callback runs before the sheet closes.
                    recyclerViewForChild(arguments?.getInt("EXTRA_POSITION_EDIT_UNIT") ?: 0)
                    dismiss()
                }
            })
            // Each price change goes to a UnitQuantityHandler built with 0; the quantity and
            // stepper observers below build theirs with 2 and 3.
            priceInput.getValue().observe(this@AddUnitBottomSheet) { UnitQuantityHandler(this@AddUnitBottomSheet, 0).invoke(it) }

            // The typed price reaches the view model only when the field loses focus, not on each
            // keystroke.
            priceInput.setOnFocusChangeListener { _, b ->
                if (!b) {
                    viewModel.getPriceChange(priceInput.binding.amountInput.text.toString())
                }
            }

            // The name comes from viewModel.inputText, the quantity from the quantity input, and
            // the price from the raw field text passed through removeFormatCurrency.
            submitButton.clicks {
                val unit = ProductUnitModel2(
                    viewModel.inputText.value.toString(),
                    quantityInput.getValue().value.orZero(),
                    priceInput.binding.amountInput.text.toString().removeFormatCurrency()
                )
                // EDIT replaces the unit at EXTRA_POSITION_EDIT_UNIT (0 if absent); any other
                // flag, a missing one included, adds the unit as new.
                if (flagInput == "EDIT") {
                    productUnitFactory(arguments?.getInt("EXTRA_POSITION_EDIT_UNIT") ?: 0, unit)
                } else {
                    screenEventHandler(unit)
                }
                dismiss()
            }

            // A selected ratio goes through setInputUnitEdit in EDIT mode and through
            // setInputUnitRatio in every other mode.
            viewModel.selectedUnit.observe(this@AddUnitBottomSheet, EventObserver { ratio ->
                if (flagInput != "EDIT") {
                    viewModel.setInputUnitRatio(ratio)
                } else {
                    viewModel.setInputUnitEdit(ratio)
                }
            })
            quantityInput.getValue().observe(this@AddUnitBottomSheet) { UnitQuantityHandler(this@AddUnitBottomSheet, 2).invoke(it) }

            viewModel.stepperState.output.observe(this@AddUnitBottomSheet) {
                UnitQuantityHandler(this@AddUnitBottomSheet, 3).invoke(it)
            }
            viewModel.isQuantityValid.observe(this@AddUnitBottomSheet) {
                // Submit is clickable only while the view model reports a valid quantity.
                submitButton.isEnabled = it
            }
            viewModel.canSave.skip().observe(this@AddUnitBottomSheet) {
                binding.setVisibleEdit(it)
            }
            // Each change sets the price input's enabled state; when the state turns on in INPUT
            // mode, the ratio is first reset to one.
            viewModel.isEnabledState.observe(this@AddUnitBottomSheet) {
                if (it && flagInput == "INPUT") {
                    viewModel.setInputUnitRatio(1.toBigDecimal())
                }
                binding.priceInput.isEnabled = it
            }
        }
    }
}
