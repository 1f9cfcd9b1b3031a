/*
 * Lets the user pick a quantity and unit for one product in a sheet, then hands the edited product
 * back through one of two callbacks. When the view is created, the view model is seeded from the
 * constructor's product, and only after that do the widgets and observers attach. The quantity
 * lives in the view model's quantityState. The edit text, the reset button and the step button all
 * write to it, and LiveData carries it through quantityLabel and quantityDisplay to valueView. The
 * header button and the confirm button both copy the quantity and unit into the held product
 * before calling their callback and closing.
 */
package app.prirevex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.adapter.ProductStockBalanceAdapter
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.SheetSettingProductBinding
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * Sheet for setting the quantity and unit of one product. Mode 3 hides the sheet and labels the
 * tab with "done"; any other mode shows it with "cancel". The product and callbacks are not saved,
 * so a sheet that the framework recreates (without them) closes at once.
 */
class BribeTiaSheet(
    private val mode: Int = DEFAULT_MODE,
    private val product: BribeTiaProductModel = BribeTiaProductModel.create(ProductListLookupModel()),
    @JvmField val onSelectCallback: (BribeTiaProductModel)-> Unit = {},
    @JvmField val onDoneCallback: (BribeTiaProductModel)-> Unit = {},
) : BaseDialogFragment() {

    companion object {
        /**
         * Any mode other than 3, this default included, opens the sheet visible with the cancel
         * label.
         */
        const val DEFAULT_MODE = 0
    }

    lateinit var binding: SheetSettingProductBinding
    val viewModel by viewModels<BribeTiaViewModel>()
    private val adapter = ProductStockBalanceAdapter(2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_setting_product, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }

        // initViewModel runs first, so the view model already holds the product, unit and quantity
        // when the widgets and observers attach; each observer gets the current value as soon as
        // it becomes active.
        initViewModel()
        initView()
        initWidget()
        initViewObservable()
    }

    private fun initViewModel() = viewModel.run {
        selectedProduct.value = product

        // A unit already stored on the product wins; otherwise the product's first unit is used,
        // and an empty unit list leaves it null.
        selectedUnit.value = product.selectedUnit ?: product.productSelected.unitList.firstOrNull()

        // BigDecimal equality also compares scale, so only a stored zero of scale 0 starts the
        // counter at 1; for example 0 becomes 1 and 5 stays 5, while 0.00 is kept as it is.
        quantityState.update(if (product.selectedQuantity == BigDecimal.ZERO) BigDecimal.ONE else product.selectedQuantity)

        isSheetVisible.value = mode != 3

        selectedTabIndex.value = if (mode != 3) R.string.cancel else R.string.done
    }

    private fun initView() = binding.run {

        val maxValue = Constants.MAX_VALUE_QTY

        currencyEditText.run {
            // Caps typing at the shared quantity limit; the symbol is cleared so the field shows a
            // bare number.
            this.maxValue = maxValue
            keepCurrencySymbol = false
            currencySymbol = ""
        }
        headerNudeButton.binding.headerNudeButtonCloseRight.setText(R.string.select)
    }

    private fun initWidget() = binding.run {

        currencyEditText.onChanges = { value ->
            viewModel.run {
                // A null value from the field is stored as zero.
                quantityState.update(value.orZero())
            }
        }

        headerNudeButton.onClick {
            viewModel.run {
                // Writes go into the object held by selectedProduct, which initViewModel set to
                // the constructor's product; if it is null, no callback runs and the sheet stays
                // open.
                selectedProduct.value?.let {
                    it.selectedQuantity = quantityState.amount.value.orZero()
                    it.selectedUnit = selectedUnit.value

                    // The header path reports through onSelectCallback and the confirm button
                    // through onDoneCallback; both set the same two fields first.
                    onSelectCallback.invoke(it)

                    dismiss()
                }
            }
        }

        dropSelectUnit.clicks {
            // The choices come from the constructor's product rather than from selectedProduct,
            // and the current unit is passed in so the picker can mark it.
            val unitList = product.productSelected.unitList

            ProductUnitBottomSheet(
                unitList = unitList,
                selectedUnit = viewModel.selectedUnit.value,
                callback = {
                    viewModel.run {
                        // The picker's result is cast, so a value that is not a ProductUnitModel
                        // throws here.
                        selectedUnit.value = it as ProductUnitModel
                    }
                }
            ).show(
                requireActivity().supportFragmentManager,
                TAG
            )
        }

        resetButton.setOnClickListener {
            viewModel.run {
                quantityState.update(BigDecimal.ZERO)
            }
        }

        stepButton.setOnClickListener {
            viewModel.run {
                // A null amount counts as zero, so the first press gives 1; 2.5 becomes 3.5.
                quantityState.update(quantityState.amount.value.orZero().plus(BigDecimal.ONE))
            }
        }

        confirmButton.clicks {
            viewModel.run {
                selectedProduct.value?.let {
                    it.apply {

                        selectedQuantity = quantityState.amount.value.orZero()
                        selectedUnit = viewModel.selectedUnit.value

                        onDoneCallback.invoke(this)
                    }

                    dismiss()
                }
            }
        }

        cancelButton.clicks {
            // Closes without touching the product or calling either callback.
            dismiss()
        }
    }

    // The quantity reaches the screen in steps: quantityLabel is copied into quantityDisplay, and
    // quantityDisplay is written to valueView's text.
    private fun initViewObservable() = viewModel.run {
        productListState.observe(
            this@BribeTiaSheet,
            Observer { adapter.submitList(it) }
        )

        quantityState.amountChanges.observe(this@BribeTiaSheet) {
            viewModel.quantityLabel.apply {
                value.let {
                    viewModel.quantityLabel.value = it
                }
            }
        }

        quantityLabel.observe(this@BribeTiaSheet) {
            viewModel.quantityDisplay.apply {
                value = it
            }
        }

        quantityDisplay.observe(this@BribeTiaSheet) {
            binding.valueView.text = it
        }

        isSheetVisible.observe(this@BribeTiaSheet) {
        }
    }

}
