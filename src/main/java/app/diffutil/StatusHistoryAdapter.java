/*
 * Shows a status history list in a RecyclerView through ListAdapter, which holds the current list
 * and diffs each new list with the item callback given to the constructor. getItemViewType picks a
 * layout number for each position. onCreateViewHolder turns that number into a
 * StatusHistoryViewHolder or a DividerViewHolder with an inflated binding. onBindViewHolder then
 * sets the item at the position on whichever binding the holder carries. The view type number is
 * the only link between creation and binding: type 1 must yield StatusHistoryViewHolder and every
 * other type the divider holder, or the instanceof checks skip binding.
 */
package app.diffutil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemStatusHistoryBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemStatusHistoryDividerBinding;
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StatusHistoryAdapter extends ListAdapter<StatusHistoryUiModel, RecyclerView.ViewHolder> {

    /**
     * Shared item callback built with argument 0; the constructor below takes its callback from
     * the caller instead of this field.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(0);

    /**
     * config tells ListAdapter which rows of a newly submitted list match old rows and whether
     * their contents changed.
     */
    public StatusHistoryAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    /**
     * Worked example: with four items, positions 0 to 2 get type 2 and position 3 gets type 1;
     * with one item, position 0 gets type 1.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // a single item or the last item uses the plain layout (1), the others the divider layout (2)
        return (PrimitiveExtensionsKt.isZero(Integer.valueOf(i)) && getItemCount() == 1) || i == getItemCount() - 1 ? 1 : 2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getItem reads from the list ListAdapter currently shows; the checkNotNull calls below
        // throw NullPointerException if that entry is null.
        StatusHistoryUiModel item = getItem(i);
        if (viewHolder instanceof StatusHistoryViewHolder) {
            StatusHistoryViewHolder statusHistoryViewHolder = (StatusHistoryViewHolder) viewHolder;
            Intrinsics.checkNotNull(item);
            statusHistoryViewHolder.binding.setStatusHistory(item);
            // executePendingBindings applies the item at once rather than on the next frame, so
            // the row is measured with its own data and not with a recycled row's.
            statusHistoryViewHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof DividerViewHolder) {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) viewHolder;
            Intrinsics.checkNotNull(item);
            dividerViewHolder.binding.setUiModel(item);
            dividerViewHolder.binding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 comes only from the last or single position; any other value falls through to the
        // divider layout.
        if (i == 1) {
            // attachToParent is false because RecyclerView adds item views to itself.
            ItemStatusHistoryBinding binding = (ItemStatusHistoryBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559391, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new StatusHistoryViewHolder(binding);
        }
        ItemStatusHistoryDividerBinding dividerBinding = (ItemStatusHistoryDividerBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559392, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(dividerBinding, "inflate(...)");
        return new DividerViewHolder(dividerBinding);
    }
}
