package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveMoreProductBinding;

/**
 * Wraps the binding for a "more product" row. It has no listener and no create factory, so the
 * caller inflates the binding itself.
 */
public final class ReceiveMoreProductViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveMoreProductBinding binding;

    public ReceiveMoreProductViewHolder(ItemReceiveMoreProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
