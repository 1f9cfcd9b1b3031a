/*
 * Holder for one invoice row in a sales-return list, keeping only the item binding whose root view
 * RecyclerView displays and recycles.
 */
package salesreturn;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnInvoiceListBinding;

public final class InvoiceViewHolder extends RecyclerView.ViewHolder {
    public static final int itemType;
    public final ItemSalesReturnInvoiceListBinding binding;

    static {
        itemType = 0;
    }

    public InvoiceViewHolder(ItemSalesReturnInvoiceListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
