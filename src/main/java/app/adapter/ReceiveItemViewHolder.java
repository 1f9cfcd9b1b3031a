package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemOrderListBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * Keeps the ItemOrderListBinding and the click listener given at creation; neither changes when
 * the holder is rebound.
 */
public final class ReceiveItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemOrderListBinding binding;
    public final GenericItemClickListener clickListener;

    public ReceiveItemViewHolder(ItemOrderListBinding binding, GenericItemClickListener clickListener) {
        super(binding.e);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
