/*
 * One Function1 class serves three NextBillViewModel callbacks, chosen by id: 0 sets loading to
 * true and ignores its argument, 1 publishes the argument as the next bill, and any other id
 * publishes it as the error. Every call returns Unit.
 */
package app.nextbill;

import com.velsalia.mobile.core.repository.nextbill.model.NextBillModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NextBillLiveDataObserver implements Function1 {
    public final int id;
    public final NextBillViewModel instance;


    public NextBillLiveDataObserver(NextBillViewModel nextBillViewModel, int id) {
        this.id = id;
        this.instance = nextBillViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        NextBillViewModel nextBillViewModel = this.instance;
        switch (id) {
            case 0:

                Intrinsics.checkNotNullParameter(nextBillViewModel, "this$0");
                nextBillViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            case 1:

                NextBillModel nextBillModel = (NextBillModel) obj;
                Intrinsics.checkNotNullParameter(nextBillViewModel, "this$0");
                nextBillViewModel.nextBill.setValue(nextBillModel);
                return unit;
            default:
                // Every id other than 0 and 1 lands here, so the argument must be a Throwable or
                // the cast throws.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(nextBillViewModel, "this$0");
                nextBillViewModel.error.setValue(error);
                return unit;
        }
    }
}
