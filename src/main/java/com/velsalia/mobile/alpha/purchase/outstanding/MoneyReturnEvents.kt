package com.velsalia.mobile.alpha.purchase.outstanding

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.helpers.getLocalizedString
import com.velsalia.mobile.alpha.purchase.R

/*
 * What the purchase money-return screen reads from its view model's events: the messages and
 * toast styles it shows, the failures it tells apart, and the close event that restarts the app.
 */

/** Toast styles (ErrorDialogDisplayer.showToast's toastType) for the screen's outcomes. */
const val ValidationError = "CUSTOM_TOAST_ORANGE_LITE_OVAL"
const val CancelError = "CUSTOM_TOAST_RED_ACCURATE_OVAL"
const val InProgressError = "CUSTOM_TOAST_BLUE_LITE_OVAL"
const val SuccessError = "CUSTOM_TOAST_BLUE_LITE_OVAL"
const val MemoError = "CUSTOM_TOAST_BLUE_LITE_OVAL"

/** No vendor and no cash account yet: the user is asked to pick the vendor. */
val SelectVendor: String get() = getLocalizedString(R.string.money_return_select_vendor)

/** The vendor owes nothing: its invoices are already paid. */
val PaymentReceived2: String get() = getLocalizedString(R.string.money_return_nothing_outstanding)

/** A message event given as text. */
class StringSourceData(val text: String) {
    fun asString(context: Context): String = text
}

/** A message event given as a string resource. */
class IntSourceData(val resId: Int) {
    fun asString(context: Context): String = context.getString(resId)
}

/** The host refused the action for this user. */
class ForbiddenException(message: String) : RuntimeException(message)

/** The transaction date lies outside the dates the company allows. */
class TransactionDateAllowedException(message: String) : RuntimeException(message)

/** The transaction date falls in a closed period. */
class TransactionDateBlockedException(message: String) : RuntimeException(message)

/** The transaction date may not be changed here. */
class TransactionDateRestrictedException(message: String) : RuntimeException(message)

/** The device has no connection. */
class NoInternetException(message: String) : RuntimeException(message)

/** The close event that asks for the app to start again. */
object ActivityFinish

/** Starts the app again from its launcher screen, on a fresh task. */
fun restartApp(activity: Activity) {
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    activity.finishAffinity()
}
