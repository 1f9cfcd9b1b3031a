package app.actions2

import android.content.Intent
import app.save.dialog.ResultSave
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity

/**
 * The quotation input screen's LiveData observers, one kind a source. Price-with-tax and the two
 * discount fields recalculate the totals; the other kinds show what their source carries.
 */
class QuotationInputObserver(
    private val activity: QuotationInputActivity,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // priceWithTax, discountValue, discountInput
            0, 2, 3 -> activity.viewModel.calculate(false)
            // loadingEvent
            1 -> if (value == true) activity.showLoading() else activity.hideLoading()
            // saveEvent: the saved quotation closes the screen with its result
            4 -> activity.finishWithResult(value as ResultSave?)
            // shareEvent: a message for the user
            5 -> (value as String?)?.takeIf { it.isNotBlank() }?.let {
                ErrorDialogHelper.showToast(activity, it, "CUSTOM_TOAST_BLUE_LITE_OVAL")
            }
            // success: a finished save leaves nothing unsaved and ends the submit
            6 -> if (value == true) {
                activity.isDirty = false
                activity.isSubmitting = false
            }
            // attachmentResult: the saved attachments become the screen's list
            7 -> activity.viewModel.errorEvent.value = (value as List<*>?).orEmpty()
            // totalText: the total under the product list
            8 -> activity.binding.labelEight.text = value as String?
            // navigationEvent: request 1, whose result handleResult forwards
            else -> activity.startActivityForResult(value as Intent, 1)
        }
        return Unit
    }
}
