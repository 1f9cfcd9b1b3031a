/*
 * Holds the data binding of one grid cell for a returned transaction. from inflates the cell
 * layout, and bind sets the item and makes a tap on the cell run the given callback.
 */
package app.purchasereturn.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi;

import kotlin.jvm.functions.Function0;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemGridPurchaseReturnDetailTransBinding;

public final class PurchaseReturnTransViewHolder extends RecyclerView.ViewHolder {

    /**
     * Always 0.
     */
    public static final int VIEW_TYPE;
    public final ItemGridPurchaseReturnDetailTransBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public PurchaseReturnTransViewHolder(ItemGridPurchaseReturnDetailTransBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** Inflates one returned-transaction cell of the purchase return detail. */
    public static PurchaseReturnTransViewHolder from(ViewGroup parent) {
        // The parent supplies only layout parameters, because RecyclerView attaches the view
        // itself.
        ItemGridPurchaseReturnDetailTransBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559135, parent, false);
        return new PurchaseReturnTransViewHolder(binding);
    }

    /** Shows the transaction; a tap runs onInvoiceClick. */
    public final void bind(GenericIdAndNameModelUi item, Function0 onInvoiceClick) {
        binding.setItem(item);
        // Each bind replaces the previous listener, so a recycled cell runs only the callback from
        // its latest bind.
        binding.getRoot().setOnClickListener(view -> onInvoiceClick.invoke());
        // Applies the item at once, so a recycled cell does not briefly show the previous
        // transaction.
        binding.executePendingBindings();
    }
}
