package app.sales.invoicelist

import androidx.paging.PagingSource
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesFilterModel
import com.velsalia.mobile.paging.common.PagingResponse
import pager.ResponsePagingSource

/** The selected branch's sales by day, page by page, as the home list's invoice rows. */
fun SalesHomeListViewModel.createPagingSource(): PagingSource<Int, TransactionRow> {
    val filter = SalesFilterModel(selectedBranch.value?.id ?: 0L)
    return ResponsePagingSource { page ->
        SalesRepository.getSalesByDay(filter, page).map { response ->
            PagingResponse(response.data.map { SalesInvoiceListItem(it) as TransactionRow }, response.paging, response.error)
        }
    }
}
