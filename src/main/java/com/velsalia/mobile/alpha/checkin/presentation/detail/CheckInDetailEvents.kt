package com.velsalia.mobile.alpha.checkin.presentation.detail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.checkin.ActivityClasses
import app.ui.base.showThrowableError
import app.ui.base.showToast
import com.velsalia.mobile.alpha.checkin.R
import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.alpha.checkin.presentation.AppBarStateChangeListener
import com.velsalia.mobile.component.AppBarWithOneButton

/**
 * What the check-in detail screen does with the events of its view model: each event's content
 * acts on the screen (dial, copy, open the transaction or the customer pick, show a message).
 */

/** Closes the screen with the given result code. */
fun Activity.navigateBack(resultCode: Int) {
    setResult(resultCode)
    finish()
}

/** Dials the number; a device without a dialer shows the error instead. */
private fun String.dial(activity: CheckInDetailActivity) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))
    runCatching { activity.startActivity(intent) }.onFailure { activity.showThrowableError(it) }
}

fun String.invokeIntent(activity: CheckInDetailActivity) = dial(activity)

/** The store's phone number, tapped on the detail. */
fun String.startNavigationActivity(activity: CheckInDetailActivity) = dial(activity)

/** Puts the store's phone number on the clipboard and says so. */
fun String.copyToClipboard(activity: CheckInDetailActivity) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.label_checkin_customer_phone), this))
    activity.showToast(activity.getString(R.string.label_copied))
}

fun String.showToast(activity: CheckInDetailActivity) = activity.showToast(this)

/**
 * Opens the first transaction made from this check-in: the quotation, sales order or invoice,
 * whichever flag is set first; nothing opens when none is.
 */
fun CheckInDetailModel.startActivity(activity: CheckInDetailActivity) {
    val transaction = firstTransaction ?: return
    val intent = when {
        transaction.salesQuotation == true -> Intent(activity, ActivityClasses.quotationDetailClass)
            .putExtra("ID", transaction.id)
        transaction.salesOrder == true -> Intent(activity, ActivityClasses.salesOrderHomeClass)
            .putExtra("ID", transaction.id ?: 0L)
            .putExtra("ACTIVITY_FROM_DELIVERY_DETAIL", true)
        transaction.salesInvoice == true -> Intent(activity, ActivityClasses.salesInvoiceDetailClass)
            .putExtra("ID", transaction.id)
        else -> return
    }
    activity.launchForResult(intent, 10)
}

/** A failed request of the detail, with what it was doing. */
fun Pair<ErrorActionCategory, Throwable>.startActivity(activity: CheckInDetailActivity) =
    activity.showThrowableError(second, first)

/** A screen the view model asks for (the customer pick), answered through handleResult. */
fun Intent.startActivity(activity: CheckInDetailActivity) = activity.launchForResult(this, 200)

/**
 * A transaction type picked for the loaded check-in: with a customer the transaction screen opens;
 * without one the customer list opens first (searching the store's name), and the picked customer
 * comes back to handleResult, which opens the screen with the type kept here.
 */
fun Pair<CheckInDetailModel, String>.trackEvent(activity: CheckInDetailActivity) {
    val (detail, type) = this
    if (detail.customer != null) {
        activity.openCheckInScreen(detail, type)
        return
    }
    activity.salesType = type
    val intent = Intent(activity, Constants.customerListActivity)
    intent.putExtra("EXTRA_FROM_MENU", false)
    intent.putExtra("EXTRA_FROM_FEATURE_CHECKIN", GenericIdAndNameModel(id = null, name = detail.storeName.orEmpty(), default = true))
    intent.startActivity(activity)
}

/** The app bar's expanded/collapsed changes, through the AppBarLayout that holds it. */
fun AppBarWithOneButton.addOnStateChangedListener(listener: AppBarStateChangeListener) =
    addOnOffsetChangedListener(listener)
