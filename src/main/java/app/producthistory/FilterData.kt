package app.producthistory

/** The flags of the history filter that outlive one filter sheet: whether only entries paid in time show. */
data class FilterData(val isPaidInTime: Boolean? = null)
