/*
 * Routes one kind of input cost screen event to the activity, chosen by the fixed index given at
 * construction. The index covers loading state, errors, save results, delete confirmation and the
 * new-or-edit title. The payload arrives as Any? and is cast differently for each index, so
 * callers must pair each index with the matching payload type. A save result either closes the
 * screen with a result, or, for a draft of an existing cost, keeps it open and copies the saved
 * ids, attachments and labels into the view model and views.
 */
package app.attachment.handlers

import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.utlis.extension.orZero
import app.dialog2.ConfirmDeleteDialog
import app.dispatch10.CallbackLambda
import app.save.dialog.ResultSave
import app.ui.base.ErrorDialogHelper

class InputCostCallback(
    private val activity: InputCostActivity,
    private val index: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts p1 without a check, so a payload of the wrong type for this index throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        with(activity) {
            when (index) {
                0 -> {
                    val isLoading = p1 as Boolean

                    if (isLoading) {
                        ErrorDialogHelper.showLoadingDialog(this)
                    } else {
                        resetDialogs()
                    }
                }

                1 -> {
                    // A null message becomes an empty string before the replacement, which changes
                    // every occurrence, e.g. "Department" becomes "Departemen".
                    val error = p1 as Throwable

                    ErrorDialogHelper.showPurchaseInputError(
                        this,
                        error.message.orEmpty().replace("epartment", "epartemen"),
                        ErrorActionCategory.DeleteorEdit()
                    )
                }

                2 -> {
                    val data = p1 as CostResultModel
                    // The dirty flag is set before branching, so every save result, whether it
                    // finishes or stays, marks the screen dirty.
                    isDirty = true

                    if (isNewCost) {
                        val costDetail = costDetailModel

                        // A null summary or status is in neither list, so that case takes the
                        // toast path.
                        if (costDetail?.summary?.approvalStatus in listOf("DRAFT", "REJECTED", "UNAPPROVED") &&
                            data.approvalStatus in listOf("UNAPPROVED", "APPROVED")
                        ) {
                            finishWithResult(data)
                        } else {
                            // Statuses other than DRAFT and APPROVED still show a toast, with an
                            // empty message, before finishing with a null result.
                            val msg = when (data.approvalStatus) {
                                "DRAFT" -> getString(R.string.text_input_cost_save_draft_success)

                                "APPROVED" -> getString(R.string.text_input_cost_approved_success_message)

                                else -> ""
                            }

                            ErrorDialogHelper.showCustomToast(this, msg, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                            finishWithResult(null)
                        }
                    } else {
                        // For an existing cost, only a DRAFT result keeps the screen open; any
                        // other status finishes with the data.
                        if (data.approvalStatus == "DRAFT") {
                            // The ";"-separated account details are shown one per line, e.g. "A;B"
                            // becomes "A\nB".
                            binding.multiSaveButton.setResultSave(
                                ResultSave(
                                    data.approvalStatus,
                                    "PAY",
                                    data.accountsDetail.orEmpty().split(";").toList().joinToString("\n")
                                ),
                                CallbackLambda(6, this, data)
                            )

                            // Saved detail accounts are matched to the rows by their 1-based sequence number.
                            val detailAccount = data.detailAccount
                            // The row at index 0 takes the id of the detail whose seq is 1, and a
                            // row with no match gets 0; null categories leave the output null.
                            viewModel.costDetailsOutput.value =
                                viewModel.categories.value?.mapIndexed { index, costDetail ->
                                    costDetail.copy(
                                        id = detailAccount?.find { item ->
                                            item.seq == index + 1
                                        }?.id.orZero()
                                    )
                                }

                            // Every current attachment is marked checked and a null viewName
                            // becomes empty; a null list becomes an empty list.
                            viewModel.attachments.value =
                                binding.attachment.getAttachmentList?.map {
                                    it.copy(
                                        viewName = it.viewName.orEmpty(),
                                        isChecked = true
                                    )
                                }.orEmpty()

                            // Later saves use this id, which is 0 when the result has none.
                            viewModel.editingId = data.id.orZero()

                            binding.labelOneText.text =
                                getString(R.string.text_input_cost_last_edited, data.lastUpdate)
                            binding.appBar.setTitle(data.number)
                        } else {
                            finishWithResult(data)
                        }
                    }
                }

                3 -> {
                    val message = p1 as String
                    // Each ";"-separated part becomes a bulleted line, e.g. "A;B" becomes "• A\n•
                    // B".
                    val list = message.split(";").toList()

                    ConfirmDeleteDialog(this,
                        getString(R.string.text_input_cost_delete_title),
                        list.joinToString("\n") { "• $it" }
                    ).apply {
                        // The listener is given this dialog and index 1.
                        listener = InputCostDialogListener(activity, this, 1)
                        show()
                        setConfirmText(getString(R.string.text_common_delete))
                        setCancelText(getString(R.string.text_common_cancel))
                    }
                }
                else -> {
                    // Any index above 3 treats the payload as the new-cost flag and sets the title
                    // from it.
                    val isNew = p1 as Boolean

                    binding.titleText.text = if (isNew) {
                        getString(R.string.input_new_cost)
                    } else {
                        getString(R.string.title_edit_input_cost)
                    }
                }
            }
        }
    }
}
