package com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search

/**
 * The sales-return invoice pick's result key. The invoice list, its search screen and the search
 * hub put the chosen invoice under it when they hand it back; no file shows this dialog itself,
 * so only the key is held.
 */
class SearchInvoiceListItemDialogFragment {
    companion object {
        const val EXTRA_DATA_SEARCH_INVOICE_RESULT = "EXTRA_DATA_SEARCH_INVOICE_RESULT"
    }
}
