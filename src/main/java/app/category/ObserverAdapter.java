package app.category;

import androidx.lifecycle.Observer;

import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity;
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity;
import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity;
import com.velsalia.mobile.alpha.branch.presentation.list.BranchActivity;
import com.velsalia.mobile.core.repository.attachment.AttachmentRepository;
import com.velsalia.mobile.core.repository.billing.BillingActivationRepository;
import com.velsalia.mobile.core.repository.billing.BillingRepository;
import com.velsalia.mobile.core.repository.billing.currentbill.CurrentBillRepository;
import com.velsalia.mobile.core.repository.billing.historydatabase.HistoryDatabaseRepository;
import com.velsalia.mobile.core.repository.billing.profilebilling.ProfileBillingRepository;
import com.velsalia.mobile.core.repository.branch.detail.BranchDetailRepository;
import com.velsalia.mobile.core.repository.branch.input.BranchInputRepository;
import com.velsalia.mobile.core.repository.branch.list.BranchRepository;
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.BalanceAdjustmentRepository;
import com.velsalia.mobile.core.repository.cashaccount.createbank.CreateBankRepository;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * One Function1 serves both interfaces. $arrayIndex chooses the behaviour, and the same number
 * applies in a() and apply(). Values outside 0 to 28, negatives included, fall to the default
 * case.
 */
public final class ObserverAdapter implements Consumer, Function, Observer<Object> {
    public final int $arrayIndex;
    public final Function1 $handler;

    /**
     * Neither argument is checked here, so a null handler only fails later, when a() runs its
     * check.
     */
    public ObserverAdapter(int i, Function1 function1) {
        this.$arrayIndex = i;
        this.$handler = function1;
    }

    /** Screens also observe LiveData through it; a value is handled as accept handles it. */
    @Override
    public final void onChanged(Object value) {
        accept(value);
    }

    /**
     * Every index behaves the same here: the handler is checked for null and then called once with
     * p unchanged, and its return value is dropped.
     */
    @Override // Consumer
    public final void accept(Object p) {
        Function1 handler = this.$handler;
        switch (this.$arrayIndex) {
            case 0:
                // checkNotNullParameter throws with "$tmp0" in its message when handler is null.
                // Nothing reaches the handler in that case.
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 4:
                int initialFlag = InputCostDetailActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 5:
                int listCode = ListCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 6:
                int searchCode = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 23:
                int branchValue = BranchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            // Indexes above 28 or below 0 land here and still forward p as the cases above do.
            default:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
        }
    }

    /**
     * Here the index selects which repository static helper receives the handler and p, and that
     * helper's result is returned as is. The handler is passed on without the null check that a()
     * performs. Index 2, which CostCategoryCallback uses, maps to BillingActivationRepository.b.
     * Reordering or renumbering cases changes behaviour for every existing caller of both methods.
     */
    @Override // Function
    public final Object apply(Object p) {
        Function1 handler = this.$handler;
        switch (this.$arrayIndex) {
            case 0:
                return AttachmentRepository.d(handler, p);
            case 1:
                return AttachmentRepository.a(handler, p);
            case 2:
                return BillingActivationRepository.b(handler, p);
            case 3:
                return BillingActivationRepository.g(handler, p);
            case 4:
                return BillingActivationRepository.f(handler, p);
            case 5:
                return BillingActivationRepository.i(handler, p);
            case 6:
                return BillingActivationRepository.l(handler, p);
            case 7:
                return BillingActivationRepository.k(handler, p);
            case 8:
                return BillingRepository.b(handler, p);
            case 9:
                return BillingRepository.f(handler, p);
            case 10:
                return BillingRepository.c(handler, p);
            case 11:
                return CurrentBillRepository.a(handler, p);
            case 12:
                return HistoryDatabaseRepository.a(handler, p);
            case 13:
                return ProfileBillingRepository.f(handler, p);
            case 14:
                return ProfileBillingRepository.a(handler, p);
            case 15:
                return ProfileBillingRepository.b(handler, p);
            case 16:
                return BranchDetailRepository.e(handler, p);
            case 17:
                return BranchDetailRepository.a(handler, p);
            case 18:
                return BranchDetailRepository.c(handler, p);
            case 19:
                return BranchInputRepository.c(handler, p);
            case 20:
                return BranchInputRepository.d(handler, p);
            case 21:
                return BranchInputRepository.b(handler, p);
            case 22:
                return BranchRepository.e(handler, p);
            case 23:
                return BranchRepository.f(handler, p);
            case 24:
                return BranchRepository.h(handler, p);
            case 25:
                return BalanceAdjustmentRepository.c(handler, p);
            case 26:
                return BalanceAdjustmentRepository.b(handler, p);
            case 27:
                return CreateBankRepository.c(handler, p);
            case 28:
                return CreateBankRepository.d(handler, p);
            // This case catches 29 and every other out-of-range index, so a mistyped index
            // silently routes to HistoryTransactionRepository.b.
            default:
                return HistoryTransactionRepository.b(handler, p);
        }
    }
}
