/*
 * Assembles a printable payment receipt by appending elements to the inherited template in print
 * order, then returning the accumulated elements list. getElements reads the payment summary and
 * per-invoice details from the model, the company name and footer from StaticData, and labels from
 * string resources. The payment section takes one of two layouts, chosen by amountPaid.
 * Credit-used and overpayment rows appear only when those amounts are positive.
 */
package app.bitmap4

import android.content.Context
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import content.CenterAlign
import content.RightAlign
import content.TopAlign
import content.addDivider
import content.addText
import content.addToggle
import content.createText
import app.receipt.PrintElement
import print.share.VeltaRexTemplate
import java.math.BigDecimal

/**
 * Builds the receipt content for a sales invoice payment.
 *
 * [data] carries both payment info and the list of invoices settled in this transaction.
 * [isPaidInCash] selects the payment-method label; when [amountPaid] is positive an extra
 * row with the paid amount is added.
 */
class SalesInvoiceReceiptBuilder(
    private val context: Context,
    private val data: SalesInvoiceReceiptDetailModel,
    private val isPaidInCash: Boolean,
    private val amountPaid: BigDecimal?
) : VeltaRexTemplate() {

    /**
     * The order of the add calls below is the order lines print: logo, header, invoice table,
     * invoice total, payment rows, creator line, then footer.
     */
    override fun getElements(): List<PrintElement> {
        val receiptData = data
        val payment = receiptData.summary

        printLogo()

        addToggle(
            text = context.getString(R.string.invoice_pay_print_share_description)
        )

        // A missing company name, payment number or customer name prints as empty text rather than
        // failing, so the header keeps its shape.
        addText(StaticData.company.name ?: "", CenterAlign())
        addText(payment.number ?: "", CenterAlign())
        addText(payment.transDateConvertedPrint, CenterAlign())

        addDivider()

        addText(context.getString(R.string.velsalia_sales_receiver, payment.customer.name ?: ""))
        addDivider()

        // This column header row uses the same two-column, right-aligned-amount layout as the
        // invoice rows below it, so the labels line up with the amounts.
        addRow(
            arrayOf(
                createText(context.getString(R.string.velsalia_sales_print_sales)),
                createText(context.getString(R.string.velsalia_sales_print_total_payment), RightAlign())
            ),
            TopAlign.INSTANCE
        )

        addDivider()

        // Each settled invoice gets one row. When detailInvoice is null, no rows print and the two
        // dividers end up adjacent.
        receiptData.detailInvoice?.forEach { detail ->
            addRow(
                arrayOf(
                    createText(detail.invoice.no ?: ""),
                    createText(detail.paymentAmountPrintView, RightAlign())
                ),
                TopAlign.INSTANCE
            )
        }

        addDivider()

        addRow(
            arrayOf(
                createText(context.getString(R.string.velsalia_sales_print_sales_total)),
                createText(receiptData.getTotalPaymentPrintView(), RightAlign())
            ),
            TopAlign.INSTANCE
        )

        addDivider()

        // Example: amountPaid 50,000 with chequeAmount 100,000 prints the method row with 150,000
        // and a paid row with 50,000. A null, zero or negative amountPaid takes the else branch
        // instead, which prints only the method row with the summary's preformatted payment
        // amount.
        when {
            amountPaid.orZero() > java.math.BigDecimal.ZERO -> {
                // The method row shows the cheque amount plus the amount paid now, not the amount
                // paid alone.
                val totalTransfer =
                    payment.chequeAmount.add(amountPaid.orZero()).formatCurrency(symbol = null)
                val cashAmount = amountPaid.formatCurrency(symbol = null)
                val paymentMethodLabel = if (isPaidInCash) {
                    context.getString(R.string.sales_use_cash)
                } else {
                    context.getString(R.string.velsalia_sales_product_invoiced)
                }
                addRow(
                    arrayOf(
                        createText(paymentMethodLabel),
                        createText(totalTransfer, RightAlign())
                    ),
                    TopAlign.INSTANCE
                )
                addRow(
                    arrayOf(
                        createText(context.getString(R.string.velsalia_sales_print_sales_paid)),
                        createText(cashAmount, RightAlign())
                    ),
                    TopAlign.INSTANCE
                )
            }

            else -> {
                val paymentMethodLabel = if (isPaidInCash) {
                    context.getString(R.string.sales_use_cash)
                } else {
                    context.getString(R.string.velsalia_sales_product_invoiced)
                }
                addRow(
                    arrayOf(
                        createText(paymentMethodLabel),
                        createText(payment.paymentPrintView, RightAlign())
                    ),
                    TopAlign.INSTANCE
                )
            }
        }

        // A null credit-used or overpay amount is treated as zero, so these optional rows print
        // only for strictly positive amounts.
        if (payment.creditUsed.orZero() > java.math.BigDecimal.ZERO) {
            addRow(
                arrayOf(
                    createText(context.getString(R.string.velsalia_sales_print_credits_used)),
                    createText(payment.creditUsedPrintView, RightAlign())
                ),
                TopAlign.INSTANCE
            )
        }

        if (payment.overpay.orZero() > BigDecimal.ZERO) {
            addRow(
                arrayOf(
                    createText(context.getString(R.string.velsalia_sales_print_overpaid)),
                    createText(payment.overpayPrintView, RightAlign())
                ),
                TopAlign.INSTANCE
            )
        }

        addDivider()

        addRow(
            arrayOf(
                createText(payment.creatorName ?: ""),
                createText(payment.createDatePrintView, RightAlign())
            ),
            TopAlign.INSTANCE
        )

        // A configured footer takes precedence, and each of its lines is trimmed and centered
        // separately, so line breaks survive. A missing or empty footer falls back to the default
        // footer string.
        val footerText = StaticData.veltaRexDesign.footerPaymentReceiptPrintout ?: ""
        printFooter()

        if (footerText.isNotEmpty()) {
            footerText.split("\n").forEach {
                addText(it.trim(), CenterAlign())
            }
        } else {
            addText(context.getString(R.string.sales_header_footer), CenterAlign())
        }

        printFooter()

        // The list returned holds everything appended by the calls above.
        return elements
    }
}
