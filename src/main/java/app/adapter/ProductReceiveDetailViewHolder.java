/*
 * Wraps one product-receive detail row binding and holds no listener of its own. create builds the
 * binding from the parent's context, so the row picks up that context's theme and resources.
 */
package app.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemProductReceiveDetailBinding;

public final class ProductReceiveDetailViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductReceiveDetailBinding binding;

    public ProductReceiveDetailViewHolder(ItemProductReceiveDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static ProductReceiveDetailViewHolder create(ViewGroup parent) {
        // Passing parent lets the inflated root take layout params suited to the parent, even
        // though the root is not attached yet.
        return new ProductReceiveDetailViewHolder(ItemProductReceiveDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
