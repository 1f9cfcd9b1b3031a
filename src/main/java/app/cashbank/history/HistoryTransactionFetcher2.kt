/*
 * Acts as a function reference whose invoke takes a numeric mode and returns a Single that yields
 * a mapped history page. It reads the account, date and balance state from its HistoryViewModel
 * receiver, builds a HistoryTransactionParam, and stores it on the view model. Mode 1 chains the
 * request after the last-balance lookup, and other modes query the transaction history directly.
 * Both paths end in a SingleMap through HistoryPageMapper.
 */
package app.cashbank.history

import app.customer.input.ObservableCallbackAdapter
import app.dispatch10.CallbackLambda
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import kotlin.jvm.functions.Function1
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be a HistoryViewModel, since invoke casts it without a check.
 */
class HistoryTransactionFetcher2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(mode: Any?): Any? {
        // A non-numeric mode throws ClassCastException here.
        val mode = (mode as Number).toInt()
        val vm = this.receiver as HistoryViewModel
        // Null view-model values fall back: the account to an empty string, the date to today, and
        // the balance to zero through orZero.
        val history = HistoryTransactionParam(
            vm.refreshSignal.value ?: "",
            vm.selectedCustomer.value,
            vm.dateFilter.value ?: LocalDate.now(),
            null,
            vm.balance.value.orZero()
        )
        // The view model holds this same object, so the assignments below are visible through
        // vm.historyParam too.
        vm.historyParam = history
        // These reassignments apply no fallbacks, so toDate may end up null even though the
        // constructor defaulted the date.
        history.fromDate = vm.selectedCustomer.value
        history.toDate = vm.dateFilter.value
        history.lastBalance = vm.balance.value.orZero()
        // the first and last parameters of the repository call keep their defaults
        val lastBalanceSingle = SingleMap(
            HistoryTransactionRepository.getLastBalanceHistory(
                accountNo = vm.refreshSignal.value,
                date = vm.dateFilter.value ?: LocalDate.now()
            ),
            ObservableCallbackAdapter(24, CallbackLambda(12, history, vm)),
        )
        // Only mode 1 fetches the last balance. Every other mode skips that request entirely.
        val fullTransactionHistory: Single<*> = when (mode) {
            1 -> {
                lastBalanceSingle.e(
                    ObservableCallbackAdapter(25, TransactionHistoryLoader(history, mode, 0))
                )
            }
            else -> {
                HistoryTransactionRepository.getTransactionHistory(history, mode)
            }
        }
        // The page mapper receives the mode and the view model along with the fetched result.
        return SingleMap(fullTransactionHistory, ObservableCallbackAdapter(26, HistoryPageMapper(mode, 0, vm)))
    }
}
