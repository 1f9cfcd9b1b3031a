/*
 * Holds an ItemPurchaseOrderAllBinding row together with the GenericItemClickListener given at
 * creation, so the bind step can reach both the views and the click handler.
 */
package app.orders.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderAllBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class PurchaseOrderAllViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseOrderAllBinding binding;
    public final GenericItemClickListener listener;

    static {
        viewType = 0;
    }

    /**
     * The binding's root view becomes itemView.
     */
    public PurchaseOrderAllViewHolder(ItemPurchaseOrderAllBinding binding, GenericItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
