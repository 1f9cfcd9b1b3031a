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
public final class SalesReturnRowViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final ItemSalesReturnListBinding binding;
    public final GenericItemClickListener listener;

    /**
     * Uses the same layout and listener as SalesReturnListViewHolder. The super call must run
     * first so binding.e becomes the item view.
     */
    public SalesReturnRowViewHolder(
            ItemSalesReturnListBinding binding,
            GenericItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
