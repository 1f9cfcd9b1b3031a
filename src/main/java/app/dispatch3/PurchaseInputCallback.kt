/*
 * Implements the observers of PurchaseInputActivity in one class, choosing behaviour by mode. The
 * modes cover the date label, the discount keyboard, the save button label, subtotal and form
 * change tracking, the loading dialog, the save outcome, discount input updates, launching the
 * create-and-save screen, and finishing. Modes 3 and 4 keep their previous values in activity
 * fields (lastSubtotalText, lastFormText) and publish isSubtotalChanged and isFormChanged there.
 * Each emission therefore compares against the one before it.
 */
package app.dispatch3

import android.content.Intent
import android.os.Parcelable
import app.ui.base.showLoadingDialog
import app.ui.base.showToast
import app.save.dialog.ResultSave
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchaseCreateAndSaveActivity
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentParamSerialize
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseSaveModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Callbacks observed by [PurchaseInputActivity]; [mode] selects the one this instance handles.
 */
class PurchaseInputCallback(
    @JvmField val activity: PurchaseInputActivity,
    @JvmField val mode: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts the value to its own type, and a value of any other type throws
     * ClassCastException. Modes 0 and 7 use nullable casts, so null is accepted there.
     */
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // Null clears the label. A date equal to LocalDate.now() shows a string resource,
                // and any other date is written as zero-padded day, month and four-digit year,
                // separated by slashes.
                val date = it as LocalDate?
                if (date == null) {
                    activity.viewModel.dateText.value = ""
                } else if (date == LocalDate.now()) {
                    activity.viewModel.dateText.value = app().contextLanguage.getString(2132018807)
                } else {
                    activity.viewModel.dateText.value = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                }
            }
            1 -> {
                val flag = it as Boolean
                // The keyboard is hidden only when the flag is true and the discount field is not
                // being edited.
                if (flag && !activity.isEditingDiscount) {
                    val percent = activity.binding.inputPurchaseDiscount
                    percent.hideKeyboard()
                }
            }
            2 -> {
                val flag = it as Boolean
                // The flag chooses between two string resources for the save button.
                val label = activity.getString(if (flag) 2132018719 else 2132018724)
                activity.binding.btnSave.setText(label)
            }
            3 -> {
                val text = it as String
                // A change only counts once a previous value has been recorded
                val changed = activity.lastSubtotalText.isNotEmpty() && activity.lastSubtotalText != text
                val percentSelected = activity.binding.inputPurchaseDiscount.isPercentSelected()
                val notFixed = activity.viewModel.isDiscountFixed.value?.not().orFalse()
                activity.isSubtotalChanged = changed
                // The percentage is cleared only when percent mode is selected, the discount is
                // not fixed, the subtotal changed, and no detail is loading. For example, with
                // percent mode on and a subtotal going from "100" to "120", discountPercent
                // becomes "" and isDiscountReset becomes true. A null isDiscountFixed gives
                // notFixed false and is treated as fixed.
                if (percentSelected && notFixed && changed && !activity.viewModel.isLoadingDetail.getBoolean()) {
                    activity.viewModel.isDiscountReset.value = true
                    activity.viewModel.discountPercent.value = ""
                } else {
                    activity.viewModel.isDiscountReset.value = false
                }
                // Recorded after the check, so the next emission is compared against this value.
                activity.lastSubtotalText = text
            }
            4 -> {
                val text = it as String
                // Same rule as the subtotal: the first value recorded never counts as a change.
                activity.isFormChanged = activity.lastFormText.isNotEmpty() && activity.lastFormText != text
                activity.lastFormText = text
            }
            5 -> {
                if (it as Boolean) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoading()
                }
            }
            6 -> {
                if (it as Boolean) {
                    // Nothing happens when no save result is present.
                    val result = activity.viewModel.saveResult
                    if (result != null) {
                        if (!activity.skipApprovalCheck) {
                            val approvalStatus = activity.purchaseDetail?.summary?.approvalStatus
                            // This check runs only when skipApprovalCheck is false and either the
                            // loaded purchase was already APPROVED or the result is not APPROVED.
                            // For example, a new purchase with no loaded detail that is saved as
                            // DRAFT gets a toast and finishes. When the check is skipped, or an
                            // APPROVED result replaces a purchase that was not APPROVED, the flow
                            // goes to showSaveResult.
                            if (approvalStatus == "APPROVED" || result.approvalStatus != "APPROVED") {
                                if (result.approvalStatus == "UNAPPROVED") {
                                    activity.finishSave(
                                        ResultSave(
                                            result.approvalStatus,
                                            "PI",
                                            activity.viewModel.selectedApprover.value?.name
                                        )
                                    )
                                    return
                                }
                                val message = activity.getString(
                                    if (result.approvalStatus == "DRAFT") 2132018166 else 2132019887
                                )
                                activity.showToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                                activity.finishSave(null)
                                return
                            }
                        }
                        activity.showSaveResult(result)
                    }
                }
            }
            7 -> {
                // A null subtotal is passed on to the discount input unchanged.
                val subtotal = it as BigDecimal?
                activity.binding.inputPurchaseDiscount.setCurrentSubTotal(subtotal)
            }
            8 -> {
                val subtotal = it as BigDecimal
                val binding = activity.binding
                val viewModel = activity.viewModel
                val discountPercent = viewModel.discountPercent
                val percentText: CharSequence? = discountPercent.value
                // Without a percentage, fall back to the entered discount amount
                val latestDiscount =
                    if (percentText.isNullOrEmpty() && viewModel.discountAmount.value.isNotEmptyOrNull()) {
                        CurrencyUtils.removeDot(viewModel.discountAmount.getString())
                    } else {
                        // When a percentage is present, or no amount was entered, the discount is
                        // computed from the percentage and the subtotal.
                        CalculateUtil.calculatePercent(discountPercent.value, subtotal)
                    }
                binding.inputPurchaseDiscount.setLatestDiscount(latestDiscount)
            }
            9 -> {
                val model = it as PurchaseSaveModel
                val attachmentList = activity.binding.inputAttachment.getAttachmentList
                // Only attachments not yet stored on the server or in a draft are sent
                val newAttachments = attachmentList?.filter { param ->
                    !param.hasServerPath.orFalse() && !param.hasDraftSaved.orFalse()
                }
                val serializedAttachments = (newAttachments ?: emptyList()).asAttachmentParamSerialize()
                for (param in serializedAttachments) {
                    // Every serialized attachment is sent with an empty contentBase64, so the
                    // intent carries no file content.
                    param.contentBase64 = ""
                }
                // A null list of deleted ids is sent as an empty array.
                val deletedIds = activity.binding.inputAttachment.getDeletedAttachmentIdList ?: emptyList()
                // The copy replaces only the attachment list and keeps the rest of the model.
                val purchaseSaveModel = model.copy(attachmentList = serializedAttachments)
                val intent = Intent(activity, PurchaseCreateAndSaveActivity::class.java)
                intent.putExtra("EXTRA_PURCHASE_SAVE", purchaseSaveModel)
                intent.putExtra("EXTRA_ATTACHMENT", null as Parcelable?)
                intent.putExtra("EXTRA_DELETED_ATTACHMENT_ID", deletedIds.toLongArray())
                intent.putExtra("ACTIVITY_FROM_INPUT_PURCHASE", -1L)
                // Request code 200 lets the activity tell this result apart from other results.
                activity.launchForResult(intent, 200)
            }
            else -> {
                // Only a true value finishes the screen, with no save result attached.
                if (it as Boolean) {
                    activity.finishSave(null)
                }
            }
        }
    }
}
