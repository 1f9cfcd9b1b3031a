package com.velsalia.mobile.component.serialnumber

import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal

/** What the serial number screen asks its view model to do (SerialNumberViewModel2.onAction). */
sealed class Event {
    /** The quantity field changed. */
    data class ChangeQuantity(val quantity: BigDecimal?) : Event()

    /** Done: the entered serial numbers are saved back to the caller. */
    object SaveData : Event()

    /** A message from the shared view model to show. */
    data class ShowMessage(val message: Any?) : Event()

    /** The shared view model's loading state changed. */
    data class UpdateState(val loadState: Any?) : Event()

    /** The typed serial number is added to the list. */
    object SaveAddNumber : Event()

    /** The scanner opens to read a serial number. */
    object ClickSearchScan : Event()

    /** The serial numbers on hand open for picking. */
    object ClickSelectAllItem : Event()

    /** The app bar's fingerprint button was tapped. */
    object ClickDropFingerPrint : Event()

    /** The summary drop-select was tapped ([summaryValue] is its text). */
    data class SwipeDropUpSelect(val summaryValue: MaterialTextView) : Event()
}
