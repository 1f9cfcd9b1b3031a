package app.productdetail;

import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The steps of ProductDetailViewModel's two loads, one kind each: loadProductDetail's quantities
 * per warehouse (11), loaded detail (0), start (1) and failure (2); observeWarehouseStock's item
 * stock (3) and failure (4). The loads may answer off the main thread, so values are posted.
 */
public final class ClickCallback implements Function1 {
    public final ProductDetailViewModel viewModel;
    public final int kind;

    public ClickCallback(ProductDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ProductDetailViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The loaded detail, which the screen's detail state follows.
                viewModel.productDetailLive.postValue(value);
                return value;
            case 1:
                // The load starts; ProductStockStateResetTask kind 0 ends it with false.
                viewModel.productIdLive.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                viewModel.stockQuantityLive.postValue(new Event<>(value));
                return Unit.INSTANCE;
            case 2:
            case 4:
                viewModel.handleError((Throwable) value, viewModel.forceRefresh);
                return Unit.INSTANCE;
            default:
                // 11: the quantities per warehouse, handed to the screen once.
                viewModel.warehouseIdLive.postValue(new Event<>(value));
                return value;
        }
    }
}
