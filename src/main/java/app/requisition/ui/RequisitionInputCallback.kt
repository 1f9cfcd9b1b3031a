/*
 * Handles the requisition input screen's events through one Function1 type. Each instance holds
 * the activity and an arity number, and invoke casts its single argument to the type that number
 * expects, so a mismatched argument throws ClassCastException. The branches act on the activity's
 * binding, viewModel and navigation and share its fields. Arity 2 saves. Arity 3 handles the save
 * result and sets isReady, hasResult and the view model's requisitionId, which later saves read.
 * Arity 3 also builds an arity 7 callback that falls into the else branch.
 */
package app.requisition.ui

import android.content.Intent

import app.save.dialog.AdditionToSave
import app.save.dialog.ResultSave
import app.dialog2.ConfirmDeleteDialog

import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.extension.orZero

import app.ui.base.showCustomToast
import app.ui.base.showLoadingDialog
import app.ui.base.showPurchaseInputError

// One callback type for the requisition input screen; arity selects the handled event
class RequisitionInputCallback(
    val activity: RequisitionInputActivity,
    val arity: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                // Arity 0 takes a Boolean: true puts the save-fail string into countText, and
                // false puts the invalid-by string there.
                val details = p1 as Boolean
                with(activity) {
                    getString(
                        if (details) R.string.text_save_fail
                        else R.string.text_err_invalid_by
                    ).let {
                        binding.countText.text = it
                    }
                }
            }

            1 -> {
                val result = p1 as ResultSave?
                with(activity) {
                    finishWithResult(result)
                }
            }

            2 -> with(activity) {

                // Arity 2 takes a nullable AdditionToSave and keeps it in progressTracker before
                // saving with the attachment view.
                val model = p1 as AdditionToSave?
                progressTracker = model
                with(viewModel) {
                    // orZero turns a null id into 0, so a null, 0 or negative id saves as new
                    // without isReady. Once arity 3 has stored a saved id such as 15, the next
                    // save passes isReady, which arity 3 set to true.
                    if (requisitionId.orZero() < 1) {
                        save(false, binding.attachmentView, model)
                    } else {
                        save(false, binding.attachmentView, model, isReady)
                    }
                }
            }

            3 -> with(activity) {
                val saveResult = p1 as RequisitionSaveResult?
                isReady = true
                hasResult = true
                // On a pristine screen the returned status picks the path. APPROVED opens the
                // success screen, and UNAPPROVED finishes with a ResultSave of type PR. Any other
                // status, including a null result, shows a confirm dialog and refreshes the screen
                // in place.
                if (isPristine) {
                    ResultSave(
                        saveResult?.approvalStatus,
                        "PR",
                        saveResult?.number
                    ).let { model ->
                        when (saveResult?.approvalStatus) {
                            "APPROVED" -> {
                                Intent(
                                    activity,
                                    RequisitionSavedSuccessActivity::class.java
                                ).let { intent ->
                                    intent.putExtra("INTENT_KEY", saveResult)
                                    // The save result travels as the INTENT_KEY extra, and the
                                    // activity is launched with request code 4.
                                    launchForResult(intent, 4)
                                }
                            }

                            "UNAPPROVED" -> finishWithResult(model)

                            else -> with(binding) {
                                // The dialog's answer comes back through arity 7, which finishes
                                // only on true.
                                multiSaveButton.showConfirmDialog(
                                    model,
                                    RequisitionInputCallback(activity, 7)
                                )
                                viewModel.run {
                                    // let runs even when detailItem is null. Each product takes
                                    // the id of the saved detail whose item id matches and whose
                                    // seq equals its index plus 1 (index 0 needs seq 1), or 0 when
                                    // none matches. A null product list leaves the LiveData
                                    // unchanged.
                                    saveResult?.detailItem.let { result ->
                                        productsLiveData.value?.mapIndexed { index, it ->
                                            it.copy(
                                                id = result?.find { saved ->
                                                    saved.item.id == it.item?.id && saved.seq == index + 1
                                                }?.id.orZero()
                                            )
                                        }
                                    }?.let { mapped ->
                                        productsLiveData.value = mapped
                                    }
                                }
                                // Attachments are marked as draft-saved and given a non-null
                                // viewName; a null attachment list posts an empty list.
                                attachmentView.getAttachmentList
                                    ?.map { param ->
                                        param.copy(
                                            viewName = param.viewName.orEmpty(),
                                            hasDraftSaved = true
                                        )
                                    }
                                    .orEmpty()
                                    .let {
                                        viewModel.attachmentLiveData.value = it
                                    }
                                // Storing the returned id makes the next arity 2 save take the
                                // branch that passes isReady.
                                viewModel.requisitionId = saveResult?.id.orZero()
                                titleText.text =
                                    getString(R.string.text_order_updated, saveResult?.lastUpdate)
                                appBar.setTitle(saveResult?.number)
                            }
                        }

                    }
                } else {
                    // When the screen is not pristine, the status of the loaded input model is
                    // compared with the new one, and only a change into APPROVED opens the success
                    // screen.
                    val status = inputModel?.summary?.approvalStatus
                    if (status != "APPROVED" &&
                        saveResult?.approvalStatus == "APPROVED"
                    ) {
                        Intent(
                            activity, RequisitionSavedSuccessActivity::class.java
                        ).let { intent ->
                            intent.putExtra("INTENT_KEY", saveResult)
                            launchForResult(intent, 4)
                        }
                    } else {
                        ResultSave(
                            saveResult?.approvalStatus,
                            "PR",
                            saveResult?.number
                        ).let { model ->
                            when (saveResult?.approvalStatus) {
                                "DRAFT" -> getString(R.string.text_saved_msg)
                                "APPROVED" -> getString(R.string.text_approved_msg)
                                else -> ""
                            }
                                .let { message ->
                                    if (status in listOf("DRAFT", "REJECTED") &&
                                        saveResult?.approvalStatus == "UNAPPROVED"
                                    ) {
                                        // Going from DRAFT or REJECTED to UNAPPROVED finishes with
                                        // the model and shows no toast. Every other case shows the
                                        // status message as a toast and finishes with null.
                                        finishWithResult(model)
                                    } else {
                                        showCustomToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                                        finishWithResult(null)
                                    }
                                }

                        }
                    }
                }
            }

            4 -> with(activity) {
                (p1 as Boolean).let {
                    // Arity 4 takes a Boolean that shows or hides the loading dialog.
                    if (it) showLoadingDialog()
                    else hideLoading()
                }
            }

            5 -> with(activity) {
                (p1 as Throwable).let {
                    // Arity 5 shows the throwable's message, empty when null, with each
                    // "epartment" replaced by "epartemen", under the Save error category.
                    showPurchaseInputError(
                        it.message.orEmpty()
                            .replace("epartment", "epartemen"),
                        ErrorActionCategory.Save()
                    )
                }
            }

            6 -> with(activity) {
                (p1 as String).let {
                    // Arity 6 takes a String that fills the confirm-delete message. The listener
                    // is set before show, so the dialog's answer goes to the attachment callback.
                    ConfirmDeleteDialog(
                        activity,
                        getString(R.string.text_confirm_delete),
                        getString(R.string.text_confirm_delete_dialog_msg, it),
                    ).let { dialog ->
                        with(dialog) {
                            listener = RequisitionAttachmentCallback(activity, dialog, 1)
                            show()
                        }
                    }
                }
            }

            else -> with(activity) {
                (p1 as Boolean).let {
                    // Arity 7 and any arity not listed above end up here: true finishes with a
                    // null result, and false does nothing.
                    if (it) finishWithResult(null)
                }
            }
        }
    }
}
