/*
 * Answers the confirm dialog shown from ProductUnitBottomSheet, with classId choosing what a
 * confirm does. Value 0 closes the sheet and hides the keyboard. Any other value deletes the unit
 * whose id the sheet holds: ProductUnitViewModelHandler cases 0, 1 and 2 handle loading, success
 * and failure, and ProductUnitHideLoadingAction ends the loading. Under either value, a cancel
 * only dismisses the confirm dialog.
 */
package app.productunit2;

import android.view.View;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import app.dispatch11.ValueForwarder;

import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import observers.ConsumerPair;
import operators.ChainedSource;
import operators.CostRetryObservable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductUnitDialogActions implements ConfirmDialogListener {
    public final int classId;
    public final ProductUnitBottomSheet sheet;
    /**
     * Dismissed on cancel only; onConfirm leaves it alone.
     */
    public final ConfirmDeleteDialog dialog;

    public ProductUnitDialogActions(ProductUnitBottomSheet productUnitBottomSheet, ConfirmDeleteDialog confirmDeleteDialog, int i) {
        this.classId = i;
        this.sheet = productUnitBottomSheet;
        this.dialog = confirmDeleteDialog;
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onConfirm() {
        int i = this.classId;
        ProductUnitBottomSheet productUnitBottomSheet = this.sheet;
        switch (i) {
            case 0:
                productUnitBottomSheet.dismiss();
                // The keyboard is hidden through the sheet's root view, read from its binding
                // right after the dismiss call.
                View root = productUnitBottomSheet.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionKt.hideKeyboard(root);
                break;
            default:
                ProductUnitViewModel viewModel = productUnitBottomSheet.getViewModel();
                // The request uses the id stored on the sheet, not one passed in.
                Observable observableDeleteProductUnit = ProductUnitRepository.INSTANCE.deleteProductUnit(productUnitBottomSheet.productUnitId);
                ProductUnitViewModelHandler productUnitViewModelHandler = new ProductUnitViewModelHandler(viewModel, 0);
                ValueForwarder valueForwarder = new ValueForwarder(18, productUnitViewModelHandler);
                // Handler case 0 posts loading true; it reaches the delete request through
                // ValueForwarder and CostRetryObservable.
                CostRetryObservable costRetryObservable = new CostRetryObservable(observableDeleteProductUnit, valueForwarder);
                ProductUnitHideLoadingAction productUnitHideLoadingAction = new ProductUnitHideLoadingAction(viewModel, 0);
                // Case 0 of ProductUnitHideLoadingAction posts loading false.
                Observable observableChained = new ChainedSource(costRetryObservable, productUnitHideLoadingAction, 0);
                ProductUnitViewModelHandler productUnitViewModelHandler2 = new ProductUnitViewModelHandler(viewModel, 1);
                ValueForwarder valueForwarder2 = new ValueForwarder(19, productUnitViewModelHandler2);
                ProductUnitViewModelHandler productUnitViewModelHandler3 = new ProductUnitViewModelHandler(viewModel, 2);
                ValueForwarder valueForwarder3 = new ValueForwarder(20, productUnitViewModelHandler3);
                // Case 1 reports success to infoMessage and case 2 posts the failure to
                // deleteErrorMessage.
                ConsumerPair consumerPair = new ConsumerPair(valueForwarder2, valueForwarder3);
                observableChained.subscribe(consumerPair);
                CompositeDisposable compositeDisposableDisposables = viewModel.disposables;
                // Adding the subscriber to the view model's disposables lets clearing them drop a
                // delete still in flight.
                compositeDisposableDisposables.add(consumerPair);
                break;
        }
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onCancel() {
        switch (this.classId) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                // Cancel acts the same for every classId.
                this.dialog.dismiss();
                break;
        }
    }
}
