package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.dashboard.databinding.ItemDisableReceiveablesNewBinding;

/**
 * Holds the receivables binding and an enabled flag. The flag is fixed at construction and never
 * changes.
 */
public final class ReceivablesNewViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemDisableReceiveablesNewBinding binding;
    public final boolean enabled;

    public ReceivablesNewViewHolder(ItemDisableReceiveablesNewBinding binding, boolean enabled) {
        super(binding.getRoot());
        this.binding = binding;
        this.enabled = enabled;
    }
}
