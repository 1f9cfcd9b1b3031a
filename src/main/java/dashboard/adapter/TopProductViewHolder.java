/*
 * Keeps the data binding of one top-product item so an adapter can fill it. The root view becomes
 * the item view.
 */
package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.dashboard.databinding.ItemTopProductBinding;

public final class TopProductViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemTopProductBinding binding;

    public TopProductViewHolder(ItemTopProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
