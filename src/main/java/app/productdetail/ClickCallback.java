package app.productdetail;

import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The product detail loads' steps, bound to the view model: kind 11 keeps the per-warehouse
 * quantities as the selected warehouses, 0 publishes the loaded detail, 1 flags the load as it starts,
 * 3 publishes the item's stock detail (loadingState, which the options sheet reads), 2 and 4
 * report a failed load once (handleError).
 */
public final class ClickCallback implements Function1<Object, Object> {
    public final ProductDetailViewModel viewModel;
    public final int kind;

    public ClickCallback(ProductDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ProductDetailViewModel vm = this.viewModel;
        switch (this.kind) {
            case 11:
                if (value instanceof com.velsalia.mobile.core.repository.productstock.model.DetailWarehouseDataModel) {
                    vm.selectedWarehouses = ((com.velsalia.mobile.core.repository.productstock.model.DetailWarehouseDataModel) value).getDetailWarehouseData();
                }
                return value;
            case 0:
                // Set, not posted (the load ends on the main thread): the pages built as its flag clears read it.
                vm.productDetailLive.setValue((ProductStockDetailModel) value);
                return value;
            case 1:
                // The load's flag (productIdLive), which the finished load clears
                // (ProductStockStateResetTask 0).
                vm.productIdLive.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                vm.loadingState.postValue(value);
                vm.warehouseStockLive.postValue(new Event<>(value));
                return Unit.INSTANCE;
            default:
                vm.handleError((Throwable) value, vm.forceRefresh);
                return Unit.INSTANCE;
        }
    }
}
