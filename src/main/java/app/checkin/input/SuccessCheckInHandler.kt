/*
 * Dispatches callbacks of SuccessCheckInActivity on caseIndex, casting the argument for each case.
 * Case 0 checks whether the check-in has a customer. If it does, the check-in goes on to the next
 * screen; if not, the image path is kept on the activity and the user is asked what to do through
 * a dialog. Cases 1 and 2 continue with a customer from a scanned card or a picked list entry, and
 * case 2 reuses the image path stored by case 0. The other cases finish the activity with a result
 * code, toggle dialogs or show errors.
 */
package app.checkin.input

import android.content.Intent
import app.ui.base.showDefaultDialog
import com.velsalia.mobile.alpha.checkin.R
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel
import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity
import com.velsalia.mobile.alpha.checkin.presentation.input.SuccessCheckInActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.customer.model.asCustomerList
import com.velsalia.mobile.core.utlis.extension.toBold
import app.ui.base.ErrorDialogHelper
import dialog.DialogFactory
import app.common.SimpleCallback
import app.save.dialog.ResultSave

/**
 * Callbacks of [SuccessCheckInActivity]; [caseIndex] selects which one runs.
 */
class SuccessCheckInHandler(
    val activity: SuccessCheckInActivity,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val a = activity
        when (caseIndex) {
            0 -> {
                val (checkInInfo, imagePath) = p1 as Pair<CheckinResultSaveModel, String>
                val customer = checkInInfo.customer
                if (customer == null) {
                    ErrorActionCategory.Custom()
                    val storeName = checkInInfo.storeName
                    // This is kept on the activity because case 2 later receives only the check-in
                    // and the customer, not the image path.
                    a.pendingImagePath = imagePath
                    val title = a.getString(R.string.title_customer_not_found)
                    val message = a.getString(R.string.message_customer_not_found, (storeName ?: "").toBold())
                    val scanCardText = a.getString(R.string.title_scan_company_card)
                    val continueText = a.getString(R.string.title_continue_submit_check_in)
                    val dialog = DialogFactory.create(
                        2131231838,
                        title,
                        message,
                        scanCardText,
                        false,
                        continueText
                    )
                    // The dismiss and apply paths receive different data: dismissal passes the
                    // image path with mode 0, while apply passes the store name with mode 1.
                    dialog.onDismissed = { CheckInSaveAction2(a, imagePath, 0).invoke() }
                    dialog.onApplyClicked = CheckInSaveAction2(a, storeName, 1)
                    dialog.onCloseClicked = SimpleCallback(3)
                    dialog.show(a.supportFragmentManager, dialog.tag)
                } else a.startNextScreen(checkInInfo, imagePath)
            }
            1 -> {
                val (checkInInfo, customerFromScan, imagePath) = p1 as Triple<CheckinResultSaveModel, CustomerDetailModel, String>
                // The scanned customer is converted to the list model, flagged isNewCustomer, and
                // set as the customer on a copy of the check-in.
                val item = customerFromScan.asCustomerList(false).copy(isNewCustomer = true)
                a.startNextScreen(
                    checkInInfo.copy(
                        customer = item
                    ), imagePath
                )
            }
            2 -> {
                val (checkInInfo, customer) = p1 as Pair<CheckinResultSaveModel, CustomerListModel>
                // pendingImagePath holds whatever case 0 stored last, so this path carries the
                // matching image only after case 0 has run for the same check-in.
                a.startNextScreen(checkInInfo.copy(customer = customer), a.pendingImagePath)
            }
            3 -> {
                // Only the Throwable is used, and a null message shows an empty body.
                val (_, error) = p1 as Pair<*, Throwable>
                val title = a.getString(R.string.title_failed_to_scan_card)
                a.showDefaultDialog(
                    title,
                    error.message ?: "",
                    R.drawable.ic_card_not_found,
                    isCancelable = true
                )
            }
            4 -> {
                // Cases 4 and 5 both close the screen with result code 320.
                a.setResult(320)
                a.finish()
            }
            5 -> {
                a.setResult(320)
                a.finish()
            }
            6 -> {
                val resultSave = p1 as ResultSave
                val intent = Intent(a, CheckInInputActivity::class.java)
                intent.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", resultSave)
                // Unlike 320, result code 321 comes with an intent that holds the save result
                // under EXTRA_SALES_RECEIPT_SAVE_RESULT.
                a.setResult(321, intent)
                a.finish()
            }
            7 -> {
                val isRejected = p1 as Boolean
                // A value of true shows the loading dialog, and false resets the activity's
                // dialogs.
                if (isRejected) {
                    ErrorDialogHelper.showLoadingDialog(a)
                } else {
                    a.resetDialogs()
                }
            }
            else -> {
                val error = p1 as Throwable
                ErrorDialogHelper.showThrowableError(a, error)
            }
        }
        return Unit
    }
}
