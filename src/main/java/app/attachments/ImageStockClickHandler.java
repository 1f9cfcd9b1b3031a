/*
 * Click action for a product stock image cell. It calls the add-image callback when the view type
 * is 0, and otherwise passes the captured image model to the image callback.
 */
package app.attachments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import product.stock.model.ProductStockImageUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class ImageStockClickHandler implements Function0 {
    public final /* synthetic */ ProductStockImageUiModel $imageStock;
    public final /* synthetic */ Function0 $onAddImageClicked;
    public final /* synthetic */ Function1 $onImageClicked;
    /**
     * Zero marks the add-image cell; any other value is treated as an image cell.
     */
    public final /* synthetic */ int $viewType;

    public ImageStockClickHandler(int i, ProductStockImageUiModel productStockImageUiModel, Function0 function0, Function1 function1) {
        this.$onAddImageClicked = function0;
        this.$onImageClicked = function1;
        this.$imageStock = productStockImageUiModel;
        this.$viewType = i;
    }

    /**
     * All three captured values are null-checked before branching, so a null unused callback still
     * fails here.
     */
    @Override // Qk.Function0
    public final Object invoke() {
        Function0 onAddImageClicked = this.$onAddImageClicked;
        Intrinsics.checkNotNullParameter(onAddImageClicked, "$onAddImageClicked");
        Function1 onImageClicked = this.$onImageClicked;
        Intrinsics.checkNotNullParameter(onImageClicked, "$onImageClicked");
        ProductStockImageUiModel imageStock = this.$imageStock;
        Intrinsics.checkNotNullParameter(imageStock, "$imageStock");
        // With viewType 0 the image model is ignored. With viewType 1 (or 5) onImageClicked
        // receives imageStock.
        if (this.$viewType == 0) {
            onAddImageClicked.invoke();
        } else {
            onImageClicked.invoke(imageStock);
        }
        return Unit.INSTANCE;
    }
}
