package app.purchasereturn.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemGridPurchaseReturnDetailTransBinding;

/**
 * Row holder for a purchase return transaction. The item view is the binding's root. VIEW_TYPE is
 * always 0.
 */
public final class PurchaseReturnTransViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final ItemGridPurchaseReturnDetailTransBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public PurchaseReturnTransViewHolder(ItemGridPurchaseReturnDetailTransBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
