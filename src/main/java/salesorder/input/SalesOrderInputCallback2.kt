/*
 * Implements a function of Any? to Unit whose fixed index, given at construction, picks one
 * branch, so each instance serves as a different observer on the sales order input screen. Each
 * branch casts its argument to the type it expects (Boolean, Pair, List or Triple). It then
 * toggles views in the fragment's binding, uploads or configures attachments, routes a save result
 * to the success, submit-result or draft-confirm paths, shows errors with a retry, or opens
 * product edit, search or scanner screens for a result. State is read from and written to the
 * passed view model and to the fragment's presenterViewModel and inputViewModel. The binding is
 * dereferenced with !!, so every branch that touches a view throws if the fragment's view is gone
 * when it is invoked.
 */
package salesorder.input

import app.actions2.ActionDispatcher
import android.content.Intent
import attachment.AttachmentMode
import attachment2.ConstantProviderB
import app.ui.base.BaseActivity
import app.ui.base.showPurchaseInputError
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectIntent
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.asIntent
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.cleanDirtyError
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.replaceDepartment
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import app.dialog2.ConfirmDeleteDialog
import app.listener.ReceiveActionHandler2
import navigation.IntentNavigator
import app.save.dialog.ResultSave
import java.io.Serializable
import java.math.BigDecimal
import java.util.Objects
import kotlin.Triple

