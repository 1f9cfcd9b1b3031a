/*
 * Keeps the data binding of one chart item so an adapter can fill it. The binding's root is passed
 * to the base class as the item view.
 */
package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.dashboard.databinding.ItemChartDashboardBinding;

public final class ChartViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemChartDashboardBinding binding;

    public ChartViewHolder(ItemChartDashboardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
