package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemProductReceiveInputBinding;

import kotlin.jvm.functions.Function2;

/**
 * The listener is set at construction and stays the same for every item rebound into this holder.
 */
public final class ProductReceiveInputViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductReceiveInputBinding binding;
    public final Function2 listener;

    public ProductReceiveInputViewHolder(ItemProductReceiveInputBinding binding, Function2 listener) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }
}