// Shared observer for the sales order input screen; [index] selects which observer it acts as.
class SalesOrderInputCallback2(
    val fragment: SalesOrderInputFragment,
    val viewModel: SalesOrderInputViewModel,
    val index: Int
) : (Any?) -> Unit {

    /**
     * Takes the same two objects in the opposite order and delegates, so either argument order
     * builds an identical callback.
     */
    constructor(
        viewModel: SalesOrderInputViewModel,
        fragment: SalesOrderInputFragment,
        index: Int
    ) : this(fragment, viewModel, index)

    /**
     * The runtime type of p1 must match the branch chosen by index, or the casts below throw
     * ClassCastException. Any index outside 0 to 8 falls through to the scanner branch at the end.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Branch 0 receives a Boolean. An order that is not new always hides the taxable
                // switch. A new order shows it only when p1 is true and the order number does not
                // start with "DFT.".
                if (!viewModel.isNewOrder())
                    fragment.binding!!.switchTaxable.gone()
                else {
                    fragment.binding!!.switchTaxable.viewVisible(
                        (p1 as Boolean) &&
                                !viewModel.orderNumberLiveData.getString().startsWith("DFT.")
                    )
                }

                // The rate label follows p1 alone, regardless of whether the switch above is
                // visible. True and false each select a different string resource.
                val rateType = fragment.getString(
                    if (p1 as Boolean) 2132018719
                    else 2132018724
                )
                fragment.binding!!.tvValueRate.text = rateType
            }

            1 -> {
                // Branch 1 receives a pair of an action flag and an optional note. The cases below
                // are checked in order, and only the first match uploads.
                val (action, note) = p1 as Pair<Boolean, String?>
                // New, draft, draft-mode or rejected orders, or a true action flag, upload with
                // the caller's action and note unchanged.
                if (viewModel.isNewOrder() || action || fragment.isDraft() ||
                    fragment.isDraftMode || fragment.isRejected()
                ) {
                    viewModel.uploadAttachments(
                        fragment.binding!!.attachment, action, note, fragment.isDraftMode
                    )
                } else if (fragment.isUnapproved()) {
                    // An unapproved order uploads with the action forced to false and the note
                    // dropped.
                    viewModel.uploadAttachments(
                        fragment.binding!!.attachment, false, null, fragment.isDraftMode
                    )
                } else {
                    // True only if some detail line carries a sales quotation detail id. A null
                    // domain, detail or item list gives false.
                    val hasSalesQuotation = fragment.domain?.detailSalesOrder
                        ?.detailItem?.any { it.salesQuotationDetailId != null } == true

                    if (hasSalesQuotation) {
                        // Quotation-linked orders upload with the action forced to false but keep
                        // the caller's note.
                        viewModel.uploadAttachments(
                            fragment.binding!!.attachment, false, note, fragment.isDraftMode
                        )
                    } else if (viewModel.orderNumberLiveData.getString().trim().length == 0) {
                        fragment.showRetryDialog()
                    } else {
                        // The customer name is wrapped by HtmlTextUtil before it goes into the
                        // message. With no customer, null is passed to the format string.
                        val customerName = fragment.presenterViewModel
                            .customerLiveData.value?.name?.let { HtmlTextUtil.encode(it, "title", "black") }

                        val dialog = ConfirmDeleteDialog(
                            fragment.requireActivity(),
                            fragment.resources.getString(2132018923),
                            fragment.resources.getString(2132018151, customerName)
                        )
                        // The listener gets both the fragment and this dialog instance, with index
                        // 1 selecting its behaviour.
                        dialog.listener = SalesOrderAttachmentListener(fragment, dialog, 1)
                        dialog.show()
                    }
                }
            }

            // Branch 2 receives the attachment list and binds it to the attachment view together
            // with the current salesOrderId and the "SO" type tag, so salesOrderId must already be
            // set when this fires.
            2 -> {
                fragment.requireActivity() as BaseActivity
                // A new order adds its attachments (input mode), an opened one keeps the default.
                fragment.binding!!.attachment.configure(
                    p1 as List<AttachmentParam>,
                    fragment.requireActivity() as BaseActivity,
                    if (fragment.isAutoNumberEnabled) ConstantProviderB.INSTANCE else AttachmentMode.DEFAULT,
                    viewModel.salesOrderId,
                    "SO"
                )
            }

            3 -> {
                // Branch 3: the summary is shown whenever the order is not taxable, and for a
                // taxable order only when p1 is true. For example, taxable with p1 false hides it,
                // and non-taxable with p1 false shows it.
                val isVisible = (p1 as Boolean && viewModel.taxableLiveData.getBoolean())
                        || !viewModel.taxableLiveData.getBoolean()
                fragment.binding!!.textSummary.viewVisible(isVisible)
            }

            4 -> {
                // Branch 4 receives the save result paired with the status held before saving.
                // Both statuses are compared against the literal "UNAPPROVED".
                val (resultSave, status) = p1 as Pair<SalesOrderResultSaveModel, String?>
                val isUnapproved = resultSave.status == "UNAPPROVED"
                val wasUnapproved = status == "UNAPPROVED"
                val isFromDetailOrder = fragment.domain?.isFromDetailOrder
                val detailItem = resultSave.detailItem

                // All flags are computed once, and the when below takes the first matching case,
                // so the case order decides the outcome. A rejected order reaches the success
                // screen before any other check.
                val isApprovalDisabled = !StaticData.isWidgetApprovalActive
                val isRejected = fragment.isRejected() && !StaticData.approvalSalesOrder &&
                        isFromDetailOrder.orFalse()
                // True only for a draft opened from the order detail, not new, whose saved status
                // is no longer "DRAFT". It blocks the fourth case so that such a save falls to the
                // final else.
                val updateDraft =
                    isFromDetailOrder.orFalse() && fragment.isDraft() &&
                            !fragment.presenterViewModel.isNewOrder() &&
                            resultSave.status != "DRAFT"
                // Picks the first salesman with a non-empty number on the first saved detail line.
                // It is null if any step is missing, which later falls back to an empty salesman.
                val salesman = resultSave.detailItem
                    ?.firstOrNull()
                    ?.salesmanList
                    ?.firstOrNull { it.number.isNotEmptyOrNull() }

                val resultCustomerName = resultSave.customer.name

                when {
                    isRejected -> {
                        fragment.navigateToSuccess(resultSave)
                    }

                    // With the approval widget off, an order that was unapproved and was opened
                    // from the detail screen reports the submit result as not approved. It then
                    // posts the customer name to the print state.
                    isApprovalDisabled && wasUnapproved &&
                            isFromDetailOrder.orFalse() -> {
                        fragment.handleSubmitResult(false, resultSave.status)
                        app.helpers.postEvent(resultCustomerName.orEmpty(),
                            fragment.inputViewModel.mutablePrintState
                        )
                    }

                    (isApprovalDisabled && wasUnapproved) ||
                            (wasUnapproved && isUnapproved) -> {
                        // This case is reached when the order was unapproved and either approval
                        // is off or it is still unapproved. Outside the detail screen, a loading
                        // view model only gets the message. Otherwise the toggle is set and the
                        // customer name is posted for printing.
                        if (!isFromDetailOrder.orFalse()) {
                            fragment.inputViewModel.apply {
                                if (isLoading.getBoolean()) setMessage(resultCustomerName.orEmpty())
                                else {
                                    setToggle(true)
                                    app.helpers.postEvent(resultCustomerName.orEmpty(),
                                        this.mutablePrintState
                                    )
                                }
                            }
                        } else {
                            fragment.handleSubmitResult(isApproved = false, message = resultSave.status)
                            app.helpers.postEvent(value = resultCustomerName.orEmpty(), fragment.inputViewModel.mutablePrintState)
                        }
                    }

                    // Reached only when the order was not unapproved before or now and is not an
                    // updated draft.
                    !wasUnapproved && !fragment.isUnapproved() && !updateDraft -> {
                        if (isFromDetailOrder.orFalse())
                            fragment.handleSubmitResult(false, resultSave.status)
                        else if (resultSave.status == QuotationStatusCategory.Draft().category) {
                            fragment.hideCustomerScan()
                            viewModel.apply {
                                orderNumberLiveData.value = resultSave.number
                                flUpdatedDate.value =
                                    "Diperbarui per ${resultSave.lastUpdate}"
                                fragment.resetAutoNumber()
                                salesOrderId = resultSave.id ?: -1L
                                salesmanLiveData.value = salesman ?: SalesmanModel.empty()

                                // Each product row takes the saved detail id whose seq equals its
                                // position plus one. For example, the third row (index 2) matches
                                // the detail with seq 3. Child-group rows match on their own id
                                // rather than their item id and also take the matched item id.
                                // Rows without a match get id 0 through orZero.
                                val purchaseProductList = viewModel.productList.mapIndexed { index, it ->
                                    val detailId = if (it.isChildGroup) {
                                        detailItem?.find { item -> item.item.id == it.id && item.seq == index + 1}?.id
                                    } else {
                                        detailItem?.find { item ->
                                            item.item.id == it.item.id && item.seq == index + 1
                                        }?.id
                                    }

                                    if (it.isChildGroup) {
                                        it.copy(
                                            id = detailId.orZero(),
                                            item = it.item.copy(
                                                id = detailItem?.find { item ->
                                                    item.item.id == it.id && item.seq == index + 1
                                                }?.item?.id.orZero()
                                            )
                                        )
                                    } else {
                                        it.copy(id = detailId.orZero())
                                    }
                                }
                                // When no selection model exists yet, a default
                                // SalesProductSelectModel() is stored instead of one built from
                                // the rebuilt rows.
                                val newSalesIntent = salesProductSelect?.copy(
                                    selectedProductList = ArrayList(purchaseProductList)
                                ) ?: SalesProductSelectModel()
                                setSalesProductSelect(withDefaultSalesman(newSalesIntent))
                                // The product list is re-read from the stored selection after
                                // withDefaultSalesman, so it holds whatever that call produced. It
                                // is empty when the selection is null.
                                productList = salesProductSelect?.selectedProductList.orEmpty().toMutableList()
                                val attList = fragment.binding!!.attachment
                                    .getAttachmentList?.map {
                                        // Attachments are kept as saved drafts whose local path
                                        // (extraUri) is set to viewName, with empty used for null.
                                        it.copy(
                                            extraUri = it.viewName.orEmpty(),
                                            hasDraftSaved = true
                                        )
                                    } ?: emptyList()
                                viewModel.attachmentListLiveData.value = attList
                                // With draft mode on, a later branch 1 call takes its first path
                                // and uploads with the caller's action and note.
                                fragment.isDraftMode = true
                            }
                            var resName = resultSave.customer.name

                            // The save button's confirm sheet shows the saved order and hands its answer on.
                            val handler = ReceiveActionHandler2(fragment, viewModel, isFromDetailOrder, resultSave.status, 3)
                            fragment.binding!!.saveButton.showConfirmDialog(ResultSave(
                                resultSave.status,
                                "SO",
                                resName
                            )) { handler(it) }
                        } else if (viewModel.isNewOrder() || fragment.isDraft() || fragment.isDraftMode)
                            // New, draft or draft-mode orders go to the success screen. Other
                            // orders only report the submit result as not approved.
                            fragment.navigateToSuccess(resultSave)
                        else {
                            fragment.handleSubmitResult(
                                false, resultSave.status
                            )
                        }
                    }

                    else -> {
                        // Remaining cases, such as an updated draft or a fragment that is now
                        // unapproved, go straight to the success screen.
                        fragment.navigateToSuccess(resultSave)
                    }
                }
            }

            5 -> {
                // Branch 5 receives a Triple whose first element must be a Throwable. A null
                // message becomes an empty string before the department and cleanup passes.
                val error = p1 as Triple<*, *, *>
                val errorItem = Utils.generateSubHeaderSerialNumberError(
                    arrayListOf<String>().also {
                        val vm = fragment.presenterViewModel
                        // The stored error list is cleared first. Then every product detail name,
                        // the description and the customer name (empty when absent) are collected
                        // in that order as the texts the error builder works with.
                        vm.errorListLiveData.value?.clear()
                        for (product in vm.productList)
                            it += product.detailName
                        it += vm.descriptionLiveData.getString()
                        it += vm.customerLiveData.value?.name.orEmpty()
                    },
                    ((error.first as Throwable).message ?: "").replaceDepartment().cleanDirtyError()
                )
                // Retry dispatches action 14 with the same Triple, the view model and the
                // fragment.
                fragment.showPurchaseInputError(
                    message = errorItem,
                    errorActionCategory = ErrorActionCategory.Save(),
                    callback = { ActionDispatcher(14, viewModel, error, fragment).invoke() }
                )
            }

            6 -> {
                // Branch 6: true opens the edit screen for the product just looked up, which must
                // be non-null because of the !! assertion. False shows the stored error, if there
                // is one.
                if (p1 as Boolean) {
                    val product = viewModel.salesProductList!!

                    val intent = Intent(
                        fragment.requireContext(), SalesProductEditActivity::class.java
                    )
                    intent.putExtra("EXTRA_FROM_SALES_ORDER", true)
                    // Strips every percent sign, so "10%" becomes "10". The result is used for
                    // both the percent discount and the temporary unit discount.
                    val discountValue = product.defaultDiscount.orEmpty().replace(Regex("%"), "")
                    // The new row starts at quantity one with seq one past the current list size,
                    // so with four rows it gets seq 5. It takes its department from the last
                    // existing row, else from the only configured department, else an empty one. A
                    // missing first unit gets unit id -1.
                    intent.putExtra(
                        "INTENT_KEY",
                        SalesProductDetailModel(
                            id = null,
                            item = product,
                            detailName = product.name,
                            itemUnit = ProductUnitModel(
                                if (product.unit1 == null) -1L
                                else product.unit1?.id,
                                product.unit1?.name,
                                null,
                                null
                            ),
                            itemCashDiscount = CurrencyUtils.removeDot(product.defaultDiscount.orEmpty()),
                            itemDiscPercent = discountValue,
                            unitPrice = product.unitPrice.orZero(),
                            totalPrice = product.unitPrice.orZero().multiply(product.quantity).let { price ->
                                var value: BigDecimal = price
                                // With no default discount, totalPrice is the unit price times the
                                // quantity, unchanged. For example, 5000 × 3 = 15000.
                                if (product.defaultDiscount.orEmpty().isEmpty()) value
                                else {
                                    // A discount holding anything besides "%" is treated as a
                                    // percentage of the price by CalculateUtil. Otherwise the
                                    // discount text, with dots removed, is used as the amount. The
                                    // chosen value is then subtracted from the price.
                                    value = when {
                                        product.defaultDiscount.orEmpty().replace(Regex("%"), "")
                                            .isNotEmpty() -> {
                                            CalculateUtil.calculatePercent(product.defaultDiscount.replaceComma(), price)
                                        }
                                        else -> CurrencyUtils.removeDot(product.defaultDiscount.orEmpty())
                                    }
                                    CalculateUtil.subtract(price, value)
                                }.also {
                                    Objects.toString(it)
                                    Rm.a_2.c(arrayOf<Any>())
                                }
                            },
                            hasChild = product.groupChilds.orEmpty().isNotEmpty(),
                            productId = product.id,
                            department = if (fragment.presenterViewModel.productList.isNotEmpty().orFalse())
                                fragment.presenterViewModel.productList.last().department
                            else if (StaticData.departmentList.size == 1)
                                StaticData.departmentList.last()
                            else DepartmentModel.empty(),
                            quantity = BigDecimal.ONE,
                            detailNotes = "",
                            unitPriceRule = product.unitPriceRule,
                            seq = fragment.presenterViewModel.productList.size + 1,
                            useWholesalePrice = product.useWholesalePrice,
                            manageSN = product.manageSN,
                            serialNumberType = product.serialNumberType,
                            manageExpired = product.manageExpired,
                            discountRule = product.discountRule,
                            tempUnitPrice = product.unitPrice.orZero(),
                            tempUnitDiscount = discountValue
                        )
                    )
                    // Warehouse, customer, branch and salesman go with the product. The salesman
                    // falls back to an empty model so the extra is never null.
                    intent.putExtra(
                        "EXTRA_WAREHOUSE_MODEL",
                        fragment.presenterViewModel.warehouseLiveData.value as Serializable?
                    )
                    intent.putExtra(
                        "EXTRA_CUSTOMER_ID",
                        fragment.presenterViewModel.customerLiveData.value?.id
                    )
                    intent.putExtra(
                        "EXTRA_BRANCH_ID",
                        fragment.presenterViewModel.branchLiveData.value?.id
                    )
                    intent.putExtra(
                        "EXTRA_SALESMAN_MODEL",
                        fragment.presenterViewModel.salesmanLiveData.value
                            ?: SalesmanModel.empty()
                    )
                    intent.putExtra("EXTRA_FROM_SALES", true)
                    intent.putExtra("EXTRA_FROM_SALES_SEARCH", true)

                    // Request code 200 is also used by the scanner branch, so edit and scan
                    // results return under the same code.
                    IntentNavigator.startForResult(
                        fragment, intent, 200
                    )
                } else {
                    // A null stored error shows nothing. Retry rescans the last scanned product
                    // only if one is kept.
                    viewModel.errorLiveData.value?.let {
                        fragment.showThrowableError(
                            throwable = it,
                            // Retry scans the last scanned product again.
                            callback = { viewModel.scannedProduct?.let { viewModel.onProductScanned(it) } }
                        )
                    }
                }
            }

            7 -> {
                // Branch 7: the extra PPN group is shown only when p1 is true and the order is
                // taxable.
                fragment.binding!!.viewGroupPpnMore.viewVisible(
                    (p1 as Boolean && viewModel.taxableLiveData.getBoolean())
                )
            }

            8 -> {
                // Branch 8 requires a customer, otherwise the cancel dialog is shown. The current
                // warehouse, branch, date, customer and a copy of the product list are stored as
                // the selection model before the search screen opens.
                if (viewModel.hasCustomer()) {
                    fragment.presenterViewModel.apply {
                        salesProductSelectLiveData.value = SalesProductSelectModel(
                            warehouseModel = warehouseLiveData.value,
                            branchModel = branchLiveData.value,
                            transDate = transDateLiveData.value,
                            customerModel = customerLiveData.value,
                            selectedProductList = ArrayList(this.productList)
                        )
                        // The selection is saved to preferences in its intent form, or as an empty
                        // intent when there is no selection.
                        PreferenceUtil.setPreferencesObject(
                            "INTENT_KEY_SALES_SELECT_PRODUCT",
                            SalesProductSelectIntent::class.java,
                            fragment.presenterViewModel.salesProductSelect?.asIntent()
                            ?: SalesProductSelectIntent.empty()
                        )
                    }

                    val intent = Intent(
                        fragment.requireContext(),
                        SalesProductSearchActivity::class.java
                    )
                    intent.putExtra("EXTRA_FROM_SALES", true)
                    intent.putExtra("EXTRA_FROM_SALES_ORDER", true)
                    intent.putExtra("EXTRA_FROM_SALES_ORDER_SERIAL", true)
                    intent.putExtra(
                        "EXTRA_BRANCH_ID",
                        fragment.presenterViewModel.branchLiveData.value?.id
                    )
                    intent.putExtra(
                        "EXTRA_CUSTOMER_ID",
                        fragment.presenterViewModel.customerLiveData.value?.id
                    )
                    intent.putExtra(
                        "EXTRA_SALESMAN_MODEL",
                        fragment.presenterViewModel.salesmanLiveData.value
                    )
                    // Search results return under request code 1011, which keeps them apart from
                    // the edit and scan results under 200.
                    IntentNavigator.startForResult(
                        fragment,
                        intent, 1011
                    )
                } else
                    fragment.showCancelDialog()
            }

            else -> {
                // Any other index opens the scanner filtered by the current branch id, and only
                // when a customer is set.
                if (viewModel.hasCustomer())
                    com.bumptech.glide.d_2.startScannerWithFilter(
                        fragment.requireActivity() as BaseActivity,
                        200,
                        ProductScannerFilterModel(branchId = fragment.presenterViewModel
                                .branchLiveData.value?.id
                        )
                    )
                else
                    fragment.showCancelDialog()
            }
        }
    }
}
