/*
 * RecyclerView holder for a profit and loss other-total row; it stores the data binding the
 * adapter fills, and passes the binding's root view up as the item view.
 */
package app.report.profitloss2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailOtherTotalBinding;

public final class OtherTotalViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemProfitLossDetailOtherTotalBinding binding;

    static {
        viewType = 0;
    }

    public OtherTotalViewHolder(ItemProfitLossDetailOtherTotalBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
