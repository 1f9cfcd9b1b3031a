package app.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemOrderListBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * Holds an order-list row binding together with a GenericItemClickListener. create inflates the
 * binding from the parent's context and pairs the two. The listener is only stored here, for the
 * binding code to attach to the row.
 */
public final class ReceiveItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemOrderListBinding binding;
    /**
     * Final and set once, so a holder reused for a different item keeps the same listener.
     */
    public final GenericItemClickListener clickListener;

    public ReceiveItemViewHolder(ItemOrderListBinding binding, GenericItemClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static ReceiveItemViewHolder create(ViewGroup parent, GenericItemClickListener listener) {
        return new ReceiveItemViewHolder(ItemOrderListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }
}
