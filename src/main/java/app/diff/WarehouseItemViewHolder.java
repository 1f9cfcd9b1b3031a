/*
 * Holds one inflated ItemWarehouseBinding for the warehouse list, plus the source string; the
 * adapter reads both when it binds a row.
 */
package app.diff;

import app.salesorder3.ConfirmCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WarehouseItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemWarehouseBinding binding;
    public final String source;
    public WarehouseItemViewHolder(
            String source,
            ItemWarehouseBinding binding,
            ConfirmCallback listener
    ) {
        super(binding.getRoot());
        // A null listener makes the constructor throw before any field is set.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.source = source;
        this.binding = binding;
    }
}
