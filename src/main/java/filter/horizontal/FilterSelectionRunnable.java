/*
 * Runs deferred work after a filter is chosen. It may report a neighbouring position to the
 * holder's adapter, then passes the chosen filter to the outer adapter's click handler as a
 * generic id-and-name model.
 */
package filter.horizontal;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectionRunnable implements Runnable {
    public final FilterViewHolder holder;
    public final int targetPosition;
    public final int position;
    public final FilterModel selectedItem;
    public final ProductFilterAdapter adapter;

    public FilterSelectionRunnable(FilterViewHolder holder, int targetPosition, int position, FilterModel selectedItem, ProductFilterAdapter adapter) {
        this.holder = holder;
        this.targetPosition = targetPosition;
        this.position = position;
        this.selectedItem = selectedItem;
        this.adapter = adapter;
    }

    public final void run() {
        FilterViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        FilterModel selectedItem = this.selectedItem;
        Intrinsics.checkNotNullParameter(selectedItem, "$newSelectedItem");
        ProductFilterAdapter outerAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(outerAdapter, "this$1");
        int sourcePosition = this.position;
        int previous = sourcePosition - 1;
        int targetPosition = this.targetPosition;
        ProductFilterAdapter adapter = holder.adapter;
        // Move one step in the direction of the selection change, staying within bounds
        if (sourcePosition < targetPosition && previous >= 0) {
            adapter.onCategoryChanged.invoke(previous);
        } else {
            int next = sourcePosition + 1;
            if (sourcePosition > targetPosition && next < adapter.getItemCount()) {
                adapter.onCategoryChanged.invoke(next);
            }
        }
        // Only id and name come from the filter; every other field is set empty, null or zero.
        GenericIdAndNameModel widgetModel = new GenericIdAndNameModel(selectedItem.id,
                selectedItem.name, null, "", "", "", "", null, null, "", "", "",
                0L, null, "", "");
        outerAdapter.onCategoryClicked.invoke(widgetModel);
    }
}
