/*
 * Routes one String argument to one of 30 static repository methods, picked by the index fixed at
 * construction, and returns that method's result unchanged.
 */
package app.repository;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.branch.detail.BranchDetailRepository;
import com.velsalia.mobile.core.repository.branch.input.BranchInputRepository;
import com.velsalia.mobile.core.repository.branch.list.BranchRepository;
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.BalanceAdjustmentRepository;
import com.velsalia.mobile.core.repository.cashaccount.createbank.CreateBankRepository;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository;
import com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;
import com.velsalia.mobile.core.repository.cashaccount.topup.TopUpCashBankRepository;
import com.velsalia.mobile.core.repository.cashaccount.transfer.TransferCostRepository;
import com.velsalia.mobile.core.repository.cashaccount.withdrawal.WithdrawalRepository;
import com.velsalia.mobile.core.repository.company.DetailCompanyRepository;
import com.velsalia.mobile.core.repository.cost.detail.CostDetailRepository;

public final class RepositoryCallDispatcher implements Function1 {
    /**
     * Values 0 to 28 each pick a specific target; any other value, negatives included, uses the
     * default branch.
     */
    public final int index;

    /**
     * The index is final, so one instance always dispatches to the same target.
     */
    public RepositoryCallDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a String or null; any other type throws ClassCastException before
        // dispatch.
        String errorMessage = (String) it;
        int index = this.index;
        // Cases are grouped by class: BranchDetailRepository 0 to 2, BranchInputRepository 3 to 5,
        // BranchRepository 6, BalanceAdjustmentRepository 7 and 8, CreateBankRepository 9 and 10,
        // HistoryTransactionRepository 11 to 15, MainAccountRepository 16 to 19, AccountListModel
        // 20, then one case each for top-up, transfer and withdrawal, DetailCompanyRepository 24
        // to 26 and CostDetailRepository 27 and 28.
        switch (index) {
            case 0: return BranchDetailRepository.d(errorMessage);
            case 1: return BranchDetailRepository.f(errorMessage);
            case 2: return BranchDetailRepository.b(errorMessage);
            case 3: return BranchInputRepository.a(errorMessage);
            case 4: return BranchInputRepository.f(errorMessage);
            case 5: return BranchInputRepository.e(errorMessage);
            case 6: return BranchRepository.b(errorMessage);
            case 7: return BalanceAdjustmentRepository.a(errorMessage);
            case 8: return BalanceAdjustmentRepository.d(errorMessage);
            case 9: return CreateBankRepository.b(errorMessage);
            case 10: return CreateBankRepository.a(errorMessage);
            case 11: return HistoryTransactionRepository.j(errorMessage);
            case 12: return HistoryTransactionRepository.a(errorMessage);
            case 13: return HistoryTransactionRepository.c(errorMessage);
            case 14: return HistoryTransactionRepository.i(errorMessage);
            case 15: return HistoryTransactionRepository.h(errorMessage);
            case 16: return MainAccountRepository.a(errorMessage);
            case 17: return MainAccountRepository.h(errorMessage);
            case 18: return MainAccountRepository.b(errorMessage);
            case 19: return MainAccountRepository.f(errorMessage);
            case 20: return AccountListModel.a(errorMessage);
            case 21: return TopUpCashBankRepository.a(errorMessage);
            case 22: return TransferCostRepository.a(errorMessage);
            case 23: return WithdrawalRepository.a(errorMessage);
            case 24: return DetailCompanyRepository.f(errorMessage);
            case 25: return DetailCompanyRepository.d(errorMessage);
            case 26: return DetailCompanyRepository.e(errorMessage);
            case 27: return CostDetailRepository.d(errorMessage);
            case 28: return CostDetailRepository.g(errorMessage);
            // Index 29, and every value outside 0 to 28, ends here at CostDetailRepository.a.
            default: return CostDetailRepository.a(errorMessage);
        }
    }
}
