/*
 * Builds and fills the dashboard card for sales orders. create inflates the layout unattached into
 * the parent. bind sets an OrderAmount on the binding and makes a tap open SalesOrderAction with
 * index 0, which reaches the activity through the stored listener.
 */
package dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.amount.OrderAmount;
import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemSalesOrderBinding;

public final class SalesOrderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemSalesOrderBinding binding;
    public final DashboardContext listener;

    public SalesOrderViewHolder(ItemSalesOrderBinding binding, DashboardContext listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Inflates the sales order card (item_sales_order). */
    public static SalesOrderViewHolder create(ViewGroup parent, DashboardContext listener) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemSalesOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559323, parent, false);
        return new SalesOrderViewHolder(binding, listener);
    }

    /** Shows the order amounts; a tap on the card opens all sales orders. */
    public final void bind(OrderAmount amount) {
        binding.setSalesOrder(amount);
        // Rebinding replaces the previous click listener rather than adding another.
        binding.getRoot().setOnClickListener(view -> new SalesOrderAction(this, 0).invoke());
        // Applies the new amounts immediately, so a recycled card never briefly shows old values.
        binding.executePendingBindings();
    }
}
