/*
 * Applies one value from a CustomerPaymentsFragment stream; the constructor index picks the action
 * and the cast the value must pass. Index 0 submits paging data and 1 refreshes the adapter.
 * Indices 2 and 5 pass Booleans to the shared view model, 3 toggles the empty view and 4 posts an
 * error pair. Index 6 opens the receipt detail screen, and any other index, such as the 7 the
 * fragment uses, shows a notification sheet. A value that fails its cast throws
 * ClassCastException.
 */
package app.payment.ui

import android.content.Intent
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import java.io.Serializable
import androidx.paging.PagingData
import app.customer.model.CustomerSalesReceiptUiModel as SalesReceiptModel
import com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt.PaymentReceiptDetailActivity
import app.notification.NotificationSheet

class PaymentFragmentObserver(
    private val owner: CustomerPaymentsFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val owner = this.owner
        when (index) {
            0 -> {
                val pagingData = it as PagingData<SalesReceiptModel>
                // submitData runs in the fragment's lifecycle, not the view's.
                owner.paymentAdapter.submitData(
                    owner.lifecycle,
                    pagingData
                )
            }

            1 -> {
                owner.paymentAdapter.refresh()
            }

            2 -> {
                val isEditable = it as Boolean
                owner.sharedViewModel.run {
                    editable.value = isEditable
                }
            }

            3 -> {
                val isEmpty = it as Boolean
                with(owner.binding) {
                    stub.showEmptyView(
                        isEmpty,
                        R.string.customer_description_not_found_payment,
                        R.string.customer_empty_msg_not_found_payment
                    )
                }
            }

            4 -> {
                // Matches the throwable-to-false pair that SalesReceiptLoader index 2 builds, so
                // in that case the error is posted with false.
                val (error, emptyMsg) = it as Pair<Throwable, Boolean>
                owner.apply { sharedViewModel.postError(error, emptyMsg) }
            }

            5 -> {
                val isRefreshing = it as Boolean
                owner.sharedViewModel.postRefreshing(isRefreshing)
            }

            6 -> {
                val salesAssociated =
                    it as Pair<*, *>
                // Either half may be null; a non-null value that is not Serializable throws
                // ClassCastException here.
                val (paymentReceiptModel, salesOrderModel) = salesAssociated
                val intent = Intent(owner.requireActivity(), PaymentReceiptDetailActivity::class.java)
                intent.putExtra("EXTRA_DATA_PAYMENT_RECEIPT", paymentReceiptModel as Serializable?)
                intent.putExtra("EXTRA_DATA_SALES", salesOrderModel as Serializable?)
                // The result comes back to this fragment under request code 101.
                owner.startActivityForResult(intent, 101)
            }

            else -> {
                // The incoming value is ignored here.
                NotificationSheet.newInstance(
                    R.drawable.ic_baseline_feedback_24,
                    owner.resources.getString(R.string.title_support_sync_module),
                    owner.resources.getString(R.string.description_sync_module)
                ).apply {
                    show(
                        owner.parentFragmentManager,
                        tag
                    )
                }
            }
        }
    }
}
