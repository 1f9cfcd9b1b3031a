package status

/** The list row to bring into view after a reload: a requisition by its number, or by its id. */
data class ScrollTarget(val number: String?, val id: Long?)
