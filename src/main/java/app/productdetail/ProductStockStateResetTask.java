/*
 * A completion action that resets loading or state flags on ProductDetailViewModel, with taskId
 * choosing which LiveData to update.
 */
package app.productdetail;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import app.functions.CompletionAction;

public final class ProductStockStateResetTask implements CompletionAction {
    public final int taskId;
    public final ProductDetailViewModel viewModel;

    public ProductStockStateResetTask(ProductDetailViewModel productDetailViewModel, int i) {
        this.taskId = i;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final void run() {
        ProductDetailViewModel productDetailViewModel = this.viewModel;
        switch (this.taskId) {
            case 0: {
                productDetailViewModel.productIdLive.setValue(Boolean.FALSE);
                // forceRefresh is cleared before the event is emitted, so running this a second
                // time emits nothing.
                boolean wasForced = productDetailViewModel.forceRefresh;
                if (wasForced) {
                    productDetailViewModel.forceRefresh = false;
                }
                if (wasForced) {
                    // A fresh Event wrapper means observers treat the refresh signal as new.
                    productDetailViewModel.categoryLive.setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            }
            case 1:
                // Cases 1 and 2 both clear the adjustment-stock loading flag.
                productDetailViewModel.isShowAdjustmentStockLoading.setValue(Boolean.FALSE);
                return;
            case 2:
                productDetailViewModel.isShowAdjustmentStockLoading.setValue(Boolean.FALSE);
                return;
            case 3:
                productDetailViewModel.warehouseStockLive.setValue(new Event<>(Boolean.FALSE));
                return;
            default:
                // Only this branch uses postValue, so it may run off the main thread. The setValue
                // calls in the other branches must run on the main thread.
                productDetailViewModel.isShowPriceLoading.postValue(Boolean.FALSE);
                return;
        }
    }
}
