/*
 * Builds and fills the dashboard card for sales receivables. create inflates the layout into the
 * parent without attaching it. bind sets an AmountSummary on the binding and makes a tap invoke
 * SalesOutstandingAction with index 0, which uses the stored listener to reach the dashboard
 * activity.
 */
package dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.amount.AmountSummary;
import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemSalesReceiveablesBinding;

public final class SalesReceivablesViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemSalesReceiveablesBinding binding;
    public final DashboardContext listener;

    public SalesReceivablesViewHolder(ItemSalesReceiveablesBinding binding, DashboardContext listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Inflates the sales receivables card (item_sales_receiveables). */
    public static SalesReceivablesViewHolder create(ViewGroup parent, DashboardContext listener) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemSalesReceiveablesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559345, parent, false);
        return new SalesReceivablesViewHolder(binding, listener);
    }

    /** Shows the receivables; a tap on the card opens all outstanding sales invoices. */
    public final void bind(AmountSummary amount) {
        binding.setReceivables(amount);
        // Each bind installs a fresh click listener, replacing the one from the holder's previous
        // use.
        binding.getRoot().setOnClickListener(view -> new SalesOutstandingAction(this, 0).invoke());
        // Applies the new receivables immediately, so a recycled card does not flash the old
        // amounts.
        binding.executePendingBindings();
    }
}
