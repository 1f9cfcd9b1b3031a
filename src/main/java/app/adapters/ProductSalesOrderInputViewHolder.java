package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemProductSalesOrderInputBinding;

/**
 * ViewHolder for ProductSalesOrder.
 *
 * @property binding The data binding for this ViewHolder.
 */
public final class ProductSalesOrderInputViewHolder extends ViewHolder {

    /** Data binding object. */
    public final ItemProductSalesOrderInputBinding binding;

    /** Always 0. */
    public static final int viewType = 0;

    /**
     * Holds only the binding. Its root becomes itemView, so the binding must be inflated before
     * construction.
     */
    public ProductSalesOrderInputViewHolder(ItemProductSalesOrderInputBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
