/*
 * Defines a closed set of quotation status categories; each is a data class with an optional
 * display title that defaults to its own code, and the shared category property gives each
 * subclass a fixed code string.
 */
package com.velsalia.mobile.core.repository.quotation.model

sealed class QuotationStatusCategory {
    /**
     * The when covers every sealed subclass, so a new subclass needs a branch here; the result
     * depends only on type, so All("x").category is still "ALL".
     */
    val category: String
        get() = when (this) {
            is All -> "ALL"
            is Queue -> "QUEUE"
            is Proceed -> "PROCEED"
            is Waiting -> "WAITING"
            is Closed -> "CLOSED"
            is Draft -> "DRAFT"
            is Unupproved -> "UNAPPROVED"
            is Rejected -> "REJECTED"
            is OnProcess -> "ONPROCESS"
        }

    /**
     * Title may be null, and equality compares title, so All() and All(null) differ though both
     * report "ALL".
     */
    data class All(val title: String? = "ALL") : QuotationStatusCategory() {
        /** The Java form of the default: mask bit 1 takes "ALL". */
        constructor(title: String?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) "ALL" else title)
    }
    data class Queue(val title: String? = "QUEUE") : QuotationStatusCategory() {
        /** The Java form of the default: mask bit 1 takes "QUEUE". */
        constructor(title: String?, mask: Int, marker: Any?) : this(if (mask and 1 != 0) "QUEUE" else title)
    }
    data class Proceed(val title: String? = "PROCEED") : QuotationStatusCategory()
    data class Waiting(val title: String? = "WAITING") : QuotationStatusCategory()
    data class Closed(val title: String? = "CLOSED") : QuotationStatusCategory()
    data class Draft(val title: String? = "DRAFT") : QuotationStatusCategory()
    data class Unupproved(val title: String? = "UNAPPROVED") : QuotationStatusCategory()
    data class Rejected(val title: String? = "REJECTED") : QuotationStatusCategory()
    data class OnProcess(val title: String? = "ONPROCESS") : QuotationStatusCategory()

}
