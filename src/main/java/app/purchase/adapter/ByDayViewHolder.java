/*
 * Holds one row of the by-day purchase list: it keeps the inflated data binding and the activity
 * holder. bind pushes the day model into the binding and wires the row's tap to a
 * PurchaseActionCallback built with the code 11, the model and this holder.
 */
package app.purchase.adapter;

import app.purchase.callbacks.PurchaseActionCallback;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseByDayModel;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseByDayBinding;

public final class ByDayViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseByDayBinding binding;
    public final PurchaseActivityHolder listener;

    static {
        viewType = 0;
    }

    public ByDayViewHolder(ItemPurchaseByDayBinding itemPurchaseByDayBinding, PurchaseActivityHolder purchaseActivityHolder) {
        super(itemPurchaseByDayBinding.getRoot());
        this.binding = itemPurchaseByDayBinding;
        this.listener = purchaseActivityHolder;
    }

    /**
     * Shows one day's purchases; a tap opens that day's invoices.
     */
    public void bind(PurchaseByDayModel model) {
        binding.setPurchaseByDay(model);
        // The listener is replaced on every bind, so a recycled holder's tap carries the model it
        // shows now, not an earlier one.
        binding.listItem.setOnClickListener(view -> new PurchaseActionCallback(11, model, this).invoke());
        binding.executePendingBindings();
    }
}
