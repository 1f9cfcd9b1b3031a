/*
 * Handles two actions of the price adjustment input screen, chosen by which constructor built the
 * object. The save path either saves through the view model at once, or, for an already saved
 * adjustment with no save type, shows a confirmation dialog whose listener receives the save
 * argument. The search path first checks for a selected customer and shows a notification sheet
 * when there is none. Otherwise it builds a SalesProductSelectModel from the activity view model's
 * branch, date, customer categories and selected items, stores it in that view model, and starts
 * the product search with it.
 */
package app.adjustment

import android.content.Intent
import app.callbacks2.StaticValueSupplier
import app.dialog2.ConfirmDeleteDialog
import app.dialogactions.DialogActionListener
import dialog.DialogFactory
import app.notification.NotificationSheet
import app.save.dialog.AdditionToSave
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil

/**
 * The public constructor used fixes kind: the (viewModel, activity) order gives 1 and runs the
 * search branch, and the (activity, viewModel) order gives 0 and runs the save branch.
 */
class PriceAdjustmentInputAction private constructor(
    private val kind: Int,
    private val viewModel: TordaNiaViewModel,
    private val activity: PriceAdjustmentInputActivity,
) : Function1<Any?, Unit> {

    constructor(viewModel: TordaNiaViewModel, activity: PriceAdjustmentInputActivity) : this(1, viewModel, activity)
    constructor(activity: PriceAdjustmentInputActivity, viewModel: TordaNiaViewModel) : this(0, viewModel, activity)

    /**
     * Only the save branch reads input, which must then be an AdditionToSave or the cast throws;
     * the search branch ignores it.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            // Save the adjustment, asking for confirmation when an existing one is saved without a save type
            0 -> {
                val arg = input as AdditionToSave
                PriceAdjustmentInputActivity.DEFAULT_INDEX
                // An id below 1, for example 0, counts as not yet saved, so it is saved at once
                // with false as the last argument, while the final branch passes
                // activity.hasUnsavedChanges instead.
                if (viewModel.adjustmentId < 1L) {
                    val attachment = activity.binding.attachment
                    viewModel.saveAdjustment(attachment, arg, false)
                } else if (arg.saveAsType == null) {
                    // If the adjustment number is missing, encodedNumber stays null and goes into
                    // the message format as null.
                    val number = activity.adjustmentInput?.detailData?.summary?.number
                    val encodedNumber = number?.let { HtmlTextUtil.encode(it, "title", "black") }
                    val title = activity.resources.getString(2132018111)
                    val message = activity.resources.getString(2132018112, encodedNumber)
                    val dialog = ConfirmDeleteDialog(activity, title, message)
                    // The listener gets the AdditionToSave and the dialog, and it is attached
                    // before show so it is in place for the first button press.
                    val listener = DialogActionListener(
                        activity,
                        arg,
                        dialog,
                        6
                    )
                    dialog.listener = listener
                    dialog.show()
                } else {
                    val attachment = activity.binding.attachment
                    viewModel.saveAdjustment(attachment, arg, activity.hasUnsavedChanges)
                }
            }
            // Open the product search, or ask for a customer first when none is selected
            else -> {
                PriceAdjustmentInputActivity.DEFAULT_INDEX
                val customerId = viewModel.customerSource.value?.id
                // Null, -1 and 0 all count as no customer chosen, so the sheet asking for one is
                // shown instead of the search.
                if (customerId == null || customerId == -1L || customerId == 0L) {
                    val defaultValue = NotificationSheet.defaultValue
                    val title = activity.resources.getString(2132017546)
                    val description = activity.resources.getString(2132017545)
                    val buttonText = activity.resources.getString(2132017544)
                    val notificationSheet =
                        DialogFactory.createNotificationSheet(
                            2131231502,
                            title,
                            description,
                            buttonText
                        )
                    val listener = ActivityCallback(activity, 1)
                    notificationSheet.onApplyClicked = listener
                    val listener2 = StaticValueSupplier(17)
                    notificationSheet.onCloseClicked = listener2
                    notificationSheet.show(activity.supportFragmentManager, notificationSheet.tag)
                } else {
                    // From here on viewModel means the activity's own view model, shadowing the
                    // constructor's one, so the branch, date and selected product are read and
                    // written there.
                    val viewModel = activity.viewModel
                    val productWarehouseCodeModel: ProductWarehouseListModel = ProductWarehouseListModel.DEFAULT
                    val branch = viewModel.selectedBranch.value
                    val date = viewModel.documentDate.value
                    val customerListModel = CustomerListModel.createEmpty()
                    val branchModel = viewModel.buildCustomerModel()
                    // Both category fields come from buildCustomerModel, called twice, and the id
                    // is cleared.
                    val salesCustomerListModel = customerListModel.copy(
                        id = null,
                        priceCategory = viewModel.buildCustomerModel(),
                        discountCategory = branchModel
                    )
                    val convertedList = com.bumptech.glide.d_2.extractProducts(viewModel.getSelectedItems())
                    val arrayList = ArrayList(convertedList)
                    val salesProductSelectModel = SalesProductSelectModel(
                        productWarehouseCodeModel,
                        branch,
                        date,
                        salesCustomerListModel,
                        arrayList
                    )
                    viewModel.selectedProduct.value = salesProductSelectModel
                    val intent2 = Intent(activity, SalesProductSearchActivity::class.java)
                    // The intent carries the model stored just above, read back through the same
                    // activity view model.
                    val selectProduct = activity.viewModel.selectedProduct.value
                    intent2.putExtra("INTENT_KEY_SALES_SELECT_PRODUCT", selectProduct)
                    intent2.putExtra("EXTRA_FROM_PRICE_ADJUSTMENT", true)
                    intent2.putExtra("EXTRA_PRICE_ADJUSTMENT_TYPE", activity.viewModel.getAdjustmentType())
                    activity.launchForResult(intent2, 1011)
                }
            }
        }
    }
}
