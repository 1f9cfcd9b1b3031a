/*
 * Two view model callbacks, picked by kind. Kind 0 maps the loading flag to a drawable. Kind 1
 * builds a stock filter from the view model's current warehouse, category and search text and
 * fetches the given page from the repository.
 */
package app.productlist;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.repository.productstock.ProductStockRepository;
import com.velsalia.mobile.core.repository.productstock.model.ProductStockFilterModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import filter.horizontal.FilterModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductStockCallback implements Function1<Object, Object> {
    public final ProductStockViewModel owner;
    public final int kind;

    public ProductStockCallback(ProductStockViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                Boolean isLoading = (Boolean)param;
                ProductStockViewModel owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return FunctionUtilKt.setCompatDrawable(2131231843);
            }
            default: {
                Integer page = (Integer)param;
                ProductStockViewModel owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ProductStockRepository repository = ProductStockRepository.INSTANCE;

                // A warehouse must already be selected; a null state fails the check instead of
                // querying without one.
                Object warehouse = owner.warehouseSelectedState.getValue();
                Intrinsics.checkNotNull(warehouse);
                FilterModel category = (FilterModel) owner.selectedCategory.getValue();

                // The filter is built fresh for every page from the view model's current state, so
                // a changed category or search applies to the next load. No category gives a null
                // category id, and a category with id 5 gives 5.
                ProductStockFilterModel filter = new ProductStockFilterModel(
                        ((ProductWarehouseListModel) warehouse).id,
                        category != null
                                ? Long.valueOf(category.id)
                                : null,
                        RxExtensionKt.getString(owner.searchInput),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        owner.selectedWarehouse.getDefault()
                );

                // The page number is passed as given; the view model's paging source calls this
                // callback and treats page 1 as the start of a fresh list.
                return repository.getList(filter, page);
            }
        }
    }
}
