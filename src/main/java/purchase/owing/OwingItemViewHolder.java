package purchase.owing;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOwingBinding;

/**
 * Holds one row's binding so the adapter reaches the row views directly.
 */
public final class OwingItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row view type, always 0.
     */
    public static final int ITEM_TYPE;
    public final ItemPurchaseOwingBinding binding;

    static {
        ITEM_TYPE = 0;
    }

    public OwingItemViewHolder(ItemPurchaseOwingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
