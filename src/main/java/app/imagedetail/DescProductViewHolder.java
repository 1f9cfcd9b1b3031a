/*
 * Row holder that keeps the inflated item binding, so the adapter can set the item and reach the
 * row's text views; the binding's root becomes the holder's view.
 */
package app.imagedetail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemDescProductBinding;

public final class DescProductViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemDescProductBinding binding;

    public DescProductViewHolder(ItemDescProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
