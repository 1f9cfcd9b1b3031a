/*
 * Runs as a callback whose behaviour is fixed at construction by type. When type is 0, the
 * argument is a price adjustment, and the user is asked to confirm deleting it. For any other
 * type, the argument is a chosen unit, and that unit's first price and discount are pushed into
 * the view model. The argument must match the type, because the plain casts throw otherwise. Unit
 * selection reads the activity's current adjustmentDomain and shows the old values instead of the
 * new ones when that domain's fromInput is true.
 */
package app.sellingprice.adjustment

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.tordania.presentation.input.productdetail.ProductAdjustmentEditActivity
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.dialog2.ConfirmDeleteDialog
import sales.priceadjustment.PriceAdjustmentDomain

internal class PriceAdjustmentHandler(
    private val activity: ProductAdjustmentEditActivity,
    private val viewModel: PriceAdjustmentViewModel,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (type) {
            0 -> {
                val item = argument as PriceAdjustmentDomain
                val title = activity.resources.getString(R.string.delete_confirm_title)
                val message = activity.resources.getString(R.string.delete_confirm_message, viewModel.unitName.getString())
                val dialog = ConfirmDeleteDialog(activity, title, message)
                dialog.listener = ProductAdjustmentDialogCallback(
                    true, activity, item, dialog
                )
                dialog.show()
            }

            else -> {
                val item = argument as ProductUnitModel
                // Without a loaded domain or product detail, the selection is ignored and the view
                // model keeps its current values.
                val domain = activity.adjustmentDomain ?: return
                val productDetail = domain.productDetail ?: return

                val hasDiscount = productDetail.discountRule?.any { it.unitId == item.id }
                val hasUnitPrice = productDetail.unitPriceRule?.any { it.unitId == item.id }

                // When the unit has no rule, the whole list is kept, so the first rule of another
                // unit is shown. For example, with rules for units 3 and 5, picking unit 5 keeps
                // only unit 5's rule, but picking unit 7 falls back to unit 3's.
                val newUnitPriceRule = if (hasUnitPrice.orFalse()) {
                    productDetail.unitPriceRule?.filter { it.unitId == item.id }
                } else productDetail.unitPriceRule

                val newDiscountRule = if (hasDiscount.orFalse()) {
                    productDetail.discountRule?.filter { it.unitId == item.id }
                } else productDetail.discountRule

                val newDetail = productDetail.copy(
                    unitPriceRule = newUnitPriceRule,
                    discountRule = newDiscountRule
                )

                val newPrice = newDetail.unitPriceRule?.firstOrNull()?.price
                val newOldPrice = newDetail.unitPriceRule?.firstOrNull()?.oldPrice
                // A null fromInput counts as false, so the new price is shown.
                viewModel.priceDisplay.setOutput(
                    if (domain.fromInput.orFalse()) newOldPrice else newPrice
                )
                val discountValue = newDetail.discountRule?.firstOrNull()?.discount
                val oldDiscountValue = newDetail.discountRule?.firstOrNull()?.oldDiscount
                viewModel.discountText.value = if (domain.fromInput.orFalse()) oldDiscountValue else discountValue.orEmpty()
            }
        }
    }
}
