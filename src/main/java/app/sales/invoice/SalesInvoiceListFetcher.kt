package app.sales.invoice

import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import listener.DispatchFunction
import app.cashbank.createbank.RxFunctionAdapter

/**
 * Bound reference to the view model's invoice loader: fetches a page of sales invoices
 * for the given filter and maps the result through the view model.
 */
class SalesInvoiceListFetcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any> {
    /**
     * Both arguments arrive untyped; a wrong argument type fails here with ClassCastException.
     */
    override fun invoke(filterArg: Any?, pageArg: Any?): Any {
        val filter: SalesInvoiceFilterModel = filterArg as SalesInvoiceFilterModel
        // Any boxed number is accepted and truncated by toInt.
        val page: Int = (pageArg as Number).toInt()
        // The receiver is the bound receiver given to the constructor, and it must be an
        // InvoiceSearchViewModel.
        val viewModel = this.receiver as InvoiceSearchViewModel
        val salesInvoiceList = SalesRepository.getSalesInvoiceList(filter, page)
        val mapper = RxFunctionAdapter(16, DispatchFunction(viewModel, 27))
        return SingleMap(salesInvoiceList, mapper)
    }
}
