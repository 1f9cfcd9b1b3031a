/*
 * Applies the results of asynchronous work to ProductSearchViewModel's LiveData, with mode
 * choosing the reaction. Modes 0 and 1 turn a list into the isScanning and hasProducts flags, and
 * mode 2 raises isRefreshing. Mode 3 picks the scanned product out of a loaded page and selects
 * it, and any other mode clears isBusy and publishes the error. Each call returns Unit, so an
 * instance can be passed wherever a Kotlin Function1 is expected.
 */
package app.productsearch;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchUpdater implements Function1 {
    // Selects which view model update this instance performs
    public final int mode;
    public final ProductSearchViewModel viewModel;

    public ProductSearchUpdater(ProductSearchViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                {
                    Collection collection = (ArrayList) p1;
                    // Null and empty lists both give false; a one-element list gives true.
                    viewModel.isScanning.setValue(!(collection == null || collection.isEmpty()));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Collection collection = (ArrayList) p1;
                    viewModel.hasProducts.setValue(!(collection == null || collection.isEmpty()));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The argument is ignored; any emission just marks the list as refreshing.
                    viewModel.isRefreshing.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PagedListModel pagedList = (PagedListModel) p1;
                    // Walks the page's items until the first product whose id equals the scanned
                    // item's id; the break means later matches are ignored.
                    for (ProductListLookupModel product : (List<ProductListLookupModel>) pagedList.items) {
                        ProductScanResultModel scannedProduct = viewModel.scannedProduct;
                        ProductScanResultModel.Item item;
                        if (scannedProduct != null) {
                            item = scannedProduct.getItem();
                        } else {
                            item = null;
                        }
                        // Throws when scannedProduct or its item is null; since the check sits
                        // inside the loop, an empty page never reaches it.
                        Intrinsics.checkNotNull(item);
                        long id = item.getId();
                        Long productId = product.getId();
                        // Products without an id, or with a different id, are skipped; with
                        // scanned id 42, product 17 is passed over and product 42 ends the loop.
                        if (productId == null || id != productId.longValue()) {
                            continue;
                        }
                        ProductUnitModel unit1 = product.getUnit1();
                        // A missing unit1 is replaced with an empty unit before the product is
                        // published as selected.
                        product.setUnit1(unit1 == null ? ProductUnitModel.Companion.createEmptyWithId() : unit1);
                        viewModel.selectedProduct.setValue(product);
                        viewModel.isBusy.setValue(Boolean.TRUE);
                        // Passing true makes saveLastSearch store the product's UPC number instead
                        // of the typed query.
                        viewModel.saveLastSearch(product, true);
                        break;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Modes above 3, or negative ones, expect a Throwable argument.
                    Throwable error = (Throwable) p1;
                    viewModel.isBusy.setValue(Boolean.FALSE);
                    viewModel.errorEvent.setValue(error);
                    return Unit.INSTANCE;
                }
        }
    }
}
