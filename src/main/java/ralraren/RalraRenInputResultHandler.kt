/*
 * Handles view model results for the input screen, and the mode fixed at construction selects
 * which branch of invoke runs for each value. The branches handle a product lookup that selects a
 * product when exactly one warehouse product exists, errors routed to one of three dialogs by
 * their message text, the price of a chosen unit, and a quantity applied only while no input
 * parameters are held. The secondary constructor only swaps the order of the arguments. Each
 * branch casts the untyped value, so a value of the wrong type for the mode throws.
 */
package ralraren

import app.ui.base.showDefaultDialog
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import callbacks.DialogAction
import mapper.toWarehouseStock
import java.math.BigDecimal

/**
 * Observer for the stock correction input screen; [mode] selects which result is handled.
 */
class RalraRenInputResultHandler(
    private val activity: RalraRenInputActivity,
    private val viewModel: RalraRenViewModel,
    private val mode: Int,
) :
    (Any?) -> Unit {

    constructor(
        viewModel: RalraRenViewModel,
        activity: RalraRenInputActivity,
        mode: Int,
    ) : this(activity, viewModel, mode)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val pair = p1 as Pair<*, *>
                // Nothing happens unless the Boolean in second is true and the warehouse product
                // list holds exactly one entry, so single() below cannot throw.
                if (pair.second as Boolean) {
                    val products = viewModel.warehouseProducts
                    if (products.size == 1) {
                        val product = products.single()
                        // Fall back to the warehouse products with a zero quantity
                        val listProduct = (pair.first as Collection<*>).ifEmpty {
                            products.map {
                                it.toWarehouseStock(BigDecimal.ZERO)
                            }
                        }
                        // The received list, or the zero-quantity fallback when it is empty, is
                        // searched by the single warehouse product's id, and a null id becomes
                        // zero.
                        activity.viewModel.selectProductById(listProduct as List<model.ProductPriceModel>,
                            product.id.orZero()
                        )
                    }
                }
            }

            1 -> {
                val error = (p1 as Pair<*, *>).first as Throwable
                // Errors are told apart only by whether their message contains a localized string,
                // and a null message makes both checks false so it falls through to
                // showThrowableError.
                if (error.message?.contains(activity.getString(R.string.product_refresh_message))
                        .orFalse()
                ) {
                    showDefaultDialog(
                        activity,
                        message = activity.getString(R.string.product_refresh_reload_message),
                        title = activity.getString(R.string.product_refresh_title),
                        iconResId = R.drawable.dialog_error_image,
                        positiveString = activity.getString(R.string.ok),
                        positiveOnClickListener = DialogAction(19),
                    )
                } else if (error.message?.contains(activity.getString(R.string.report_error_backdate))
                        .orFalse() &&
                        viewModel.selectedProductNameLive.value == viewModel.units[2]
                ) {
                    // The button label depends on edit mode, and the same label appears lowercased
                    // inside the dialog message.
                    val message = activity.getString(
                        if (activity.isEditMode) R.string.save
                        else R.string.send
                    )
                    showDefaultDialog(
                        activity,
                        iconResId = R.drawable.dialog_back_icon,
                        title = activity.getString(com.velsalia.mobile.ralraren.R.string.error),
                        message = activity.getString(R.string.message_dialog_action_not_allow,
                            message.lowercase()),
                        positiveString = message,
                        positiveOnClickListener = InputActionHandler(activity, 3),
                    )
                } else {
                    showThrowableError(activity, error)
                }
            }

            2 -> {
                val unit = p1 as ProductUnitModel
                // The view model keeps the unit price as given, which may be null, while the input
                // field receives zero in place of a null price.
                viewModel.unitPriceLive.value = unit.price
                activity.binding.inputAdditionPrice.setValueNew(unit.price.orZero())
            }

            else -> {
                // Modes other than 0 to 2 take a nullable BigDecimal, which is applied only when
                // it is non-null and the activity's inputParams holds no value.
                val value = p1 as BigDecimal?
                if (value != null && activity.inputParams.value == null) {
                    activity.binding.inputQuantity.setValue(value)
                    val text = value.formatNumber()
                    // The same number is shown formatted as the current stock, beside the current
                    // unit's name, and the unit text is null when no unit is set.
                    activity.binding.currentStock.text =
                        text
                    activity.binding.textUnit.text =
                        viewModel.unitLive.value?.name
                }
            }
        }
    }
}
