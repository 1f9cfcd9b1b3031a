package app.purchasereturn.detail

import com.velsalia.mobile.core.utlis.SharePrintUtil

/**
 * The saved sheet's answer on the purchase return's detail: the detail reloads before the sheet
 * shows, so the answer needs no handling.
 */
fun showSummaryDetail(shown: Boolean) = Unit

/**
 * The detail's share body: the templates hold no placeholder for the due date or description; the
 * contact fills the customer name and the number the number placeholders.
 */
fun SharePrintUtil.replaceBodyContent(
    bodyText: String,
    transDate: String,
    dueDate: String,
    description: String,
    total: String,
    number: String,
    contactName: String
): String = replaceBodyContent(bodyText, transDate, customerName = contactName, totalAmount = total, invoiceNumber = number)
