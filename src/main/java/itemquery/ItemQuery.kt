package itemquery

/** An item list request: the minimum-stock list or all items, of a warehouse (0: every one), by keyword. */
data class ItemQuery(val minimumStock: Boolean, val warehouseId: Long, val keyword: String)
