package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemProductReceiveDetailBinding;

/**
 * Holds one ItemProductReceiveDetailBinding; it is final, so each recycle rebinds the same views.
 */
public final class ProductReceiveDetailViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductReceiveDetailBinding binding;

    public ProductReceiveDetailViewHolder(ItemProductReceiveDetailBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
