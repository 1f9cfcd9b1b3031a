/*
 * Holds the binding of one purchase return product row together with a no-argument callback.
 */
package app.purchasereturn.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnProductDetailBinding;

import kotlin.jvm.functions.Function0;

public final class PurchaseReturnProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0.
     */
    public static final int VIEW_TYPE;
    public final ItemPurchaseReturnProductDetailBinding binding;
    /**
     * Only stored here; this class never invokes it.
     */
    public final Function0 callback;

    static {
        VIEW_TYPE = 0;
    }

    public PurchaseReturnProductViewHolder(
            ItemPurchaseReturnProductDetailBinding binding,
            Function0 callback
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
