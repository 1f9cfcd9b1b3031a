/*
 * Holds an approval product row binding. ApprovalDetailAdapter2 creates it for non-footer items of
 * type 2 and sets the list's text colour and guideline on bind.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalProductBinding;

public final class ProductHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 2;

    public final ItemApprovalProductBinding binding;

    public ProductHolder(ItemApprovalProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
