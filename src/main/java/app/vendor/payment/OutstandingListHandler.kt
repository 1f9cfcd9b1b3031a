/*
 * Handles two kinds of events for the outstanding-invoices screen, chosen by the kind given at
 * construction. With kind 0 it is the row-click callback: it opens the purchase detail screen for
 * the tapped invoice and waits for a result. With any other kind it takes vendor detail data and
 * fills the owner's list or its empty view. Which one it fills depends on the vendor history
 * privilege and on whether any invoices exist. It uses the owner's adapter and binding, so it must
 * only run while the owner's view exists.
 */
package app.vendor.payment

import android.content.Intent
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import navigation.IntentNavigator
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity
import app.sales2.VendorDetailUiModel
import app.sales2.VendorInvoiceUiModel

class OutstandingListHandler(
    private val owner: VendorOutstandingFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Every kind other than 0 takes the else branch, so kinds 1 and 7 behave the same.
        when (kind) {
            0 -> {
                val purchaseId = p1 as VendorInvoiceUiModel
                val intent = Intent(owner.requireActivity(), PurchaseDetailActivity::class.java)
                intent.putExtra("EXTRA_ID_PURCHASE", purchaseId.id)
                IntentNavigator.startForResult(owner, intent, -100)
            }
            else -> {
                val vendorDetail = p1 as VendorDetailUiModel
                val vendorOutstandings = vendorDetail.outstanding.invoices as List<VendorInvoiceUiModel>
                val yearPrivilege = StaticData.vendorHistoryPrivilege
                // A null privilege or a null enable counts as false through orFalse, so the
                // unavailable view is shown in that case.
                if (yearPrivilege?.enable.orFalse()) {
                    if (vendorOutstandings.isNotEmpty())
                        owner.binding.run {
                            owner.adapter.submitList(vendorOutstandings)
                            emptyOutstanding.showEmptyView(visible = false)
                        }
                    else
                        owner.binding.emptyOutstanding.showEmptyView(
                            visible = true,
                            headlineResId = R.string.text_empty_state_title,
                            subHeadlineResId = R.string.text_empty_state_message
                        )
                } else {
                    owner.binding.emptyOutstanding.showEmptyView(
                        visible = true,
                        imageId = R.drawable.ic_tag_race_car_cancel,
                        headlineResId = R.string.text_unavailable_title,
                        subHeadline =
                            owner.getString(
                                R.string.text_unavailable_message,
                                owner.getString(R.string.text_yearly)
                            )
                    )
                }
            }
        }
    }
}
