package detail

/**
 * What the purchase order detail's creation buttons ask for: the order turned into a purchase
 * invoice kept as a draft, or saved as a purchase. [value] is the word the request carries.
 */
enum class PurchaseOrderUserAction(val value: String) {
    CREATE_DRAFT("DRAFT"),
    CREATE_PURCHASE("PURCHASE")
}
