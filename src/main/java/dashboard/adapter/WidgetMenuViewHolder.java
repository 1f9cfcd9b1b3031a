package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemWidgetMenuBinding;

/**
 * Keeps the menu row binding together with the DashboardContext listener for use when the row is
 * bound.
 */
public final class WidgetMenuViewHolder extends RecyclerView.ViewHolder {
    public final ItemWidgetMenuBinding binding;
    public final DashboardContext listener;
    /**
     * Same value as WidgetHppMenuViewHolder.VIEW_TYPE_HPP_MENU.
     */
    public static final int VIEW_TYPE_MENU = 0;

    public WidgetMenuViewHolder(ItemWidgetMenuBinding itemWidgetMenuBinding, DashboardContext dashboardContext) {
        super(itemWidgetMenuBinding.getRoot());
        this.binding = itemWidgetMenuBinding;
        this.listener = dashboardContext;
    }

}
