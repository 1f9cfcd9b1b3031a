/*
 * Wraps a Kotlin Function1 so it can be passed where RxJava expects a Consumer or a Function.
 * accept calls the function and drops its result, and apply returns the result. caseIndex only
 * feeds the switch in apply, and every branch there makes the same call, so two instances with
 * different indices and the same function behave identically.
 */
package app.purchase.detail;

import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository;
import com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository;
import com.velsalia.mobile.core.repository.cashaccount.topup.TopUpCashBankRepository;
import com.velsalia.mobile.core.repository.cashaccount.transfer.TransferCostRepository;
import com.velsalia.mobile.core.repository.cashaccount.withdrawal.WithdrawalRepository;
import com.velsalia.mobile.core.repository.company.DetailCompanyRepository;
import com.velsalia.mobile.core.repository.cost.detail.CostDetailRepository;
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository;
import com.velsalia.mobile.core.repository.cost.list.CostRepository;
import com.velsalia.mobile.core.repository.createnewdatabase.CreateNewDatabaseRepository;
import com.velsalia.mobile.core.repository.customer.CustomerRepository;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Adapts one Kotlin Function1 to two single-method interfaces. a forwards to the function and
 * ignores caseIndex. apply does the same: each caseIndex was a repository's bridge to the function.
 */
public final class RepositoryDelegate implements Consumer, Function {
    /**
     * Any int is accepted: values outside 0 to 28 reach the default branch, which returns the same
     * result as the rest; e.g. 5 and 99 both give function.invoke(object).
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Not checked for null; a null function fails with NullPointerException on the first accept or
     * apply, not at construction.
     */
    public final /* synthetic */ Function1 function;

    public /* synthetic */ RepositoryDelegate(int n, Function1 function1) {
        this.caseIndex = n;
        this.function = function1;
    }

    @Override
    public /* synthetic */ void accept(Object object) {
        // The function's return value is discarded, to match Consumer's void accept, and any
        // exception it throws passes straight to the RxJava caller.
        this.function.invoke(object);
    }

    @Override
    public /* synthetic */ Object apply(Object object) {
        // The argument goes through unchanged and the function's result is returned as is; RxJava
        // 3 rejects null from a mapping function, so the function must return non-null when used
        // that way.
        int n = this.caseIndex;
        Function1 function1 = this.function;
        // The indices were the bridges of history transactions (0 to 3), main account (4 to 7),
        // top-up, transfer and withdrawal (8 to 10), company (11 to 13), cost detail (14 to 17),
        // cost input (18 to 21), cost (22, 23) and new database (24 to 28).
        switch (n) {
            // Cases 0 to 28 each make the identical call, so adding or renumbering an index does
            // not change behaviour.
            case 0:
                return function1.invoke(object);
            case 1:
                return function1.invoke(object);
            case 2:
                return function1.invoke(object);
            case 3:
                return function1.invoke(object);
            case 4:
                return function1.invoke(object);
            case 5:
                return function1.invoke(object);
            case 6:
                return function1.invoke(object);
            case 7:
                return function1.invoke(object);
            case 8:
                return function1.invoke(object);
            case 9:
                return function1.invoke(object);
            case 10:
                return function1.invoke(object);
            case 11:
                return function1.invoke(object);
            case 12:
                return function1.invoke(object);
            case 13:
                return function1.invoke(object);
            case 14:
                return function1.invoke(object);
            case 15:
                return function1.invoke(object);
            case 16:
                return function1.invoke(object);
            case 17:
                return function1.invoke(object);
            case 18:
                return function1.invoke(object);
            case 19:
                return function1.invoke(object);
            case 20:
                return function1.invoke(object);
            case 21:
                return function1.invoke(object);
            case 22:
                return function1.invoke(object);
            case 23:
                return function1.invoke(object);
            case 24:
                return function1.invoke(object);
            case 25:
                return function1.invoke(object);
            case 26:
                return function1.invoke(object);
            case 27:
                return function1.invoke(object);
            case 28:
                return function1.invoke(object);
            default:
                // Default makes the same call, so an unknown index is not an error.
                return function1.invoke(object);
        }
    }
}
