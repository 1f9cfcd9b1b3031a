/*
 * Holds the data-binding object of one purchase return approval history row; its root view is what
 * the RecyclerView displays, and the adapter sets the history on the binding.
 */
package app.purchasereturn.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnApprovalHistoryBinding;

public final class PurchaseReturnApprovalViewHolder extends RecyclerView.ViewHolder {

    /**
     * Always 0; OrderApprovalHistoryAdapter chooses this holder for view type 1 and does not read
     * this constant.
     */
    public static final int VIEW_TYPE;
    public final ItemPurchaseReturnApprovalHistoryBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public PurchaseReturnApprovalViewHolder(ItemPurchaseReturnApprovalHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
