package app.producthistory

/**
 * What the date filter's period row reports: a chosen preset, a tap on the from or to date, and a
 * flag change.
 */
interface FilterCallback {
    fun onSelect()
    fun onFromDate()
    fun onToDate()
    fun updateBooleanFlag(flag: Boolean)
}
