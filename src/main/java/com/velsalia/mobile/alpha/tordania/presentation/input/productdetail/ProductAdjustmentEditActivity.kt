/*
 * Edits one product's price or discount adjustment, starting from a PriceAdjustmentDomain passed
 * in the intent. onCreate seeds the shared PriceAdjustmentViewModel from the domain's unit-price
 * and discount rules: the selected unit, the price rules, the price, old price, discount and
 * quantity holders, and the discount percent texts. Observers then carry data both ways: holder
 * outputs fill the input widgets, and widget edits go back as holder or variant inputs followed by
 * precalculate. For ITEM_DISCOUNT_TYPE, unit changes and discountOutput events pick the price,
 * discount and quantity again. A detailOutput event returns result 150, and the back key asks for
 * confirmation before closing.
 */
package com.velsalia.mobile.alpha.tordania.presentation.input.productdetail

import app.sellingprice.adjustment.PriceAdjustmentViewModel
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.alpha.tordania.databinding.ActivityProductAdjustmentEditBinding
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.DropSelectBasic as InputFieldDropdown
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZeroString
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.sellingprice.adjustment.copy
import java.math.BigDecimal
import sales.priceadjustment.PriceAdjustmentDomain

internal class ProductAdjustmentEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreate before any observer or listener is attached, so nothing below can reach it
     * uninitialised.
     */
    lateinit var binding: ActivityProductAdjustmentEditBinding

    /**
     * Scoped to this activity through viewModels, so the same instance backs the binding, every
     * observer and the listeners.
     */
    val viewModel by viewModels<PriceAdjustmentViewModel>()
    /**
     * Read from the intent extra "EXTRA_ADJUSTMENT_DOMAIN" on first access; when it is null the
     * whole seeding block in onCreate is skipped.
     */
    val adjustmentDomain: PriceAdjustmentDomain? by serializableIntent("EXTRA_ADJUSTMENT_DOMAIN")

    /**
     * Maps a dropdown name back to a unit. Picking the unit that is already selected does nothing.
     * The name of the "all" placeholder maps to a fresh createEmptyWithAll. Any other name is
     * looked up among the product's units, and a name that matches none passes null to
     * setProductUnit.
     */
    private val unitSelectListener = object : InputFieldDropdown.Listener {

        override fun onSelected(value: String?) {
            if (value == viewModel.productUnit.value?.name) {
                return
            }
            val allUnit = ProductUnitModel.createEmptyWithAll()
            val productUnit = if (value == allUnit.name) {
                allUnit
            } else {
                viewModel.productDetailState.value?.productDetail?.item?.getUnits()?.firstOrNull { unit ->
                    unit.name == value
                }
            }
            viewModel.setProductUnit(productUnit)
        }
    }

    /**
     * Closes the screen at once, without the confirmation that onBackPressed shows.
     */
    private val appBarListener = {
        finish()
    }

    /**
     * Accepts a comma as the decimal separator, so "12,5" becomes 12.5. Text that still fails to
     * parse, such as an empty field, leaves yourPriceHolder unchanged.
     */
    private val percentListener = object : InputFieldDiscountPricePercent.DiscountListener {

        override fun onValueChanged(input: String, isChanged: Boolean) {
            input?.also { percentValue ->
                percentValue.replace(",", ".").toBigDecimalOrNull()?.also { percent ->
                    viewModel.yourPriceHolder.setInput(percent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductAdjustmentEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings follow this activity's lifecycle and refresh on
        // their own.
        binding.lifecycleOwner = this
        // The included price and percent layouts get the view model now: the observers below read it through them.
        binding.executePendingBindings()
        // Shows the product name in the onSurface colour inside a text field that cannot be
        // focused or edited.
        with(binding.nameField) {
            val color = ContextCompat.getColor(context, R.color.onSurfaceColor)
            binding.firstTextView.setTextColor(color)
            binding.inputfieldBasicInputBasic.apply {
                setTextColor(color)
                isFocusable = false
                isEnabled = false
            }
            binding.disableView.gone(!isEnabled)
        }
        adjustmentDomain?.also { domain ->
            viewModel.setProductDetailState(domain)
            val salesProductDetail = domain.productDetail
            // A unit counts only if its id is neither zero nor null, so a list holding only
            // id-less units gives false.
            val hasUnit =
                salesProductDetail.item.getUnits().any { unit -> unit.id.isNotZeroOrNull() }
            // Only a discount-type adjustment that has real units and did not come from input
            // starts on the "all" placeholder unit. Every other case starts on the detail's
            // currentItemUnitAdjustment.
            viewModel.setProductUnit(
                if (hasUnit && domain.fromInput.orFalse().not()) {
                    if (viewModel.productDetailState.value?.type.orEmpty() == "ITEM_DISCOUNT_TYPE") {
                        ProductUnitModel.createEmptyWithAll()
                    } else {
                        salesProductDetail.currentItemUnitAdjustment
                    }
                } else {
                    salesProductDetail.currentItemUnitAdjustment
                },
            )
            // Discount types with units build the rule list from getUnits(true); every other case
            // uses getUnits().
            viewModel.setPriceRules(
                if (hasUnit && viewModel.productDetailState.value?.type.orEmpty() == "ITEM_DISCOUNT_TYPE") {
                    ArrayList(salesProductDetail.item.getUnits(true))
                } else {
                    ArrayList(salesProductDetail.item.getUnits())
                }
            )

            // The selected unit's id decides whether a unit-specific rule exists, and the item
            // unit's id decides which rules are searched.
            val currentUnitId = viewModel.productUnit.value?.id
            val itemUnitId = salesProductDetail.itemUnit?.id

            // rules of the item unit are used only when the selected unit has a rule of its own
            val validPrice = salesProductDetail.unitPriceRule?.any {
                it.unitId == currentUnitId
            }.orFalse()

            // Example: rules [(unit 5, min 1), (unit 5, min 10), (unit 7, min 1)] with both ids 5
            // pick the min-10 rule. If no rule carried the selected unit's id, the first rule in
            // the list would be used. The old-price and minimum-price lookups below follow the
            // same choice.
            val getPriceUnit = if (validPrice) {
                salesProductDetail.unitPriceRule?.filter {
                    it.unitId == itemUnitId
                }?.sortedByDescending { it.minQuantity }?.firstOrNull()?.price
            } else {
                salesProductDetail.unitPriceRule?.firstOrNull()?.price
            }

            val getOldPriceUnit = if (validPrice) {
                salesProductDetail.unitPriceRule?.filter {
                    it.unitId == itemUnitId
                }?.sortedByDescending { it.minQuantity }?.firstOrNull()?.oldPrice
            } else {
                salesProductDetail.unitPriceRule?.firstOrNull()?.oldPrice
            }

            val getMinimumPriceUnit = if (validPrice) {
                salesProductDetail.unitPriceRule?.filter {
                    it.unitId == itemUnitId
                }?.sortedByDescending { it.minQuantity }?.firstOrNull()?.minimumPrice
            } else {
                salesProductDetail.unitPriceRule?.firstOrNull()?.minimumPrice
            }

            // Coming from input, the price field shows the old price and the discount holder gets
            // the minimum price. Otherwise both get the current price. The old-price holder always
            // gets the current price.
            val isEditPriceFromInput = domain.fromInput.orFalse()
            viewModel.priceDisplay.setOutput(if (isEditPriceFromInput.not()) getPriceUnit else getOldPriceUnit)
            viewModel.oldPriceHolder.setOutput(getPriceUnit)
            viewModel.discountHolder.setOutput(if (isEditPriceFromInput) getMinimumPriceUnit else getPriceUnit)
            // Discount
            val validDiscount = salesProductDetail.discountRule?.any {
                it.unitId == currentUnitId
            }.orFalse()

            val getDiscountValue = if (validDiscount) {
                salesProductDetail.discountRule?.filter {
                    it.unitId == itemUnitId
                }?.sortedByDescending { it.minQuantity }?.firstOrNull()?.discount
            } else {
                salesProductDetail.discountRule?.firstOrNull()?.discount
            }

            val getOldDiscountValue = if (validDiscount) {
                salesProductDetail.discountRule?.filter {
                    it.unitId == itemUnitId
                }?.sortedByDescending { it.minQuantity }?.firstOrNull()?.oldDiscount
            } else {
                salesProductDetail.discountRule?.firstOrNull()?.oldDiscount
            }

            // Coming from input, the text shows the old discount and the input field shows the
            // current one. Otherwise the text shows the current discount, and an empty string when
            // there is none.
            viewModel.setDiscountPercentText(
                if (isEditPriceFromInput) {
                    getOldDiscountValue
                } else {
                    getDiscountValue ?: ""
                }
            )
            if (isEditPriceFromInput) {
                viewModel.setDiscountPercentInputText(getDiscountValue.orEmpty().orZeroString())
            }
            // The starting quantity is the chosen rule's minQuantity, taken from discount rules
            // for discount types and from unit-price rules otherwise.
            viewModel.quantityHolder.setOutput(
                if (domain.type == "ITEM_DISCOUNT_TYPE") {
                    if (validDiscount) {
                        salesProductDetail.discountRule?.filter {
                            it.unitId == itemUnitId
                        }?.sortedByDescending { it.minQuantity }
                            ?.firstOrNull()?.minQuantity
                    } else {
                        salesProductDetail.discountRule?.firstOrNull()?.minQuantity
                    }
                } else {
                    if (validPrice) {
                        salesProductDetail.unitPriceRule?.filter {
                            it.unitId == itemUnitId
                        }?.sortedByDescending { it.minQuantity }
                            ?.firstOrNull()?.minQuantity
                    } else {
                        salesProductDetail.unitPriceRule?.firstOrNull()?.minQuantity
                    }
                }
            )
        }
        // A detailOutput event hands the edited line back to the product search (result 150) and closes the screen.
        viewModel.detailOutput.observe(this@ProductAdjustmentEditActivity, EventObserver { detail ->
            setResult(150, android.content.Intent().putExtra("DELETE", false).putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", detail))
            finish()
        })
        // The same value is written to both the displayed percent text and the editable percent
        // input, so the two stay in step. Null events change nothing.
        viewModel.priceOutput.observe(this@ProductAdjustmentEditActivity, EventObserver { event ->
            if (event != null) {
                viewModel.setDiscountPercentText(event)
                viewModel.setDiscountPercentInputText(event)
            }
        })
        // Acts only when the current state is a discount type, and rebuilds price rules from the
        // event's product detail. The selected unit id is read before precalculate runs. Rules are
        // chosen as in onCreate, with a missing price falling back to zero and a missing discount
        // to an empty string.
        viewModel.discountOutput.observe(this@ProductAdjustmentEditActivity, EventObserver { event ->
            val type = viewModel.productDetailState.value?.type
            if (type == "ITEM_DISCOUNT_TYPE") {
                val salesProductDetail = event.productDetail
                viewModel.setPriceRules(
                    ArrayList(salesProductDetail?.item?.getUnits(true).orEmpty())
                )
                val currentUnitId = viewModel.productUnit.value?.id
                viewModel.precalculate()
                val itemUnitId = salesProductDetail?.itemUnit?.id
                viewModel.setProductDetailState(
                    viewModel.productDetailState.value?.copy(
                        price = if (salesProductDetail?.unitPriceRule?.any { it.unitId == currentUnitId }
                                .orFalse()
                        ) {
                            salesProductDetail?.unitPriceRule?.filter {
                                it.unitId == itemUnitId
                            }
                                ?.sortedByDescending { it.minQuantity }
                                ?.firstOrNull()?.price
                        } else {
                            salesProductDetail?.unitPriceRule?.firstOrNull()?.price
                        } ?: 0.toBigDecimal(),
                        discount = if (salesProductDetail?.discountRule?.any { it.unitId == currentUnitId }
                                .orFalse()) {
                            salesProductDetail?.discountRule?.filter {
                                it.unitId == itemUnitId
                            }
                                ?.sortedByDescending { it.minQuantity }
                                ?.firstOrNull()?.discount
                        } else {
                            salesProductDetail?.discountRule?.firstOrNull()?.discount
                        }.orEmpty(),
                    )
                )

                viewModel.quantityHolder.setOutput(
                    if (event.type == "ITEM_DISCOUNT_TYPE") {
                        if (salesProductDetail?.discountRule?.any { it.unitId == currentUnitId }
                                .orFalse()) {
                            salesProductDetail?.discountRule?.filter {
                                it.unitId == itemUnitId
                            }?.sortedByDescending { it.minQuantity }
                                ?.firstOrNull()?.minQuantity
                        } else {
                            salesProductDetail?.discountRule?.firstOrNull()?.minQuantity
                        }
                    } else {
                        if (salesProductDetail?.unitPriceRule?.any { it.unitId == currentUnitId }
                                .orFalse()) {
                            salesProductDetail?.unitPriceRule?.filter {
                                it.unitId == itemUnitId
                            }?.sortedByDescending { it.minQuantity }
                                ?.firstOrNull()?.minQuantity
                        } else {
                            salesProductDetail?.unitPriceRule?.firstOrNull()?.minQuantity
                        }
                    }
                )
            }
        })
        // Runs for discount types only, and a unit without a price is skipped entirely. Unlike the
        // other lookups, this one filters by the selected unit's own id. With rules [(unit 7, min
        // 1), (unit 7, min 5)] and unit 7 chosen, the min-5 discount is used, and the unit's price
        // is copied into the state.
        viewModel.productUnit.observe(this@ProductAdjustmentEditActivity) { unit ->
            val type = viewModel.productDetailState.value?.type
            if (type == "ITEM_DISCOUNT_TYPE") {
                // find discount matched rule from unit
                val salesProductDetail = viewModel.productDetailState.value?.productDetail
                val currentUnitId = unit?.id
                unit?.price?.also { price ->
                    val discountValue =
                        if (salesProductDetail?.discountRule?.any { it.unitId == currentUnitId }
                                .orFalse()) {
                            salesProductDetail?.discountRule?.filter {
                                it.unitId == currentUnitId
                            }?.sortedByDescending { it.minQuantity }
                                ?.firstOrNull()?.discount
                        } else {
                            salesProductDetail?.discountRule?.firstOrNull()?.discount
                        }
                    viewModel.setDiscountPercentText(discountValue.orEmpty())
                    viewModel.setDiscountPercentInputText(discountValue.orEmpty().orZeroString())
                    viewModel.setProductDetailState(
                        viewModel.productDetailState.value?.copy(
                            price = price
                        )
                    )
                }
            }
        }
        // Pushes each holder's output into its widget. Null outputs are ignored, so the widget
        // keeps its last value.
        with(binding.priceLayout) {
            viewModel
                .priceDisplay
                .output.observe(this@ProductAdjustmentEditActivity) {
                    it?.also { bigDecimal ->
                        quantityInput.setValue(bigDecimal)
                    }
                }
            viewModel
                .oldPriceHolder
                .output.observe(this@ProductAdjustmentEditActivity) {
                    it?.also { bigDecimal ->
                        oldPriceInput.setValue(bigDecimal)
                    }
                }
            viewModel
                .discountHolder
                .output.observe(this@ProductAdjustmentEditActivity) {
                    it?.also { bigDecimal ->
                        discountInput.setValue(bigDecimal)
                    }
                }
            viewModel
                .quantityHolder
                .output.observe(this@ProductAdjustmentEditActivity) {
                    it?.also { bigDecimal ->
                        binding.quantityField.setValue(bigDecimal)
                    }
                }
            // Edits from the price widgets are applied only when isPriceEditable accepts the
            // value. Each accepted value feeds its own holder and discountVariant, then
            // precalculate runs.
            with(quantityInput) {
                getValue().observe(this@ProductAdjustmentEditActivity) {
                    if (viewModel.isPriceEditable(it)) {
                        viewModel.priceDisplay.setInput(it)
                        viewModel.discountVariant.setInput(it)
                        viewModel.precalculate()
                    }
                }
            }
            with(oldPriceInput) {
                getValue().observe(this@ProductAdjustmentEditActivity) {
                    if (viewModel.isPriceEditable(it)) {
                        viewModel.oldPriceHolder.setInput(it)
                        viewModel.discountVariant.setInput(it)
                        viewModel.precalculate()
                    }
                }
            }
            // The discount widget has no holder input of its own and feeds only discountVariant
            // before recalculating.
            with(discountInput) {
                getValue().observe(this@ProductAdjustmentEditActivity) {
                    if (viewModel.isPriceEditable(it)) {
                        viewModel.discountVariant.setInput(it)
                        viewModel.precalculate()
                    }
                }
            }
            // Quantity changes skip the isPriceEditable check. For discount types they go to
            // discountVariant, and for every other type to priceVariant.
            with(binding.quantityField) {
                value.observe(this@ProductAdjustmentEditActivity) {
                    when (viewModel.productDetailState.value?.type) {
                        "ITEM_DISCOUNT_TYPE" -> {
                            viewModel.discountVariant.setInput(it)
                            viewModel.precalculate()
                        }

                        else -> {
                            viewModel.priceVariant.setInput(it)
                            viewModel.precalculate()
                        }
                    }
                }
            }
        }
        // Listeners are attached only after the view model has been seeded and every observer
        // registered.
        binding.unitSelect.setListener(unitSelectListener)
        binding.appBar.setListener(appBarListener)
        binding.percentLayout.discountInput.setListener(percentListener)
    }

    /**
     * Replaces the default back action with a confirmation dialog; the screen closes only when the
     * user confirms.
     */
    override fun onBackPressed() {
        val title = resources.getString(R.string.dialog_cancel_adjustment_title)
        val message = resources.getString(R.string.dialog_cancel_adjustment_message)
        val dialog = ConfirmDeleteDialog(this, title, message)
        dialog.listener = object : ConfirmDialogListener {
            // Cancelling leaves the screen open and takes no further action here.
            override fun onCancel() = Unit

            override fun onConfirm() {
                // The dialog is dismissed before finish so that it does not outlive the activity.
                dialog.dismiss()
                finish()
            }
        }
        dialog.show()
    }
}
