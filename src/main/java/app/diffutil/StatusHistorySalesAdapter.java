/*
 * Displays StatusHistoryModel entries in a RecyclerView through ListAdapter, which keeps the
 * current list and diffs each new list with the shared diffCallback. The last position, or the
 * only one, gets view type 1 and a StatusHistorySalesViewHolder; every other position gets type 2
 * and a StatusHistoryDividerSalesViewHolder. onBindViewHolder then sets the model at that position
 * on whichever binding the holder carries, so each view type and its holder class must stay
 * paired.
 */
package app.diffutil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemStatusHistoryDividerSalesBinding;
import com.velsalia.mobile.alpha.sales.databinding.ItemStatusHistorySalesBinding;
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StatusHistorySalesAdapter extends ListAdapter<StatusHistoryModel, RecyclerView.ViewHolder> {

    /**
     * Built with argument 1 and handed to ListAdapter by the constructor; being static, one
     * instance serves every adapter of this class.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(1);

    public StatusHistorySalesAdapter() {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) diffCallback);
    }

    /**
     * Worked example: with two items, position 0 gets type 2 and position 1 gets type 1.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // a single item or the last item uses the plain layout (1), the others the divider layout (2)
        return (PrimitiveExtensionsKt.isZero(Integer.valueOf(i)) && getItemCount() == 1) || i == getItemCount() - 1 ? 1 : 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null entry makes the checkNotNull calls below throw NullPointerException; a holder of
        // any other class is left unbound.
        StatusHistoryModel item = getItem(i);
        if (viewHolder instanceof StatusHistorySalesViewHolder) {
            StatusHistorySalesViewHolder statusHistorySalesViewHolder = (StatusHistorySalesViewHolder) viewHolder;
            Intrinsics.checkNotNull(item);
            statusHistorySalesViewHolder.binding.setStatusHistoryModel(item);
            // Binding is applied immediately so the row's size reflects the new model before
            // layout.
            statusHistorySalesViewHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof StatusHistoryDividerSalesViewHolder) {
            StatusHistoryDividerSalesViewHolder dividerViewHolder = (StatusHistoryDividerSalesViewHolder) viewHolder;
            Intrinsics.checkNotNull(item);
            dividerViewHolder.binding.setStatusHistoryModel(item);
            dividerViewHolder.binding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only type 1 gets the plain layout; every other type gets the divider layout.
        if (i == 1) {
            // The view is not attached here because RecyclerView attaches item views itself.
            ItemStatusHistorySalesBinding binding = (ItemStatusHistorySalesBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559394, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new StatusHistorySalesViewHolder(binding);
        }
        ItemStatusHistoryDividerSalesBinding dividerBinding = (ItemStatusHistoryDividerSalesBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559393, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(dividerBinding, "inflate(...)");
        return new StatusHistoryDividerSalesViewHolder(dividerBinding);
    }
}
