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
 * ignores caseIndex. apply picks a static mapper by caseIndex.
 */
public final class RepositoryDelegate implements Consumer, Function {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ RepositoryDelegate(int n, Function1 function1) {
        this.caseIndex = n;
        this.function = function1;
    }

    @Override
    public /* synthetic */ void accept(Object object) {
        this.function.invoke(object);
    }

    @Override
    public /* synthetic */ Object apply(Object object) {
        int n = this.caseIndex;
        Function1 function1 = this.function;
        // Callers pass these indices, so renumbering a case changes which mapper they get. 0 to 3
        // go to history transactions and 4 to 7 to main account. 8, 9 and 10 are top-up, transfer
        // and withdrawal. 11 to 13 are company, 14 to 17 cost detail, 18 to 21 cost input, 22 and
        // 23 cost, and 24 to 28 new database.
        switch (n) {
            case 0:
                return HistoryTransactionRepository.applyMapper(function1, object);
            case 1:
                return HistoryTransactionRepository.applyResultMapper(function1, object);
            case 2:
                return HistoryTransactionRepository.applyResponseMapper(function1, object);
            case 3:
                return HistoryTransactionRepository.applyValueMapper(function1, object);
            case 4:
                return MainAccountRepository.applyMapper(function1, object);
            case 5:
                return MainAccountRepository.applyResultMapper(function1, object);
            case 6:
                return MainAccountRepository.applyResponseMapper(function1, object);
            case 7:
                return MainAccountRepository.applyValueMapper(function1, object);
            case 8:
                return TopUpCashBankRepository.applyMapper(function1, object);
            case 9:
                return TransferCostRepository.applyMapper(function1, object);
            case 10:
                return WithdrawalRepository.applyMapper(function1, object);
            case 11:
                return DetailCompanyRepository.applyMapper(function1, object);
            case 12:
                return DetailCompanyRepository.applyResultMapper(function1, object);
            case 13:
                return DetailCompanyRepository.applyResponseMapper(function1, object);
            case 14:
                return CostDetailRepository.applyMapper(function1, object);
            case 15:
                return CostDetailRepository.applyResultMapper(function1, object);
            case 16:
                return CostDetailRepository.applyResponseMapper(function1, object);
            case 17:
                return CostDetailRepository.applyValueMapper(function1, object);
            case 18:
                return CostInputRepository.applyMapper(function1, object);
            case 19:
                return CostInputRepository.applyResultMapper(function1, object);
            case 20:
                return CostInputRepository.applyResponseMapper(function1, object);
            case 21:
                return CostInputRepository.applyValueMapper(function1, object);
            case 22:
                return CostRepository.applyMapper(function1, object);
            case 23:
                return CostRepository.applyResultMapper(function1, object);
            case 24:
                return CreateNewDatabaseRepository.applyMapper(function1, object);
            case 25:
                return CreateNewDatabaseRepository.applyResultMapper(function1, object);
            case 26:
                return CreateNewDatabaseRepository.applyResponseMapper(function1, object);
            case 27:
                return CreateNewDatabaseRepository.applyValueMapper(function1, object);
            case 28:
                return CreateNewDatabaseRepository.applyDataMapper(function1, object);
            // Any index outside 0 to 28, negatives included, lands here.
            default:
                return CustomerRepository.applyMapper(function1, object);
        }
    }
}
