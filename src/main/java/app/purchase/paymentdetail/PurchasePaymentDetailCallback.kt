/*
 * Routes each value observed by the purchase payment detail screen to a UI reaction, and the
 * constructor's selector fixes which branch every call takes. Each branch casts the untyped
 * response to its expected type, so a value of another type throws ClassCastException. Branches
 * act directly on the activity: list adapter, status icon, loading state, dialogs, result code and
 * finishing.
 */
package app.purchase.paymentdetail

import app.ui.base.DismissActivityAction
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.MultiTypeListAdapter
import app.notification.NotificationSheet
import app.ui.base.showError
import app.ui.base.showLoading
import app.ui.base.showToast
import callbacks.DialogAction
import com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import com.velsalia.mobile.core.utlis.extension.toBold
import dialog.DialogFactory

/**
 * Handles one of the payment detail screen's observed values; [selector] picks which one.
 */
class PurchasePaymentDetailCallback(
    private val activity: PurchasePaymentDetailActivity,
    private val selector: Int
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        when (selector) {
            0 -> {
                val data = response as PurchasePaymentDetailModel
                // The adapter is kept on the activity as permissionHelper, then attached to the
                // list with a vertical LinearLayoutManager and refreshed.
                activity.permissionHelper = MultiTypeListAdapter(2, data.detailInvoice)
                val recyclerView = activity.binding.itemsList
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = activity.permissionHelper
                activity.permissionHelper?.notifyDataSetChanged()
                val language = Constants.LANGUAGE
                // The language-specific approval stamp is only passed when purchase payment approval is enabled
                val approvalImage = if (StaticData.approvalPurchasePayment) {
                    // Language codes other than "en" and "zh" all fall back to the last image id.
                    when (language) {
                        "en" -> 2131231868
                        "zh" -> 2131231869
                        else -> 2131231867
                    }
                } else null
                // The icon comes from the summary's approval status combined with the optional
                // approval image picked above.
                val drawable = getSalesOrderStatusImage(data.summary.approvalStatus, approvalImage)
                activity.binding.iconView.setImageDrawable(drawable)
            }
            1 -> {
                val it = response as ErrorActionCategory
                // Delete picks one title and message pair; every other action category gets the
                // second pair.
                val isDelete = it is ErrorActionCategory.Delete
                val titleRes = if (isDelete) 2132018074 else 2132018078
                val messageRes = if (isDelete) 2132019923 else 2132019924
                // The subject is HTML-encoded and passed as the format argument of the message
                // string.
                val subject = HtmlTextUtil.encode(activity.getString(2132019913), "title", "black")
                val dialog = DialogFactory.create(
                    2131231465,
                    activity.getString(titleRes),
                    activity.getString(messageRes, subject),
                    activity.getString(2132018639)
                )
                // Apply and close are bound to DialogAction selectors 5 and 6.
                dialog.onApplyClicked = DialogAction(5)
                dialog.onCloseClicked = DialogAction(6)
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            2 -> {
                val it = response as Boolean
                if (it) activity.showLoading() else activity.hideLoading()
            }
            // Behaves exactly like selector 2.
            3 -> {
                val it = response as Boolean
                if (it) activity.showLoading() else activity.hideLoading()
            }
            4 -> {
               val it = response as Boolean
               // A false value does nothing; only true shows the toast, returns result code 11 to
               // the caller and finishes the activity.
               if (it) {
                   val message = activity.resources.getString(2132020585)
                   activity.showToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
                   activity.setResult(11)
                   activity.finish()
               }
            }
            5 -> {
                // A null response is not tolerated: the non-null assertion below throws
                // NullPointerException.
                val it = response as Throwable?
                activity.showError(it!!)
            }
            6 -> {
                response as Unit
                val title = activity.getString(2132018626)
                // Reads the view model's current payment detail, which must already be loaded or
                // the assertion throws.
                val detail = (activity.viewModel.paymentDetail.value as PurchasePaymentDetailModel?)!!
                val vendorName = detail.summary.vendor.convertName
                // A missing vendor name becomes an empty bold string rather than failing.
                val message = activity.getString(2132019951, (vendorName ?: "").toBold())
                // Confirming the close request closes the payment's screen.
                val dialog = DialogFactory.create(2131231465, title, message)
                dialog.onApplyClicked = { DismissActivityAction(activity, 0).invoke() }
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val it = response as Triple<ErrorModuleCategory, ErrorActionCategory, Throwable>
                // The fields are passed in reverse order: throwable, action category, then module
                // category.
                activity.showError(it.third, it.second, it.first)
            }
        }
    }
}
