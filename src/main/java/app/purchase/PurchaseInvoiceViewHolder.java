/*
 * Same shape as PurchaseInvoiceItemViewHolder and built from the same ItemPurchaseInvoiceBinding
 * layout: the binding's root becomes the item view, and the binding and click listener are kept.
 * create inflates the row from the parent's context.
 */
package app.purchase;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseInvoiceBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class PurchaseInvoiceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned in the static block, so it is not a compile-time constant and is not inlined into
     * callers.
     */
    public static final int DEFAULT_INT;
    public final ItemPurchaseInvoiceBinding binding;
    /**
     * Stored as given; nothing in this class checks it for null.
     */
    public final GenericItemClickListener clickListener;

    static {
        DEFAULT_INT = 0;
    }

    public PurchaseInvoiceViewHolder(@NonNull ItemPurchaseInvoiceBinding binding, GenericItemClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static PurchaseInvoiceViewHolder create(ViewGroup parent, GenericItemClickListener listener) {
        return new PurchaseInvoiceViewHolder(ItemPurchaseInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }
}
