/*
 * Holds a default header row binding. ApprovalHeaderAdapter creates it for every view type other
 * than 3, even though its own VIEW_TYPE is 0.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemProductDefaultTypeBinding;

public final class ProductDefaultTypeHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemProductDefaultTypeBinding binding;

    public ProductDefaultTypeHolder(ItemProductDefaultTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
