/*
 * Works as a two-argument callback whose two Unit inputs are ignored. Every branch clears the view
 * model's loading flag and returns true. Index 0 also sets isLoadingData to true when the filter
 * type is YEAR. Both arguments are cast to Unit before the switch, so a non-Unit argument fails in
 * every branch, and a null one fails the checks that follow.
 */
package app.report3;

import com.velsalia.mobile.core.utlis.BarFilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowFilterCallback implements Function2
{
    /**
     * Only 0 has its own branch; any other value just clears loading.
     */
    public final int caseIndex;
    public final ProfitLossViewModel viewModel;
    
    public ShowFilterCallback(final ProfitLossViewModel viewModel, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object first, final Object second) {
        final int case1 = this.caseIndex;
        final ProfitLossViewModel viewModel = this.viewModel;
        final Unit unit = (Unit)first;
        final Unit unit2 = (Unit)second;
        switch (case1) {
            default: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter(unit2, "<unused var>");
                viewModel.loading.setValue(Boolean.FALSE);
                return Boolean.TRUE;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter(unit2, "<unused var>");
                // The filter type is read before loading is cleared, so the yearly decision uses
                // the type current when both inputs arrived.
                final boolean yearly = viewModel.getFilterType() == BarFilterType.YEAR;
                viewModel.loading.setValue(Boolean.FALSE);
                if (yearly) {
                    // A weekly or monthly filter leaves isLoadingData untouched; only YEAR sets
                    // it.
                    viewModel.isLoadingData.setValue(Boolean.TRUE);
                }
                // The result is always true, whatever the filter type.
                return Boolean.TRUE;
            }
        }
    }
}
