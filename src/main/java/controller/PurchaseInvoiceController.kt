package controller

/**
 * Counts the order-picking screens that are open between registerService() in onCreate and
 * unregisterService() in onDestroy (the item-receive order selection registers itself).
 */
object PurchaseInvoiceController {
    var openScreens = 0
        private set

    fun registerService() {
        openScreens++
    }

    fun unregisterService() {
        if (openScreens > 0) openScreens--
    }
}
