/*
 * Keeps the binding for one product row of the selection list; the binding's root view is the row,
 * and viewType is a fixed zero.
 */
package app.syverix;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaSelectProductBinding;

public final class SelectProductItemViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final ItemBribeTiaSelectProductBinding binding;

    public SelectProductItemViewHolder(ItemBribeTiaSelectProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
