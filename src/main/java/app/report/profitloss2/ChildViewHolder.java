/*
 * RecyclerView holder for a profit and loss child row; it keeps the inflated data binding so the
 * adapter can fill it, and its root becomes the item view.
 */
package app.report.profitloss2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailChildBinding;

public final class ChildViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemProfitLossDetailChildBinding binding;

    static {
        viewType = 0;
    }

    public ChildViewHolder(ItemProfitLossDetailChildBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
