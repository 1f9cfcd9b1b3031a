/*
 * Turns callbacks from the price adjustment input screen into screen actions, and each instance is
 * fixed to one branch by the integer it gets at construction. Because it is a plain (Any?) -> Unit
 * function, it can be passed anywhere a listener is expected. The branch casts the payload to the
 * type it needs, so a payload of the wrong type fails at the cast. The save-result branch either
 * opens the success screen, finishes with a result, or stays on screen and reloads ids,
 * attachments and the title from the save. Other branches open picker sheets, edit or delete the
 * row at the view model's selectedIndex, toggle the loading dialog and show save errors.
 */
package app.adjustment

import android.content.Intent
import app.ui.callbacks.OneLineBottomSheet
import app.callbacks2.CallbackDispatcher
import adjustment.DetailItemAdjustmentUiModel
import com.bumptech.glide.d_2
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSaveResult
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.success.AdjustmentSavedActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.extension.orZero
import app.ui.base.ErrorDialogHelper
import app.sales.mapping.SalesFunctionDispatcher
import org.threeten.bp.LocalDate
import app.pricecategory.PriceCategoryBottomSheet
import app.save.dialog.ResultSave

// The type selects which of the activity's callbacks this instance runs.
class PriceAdjustmentInputHandler(
    private val activity: PriceAdjustmentInputActivity,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * p1 carries no type, so every branch relies on the caller sending the payload its type number
     * expects.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Redraws the whole list, not a single row.
                activity.adapter.notifyDataSetChanged()
            }
            1 -> {
                activity.finishWithResult(9999, p1 as ResultSave)
            }
            2 -> {
                // The cast is nullable here, so a null save result goes on through the branch
                // instead of failing.
                val result = p1 as AdjustmentSaveResult?
                activity.hasUnsavedChanges = true
                // The number falls back to an empty string. This value is only used on the
                // non-initial path, when a DRAFT or REJECTED adjustment comes back UNAPPROVED.
                val purInputResult = ResultSave(
                    result?.approvalStatus,
                    "SPA",
                    result?.number ?: ""
                )
                if (activity.isInitialState) {
                    // A null result is swapped for a default AdjustmentSaveResult, so the fields
                    // below can be read without null checks.
                    val savedResult = result ?: AdjustmentSaveResult(null, "", "", LocalDate.now(), 0)
                    val resultRequisition = ResultSave(
                        savedResult.approvalStatus,
                        "SPA",
                        savedResult.number
                    )
                    when (savedResult.approvalStatus) {
                        "APPROVED" -> {
                            val intent = Intent(activity, AdjustmentSavedActivity::class.java).apply {
                                putExtra("EXTRA_ADJUSTMENT_SUCCESS_DOMAIN", savedResult)
                            }
                            //Pass data to success activity if approved
                            activity.launchForResult(intent, 200)
                        }
                        "UNAPPROVED" -> {
                            activity.finishWithResult(9999, resultRequisition)
                        }
                        else -> {
                            // The handler given to the dialog has type 12, which lands in the else
                            // branch at the end of invoke. It finishes with 140 only when the
                            // dialog reports true.
                            activity.binding.saveButton.showConfirmDialog(
                                resultRequisition,
                                PriceAdjustmentInputHandler(activity, 12)
                            )

                            val detailItem = savedResult.detailItem
                            val viewModel = activity.getViewModel()
                            // Rebuilds each selected row with the id the save assigned, matched by
                            // item id and by the 1-based position seq. For example, the third row
                            // (i = 2) takes the saved detail with seq 3 and the same item id. If
                            // there is no match, the detailData id is set to null.
                            val mapResult = viewModel.getSelectedItems().mapIndexed { i, d ->
                                val item = savedResult.detailItem?.find {
                                    it.item.id == d.detailData.item.id && it.seq == i + 1
                                }

                                DetailItemAdjustmentUiModel(
                                    detailItem?.find {
                                        it.item.id == d.detailData.item.id && it.seq == i + 1
                                    }?.id.orZero(),
                                    d.type,
                                    d.detailData.copy(
                                        id = item?.id
                                    ),
                                    d.isDeleted
                                )
                            }
                            // The rebuilt rows replace the view model's selection, so a later save
                            // carries the new ids.
                            viewModel.setSelectedItems(d_2.extractProducts(mapResult))

                            // A null attachment list becomes empty. Every entry is flagged as
                            // saved with this save, and a null viewName becomes "".
                            val mapAttachments = activity.binding.attachment.getAttachmentList?.map {
                                it.copy(
                                    viewName = it.viewName ?: "",
                                    hasDraftSaved = true,
                                )
                            } ?: listOf()

                            // The attachments are written into productListSource, which means
                            // observers of that source get the attachment list.
                            viewModel.productListSource.value = mapAttachments

                            viewModel.adjustmentId = savedResult.id.orZero()

                            // The last-update time is formatted into a string resource and shown
                            // in subtotalText.
                            val lastUpdateText = activity.getString(
                                2132019208, savedResult.lastUpdate
                            )
                            activity.binding.subtotalText.text = lastUpdateText

                            // After a save that stays on screen, the app bar shows the saved
                            // document number.
                            activity.binding.appBar.setTitle(savedResult.number)
                        }
                    }
                } else {
                    // This is the status before this save. It is null when no adjustment input or
                    // summary is loaded.
                    val previousApprovalStatus = activity.getAdjustmentInput()?.detailData?.summary?.approvalStatus

                    // Only the move into APPROVED opens the success screen. Saving an already
                    // approved adjustment falls through to the toast path.
                    if (previousApprovalStatus != "APPROVED" && result?.approvalStatus == "APPROVED") {
                        val intent = Intent(activity, AdjustmentSavedActivity::class.java).apply {
                            putExtra("EXTRA_ADJUSTMENT_SUCCESS_DOMAIN", result)
                        }
                        //Pass data to success activity if approved
                        activity.launchForResult(intent, 200)
                    } else {
                        // Any status other than DRAFT or APPROVED, such as REJECTED, gives an
                        // empty toast message.
                        val savingMessage = when (result?.approvalStatus) {
                            "DRAFT" -> activity.getString(2132018164)
                            "APPROVED" -> activity.getString(2132018163)
                            else -> ""
                        }
                        val statusesToProceed = listOf("DRAFT", "REJECTED")
                        // Previous DRAFT with new UNAPPROVED finishes with 9999 and the built
                        // ResultSave. Previous APPROVED with new APPROVED shows the approved
                        // message and finishes with 142.
                        if (previousApprovalStatus in statusesToProceed && result?.approvalStatus == "UNAPPROVED") {
                            activity.finishWithResult(9999, purInputResult)
                        } else {
                            ErrorDialogHelper.showCustomToast(activity, savingMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                            activity.finishWithResult(142, null)
                        }
                    }
                }
            }
            3 -> {
                activity.finishWithResult(140, null)
            }
            4 -> {
                // A true payload picks the first title resource, and false picks the second.
                val isUpdate = p1 as Boolean
                activity.binding.titleText.text = activity.getString(if (isUpdate) 2132018719 else 2132018724)
            }
            5 -> {
                // The element type is not checked by this cast. A wrong element only fails later,
                // where it is used.
                val options = p1 as List<Any>
                val dialog = OneLineBottomSheet<Any>()
                dialog.setTextFromResource(2132017544, activity)
                // The sheet observes supplierSource with the given options, and a click goes to
                // SalesFunctionDispatcher(29). Branch 6 has the same shape but uses selectedBranch
                // and 28.
                dialog.observeListWithClick(activity.getViewModel().supplierSource, options, SalesFunctionDispatcher(29))
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            6 -> {
                val options = p1 as List<Any>
                val dialog = OneLineBottomSheet<Any>()
                dialog.setTextFromResource(2132018773, activity)
                dialog.observeListWithClick(activity.getViewModel().selectedBranch, options, SalesFunctionDispatcher(28))
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            7 -> {
                // p1 must be the sheet that raised this callback. It is handed with the activity
                // to CallbackDispatcher(20), and the new sheet is shown with an empty tag.
                PriceCategoryBottomSheet(CallbackDispatcher(20, p1 as OneLineBottomSheet<*>, activity)).show(
                    activity.supportFragmentManager, ""
                )
            }
            8 -> {
                val model = p1 as SalesProductSelectModel
                // Despite its name, this holds the currently selected rows, not a count.
                val itemSize = activity.getViewModel().getSelectedItems()

                // The selection is replaced when the count or the chosen products change.
                if (d_2.extractProducts(itemSize) != model.selectedProductList ||
                    itemSize.size != model.selectedProductList.size
                ) {
                    ErrorDialogHelper.showCustomToast(
                        activity,
                        activity.resources.getString(2132019747),
                        "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                    activity.getViewModel().run {
                        selectedProduct.value = model
                        // A null product list becomes an empty mutable list, so the selection is
                        // cleared rather than left as it was.
                        setSelectedItems((selectedProduct.value?.selectedProductList ?: listOf()).toMutableList())
                    }
                }
            }
            9 -> {
                // The second value of the pair is the delete flag. The first value is read as a
                // SalesProductDetailModel only when editing.
                val pair = p1 as Pair<*, *>
                val isDelete = pair.second as Boolean
                // Each branch assigns message exactly once. apply runs its lambda in place exactly
                // once, so the val may be set inside it.
                val message: Int
                activity.getViewModel().apply {
                    if (isDelete) {
                        val oldList = getSelectedItems()
                        message = 2132017888
                        val detailData = run {
                            // Removes the row at selectedIndex. An index outside the list throws
                            // IndexOutOfBoundsException.
                            oldList.removeAt(
                                this.selectedIndex
                            )
                        }
                        val deletedProduct = d_2.toSelectedProduct(detailData.detailData, getAdjustmentType())

                        // The removed row is kept in pendingItems with its deleted flag set to
                        // true, so the deletion is not simply forgotten.
                        pendingItems.add(DetailItemAdjustmentUiModel(deletedProduct.id, deletedProduct.type, deletedProduct.detailData, true))
                        setSelectedItems(d_2.extractProducts(oldList))
                        // The product list inside selectedProduct is kept in step with the rows.
                        // This is skipped when selectedProduct holds null.
                        selectedProduct.value?.selectedProductList = ArrayList(
                            d_2.extractProducts(
                                oldList
                            )
                        )
                    } else {
                        val data = pair.first as SalesProductDetailModel
                        message = 2132018132
                        val oldList = getSelectedItems().also {
                            // Replaces the row at selectedIndex in place with the edited product.
                            it[selectedIndex] = d_2.toSelectedProduct(
                                data, getAdjustmentType()
                            )
                        }
                        setSelectedItems(d_2.extractProducts(oldList))
                        selectedProduct.value?.selectedProductList = ArrayList(
                            d_2.extractProducts(
                                oldList
                            )
                        )
                    }
                }
                // Shows the delete or edit message, whichever branch chose it.
                ErrorDialogHelper.showCustomToast(
                    activity,
                    activity.resources.getString(message),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
            }
            10 -> {
                // true shows the loading dialog, and false clears the dialogs through
                // resetDialogs.
                when (p1 as Boolean) {
                    true -> {
                        ErrorDialogHelper.showLoadingDialog(activity)
                    }
                    else -> {
                        activity.resetDialogs()
                    }
                }
            }
            11 -> {
                val error = p1 as Throwable
                ErrorDialogHelper.showPurchaseInputError(
                    activity,
                    (error.message ?: "").replace("epartment", "epartemen"),
                    ErrorActionCategory.Save()
                )
            }
            else -> {
                // Handles every type number not listed above, including the 12 used by the
                // confirmation dialog. Only a true payload finishes the screen, and a payload that
                // is not a Boolean fails the cast.
                if (p1 as Boolean) {
                    activity.finishWithResult(140, null)
                }
            }
        }
    }
}
