/*
 * Holds one dashboard widget row. create inflates the layout with the dashboard context, and bind
 * then shows an HppCountModel and installs a click handler. The handler asks the context's
 * activity to open the cost-of-goods home with that model's widget list. The DashboardContext kept
 * at construction is read only inside that click.
 */
package dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel;
import com.velsalia.mobile.dashboard.databinding.ItemWidgetHppMenuBinding;

public final class WidgetHppMenuViewHolder extends RecyclerView.ViewHolder {
    public final ItemWidgetHppMenuBinding binding;
    public final DashboardContext listener;
    public static final int VIEW_TYPE_HPP_MENU = 0;

    public WidgetHppMenuViewHolder(ItemWidgetHppMenuBinding itemWidgetHppMenuBinding, DashboardContext dashboardContext) {
        super(itemWidgetHppMenuBinding.getRoot());
        this.binding = itemWidgetHppMenuBinding;
        this.listener = dashboardContext;
    }

    /** Inflates the cost-of-goods widget (item_widget_hpp_menu). */
    public static WidgetHppMenuViewHolder create(ViewGroup parent, DashboardContext listener) {
        // Not attached to the parent, because RecyclerView adds the inflated view itself.
        ItemWidgetHppMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559413, parent, false);
        return new WidgetHppMenuViewHolder(binding, listener);
    }

    /** Shows the counts; a tap opens the cost-of-goods home on the count's widgets (none, nothing opens). */
    public final void bind(HppCountModel count) {
        binding.setHppCount(count);
        // The lambda captures the count of this call, and each bind replaces the previous
        // listener, so a reused holder always opens the list of the model it was bound to last.
        binding.getRoot().setOnClickListener(view -> listener.activity.openHppHome(count.getWidgetList()));
        // Pushes the new count into the views now, so the row is laid out with current values.
        binding.executePendingBindings();
    }
}
