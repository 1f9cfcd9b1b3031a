/*
 * Holds one product row's binding for a RecyclerView and passes its root view to the base holder;
 * it has no view type constant.
 */
package app.syverix;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectProductBinding;

public final class SelectProductViewHolder extends RecyclerView.ViewHolder {

    public final ItemBribeTiaSelectProductBinding binding;

    public SelectProductViewHolder(ItemBribeTiaSelectProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
