/*
 * Shows a list of Child balance rows in a RecyclerView. Each row is an inflated
 * ItemBalanceDetailBinding kept in a BalanceDetailViewHolder, and binding a row hands the Child to
 * the layout and sets the percentage view's text colour from that model.
 */
package app.balancesheet;

import app.parcel.util.ParcelListReader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemBalanceDetailBinding;
import com.velsalia.mobile.core.repository.report.model.balancesheet.Child;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Balance detail adapter class.
 */
public final class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailViewHolder> {
    /**
     * Kept as passed, not copied; the count and every bind read it directly, so later changes show
     * only after the adapter is notified.
     */
    public final List<Child> listBalance;

    public BalanceDetailAdapter(List<Child> listBalance) {
        Intrinsics.checkNotNullParameter(listBalance, "listBalance");
        this.listBalance = listBalance;
    }
    
    @Override
    public BalanceDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = ParcelListReader.inflaterFrom(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemBalanceDetailBinding binding = ItemBalanceDetailBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BalanceDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BalanceDetailViewHolder holder, int position) {
        BalanceDetailViewHolder balanceDetailViewHolder = holder;
        Intrinsics.checkNotNullParameter(balanceDetailViewHolder, "holder");
        // position lies within getItemCount, so get stays in range; a null element throws at the
        // check below.
        Child child = (Child) this.listBalance.get(position);
        Intrinsics.checkNotNullParameter(child, "model");
        ItemBalanceDetailBinding binding = balanceDetailViewHolder.binding;
        binding.setItem(child);
        binding.percentageView.setColorTextPercent(child.getTextColorPercent());
        // Applies the bindings now so a recycled row shows this Child at once, not the previous
        // one.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.listBalance.size();
    }
}
