/*
 * Keeps a divider row's generated view binding with its RecyclerView holder, passing the binding's
 * root to the superclass as the item view so adapters reach child views through the binding.
 */
package app.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemStatusHistoryDividerBinding;

/**
 * VH Divider
 */
public final class DividerViewHolder extends RecyclerView.ViewHolder {

    public final static int INITIAL_TYPE = 0;
    public final ItemStatusHistoryDividerBinding binding;

    public DividerViewHolder(@NonNull ItemStatusHistoryDividerBinding binding) {

        super(binding.getRoot());
        this.binding = binding;
    }

}
