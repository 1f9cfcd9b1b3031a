/*
 * Updates an OpenBalanceViewModel from one Rx callback, chosen by the id fixed at construction: id
 * 0 runs on subscription and sets isLoading to true, id 1 stores the received DetailOpenBalance in
 * openBalance, and every other id handles an error by setting isLoading to false. Each call
 * returns Unit.
 */
package app.cashbank.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.cashaccount.main.model.DetailOpenBalance;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

public final class BalanceObserver implements Function1 {
    public final int id;
    public final OpenBalanceViewModel viewModel;
    public BalanceObserver(OpenBalanceViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.id;
        OpenBalanceViewModel this$0;
        switch (action) {
            case 0:
                this$0 = this.viewModel;
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isLoading.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this$0 = this.viewModel;
                DetailOpenBalance balance = (DetailOpenBalance) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.openBalance.setValue(balance);
                return unit;
            // Ids 2 and above all land here; the error itself is not kept, and openBalance holds
            // its previous value.
            default:
                this$0 = this.viewModel;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isLoading.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
