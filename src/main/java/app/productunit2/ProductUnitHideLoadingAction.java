/*
 * Rx completion action that clears the product unit loading state. Case 0 ends delete chains and
 * any other value ends save chains; both post false through postLoading, so behaviour is the same
 * either way.
 */
package app.productunit2;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ProductUnitHideLoadingAction implements Action {
    public final int classId;
    public final ProductUnitViewModel viewModel;

    public ProductUnitHideLoadingAction(ProductUnitViewModel productUnitViewModel, int i) {
        this.classId = i;
        this.viewModel = productUnitViewModel;
    }

    @Override // action.Action
    public final void run() {
        switch (this.classId) {
            case 0:
                hideDeleteLoading(this.viewModel);
                break;
            default:
                hideSaveLoading(this.viewModel);
                break;
        }
    }

    private static final void hideSaveLoading(ProductUnitViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.postLoading(false);
    }

    private static final void hideDeleteLoading(ProductUnitViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.postLoading(false);
    }
}
