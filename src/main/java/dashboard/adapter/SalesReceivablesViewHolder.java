package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemSalesReceiveablesBinding;

/**
 * Holds the receivables binding and the dashboard context that SalesOutstandingAction reads its
 * activity from.
 */
public final class SalesReceivablesViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemSalesReceiveablesBinding binding;
    public final DashboardContext listener;

    public SalesReceivablesViewHolder(ItemSalesReceiveablesBinding binding, DashboardContext listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
