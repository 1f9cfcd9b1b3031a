/*
 * Turns each value observed by PurchaseReturnInputActivity into a screen reaction, chosen by the
 * index fixed at construction. Indexes 0 to 17 have their own branch, and every other index falls
 * to the last branch. Each branch casts arg to the type it expects, such as Pair, Triple, Boolean,
 * String, BigDecimal or List, so an index paired with a value of another type throws
 * ClassCastException. Branches share state through flags on the activity and LiveData on its view
 * model. Save results end the screen, errors open sheets or dialogs, and product changes replace
 * detailItems and then force a discount reset.
 */
package app.purchasereturn3

import android.content.Intent

import app.dispatch.ActionRouter
import app.purchasereturn.mapping.toPurchaseReturnDetailUi
import app.purchasereturn.mapping.toSalesProductDetailModel
import app.save.dialog.ResultSave
import app.ui.base.showCustomToast
import app.ui.base.showLoadingDialog
import app.ui.base.showPurchaseInputError
import app.ui.base.showThrowableError
import app.ui.callbacks.OneLineBottomSheet
import dialog.DialogFactory
import productselect.PurchaseReturnSelectSheet
import sales.input.setLatestDiscount

import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.core.utlis.extension.isSerialNumberError
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.viewVisible

import java.math.BigDecimal

