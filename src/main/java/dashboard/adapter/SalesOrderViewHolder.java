package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemSalesOrderBinding;

/**
 * Keeps the dashboard context so sales order actions can reach its activity.
 */
public final class SalesOrderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemSalesOrderBinding binding;
    public final DashboardContext listener;

    public SalesOrderViewHolder(ItemSalesOrderBinding binding, DashboardContext listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
