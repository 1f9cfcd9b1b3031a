package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.purchaseorder.home.PurchaseOrderHomeHost;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderListBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : PurchaseOrderListViewHolder
 * Type         : ViewHolder
 */

public final class PurchaseOrderListViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemPurchaseOrderListBinding binding;
    public final PurchaseOrderHomeHost listener;

    /**
     * The binding root becomes the item view. Binding and host listener stay fixed while the
     * holder is recycled across purchase rows.
     */
    public PurchaseOrderListViewHolder(@NotNull ItemPurchaseOrderListBinding binding, PurchaseOrderHomeHost listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
