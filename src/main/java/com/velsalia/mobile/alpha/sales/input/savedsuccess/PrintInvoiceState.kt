package com.velsalia.mobile.alpha.sales.input.savedsuccess

/**
 * What the saved-success screen's print card shows: printing on or off (the print-invoice
 * setting), or the message of the last load or print failure (printing stays offered, to retry).
 */
sealed class PrintInvoiceState {
    object Enabled : PrintInvoiceState()

    object Disabled : PrintInvoiceState()

    data class Error(val message: String) : PrintInvoiceState()

    /** Whether the print button is offered. */
    val canPrint: Boolean
        get() = this !is Disabled

    companion object {
        /** The state for the stored print-invoice setting. */
        @JvmStatic
        fun of(printInvoice: Boolean): PrintInvoiceState = if (printInvoice) Enabled else Disabled
    }
}
