/*
 * Holds a summary header row binding. ApprovalHeaderAdapter creates it only when a model's
 * getViewType() returns 3, which matches VIEW_TYPE.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemProductSummaryTypeBinding;

public final class ProductSummaryTypeHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 3;

    public final ItemProductSummaryTypeBinding binding;

    public ProductSummaryTypeHolder(ItemProductSummaryTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
