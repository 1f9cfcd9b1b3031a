/*
 * Keeps the inflated row binding so the adapter can set its item and views on bind; the binding's
 * root becomes the item view.
 */
package app.balancesheet;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemBalanceDetailBinding;

/**
 * View holder class for [BalanceDetailAdapter].
 */
public final class BalanceDetailViewHolder extends RecyclerView.ViewHolder {

    public final ItemBalanceDetailBinding binding;

    public BalanceDetailViewHolder(ItemBalanceDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
