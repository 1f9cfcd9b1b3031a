/*
 * Holds the data binding of one monthly chart item so an adapter can reach its views. The
 * binding's root view becomes this holder's item view.
 */
package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.dashboard.databinding.ItemChartMonthDashboardBinding;

public final class ChartMonthViewHolder extends RecyclerView.ViewHolder {
    /**
     * VIEW_TYPE is 0, the same value every holder shown in this package declares.
     */
    public static final int VIEW_TYPE = 0;
    public final ItemChartMonthDashboardBinding binding;

    public ChartMonthViewHolder(ItemChartMonthDashboardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
