package com.velsalia.mobile.core.repository.salesreturn.model

// Orders detail items by their first tax rate, highest first
class TaxRateDescendingComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val tax2 = (o2 as SalesReturnDetailModel.DetailItemSalesInvoiceDetail).item.tax1
        val tax1 = (o1 as SalesReturnDetailModel.DetailItemSalesInvoiceDetail).item.tax1
        // The arguments are swapped to sort in descending order. A null rate counts as lowest, so
        // items without one sort last.
        return compareValues(tax2?.rate, tax1?.rate)
    }
}
