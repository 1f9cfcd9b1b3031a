/*
 * Connects the search screen's bottom sheets to its SalesProductViewModel: test tells whether an
 * entry equals the current choice, and accept applies the picked entry. Kind 0 works on warehouses
 * through selectWarehouse. Any other kind works on product categories and raises eventSource only
 * when the category actually changes.
 */
package app.sales;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.callbacks.ValueConsumer;
import app.ui.callbacks.ValueMatcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Warehouse ({@code kind} 0) or category selection handling for the search bottom sheets. */
public final class SearchSelectionListener implements ValueMatcher, ValueConsumer {
    public final int kind;
    public final SalesProductSearchActivity activity;

    public SearchSelectionListener(SalesProductSearchActivity salesProductSearchActivity, int i) {
        this.kind = i;
        this.activity = salesProductSearchActivity;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        SalesProductSearchActivity activity = this.activity;
        switch (i) {
            case 0:
                ProductWarehouseListModel selected = (ProductWarehouseListModel) obj;
                // A null selection throws here, before the view model is touched.
                Intrinsics.checkNotNullParameter(selected, "selected");
                activity.getSalesViewModel().selectWarehouse(selected);
                return;
            default:
                GenericIdAndNameModel selected2 = (GenericIdAndNameModel) obj;
                Intrinsics.checkNotNullParameter(selected2, "selected");
                SalesProductViewModel salesViewModel = activity.getSalesViewModel();
                // Picking the current category again does nothing; a new one is stored first, and
                // then a fresh Event goes to eventSource, so observers already find the new
                // category set.
                if (!Intrinsics.areEqual(salesViewModel.productCategory.getValue(), selected2)) {
                    salesViewModel.productCategory.setValue(selected2);
                    salesViewModel.eventSource.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        SalesProductSearchActivity activity = this.activity;
        switch (i) {
            case 0:
                ProductWarehouseListModel data = (ProductWarehouseListModel) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                // Matching uses the models' equals; with no current warehouse, no non-null entry
                // matches. The category branch below follows the same rule.
                return Intrinsics.areEqual(data, activity.getSalesViewModel().currentWarehouse.getValue());
            default:
                GenericIdAndNameModel data2 = (GenericIdAndNameModel) obj;
                Intrinsics.checkNotNullParameter(data2, "data");
                return Intrinsics.areEqual(data2, activity.getSalesViewModel().productCategory.getValue());
        }
    }
}
