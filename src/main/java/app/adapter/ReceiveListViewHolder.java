package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveListBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * Keeps its binding and its GenericItemClickListener for its whole life, across every rebind.
 */
public final class ReceiveListViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveListBinding binding;
    public final GenericItemClickListener clickListener;

    public ReceiveListViewHolder(ItemReceiveListBinding binding, GenericItemClickListener clickListener) {
        super(binding.e);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
