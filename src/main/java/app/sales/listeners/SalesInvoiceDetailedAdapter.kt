/*
 * Shows sales invoices with a status badge and payment columns. onCreateViewHolder hands the
 * listener and useTransDate to SalesInvoiceViewHolder2. onBindViewHolder binds the model, builds a
 * GenericDueDateModel from the amount owed, due date and approval status, and picks the badge
 * text, color and drawable from it. It then styles the row's text slots and attaches
 * SalesCallbackDispatcher(0) as the click action.
 */
package app.sales.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.bindStatus
import app.paging.loadstate.LoadStateAdapterBase
import app.report.menu2.DiffCallback
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import org.threeten.bp.LocalDate

class SalesInvoiceDetailedAdapter(
    private val listener: GenericItemClickListener<*>,
    private val useTransDate: Boolean
) : LoadStateAdapterBase<SalesInvoiceModel, RecyclerView.ViewHolder>(
    DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = DiffCallback(11)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSalesInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SalesInvoiceViewHolder2(binding, listener, useTransDate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder builds nothing but SalesInvoiceViewHolder2.
        val vh = holder as SalesInvoiceViewHolder2
        // A null item is skipped, so the row keeps whatever it showed before.
        getItem(position)?.let { item ->
            vh.binding.run {

                salesInvoice = item

                // A null amount owed becomes zero and a missing due date becomes today.
                val status = GenericDueDateModel(
                    item.primeOwing.orZero(),
                    item.dueDate ?: LocalDate.now(),
                    approvalStatus = item.approvalStatus)

                with(invoiceRow) {
                    // An approval status of DRAFT, UNAPPROVED or REJECTED wins over payment state;
                    // any other value, null included, falls through to the payment checks.
                    when (status.approvalStatus) {
                        "DRAFT" -> bindStatus(app().contextLanguage.getString(R.string.draft), R.color.basic_400, this,
                            R.drawable.status_draft)

                        "UNAPPROVED" -> bindStatus(app().contextLanguage.getString(R.string.unapproved), R.color.have_to_pay_original,
                            this, R.drawable.status_unapproved)

                        "REJECTED" -> bindStatus(app().contextLanguage.getString(R.string.rejected), R.color.red_original,
                            this, R.drawable.status_rejected)

                        else -> {
                            when {
                                // Zero owing means paid; an invoice with a null amount owed and
                                // status APPROVED shows Paid because orZero turned it into zero.
                                status.primeOwing.isZeroOrNull() -> bindStatus(app().contextLanguage.getString(R.string.paid), R.color.paid_original, this,
                                    R.drawable.status_green)

                                // While the due date has not passed, the badge shows that date in
                                // short form.
                                !DateUtils.isDatePassed(status.dueDate) -> {
                                    bindStatus(DateUtils.formatDateShort(status.dueDate), R.color.error_original, this,
                                        R.drawable.status_default)
                                }

                                else -> {
                                    // Past due, the label joins the overdue text, the day count
                                    // from dueDateDays converted with toInt, and the days text.
                                    bindStatus("${app().contextLanguage.getString(R.string.overdue)} ${DateUtils.dueDateDays(status.dueDate).toInt()} ${app().contextLanguage.getString(R.string.days)} ",
                                        R.color.red_original, this,
                                        R.drawable.status_rejected)
                                }
                            }
                        }
                    }

                    // The styling calls below run on every bind, so a recycled row never keeps
                    // another invoice's styles.
                    setSubheadLineMaxLine(1)

                    setHeadlineStyleContent(R.style.Montserrat_Regular_14)
                    setHeadlineMarginEnd(8)

                    // vh.clickable picks the transaction date or the converted time, and the next
                    // line picks the matching icon.
                    setFirstTopContent(if (vh.clickable) DateUtils.formatDateShort(item.transDate) else item.timeConverted)

                    setFirstTopDrawable(if (vh.clickable) R.drawable.ic_sales_invoice else R.drawable.ic_schedule_ord)
                    setTextHeadlineSecond(app().contextLanguage.getString(R.string.content_items_total))
                    setTextContentExtra1Second(app().contextLanguage.getString(R.string.b_use))
                    setTextContentExtra2Second(item.getTotalPaymentConverted())
                    setTextColorContentExtra1Second(R.color.green_original)

                    setHeadlineSecondStyleContent(R.style.Montserrat_Regular_12)
                    setContentExtra1SecondStyleContent(R.style.Montserrat_Regular_12)
                    setContentExtra2SecondColorContent(R.color.basic_500)
                    setContentExtra2SecondStyleContent(R.style.Montserrat_Medium_14)
                    setHeadlineSecondColorContent(R.color.basic_400)

                    setSubHeadlineSecondStyleContent(R.style.Montserrat_Medium_14)
                    setSubHeadlineSecondColorContent(R.color.basic_500)

                    setExtra1Visible(false)
                    // Both payment columns show only when totalPayment and primeOwing are each
                    // non-null and non-zero; a totalPayment of 0 hides both.
                    setExtra1SecondVisible(item.totalPayment.isNotZeroOrNull() && item.primeOwing.isNotZeroOrNull())
                    setExtra2SecondVisible(item.totalPayment.isNotZeroOrNull() && item.primeOwing.isNotZeroOrNull())
                }

                // Set again on each bind so the dispatcher holds this row's current item.
                root.clicks(action = SalesCallbackDispatcher(0, vh, item))

                // Applies the pending binding changes now, before the row is drawn.
                executePendingBindings()
            }
        }
    }
}
