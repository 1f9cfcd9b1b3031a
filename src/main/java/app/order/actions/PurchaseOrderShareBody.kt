package app.order.actions

import com.velsalia.mobile.core.utlis.SharePrintUtil

/**
 * A purchase order's share body, in the form the success handler calls it: the document number
 * fills the number placeholders, the amount the total. The templates hold no buyer or shopper
 * placeholder, so those are not written. (SharePrintUtil already holds a member of these types.)
 */
fun SharePrintUtil.replaceBodyContent(
    bodyText: String,
    transDate: String,
    vendorName: String,
    tookan: String,
    shopper: String,
    amountCurrency: String,
    documentNo: String,
    deliveryOrderNo: String
): String = replaceBodyContent(bodyText, transDate, totalAmount = amountCurrency, invoiceNumber = documentNo,
    orderNumber = deliveryOrderNo, vendorName = vendorName)
