/*
 * Cancels an approval by posting its transaction id and transaction type to the approval cancel
 * endpoint. The reply comes back as a Single: the posted request is wrapped in an RxJava SingleMap
 * with a FunctionAdapter over a ResponseParser, and threadIO is applied last.
 */
package app.purchaseinvoice.api

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import repository.ApiProvider
import repositoryimpl.ApiProviderImpl
import app.remote.ResponseParser
import salesorder.input.FunctionAdapter
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ApprovalCancelApi(private val apiProvider: ApiProvider) {

    /**
     * The provider must be an ApiProviderImpl, because any other ApiProvider makes the cast throw
     * ClassCastException before a request is built. The model's id is sent as the transaction id
     * and its name as the transaction type.
     */
    fun cancelByTransactionId(approval: GenericIdAndNameModel): Single<*> {
        // the request is sent through the implementation's AccurateModule
        val repository = apiProvider as ApiProviderImpl
        val param = Param()
        param.addLong("transactionId", approval.id)
        param.addString("transactionType", approval.name)

        return SingleMap(
            repository.accurateModule.postRequest(
                "/accurate/api/approval/alpha2/cancel-by-transaction-id.do",
                param
            ).singleOrError(),
            FunctionAdapter(15, ResponseParser(repository, 2)),
        ).threadIO()
    }
}
