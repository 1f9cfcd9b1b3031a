/*
 * Dispatches callbacks from the sales input screen by the kind number given at construction: each
 * call casts its one argument to the type that kind expects, then updates the activity, its view
 * model or its bindings. Kind 0 starts or confirms a receipt save, and kind 1 reacts to a saved
 * sales result by finishing, opening the success screen or reloading the form. Kinds 2 and 7 show
 * or clear the loading dialog, and kind 3 reports save errors. The remaining kinds keep subtitle,
 * discount and scan-code state in step. Creators must pair kind and payload, since an argument of
 * the wrong type for a kind throws ClassCastException at the cast.
 */
package sales.input

import app.ui.base.showCustomToast
import app.ui.base.showDefaultDialog
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.asSerialNumberList
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.boolean
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.core.utlis.extension.isSerialNumberError
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.string
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import app.dialog2.ConfirmDeleteDialog
import app.actions2.FeatureProvider
import app.sales.dispatch.SalesActionHandler
import app.dialogactions.DialogActionListener
import app.notification.NotificationSheet
import app.save.dialog.AdditionToSave
import app.save.dialog.ResultSave
import java.math.BigDecimal

/**
 * Callbacks of [SalesInputActivity]; [kind] selects which one runs.
 */
class SalesInputCallback(val activity: SalesInputActivity, val kind: Int) : Function1<Any?, Unit> {

