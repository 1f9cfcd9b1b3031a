/*
 * Turns the outcome of a branch detail request into view-model state. Kind 0 publishes the loaded
 * list and clears loading; any other kind only clears loading after a failure.
 */
package app.lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Result callback of the branch detail request; {@code kind} 0 handles data, others handle errors. */
public final class DetailByBranchResultHandler implements Function1 {
    public final int kind;
    public final DetailByBranchViewModel viewModel;

    public DetailByBranchResultHandler(DetailByBranchViewModel detailByBranchViewModel, int kind) {
        this.kind = kind;
        this.viewModel = detailByBranchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        DetailByBranchViewModel detailByBranchViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(detailByBranchViewModel, "this$0");
                detailByBranchViewModel.salesList.setValue(list);
                detailByBranchViewModel.isLoading.setValue(Boolean.FALSE);
                MutableLiveData mutableLiveData = detailByBranchViewModel.isEmpty;
                // Emptiness is read back from salesList after it is set, so a null list counts as
                // empty: null or size 0 gives true.
                Collection value = (Collection) detailByBranchViewModel.salesList.getValue();
                mutableLiveData.setValue(Boolean.valueOf(value == null || value.isEmpty()));
                break;
            default:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(detailByBranchViewModel, "this$0");
                // The Throwable is neither stored nor shown; only the loading flag changes, so
                // error and message keep their earlier values.
                detailByBranchViewModel.isLoading.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