/** Observer callbacks of [PurchaseReturnInputActivity]; [index] selects which one runs. */
class PurchaseReturnInputCallback(private val activity: PurchaseReturnInputActivity, private val index: Int) : Function1<Any?, Any?> {
    /**
     * The when is used as an expression, so each branch ends in an explicit Unit to keep the
     * return type Any?.
     */
    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> {
            // Only the first element, the save result, is read; the second element of the pair is
            // ignored.
            val data = arg as Pair<*, *>
            // Set flag that product was saved/updated successfully
            activity.isProductLoaded = true
            val saveResult = data.first as PurchaseReturnSaveResultModel

            // On a screen that is not on its first load, the screen finishes here if the stored
            // detail was already APPROVED or the new status is not APPROVED. For example, editing
            // a draft and saving it as DRAFT takes this path. Saving an unapproved return as
            // APPROVED, or any save on first load, goes to handleSaveResult instead.
            if (!activity.isFirstLoad &&
                (activity.purchaseReturnDetail?.summary?.approvalStatus == "APPROVED" || saveResult.approvalStatus != "APPROVED")
            ) {
                if (saveResult.approvalStatus == "UNAPPROVED") {
                    val dataUnapproved = saveResult.approvalStatus
                    // UNAPPROVED returns a ResultSave to the caller instead of a toast, carrying
                    // the status, "PO" and the vendor name, which is null when no vendor is
                    // loaded.
                    activity.finishWithResult(
                        ResultSave(
                            dataUnapproved, "PO", activity.viewModel.vendorLive.value?.name
                        )
                    )
                } else {
                    // A DRAFT status shows the draft message; any other status, such as APPROVED
                    // over an already approved detail, shows the unapproved-success message.
                    val msg = activity.getString(
                        if (saveResult.approvalStatus == "DRAFT") R.string.msg_save_as_draft
                        else R.string.msg_unapproved_success
                    )
                    activity.showCustomToast(
                        msg,
                        "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                    activity.finishWithResult(null)
                }
            } else {
                // Reached on first load, or when a not-yet-approved return is saved as APPROVED.
                activity.handleSaveResult(saveResult)
            }
            Unit
        }
        1 -> {
            // The throwable is the first element of the triple; the other two elements are not
            // used here.
            val data = arg as Triple<*, *, *>
            val e = data.first as Throwable
            val msg = e.message
            // A null message makes isSerialNumberError() yield null, which orFalse turns into
            // false, so the generic error branch runs.
            val isSerialNumberError = (msg?.isSerialNumberError()).orFalse()
            if (isSerialNumberError) {
                val message = e.message
                // Only lowercase "barang" is replaced, because the match is case-sensitive; a null
                // message gives a null productName, and the sub header then receives an empty
                // string.
                val productName = message?.replace("barang", "produk", ignoreCase = false)
                val title = activity.resources.getString(R.string.txt_title_product_not_found)
                val viewModel = activity.viewModel
                // Rebuild the list of detail names shown in the sub header
                viewModel.detailNames.value?.clear()
                for (item in viewModel.detailItems.value ?: emptyList()) {
                    viewModel.detailNames.value?.add(item.detailName.toString())
                }
                val subHeader = Utils.generateSubHeaderSerialNumberError(
                    viewModel.detailNames.value.orEmpty(),
                    productName ?: ""
                )
                val buttonText = activity.getString(R.string.btn_product_not_found)
                val sheet = DialogFactory.createNotificationSheet(2131231503, title, subHeader, buttonText)
                // Both handlers are no-ops, so the sheet's buttons add no behaviour of their own.
                sheet.onApplyClicked = {}
                sheet.onCloseClicked = {}
                sheet.show(activity.supportFragmentManager, sheet.tag)
            }
            else
            {
                // The replacements are case-sensitive and run in order. "Department" becomes
                // "Departemen" and "department" becomes "departemen", keeping the first letter's
                // case. Double quotes are removed entirely.
                activity.showPurchaseInputError(
                    message = (e.message ?: "")
                        .replace("epartment","epartemen",ignoreCase = false)
                        .replace("Barang","Produk",ignoreCase = false)
                        .replace("barang","produk",ignoreCase = false)
                        .replace("\"","",ignoreCase = false),
                    action = ErrorActionCategory.Save(),
                    module = ErrorModuleCategory.PurchaseInput,
                    onDismiss = {}
                )
            }
            Unit
        }
        2 -> {
            // true opens the loading dialog and false dismisses it, so emitters must send a false
            // after every true.
            val state = arg as Boolean
            if (state) {
                activity.showLoadingDialog()
            } else {
                activity.dismissLoadingDialog()
            }
            Unit
        }
        3 -> {
            val isSale = arg as Boolean
            // The discount field's keyboard is hidden only when the flag is true and autofill is
            // off.
            if (isSale && !activity.isAutoFillEnabled) {
                activity.binding.inputPurchaseDiscount.hideKeyboard()
            }
            Unit
        }
        4 -> {
            // arg is ignored; this branch and the next set different result codes before
            // finishing, so the caller can tell the two outcomes apart.
            activity.setResult(424242)
            activity.finish()
            Unit
        }
        5 -> {
            activity.setResult(696969)
            activity.finish()
            Unit
        }
        6 -> {
            val error = arg as Triple<*, *, *>
            // The triple holds the module, action and throwable in that order, and they are passed
            // to showThrowableError in reverse.
            activity.showThrowableError(
                error.third as Throwable,
                error.second as ErrorActionCategory,
                error.first as ErrorModuleCategory
            )
            Unit
        }
        7 -> {
            val branch = arg as String
            // The first value never counts as a change, because searchText is empty then. For
            // example, "" then "A" gives false, "A" then "B" gives true, and "B" then "B" gives
            // false.
            val branchChanged = activity.searchText.isNotEmpty() && activity.searchText != branch
            val isSalesInputDiscount = activity.binding.inputPurchaseDiscount.isRupiahFocused()
            // A null discountLocked makes null?.not() null, and orFalse turns that into false, so
            // an unknown lock state counts as disabled.
            val discountIsEnabled = activity.viewModel.discountLocked.value?.not().orFalse()
            activity.isBranchSelected = branchChanged

            // The cash discount is cleared only when the rupiah field has focus, the discount is
            // unlocked, the branch really changed and the user has not edited the discount.
            // Otherwise false is posted so observers see the reset as not needed.
            if (isSalesInputDiscount && discountIsEnabled && branchChanged && !activity.viewModel.wasDiscountEdited.getBoolean()) {
                activity.viewModel.discountResetEvent.value = true
                activity.viewModel.cashDiscountInput.value = ""
            } else {
                activity.viewModel.discountResetEvent.value = false
            }

            // The stored text is updated after the comparison, so the next emission is compared
            // with this one.
            activity.searchText = branch
            Unit
        }
        8 -> {
            val isInvoicePurchaseReturn = arg as Boolean
            if (isInvoicePurchaseReturn) {
                val callback = ActionRouter(activity, 0)
                // When the view model has no invoice list, a non-invoice list is used, so the
                // sheet always receives one.
                val invoiceDataList = activity.viewModel.getInvoiceListUi()
                    ?: PurchaseReturnInvoiceListUi.createNonInvoice()
                val detailList =
                    activity.viewModel.detailItems.value ?: emptyList()
                PurchaseReturnSelectSheet(
                    activity = activity,
                    invoice = invoiceDataList,
                    selected = detailList,
                    listener = callback
                ).also { activity.loadingDialog2 = it }.show(activity.supportFragmentManager, "")
            } else {
                // The search screen receives the current warehouse, branch and date, an empty
                // customer, and the existing details converted to sales models, so it can show
                // what is already picked.
                val intent = Intent(activity, SalesProductSearchActivity::class.java).apply {
                    putExtra(
                        "INTENT_KEY_SALES_SELECT_PRODUCT", SalesProductSelectModel (
                            activity.viewModel.selectedWarehouse.value,
                            activity.viewModel.selectedBranch.value,
                            activity.viewModel.selectedDate.value,
                            CustomerListModel.createEmpty(),
                            ArrayList(
                                (activity.viewModel.detailItems.value ?: emptyList()).map {
                                    it.toSalesProductDetailModel()
                                }
                            )
                        )
                    )
                    putExtra("EXTRA_FROM_PURCHASE_RETURN", true)
                    putExtra("EXTRA_VENDOR_ID", activity.viewModel.vendorLive.value?.id)
                }
                activity.launchForResult(intent, 1011)
            }
            Unit
        }
        9 -> {
            val newSearchText = arg as String
            // The same rule as for branches applies: the first non-empty text never marks a
            // customer as selected, and only a later, different text does.
            activity.isCustomerSelected = activity.lastSearchText.isNotEmpty() && activity.lastSearchText != newSearchText
            activity.lastSearchText = newSearchText
            Unit
        }
        10 -> {
            val percent = arg as BigDecimal
            val viewModel = activity.viewModel
            // When no cash discount was typed but a stored amount exists, that amount is used
            // after CurrencyUtils.removeDot. Otherwise the value comes from
            // CalculateUtil.calculatePercent using the typed input and the emitted percent.
            val newPercent = if (viewModel.cashDiscountInput.value.isNullOrEmpty() && viewModel.cashDiscountAmount.value.isNotEmptyOrNull()) {
                CurrencyUtils.removeDot(activity.viewModel.cashDiscountAmount.getString())
            } else {
                CalculateUtil.calculatePercent(viewModel.cashDiscountInput.value, percent)
            }
            activity.binding.inputPurchaseDiscount.setLatestDiscount(newPercent)
            Unit
        }
        11 -> {
            val result = arg as String
            activity.binding.subtotalText.apply {
                text = result
                // The subtotal view is hidden when the result string is empty.
                viewVisible(result.isNotEmptyOrNull())
            }
            Unit
        }
        12 -> {
            val isInvoicePurchaseReturn = arg as Boolean
            activity.binding.titleText.text = activity.getString(
                if (isInvoicePurchaseReturn) R.string.title_form_input_product
                else R.string.title_form_detail_product
            )
            Unit
        }
        13 -> {
            val branchOptions = arg as List<BranchSelectionModel>
            OneLineBottomSheet<BranchSelectionModel>().apply {
                this.setTextFromResource(R.string.text_branch, activity)
                // Picking an item writes it into selectedBranch; the list shows each branch's
                // name.
                this.observeListWithClick(
                    liveData = this@PurchaseReturnInputCallback.activity.viewModel.selectedBranch,
                    itemList = branchOptions,
                    getItemName = { it.name }
                )
                show(this@PurchaseReturnInputCallback.activity.supportFragmentManager, this.tag)
            }
            Unit
        }
        14 -> {
            val warehouseOptions = arg as List<ProductWarehouseListModel>
            val liveData = activity.viewModel.selectedWarehouse
            OneLineBottomSheet<ProductWarehouseListModel>().apply {
                this.setTextFromResource(R.string.title_select_warehouse, activity)
                this.observeListWithClick(
                    liveData = liveData,
                    itemList = warehouseOptions,
                    getItemName = { it.warehouse }
                )
                // The right-button handler ignores the item and calls dismissAllowingStateLoss,
                // which closes the sheet without throwing even after the activity's state is
                // saved.
                this.setRightButtonAction(
                    onClick = liveData.value?.id,
                    onItemClick2 = { item ->
                        dismissAllowingStateLoss()
                    }
                )
                show(this@PurchaseReturnInputCallback.activity.supportFragmentManager, this.tag)
            }
            Unit
        }
        15 -> {
            val projectOptions = arg as List<ProjectListModel>
            val projectLive = activity.viewModel.searchStrProject
            OneLineBottomSheet<ProjectListModel>().apply {
                this.setTextFromResource(R.string.title_select_project, activity)
                // The chosen project is written straight into searchStrProject, which also drives
                // the sheet's selection.
                this.observeWithHandlers(
                    liveData = projectLive,
                    itemList = projectOptions,
                    getItemName = { it.name },
                    onItemSelected = { projectLive.value = it }
                )
                show(this@PurchaseReturnInputCallback.activity.supportFragmentManager, this.tag)
            }
            Unit
        }
        16 -> {
            val result = arg as Pair<*, *>
            val viewModel = activity.viewModel
            val currentList = activity.viewModel.getDetailItemList()
            val salesResult = result.first as SalesProductSelectModel
            val warehouse = result.second as ProductWarehouseListModel
            // The warehouse returned by the search screen is applied before the details are
            // replaced.
            viewModel.selectedWarehouse.value = warehouse
            // The toast appears only when the lists are unequal and their sizes also differ; the
            // new selection is applied either way.
            if (currentList != salesResult.selectedProductList && currentList.size != salesResult.selectedProductList.size) {
                activity.showCustomToast(
                    activity.resources.getString(R.string.msg_duplicate_product),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
            }
            viewModel.selectModelLive.value = salesResult
            val detailList = salesResult.selectedProductList.map {
                it.toPurchaseReturnDetailUi()
            }.toMutableList()
            // The detail list is rebuilt entirely from the returned selection, which replaces any
            // earlier details.
            viewModel.detailItems.value = detailList.toMutableList()
            // forceReset reapplies the customer's default sales discount; with no customer model
            // this is the empty remark.
            viewModel.onRemarkChanged(
                remark = viewModel.selectModelLive.value?.customerModel?.defaultSalesDisc.orEmpty(),
                forceReset = true
            )
            Unit
        }
        17 -> {
            val result = arg as Pair<*, *>
            // A true second element means the detail was deleted, and the first element is then
            // not read.
            if (result.second as Boolean) {
                activity.viewModel.onDetailDeleted()
                activity.showCustomToast(
                    activity.resources.getString(R.string.msg_item_removed),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
            } else {
                val salesModel = result.first as SalesProductDetailModel
                activity.viewModel.onDetailChanged(salesModel)
                activity.showCustomToast(
                    activity.resources.getString(R.string.msg_detail_changed),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
            }
            // Reset the discount after an item change or delete
            activity.viewModel.onRemarkChanged(
                remark = activity.viewModel.selectModelLive.value?.customerModel?.defaultSalesDisc.orEmpty(),
                forceReset = true
            )
            Unit
        }
        else -> {
            // Any other index expects a Boolean: true finishes with a null result, and false
            // leaves the screen open.
            val success = arg as Boolean
            if (success) {
                activity.finishWithResult(null)
            }
            Unit
        }
    }
}
