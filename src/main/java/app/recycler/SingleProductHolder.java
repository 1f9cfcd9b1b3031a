/*
 * Holds a single-product row binding. ApprovalDetailAdapter2 creates it for type 1, which means
 * items whose isEmptyFooter() is true.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalSingleProductBinding;

public final class SingleProductHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 1;

    public final ItemApprovalSingleProductBinding binding;

    public SingleProductHolder(ItemApprovalSingleProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
