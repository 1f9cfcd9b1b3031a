/*
 * Toggles the check state of a tapped invoice in the view model's list. It keeps loadingLive, used
 * here as the select-all flag, true exactly when every invoice is checked.
 */
package app.purchase.mapping

class ReceiptCheckedChangeHandler(
    private val vm: PickPurchasePaymentReceiptViewModel
) : (PurchaseInvoiceUiModel) -> Unit {
    override fun invoke(item: PurchaseInvoiceUiModel) {
        vm.apply {
            val receipts = listLive.value.orEmpty().toMutableList()
            // indexOf compares by equality, so an item that equals no current entry leaves the
            // list and the flag untouched.
            val index = receipts.indexOf(item)

            if (index != -1) {
                val updatedItem =
                    item.copy(checked = !item.checked)

                receipts[index] = updatedItem
                // A new list replaces the old one instead of the old one being changed in place.
                listLive.value = receipts

                // Keep the select-all flag in line with the item check states
                val checkedCount = receipts.filter { it.checked }.size
                val allChecked = checkedCount == receipts.size
                val currentlyLoading = loadingLive.value ?: false

                if (allChecked && !currentlyLoading) {
                    loadingLive.value = true
                }

                if (!allChecked && currentlyLoading) {
                    loadingLive.value = false
                }
            }
        }
    }
}
