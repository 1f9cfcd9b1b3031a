/*
 * Builds and binds one day row of the purchase-order home list. bind puts the day model on the
 * binding, writes the converted date as the headline and the order count as the subheadline, and
 * makes a tap open that day's orders through the host's activity.
 */
package app.adapters;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.purchaseorder.home.PurchaseOrderHomeHost;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderListBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : PurchaseOrderListViewHolder
 * Type         : ViewHolder
 */

public final class PurchaseOrderListViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemPurchaseOrderListBinding binding;
    public final PurchaseOrderHomeHost listener;

    public PurchaseOrderListViewHolder(@NotNull ItemPurchaseOrderListBinding binding, PurchaseOrderHomeHost listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Inflates a row (item_purchase_order_list) into the parent without attaching it. */
    public static PurchaseOrderListViewHolder create(ViewGroup parent, PurchaseOrderHomeHost listener) {
        ItemPurchaseOrderListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_list, parent, false);
        return new PurchaseOrderListViewHolder(binding, listener);
    }

    /** Shows one day of purchase orders. */
    public void bind(com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListByDayUiModel item) {
        binding.setDayItem(item);
        // The day and its order count head the row; a tap opens that day's orders.
        String day = item.transDateConverted(binding.getRoot().getContext());
        binding.listItem.setTextHeadline(day);
        // The count and the localized word are joined by one space; a count of 5 gives "5 "
        // followed by that word.
        binding.listItem.setTextSubheadline(item.getCount() + " " + binding.getRoot().getContext().getString(com.velsalia.mobile.alpha.purchaseorder.R.string.text_orders));
        // The lambda captures day and item, so each rebind replaces the old listener with one for
        // the new day; listener.activity is read when the row is tapped, not when it is bound.
        binding.getRoot().setOnClickListener(v -> listener.activity.openAllOrders(false, day, item.getTransDate(), null));
        binding.executePendingBindings();
    }
}
