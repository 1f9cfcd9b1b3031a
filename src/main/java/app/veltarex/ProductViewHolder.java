/*
 * Holds one product row's generated view binding, whose root view becomes the holder's item view.
 */
package app.veltarex;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.bribetia.databinding.ItemDetailProductBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailProductBinding binding;

    public ProductViewHolder(ItemDetailProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
