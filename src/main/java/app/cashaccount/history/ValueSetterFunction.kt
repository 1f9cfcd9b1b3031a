/*
 * Bound to a HistoryTransactionViewModel, invoke casts its single argument to DataSourceStatus and
 * passes it to that view model's setSummary, throwing if either cast fails.
 */
package app.cashaccount.history

import kotlin.jvm.internal.FunctionReferenceImpl
import belbelor.DataSourceStatus

class ValueSetterFunction(arity: Int, receiver: Any?, javaClass: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, javaClass, name, signature, flags), (Any?) -> Any?{
    override fun invoke(p1: Any?) {
        p1 as DataSourceStatus
        (this.receiver as HistoryTransactionViewModel).setSummary(p1)
    }
}
