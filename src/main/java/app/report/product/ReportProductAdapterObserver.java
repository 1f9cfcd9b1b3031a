/*
 * Refills the report screen's top product adapter each time an observed product list changes. Each
 * new list goes into the adapter's items. The adapter's columns are then set from the sort filter
 * the view model holds at that moment, and the whole list is redrawn. The selected filter must
 * therefore be set before the first list is delivered.
 */
package app.report.product;

import com.velsalia.mobile.alpha.report.product.ReportProductActivity;

import app.report.model.ReportProductFilterModel;

import app.productlist2.TopProductAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Pushes a new product list and the current filter into the top product adapter.
public final class ReportProductAdapterObserver implements Function1 {
    /**
     * Picks the branch in invoke. Both branches do the same work, so any value gives the same
     * result.
     */
    public final int index;
    public final ReportProductActivity this$0;
    public final ReportProductViewModel this_with;

    public ReportProductAdapterObserver(ReportProductActivity reportProductActivity, ReportProductViewModel reportProductViewModel, int index) {
        this.index = index;
        this.this$0 = reportProductActivity;
        this.this_with = reportProductViewModel;
    }

    /**
     * Returns Unit to meet the Kotlin function contract. A null list or a null selected filter
     * makes checkNotNull throw before the adapter is touched.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ReportProductViewModel reportProductViewModel = this.this_with;
        ReportProductActivity reportProductActivity = this.this$0;
        List list = (List) obj;
        switch (this.index) {
            case 0: {
                TopProductAdapter adapter = reportProductActivity.getAdapter();
                Intrinsics.checkNotNull(list);
                Object selected = reportProductViewModel.selectedFilter.getValue();
                Intrinsics.checkNotNull(selected);
                ReportProductFilterModel filter = (ReportProductFilterModel) selected;
                adapter.items = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                adapter.setColumnSettings(filter);
                // The items were replaced as a whole, so every row must be rebound. Without this
                // call the RecyclerView keeps showing the old rows.
                adapter.notifyDataSetChanged();
                return unit;
            }
            default: {
                TopProductAdapter adapter = reportProductActivity.getAdapter();
                Intrinsics.checkNotNull(list);
                Object selected = reportProductViewModel.selectedFilter.getValue();
                Intrinsics.checkNotNull(selected);
                ReportProductFilterModel filter = (ReportProductFilterModel) selected;
                adapter.items = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                adapter.setColumnSettings(filter);
                adapter.notifyDataSetChanged();
                return unit;
            }
        }
    }
}
