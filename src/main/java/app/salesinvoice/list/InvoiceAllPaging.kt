/*
 * Builds a paging source of invoices filtered by the view model's search text and selected branch,
 * read once at creation, so later changes reach only a source built afterwards.
 */
package app.salesinvoice.list

import androidx.paging.PagingSource
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel
import pager.ResponsePagingSource

/** The invoices of the selected branch that match the search text, page by page. */
fun InvoiceAllViewModel.createPagingSource(): PagingSource<Int, SalesInvoiceModel> {
    // Empty search text gives null keywords, and a missing branch or branch id 0 gives a null
    // branchId.
    val filter = SalesInvoiceFilterModel(
        keywords = (searchText.value as String?).orEmpty().ifEmpty { null },
        branchId = (selectedBranch.value as BranchSelectionModel?)?.id?.takeIf { it != 0L },
    )
    // Each requested page is fetched with this same filter.
    return ResponsePagingSource { page -> SalesRepository.getList(filter, page) }
}
