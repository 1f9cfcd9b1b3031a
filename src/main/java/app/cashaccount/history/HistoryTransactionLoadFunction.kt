/*
 * Loads one page of cash-account history for the HistoryTransactionViewModel bound as receiver.
 * invoke first fills the HistoryTransactionParam from view-model state, then requests the last
 * balance. Next it chains the history request for the requested page. Once rows arrive,
 * setLastItem runs on page 1 for any non-empty list, and on later pages only when the first row is
 * an opening-balance entry.
 */
package app.cashaccount.history

import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlin.jvm.internal.FunctionReferenceImpl
import org.threeten.bp.LocalDate

class HistoryTransactionLoadFunction(arity: Int, receiver: Any?, javaClass: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, javaClass, name, signature, flags),
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as HistoryTransactionParam
        val page = (p2 as Number).toInt()
        // fromDate is read from selectedCategory and toDate from selectedDate, both possibly null;
        // a null totalAmount becomes zero through orZero.
        p1.fromDate = (this.receiver as HistoryTransactionViewModel).selectedCategory.value as LocalDate?
        p1.toDate = (this.receiver as HistoryTransactionViewModel).selectedDate.value as LocalDate?
        p1.lastBalance = ((this.receiver as HistoryTransactionViewModel).totalAmount.value as java.math.BigDecimal?).orZero()
        // The balance request falls back to today when selectedDate is null, while p1.toDate stays
        // null.
        return HistoryTransactionRepository.getLastBalanceHistory(loadingState = (this.receiver as HistoryTransactionViewModel).loadingState.value,
            selectedDate = (this.receiver as HistoryTransactionViewModel).selectedDate.value as LocalDate? ?: LocalDate.now(),
            branchId = (this.receiver as HistoryTransactionViewModel).branchSelected.value?.id)
            .map{ response ->
                (this.receiver as HistoryTransactionViewModel).setLastBalance(response)
                // Read again after setLastBalance applies the response, so page 1's history
                // request carries the total as it stands after that call.
                p1.lastBalance = ((this.receiver as HistoryTransactionViewModel).totalAmount.value as java.math.BigDecimal?).orZero()
                p1
            }
            .let{ result ->
                // Only the first page waits for the last balance; other pages load the history directly
                when(page){
                    1 -> result.flatMap { HistoryTransactionRepository.getHistoryTransaction(p1, page) }
                    else -> HistoryTransactionRepository.getHistoryTransaction(p1, page)
                }
            }
            .map { response ->
                when (page) {
                    1 -> {
                        if (!response.isNullOrEmpty()) {
                            (this.receiver as HistoryTransactionViewModel).setLastItem(response)
                        }
                    }
                    else -> {
                        // On page 2, a list whose first row has transType OPENING_BALANCE updates
                        // the last item; a list starting with any other type does not.
                        if (!response.isNullOrEmpty() && response.getOrNull(0)?.transType == HistoryParam.OPENING_BALANCE) {
                            (this.receiver as HistoryTransactionViewModel).setLastItem(response)
                        }
                    }
                }
                response
            }
    }
}
