package com.velsalia.mobile.alpha.sales.input.savedsuccess

import android.content.Intent
import android.view.View
import app.ui.base.BaseActivity
import app.ui.base.showDefaultDialog
import com.google.android.material.snackbar.Snackbar
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.utlis.SharePrintUtil

// The saved-success screen's messages: the failure text of its error events, the snackbars and
// the pending dialog it shows, and the text share of the saved invoice.

/** The message of the failure an error event carries as (category, throwable). */
fun Pair<ErrorActionCategory, Throwable>.customMessage(): String? = second.message

/** The message of the failure an error event carries as (category, throwable, invoice). */
fun Triple<ErrorActionCategory, Throwable, *>.customMessage(): String? = second.message

/**
 * Whether a failure's message is one of the connection messages the data host's calls give
 * (fetchBaseError turns timeouts and unreachable hosts into them).
 */
fun String.isInternetProblem(): Boolean =
    startsWith("Tidak dapat tersambung ke server") || contains("jaringan internet")

/** A connection failure's message without its technical detail (its first line). */
fun String.messageNoInternet(): String = substringBefore('\n')

/** A short message at the bottom of the screen. */
fun View.showSnackBarInfo(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()

fun BaseActivity.showSnackBarInfo(message: String) = findViewById<View>(android.R.id.content).showSnackBarInfo(message)

/** A warning at the bottom of the screen, on the warning colour and shown longer. */
fun BaseActivity.showSnackBarWarning(message: String) =
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(getColor(R.color.bulma_danger))
        .show()

/** Tells that the invoice is still being processed on the data host. */
fun BaseActivity.showAlertDialogPendingTransaction() = showDefaultDialog(
    getString(R.string.sales_invoice_pending_title),
    getString(R.string.sales_invoice_pending_message)
)

/** A text share of the invoice, written with the company's share template. */
fun createShareIntent(invoice: SalesInvoiceDetailModel): Intent {
    val summary = invoice.summary
    val text = SharePrintUtil.replaceBodyContent(
        StaticData.veltaRexDesign.salesInvoiceShareTemplate.orEmpty(),
        summary.transDateConverted,
        customerName = summary.customer.name.orEmpty(),
        totalAmount = summary.totalAmountConverted,
        invoiceNumber = summary.number.orEmpty()
    )
    return Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
}