    /**
     * The when on kind runs once per call; any kind outside 0 through 9 falls into the last
     * branch, which expects a Boolean.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val result = p0 as AdditionToSave
                // The receipt is stored on the activity before any branch runs, so it is kept even
                // when the progress check below returns early without saving.
                activity.receiptCache = result
                activity.viewModel.apply {
                    // New records are saved at once with isDirty false; existing records must pass
                    // the progress check and may need a confirmation dialog first.
                    if(isNewRecord()) {
                        saveSalesResult(
                            attachment = activity.binding.multiAttachmentSalesInput,
                            value = result,
                            isDirty = false
                        )
                    } else {
                        // An empty or missing progressState blocks saving an existing record: a
                        // dialog is shown and the callback returns without calling
                        // saveSalesResult.
                        if (progressState.value.isNullOrEmpty()) {
                            val dialogTitle = activity.resources.getString(2132018146)
                            val errorMessage = activity.resources.getString(2132018147)

                            activity.showDefaultDialog(
                                dialogTitle,
                                errorMessage,
                                2131231502
                            )

                            return
                        }

                        val titleUpdate: String
                        val textUpdate: String

                        // A null saveAsType means the user must confirm first; no save starts
                        // here, and the DialogActionListener built with kind 4 receives the result
                        // and the dialog.
                        if (result.saveAsType == null) {

                            val customer = activity.viewModel.customer.value
                            // The customer name is HTML-encoded before it goes into the
                            // confirmation text; with no customer or no name it stays null and is
                            // passed to the format string as null.
                            val customerName = customer?.name?.let {
                                HtmlTextUtil.encode(it, "title", "black")
                            }

                            titleUpdate = activity.resources.getString(2132018149)
                            textUpdate = activity.resources.getString(2132018150, customerName)

                            val saveDialog = ConfirmDeleteDialog(
                                activity,
                                titleUpdate,
                                textUpdate
                            )

                            saveDialog.listener = DialogActionListener(activity, result, saveDialog, 4)
                            saveDialog.show()
                        } else {
                            // With a saveAsType set, saving proceeds at once and passes the
                            // activity's current dirty flag, unlike the new-record path, which
                            // always passes false.
                            saveSalesResult(
                                attachment = activity.binding.multiAttachmentSalesInput,
                                value = result,
                                isDirty = activity.isDirty
                            )

                        }
                    }
                }
            }

            1 -> {
                // The screen is marked dirty as soon as a save result arrives, before any branch
                // decides whether to finish or stay open.
                val result = p0 as SalesResultSaveModel
                activity.apply {
                    isDirty = true


                    // Built with the customer name as it is, which may be null; it is used only in
                    // the branch where canExitWhenEmpty is false.
                    val additionToSave = ResultSave(
                        result.approvalStatus,
                        "SI",
                        result.customer.name
                    )

                    // When canExitWhenEmpty is set, the approval status decides: APPROVED opens
                    // the success screen, UNAPPROVED finishes with a result whose null name
                    // becomes an empty string, and any other status keeps the screen open and
                    // reloads it from the saved data.
                    if (activity.canExitWhenEmpty) {
                        val newResultAdditionToSave = ResultSave(
                            result.approvalStatus,
                            "SI",
                            result.customer.name ?: ""
                        )

                        when (result.approvalStatus) {
                            "APPROVED" -> {
                                openSavedSuccess(result)
                            }

                            "UNAPPROVED" -> {
                                finishWithResult(newResultAdditionToSave)
                            }

                            else -> {
                                val formActionHandler =
                                    SalesActionHandler(9, activity, newResultAdditionToSave)

                                binding.multiSaveButton.bindResult(
                                    newResultAdditionToSave,
                                    formActionHandler
                                )

                                // Rebuilds the view-model state from the saved result so the
                                // screen that stays open shows what was stored.
                                viewModel.apply {
                                    // First salesman with a non-blank number over all saved detail items
                                    salesmanModel.value =
                                        result.detailItem
                                            ?.flatMap { it.salesmanList ?: emptyList() }
                                            ?.firstOrNull { !it.number.isNullOrBlank() }
                                            ?: SalesmanModel.empty()

                                    // Saved detail items are matched to the products by item id and 1-based position
                                    val newSelectedProducts =
                                        (productList.value ?: ArrayList()).mapIndexed { index, product ->
                                            val item = result.detailItem?.find { item ->
                                                item.item.id == product.item.id && item.seq == (index + 1)
                                            }

                                            // Child-group products match a detail item by the
                                            // product's own id, other products by their item id;
                                            // both also need seq to equal the 1-based index. For
                                            // example, the third product, index 2, matches only a
                                            // detail item with seq 3, and no match gives an id of
                                            // 0.
                                            val detailId = (if (product.isChildGroup) {
                                                result.detailItem?.find {
                                                    it.item.id == product.id && it.seq == (index + 1)
                                                }?.id
                                            } else {
                                                result.detailItem?.find {
                                                    it.item.id == product.item.id && it.seq == (index + 1)
                                                }?.id

                                            }).orZero()

                                            // Holds the product copy returned for this index.
                                            // Serial numbers always come from item, the match by
                                            // item id, even for child groups.
                                            val serialNumberList =
                                                if (product.isChildGroup) {
                                                    // When a detail item matches, its item id equals
                                                    // product.id by the match condition, so idStatus
                                                    // becomes product.id; with no match it is 0.
                                                    val idStatus: Long =
                                                        result.detailItem?.find {
                                                            it.item.id == product.id && it.seq == (index + 1)
                                                        }?.item?.id.orZero()
                                                    product.copy(
                                                        id = detailId,
                                                        item = product.item.copy(
                                                            idStatus = idStatus
                                                        ),
                                                        serialNumberList =
                                                        item?.detailSerialNumber?.asSerialNumberList()
                                                    )
                                                } else {
                                                    product.copy(
                                                        id = detailId,
                                                        serialNumberList =
                                                        item?.detailSerialNumber?.asSerialNumberList()
                                                    )
                                                }

                                            return@mapIndexed serialNumberList
                                        }
                                    // The rebuilt list goes through withDefaultSalesman, and
                                    // productList is then refilled from that selection, so both
                                    // hold the same products, each in its own new list.
                                    selectModel = withDefaultSalesman(
                                        selectModel.copy(
                                            selectedProductList = ArrayList(newSelectedProducts)
                                        )
                                    )
                                    productList.value =
                                        ArrayList(selectModel.selectedProductList.orEmpty())

                                    // Attachments already on screen are marked as uploaded, and
                                    // fileName takes viewName, or an empty string when viewName is
                                    // missing; a null attachment list leaves warningSignal with an
                                    // empty list.
                                    val listAttachment =
                                        binding.multiAttachmentSalesInput.getAttachmentList?.map { attachmentParam ->
                                            attachmentParam.copy(
                                                fileName = attachmentParam.viewName ?: "",
                                                isUploadedFile = true
                                            )
                                        }

                                    warningSignal.value = listAttachment ?: emptyList()
                                    // A null result id is stored as 0.
                                    savedDocumentNumber = result.id.orZero()

                                }

                                val lastUpdate = getString(
                                    2132019208,
                                    result.lastUpdate
                                )
                                binding.lastUpdateText.text = lastUpdate

                                binding.appBar.title = result.number

                                // Item input is locked once the record is saved, and refreshState
                                // runs after all the fields above are set.
                                binding.itemInput.setInputEnabled(false)

                                refreshState()
                            }
                        }
                    } else {
                        val title: String

                        // Here canExitWhenEmpty is false. Moving a DRAFT or REJECTED invoice to
                        // UNAPPROVED finishes at once with additionToSave; otherwise a toast title
                        // is picked from the new status, empty for anything but DRAFT and
                        // APPROVED.
                        if (listOf("DRAFT", "REJECTED")
                                .contains(salesInvoiceDetail?.summary?.approvalStatus)
                            && result.approvalStatus == "UNAPPROVED"
                        ) {
                            finishWithResult(additionToSave)
                        } else {
                            when (result.approvalStatus) {
                                "DRAFT" -> {
                                    title = activity.getString(2132018166)
                                }

                                "APPROVED" -> {
                                    title = activity.getString(2132018172)
                                }

                                else -> {
                                    title = ""
                                }
                            }

                            val savedTitle =
                                salesInvoiceDetail?.summary?.approvalStatus
                            // The success screen opens only on a move into APPROVED. If the loaded
                            // invoice was already APPROVED, or the new status is not APPROVED, a
                            // toast is shown and the activity finishes with a null receipt.
                            if (savedTitle != "APPROVED"
                                && result.approvalStatus == "APPROVED"
                            ) {
                                openSavedSuccess(result)
                            } else {
                                activity.showCustomToast(
                                    title,
                                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                                )
                                finishWithResult(receipt = null)
                            }
                        }
                    }
                }
            }

            2 -> {
                // True shows the loading dialog; false clears dialogs through resetDialogs.
                val isLoading = p0 as Boolean
                if (isLoading) {
                    activity.showLoadingDialog()
                } else {
                    activity.resetDialogs()
                }
            }

            3 -> {
                val throwable = p0 as Throwable
                // A null message counts as not a serial-number error through orFalse and goes to
                // the generic error path.
                if (throwable.message?.isSerialNumberError().orFalse()) {
                    val defaultMessage = throwable.message ?: ""
                    val title = activity.resources.getString(2132020695)

                    activity.apply {
                        viewModel.apply {
                            // groupedProducts is cleared and refilled with each product's
                            // detailName, so names from an earlier error do not carry over; if
                            // groupedProducts holds no list, nothing is collected.
                            groupedProducts.value?.clear()
                            productList.value?.orEmpty()?.forEach {
                                groupedProducts.value?.add(it.detailName)
                            }
                        }

                        // The collected product names are passed as the bold strings, together
                        // with the server message, to build the body of the sheet.
                        val message =
                            Utils.generateSubHeaderSerialNumberError(
                                listBoldString = activity.viewModel.groupedProducts.value.orEmpty(),
                                message = defaultMessage
                            )


                        val btnText = activity.getString(2132018639)

                        NotificationSheet.newInstance(
                            2131231503,
                            title,
                            message,
                            btnText
                        ).apply {
                            // The apply button and dismissal go to two different FeatureProvider
                            // kinds, 14 and 15.
                            onApplyClicked = FeatureProvider(14)

                            onDismissed = { FeatureProvider(15).invoke() }

                            show(supportFragmentManager, tag)
                        }
                    }
                } else {
                    // Server messages spell "Department"; the app shows "Departemen"
                    activity.showThrowableError(
                        (throwable.message ?: "").replace("epartment", "epartemen"),
                        ErrorActionCategory.Save(),
                        onActionClicked = SalesInputAction(activity, 6)
                    )
                }
            }


            4 -> {
                // The subtitle switches between two strings depending on whether the receipt
                // changed.
                val isReceiptChange = p0 as Boolean
                val titleText =
                    if (isReceiptChange) activity.getString(2132018719)
                    else activity.getString(2132018724)

                activity.binding.subtitleText.text = titleText
            }

            5 -> {
                val salesDiscount = p0 as String
                activity.apply {
                    // Edit mode needs an earlier discount that differs from this one. For example,
                    // a last value of 10 and a new value of 15 gives true; when
                    // lastCustomerSalesDisc is empty, no edit is detected.
                    isEditMode =
                        (lastCustomerSalesDisc.isNotEmpty() && lastCustomerSalesDisc != salesDiscount)

                    // The dialog is requested only in percent mode, while dialogMessage is exactly
                    // false (null or true give false here), in edit mode, and before the percent
                    // has been edited; the pending percent input is then cleared.
                    if (binding.inputSalesDiscount.isPercentMode()
                        && viewModel.dialogMessage.value?.not().orFalse() && isEditMode && !viewModel.percentEdited.boolean
                    ) {
                        viewModel.showDialog.value = true
                        viewModel.discountPercentInput.value = ""
                    } else {
                        viewModel.showDialog.value = false
                    }

                    // Updated last, so the next call compares against this value rather than the
                    // one before.
                    lastCustomerSalesDisc = salesDiscount

                }
            }

            6 -> {
                val code = p0 as String
                // Follows the same pattern as the discount: isSaving is true only when an earlier
                // code exists and the new scan differs; when lastScanCode is empty, the result is
                // false.
                activity.isSaving = activity.lastScanCode.isNotEmpty() && activity.lastScanCode != code

                activity.lastScanCode = code

            }

            7 -> {
                val isLoading = p0 as Boolean
                if (isLoading) {
                    activity.showLoadingDialog()
                } else {
                    activity.resetDialogs()
                }
            }

            8 -> {
                val data = p0 as BigDecimal
                // Passes the new subtotal to the discount input so the input works from the
                // current amount.
                activity.binding.inputSalesDiscount.setCurrentSubTotal(data)
            }

            9 -> {
                val data = p0 as BigDecimal
                // Without a percent, a typed discount amount is used as it is
                val dataInput = activity.viewModel.run {
                    // A typed amount is used only when the percent is empty and the amount text is
                    // present; in every other case, including both being empty, the amount is
                    // calculated from the percent input and the subtotal passed in.
                    if (
                        discountPercentInput.value.isNullOrEmpty()
                        && discountAmountText.value.isNotEmptyOrNull()
                    ) {
                        CurrencyUtils.removeDot(discountAmountText.string)
                    } else {
                        CalculateUtil.calculatePercent(
                            discountPercentInput.value,
                            data
                        )
                    }
                }
                activity.binding.inputSalesDiscount.setLatestDiscount(dataInput)
            }

            else -> {
                val discountIsError = p0 as Boolean
                // On a discount error, the keyboard is hidden only when the customer is not
                // editable; a false value does nothing.
                if (discountIsError) {
                    if (!activity.isCustomerEditable) {
                        activity.binding.inputSalesDiscount.hideKeyboard()
                    }
                }
            }
        }
    }
}
