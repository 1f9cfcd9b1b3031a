package app.sales.invoicelist

import androidx.paging.PagingSource
import app.sales.receipt.SalesActionHandler
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesFilterModel
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import pager.ResponsePagingSource

/**
 * The selected branch's sales by day, page by page, as the home list's invoice rows; the first page
 * also carries the receivable overview cards and the divider (SalesActionHandler 3).
 */
@Suppress("UNCHECKED_CAST")
fun SalesHomeListViewModel.createPagingSource(): PagingSource<Int, TransactionRow> {
    val filter = SalesFilterModel(selectedBranch.value?.id ?: 0L)
    return ResponsePagingSource { page ->
        val rows = SalesRepository.getSalesByDay(filter, page).map { response ->
            PagingResponse(response.data.map { SalesInvoiceListItem(it) as TransactionRow }, response.paging, response.error)
        }
        if (page != 1) rows else Single.zip(SalesRepository.getSalesOverview(filter.branchId), rows) { overview, sales ->
            SalesActionHandler(this, 3).invoke(overview, sales) as PagingResponse<TransactionRow>
        }
    }
}
