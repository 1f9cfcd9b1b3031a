/*
 * RecyclerView holder for a profit and loss header row, keeping the inflated data binding for the
 * adapter, with the binding's root used as item view.
 */
package app.report.profitloss2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailHeaderBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemProfitLossDetailHeaderBinding binding;

    static {
        viewType = 0;
    }

    public HeaderViewHolder(ItemProfitLossDetailHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
