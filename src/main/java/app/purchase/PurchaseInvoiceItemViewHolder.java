/*
 * Holds one purchase invoice row for a RecyclerView: the inflated ItemPurchaseInvoiceBinding,
 * whose root becomes the item view, and the click listener supplied with it. create inflates the
 * layout from the parent's context and passes the listener through.
 */
package app.purchase;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseInvoiceBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class PurchaseInvoiceItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set to 0 in the static initializer rather than inline, so it is not a compile-time constant
     * and each read goes through the field.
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

    public PurchaseInvoiceItemViewHolder(@NonNull ItemPurchaseInvoiceBinding binding, GenericItemClickListener genericItemClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = genericItemClickListener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static PurchaseInvoiceItemViewHolder create(ViewGroup parent, GenericItemClickListener listener) {
        return new PurchaseInvoiceItemViewHolder(ItemPurchaseInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }
}
