package app.opname;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.ItemBrabeDexBinding;

/**
 * Row holder whose item view is binding.e; the binding and listener are fixed at construction.
 */
public final class BrabeDexViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemBrabeDexBinding binding;
    public final Qk.b_2 listener;

    public BrabeDexViewHolder(ItemBrabeDexBinding binding, Qk.b_2 listener) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }
}
