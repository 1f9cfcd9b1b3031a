/*
 * Maps a history entry's type code to a localized label for display.
 */
package com.velsalia.mobile.core.repository.quotation.model


data class ProcessHistory(
    val historyNumber: String?,
    val historyType: String?,
    val status: String,
    val id : Long?,
    val hasLabel:  Boolean? = false
) : java.io.Serializable {
    /**
     * "SRT", "SO" and "SI" pick their own strings; any other code, including null, shows the
     * delivery-order label.
     */
    fun getLabelName(): String = app.helpers.getLocalizedString(
        when(historyType){
            "SRT"-> R.string.sales_return
            "SO"-> R.string.sales_quotation
            "SI"-> R.string.sales_invoice
            else -> R.string.delivery_order
        }
    )!!
}
