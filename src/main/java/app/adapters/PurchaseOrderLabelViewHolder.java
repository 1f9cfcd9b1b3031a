/*
 * Builds and binds the label row of the purchase-order home list, keeping the
 * PurchaseOrderHomeHost passed to create on the holder next to the row's binding.
 */
package app.adapters;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.purchaseorder.home.PurchaseOrderHomeHost;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderLabelBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : PurchaseOrderLabelViewHolder
 * Type         : ViewHolder
 */

public final class PurchaseOrderLabelViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemPurchaseOrderLabelBinding binding;
    public final PurchaseOrderHomeHost listener;

    public PurchaseOrderLabelViewHolder(@NotNull ItemPurchaseOrderLabelBinding binding, PurchaseOrderHomeHost listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Inflates a row (item_purchase_order_label) into the parent without attaching it. */
    public static PurchaseOrderLabelViewHolder create(ViewGroup parent, PurchaseOrderHomeHost listener) {
        // DataBindingUtil returns the generated binding for this layout; false leaves attaching to
        // RecyclerView, while parent still supplies the layout params.
        ItemPurchaseOrderLabelBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_label, parent, false);
        return new PurchaseOrderLabelViewHolder(binding, listener);
    }

    /** The list's label row has nothing of its own to show. */
    public void bind() {
        // Because bind sets no variables, this only applies expressions that are already pending,
        // and it does so before the row is laid out.
        binding.executePendingBindings();
    }
}
