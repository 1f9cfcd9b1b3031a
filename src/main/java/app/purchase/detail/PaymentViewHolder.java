/*
 * Holds one payment row's view binding and click listener for a RecyclerView; the binding's root
 * is passed to the superclass as the item view, so holder and binding share one lifetime.
 */
package app.purchase.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePaymentBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Final and set to 0 once in the static block, so its value never changes.
     */
    public static final int defaultViewType;
    public final ItemPurchasePaymentBinding binding;
    public final GenericItemClickListener clickListener;

    static {
        defaultViewType = 0;
    }

    public PaymentViewHolder(ItemPurchasePaymentBinding itemPurchasePaymentBinding, GenericItemClickListener genericItemClickListener) {
        super(itemPurchasePaymentBinding.getRoot());
        this.binding = itemPurchasePaymentBinding;
        this.clickListener = genericItemClickListener;
    }
}
