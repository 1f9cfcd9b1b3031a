package account

import app.callbacks3.ActionDispatcher
import belbelor.EmptyPageParamModel
import com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository
import kotlin.jvm.internal.FunctionReferenceImpl

class AccountListQuery(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (EmptyPageParamModel, Int) -> Any? {

    /**
     * pageParam is ignored; only size reaches the repository. The receiver must be
     * an AccountCashViewModel or the cast throws.
     */
    override fun invoke(pageParam: EmptyPageParamModel, size: Int): Any {
        val viewModel = receiver as AccountCashViewModel
        // ActionDispatcher kind 13 records the full count and leaves suspended accounts out.
        return MainAccountRepository.getAccountList(size).map<Any> { page ->
            ActionDispatcher(viewModel, 13).invoke(page)!!
        }
    }
}
