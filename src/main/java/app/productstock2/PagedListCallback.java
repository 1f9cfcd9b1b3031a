/*
 * Three callbacks for ProductWarehouseSearchViewModel share this class, with id choosing one. Id 0
 * clears the warehouse loading flag and posts a loaded list. Id 1 marks results as present and
 * posts the list when it is an ArrayList. Any other id filters a PagedListModel page. The first
 * two write the view model's LiveData and return Unit; the third returns a new PagedListModel and
 * leaves the view model unchanged.
 */
package app.productstock2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PagedListCallback implements Function1 {
    public final int id;
    public final ProductWarehouseSearchViewModel viewModel;

    public PagedListCallback(ProductWarehouseSearchViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = id;
        ProductWarehouseSearchViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The loading flag is set to false before the list is posted; a null list throws
                // after the flag is already set.
                viewModel.isWarehouseLoading.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(items);
                // toMutableList copies the list, so later changes to the source do not reach the
                // posted value.
                viewModel.warehouses.setValue(CollectionsKt.toMutableList((Collection) items));
                return unit;
            case 1:
                List items2 = (List) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.resultsLive.setValue(Boolean.TRUE);
                // Any other List type posts null to warehouseListLive, while resultsLive is still
                // set to TRUE.
                ArrayList arrayList = items2 instanceof ArrayList ? (ArrayList) items2 : null;
                viewModel.warehouseListLive.setValue(arrayList);
                return unit;
            default:
                PagedListModel paged = (PagedListModel) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(paged, "paged");
                // searchKeyword is compared with a fixed marker string; only an exact match turns
                // on the filter below.
                boolean fromStockInput = Intrinsics.areEqual(viewModel.searchKeyword, "from_product_stock_input");
                List list = paged.getData();
                // stock input only offers warehouses that are not suspended
                if (fromStockInput) {
                    ArrayList list2 = new ArrayList();
                    for (Object obj2 : (Iterable) list) {
                        // areEqual against Boolean.FALSE keeps only entries whose suspended is
                        // exactly false, so a null suspended is dropped too.
                        if (Intrinsics.areEqual(((ProductWarehouseListModel) obj2).suspended, Boolean.FALSE)) {
                            list2.add(obj2);
                        }
                    }
                    list = list2;
                }
                // Paging data is carried over unchanged, so a filtered page can hold fewer items
                // than it reports.
                return new PagedListModel(list, paged.getPaging());
        }
    }
}
