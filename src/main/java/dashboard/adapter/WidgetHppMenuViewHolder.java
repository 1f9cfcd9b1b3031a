package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemWidgetHppMenuBinding;

/**
 * Keeps the HPP menu row binding together with the DashboardContext listener for use when the row
 * is bound.
 */
public final class WidgetHppMenuViewHolder extends RecyclerView.ViewHolder {
    public final ItemWidgetHppMenuBinding binding;
    public final DashboardContext listener;
    /**
     * Same value as WidgetMenuViewHolder.VIEW_TYPE_MENU.
     */
    public static final int VIEW_TYPE_HPP_MENU = 0;

    public WidgetHppMenuViewHolder(ItemWidgetHppMenuBinding itemWidgetHppMenuBinding, DashboardContext dashboardContext) {
        super(itemWidgetHppMenuBinding.getRoot());
        this.binding = itemWidgetHppMenuBinding;
        this.listener = dashboardContext;
    }

}
