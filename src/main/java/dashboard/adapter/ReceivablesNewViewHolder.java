package dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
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

    /** Inflates the card shown in place of a hidden amount card; enabled is true for sales, false for purchase. */
    public static ReceivablesNewViewHolder create(ViewGroup parent, boolean enabled) {
        ItemDisableReceiveablesNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559126, parent, false);
        return new ReceivablesNewViewHolder(binding, enabled);
    }

    /** The card shows no data. */
    public final void bind() {
        binding.executePendingBindings();
    }
}
