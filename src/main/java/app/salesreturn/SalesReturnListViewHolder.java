package app.salesreturn;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnListBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * {@link RecyclerView.ViewHolder} for a single sales return list item.
 *
 * <p>Holds the row's {@link ItemSalesReturnListBinding} and its {@link GenericItemClickListener}.</p>
 *
 * @see RecyclerView.Adapter
 * @see GenericItemClickListener
 */
public final class SalesReturnListViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final ItemSalesReturnListBinding binding;
    public final GenericItemClickListener listener;

    /**
     * Creates a new instance of {@link SalesReturnListViewHolder}.
     *
     * @param binding  Data binding object for the row layout.
     * @param listener Click listener of the row.
     */
    public SalesReturnListViewHolder(
            ItemSalesReturnListBinding binding,
            GenericItemClickListener listener) {
        // The super call must come first, so binding.e becomes the item view. The listener is
        // stored without any check in this constructor.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
