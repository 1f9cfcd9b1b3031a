/*
 * Runs one of several actions for the sales product edit screen, chosen by the index given at
 * construction, each time invoke is called. Index 0 builds an animated drawable, 1 calls
 * openSerialNumber, 2 checks serial quantities and then either shows an error sheet or saves and
 * finishes, 3 asks to confirm deletion, 4 loads price history, and any other index posts a delayed
 * ActionRunnable. Every branch reads and writes through the activity and its ViewModel, so the
 * activity must still be alive when invoke runs.
 */
package app.sales.productedit

import android.content.Intent
import app.actions2.FeatureProvider
import app.callbacks.ActionTask
import app.dialog2.ConfirmDeleteDialog
import app.notification.NotificationSheet
import app.receiver.ActionRunnable
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import com.velsalia.mobile.core.utlis.extension.isNegative
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.toRoundAndTrailingZero
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import java.math.BigDecimal

class ProductEditCallback(private val activity: SalesProductEditActivity, private val index: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> return AnimatedVectorDrawableCompat.create(activity, 2131230921)
            1 -> activity.openSerialNumber()
            2 -> {
                val viewModel = activity.viewModel

                // Converts the quantity to base units by the selected unit's ratio, using 0 with
                // no input and 1 with no unit. For example, 3 with ratio 12 gives 36.
                val quantity = viewModel.quantity.input.value.orZero().multiplyWith(
                    viewModel.selectedProductUnit.value?.ratio.orOne()
                )

                // Only entries that isNotDeleted accepts count toward the assigned serial total; a
                // null list counts as empty.
                val activeSerial: List<SerialNumberModel>? =
                    viewModel.serialNumberList.value?.filter { SalesProductViewModel.isNotDeleted(it) }

                // The remainder is the base quantity minus the active serial quantities. For
                // example, 36 against serials summing to 40 gives -4, so the serials exceed the
                // quantity.
                val restQuantity = quantity.subtract(
                    viewModel.sumSerialQuantity(
                        ArrayList(activeSerial.orEmpty())
                    )
                )

                // The error path needs both a negative remainder and manageSN set on the product.
                // A null product or flag counts as false, so the save path runs instead.
                if (restQuantity.isNegative() && viewModel.salesProductList.value?.manageSN.orFalse()) {
                    val errorBottomSheet = NotificationSheet.newInstance(
                        2131231503,
                        activity.resources.getString(2132020695),
                        activity.resources.getString(
                            2132018303,
                            with(activity.viewModel) {
                                // The message recomputes quantity and remainder with the same
                                // expressions as the check above, so the figure it prints matches
                                // that check.
                                val quantity = this.quantity.input.value.orZero().multiplyWith(
                                    selectedProductUnit.value?.ratio.orOne()
                                )

                                val activeSerial: MutableList<SerialNumberModel> =
                                    serialNumberList.value?.filter { SalesProductViewModel.isNotDeleted(it) }
                                        ?.toMutableList() ?: mutableListOf()

                                val restQuantity = quantity.subtract(
                                    sumSerialQuantity(ArrayList(activeSerial))
                                )

                                // Picks the message text. A BATCH product with any active serial
                                // whose quantity is above 1 also states totalSerialQuantity. Every
                                // other case states only the active serial count and the excess.
                                val message =
                                    when (productDetail.getSerialNumberType.orEmpty()) {
                                        "BATCH" -> {
                                            if (serialNumberList.value?.filter {
                                                    it.serialQty > BigDecimal.ONE && SalesProductViewModel.isNotDeleted(
                                                        it
                                                    )
                                                }?.any().orFalse()
                                            ) {
                                                // The remainder goes through Math.abs and a double
                                                // before rounding, so -4 prints as 4.
                                                val totalSNCount =
                                                    serialNumberList.value?.filter { SalesProductViewModel.isNotDeleted(it) }?.size
                                                "$totalSNCount ${app().contextLanguage.getString(2132020416)}," +
                                                    " ${app().contextLanguage.getString(2132018628)} ${totalSerialQuantity.getBigDecimal()}." +
                                                    " ${app().contextLanguage.getString(2132018322)} ${BigDecimal(Math.abs(restQuantity.toDouble())).toRoundAndTrailingZero()}."
                                            } else {
                                                val totalSNCount =
                                                    serialNumberList.value?.filter { SalesProductViewModel.isNotDeleted(it) }?.size
                                                " $totalSNCount ${app().contextLanguage.getString(2132020415)}." +
                                                    " ${app().contextLanguage.getString(2132018322)} ${BigDecimal(Math.abs(restQuantity.toDouble())).toRoundAndTrailingZero()}"
                                            }
                                        }
                                        else -> {
                                            val totalSNCount =
                                                serialNumberList.value?.filter { SalesProductViewModel.isNotDeleted(it) }?.size
                                            " $totalSNCount ${app().contextLanguage.getString(2132020415)}." +
                                                " ${app().contextLanguage.getString(2132018322)} ${BigDecimal(Math.abs(restQuantity.toDouble())).toRoundAndTrailingZero()}"
                                        }
                                    }
                                message
                            }.toBold()
                        ),
                        activity.getString(2132018639)
                    )
                    // Apply runs the FeatureProvider built here with 18, while close builds one
                    // with 19 only when it is clicked.
                    val callback = FeatureProvider(18)
                    errorBottomSheet.onApplyClicked = { callback() }
                    errorBottomSheet.onCloseClicked = { FeatureProvider(19)() }

                    errorBottomSheet.show(activity.supportFragmentManager, errorBottomSheet.tag)

                } else {
                    /* if click save from salesSearch */
                    if (activity.fromSalesSearch) {
                        // From sales search, the saved product goes back in the result Intent with
                        // add-more false and the search flag true. Other callers go through
                        // finishWithResult(false).
                        activity.viewModel.saveProductDetail(true)
                        val data = Intent()
                        data.putExtra("INTENT_KEY_ADD_MORE", false)
                        data.putExtra("EXTRA_FROM_SALES_SEARCH", true)
                        data.putExtra(
                            "INTENT_KEY_SALES_INPUT_PRODUCT",
                            activity.viewModel.productDetail
                        )
                        // setResult must come before finish so the caller receives code 166 with
                        // this Intent.
                        activity.setResult(
                            166,
                            data
                        )
                        activity.finish()
                    } else
                        activity.finishWithResult(false)
                }
            }
            3 -> {
                // The bolded name is formatted into the confirmation text; with no product or name
                // it is null.
                val productName = activity.viewModel.salesProductList.value?.name?.toBold()
                val dialog = ConfirmDeleteDialog(
                    activity,
                    activity.resources.getString(2132017692),
                    activity.resources.getString(2132017691, productName)
                )
                // The listener is an ActionTask with index 4, bound to this activity and dialog;
                // this branch itself only shows the dialog.
                dialog.listener = ActionTask(true, activity, dialog, 4)
                dialog.show()

            }
            // Passes the activity's fromPurchase flag straight through to loadPriceHistory.
            4 -> activity.viewModel.loadPriceHistory(activity.fromPurchase)
            else -> activity.binding.root.postDelayed(
                ActionRunnable(
                    activity,
                    17
                ), 100L
            )
        }
        // Only index 0 returns its drawable. Every other branch ends here with Unit, including the
        // fallback that posts ActionRunnable 17 on the root view after 100 ms.
        return Unit
    }
}
