/*
 * Writes an Rx outcome into CostCategoryViewModel's LiveData, with $arrayIndex picking the target:
 * 0 puts a Boolean in isLoading, 1 stores a Throwable in error and sets isLoading to false, and
 * any other index puts a Boolean in isSuccess. Each call returns Unit.
 */
package app.category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateCallback implements Function1 {
    public final int $arrayIndex;
    public final CostCategoryViewModel $parameter;

    public LoadStateCallback(CostCategoryViewModel viewModel, int i) {
        this.$arrayIndex = i;
        this.$parameter = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        Unit variantResult = Unit.INSTANCE;
        CostCategoryViewModel viewModel = this.$parameter;
        switch (this.$arrayIndex) {
            case 0:
                Boolean variantKey = (Boolean) p;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.isLoading.setValue(variantKey);
                break;
            case 1:
                Throwable error = (Throwable) p;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // error is set before isLoading so an observer woken by the false value already
                // reads the new cause.
                viewModel.error = error;
                viewModel.isLoading.setValue(Boolean.FALSE);
                break;
            default:
                Boolean result = (Boolean) p;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.isSuccess.setValue(result);
                break;
        }
        return variantResult;
    }
}
