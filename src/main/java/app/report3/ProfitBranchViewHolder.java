/*
 * Binds one branch row of the profit list to a data-binding layout. bind sets the layout's branch
 * variable and builds the row's bar from the branch percentage, the shared net profit total and
 * the branch's profit. It then sets the headline to the branch name and wires the tap to the
 * caller's listener.
 */
package app.report3;

import androidx.recyclerview.widget.RecyclerView;

import chart.HorizontalBarChartModel;
import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchBinding;
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel;
import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfitBranchViewHolder extends RecyclerView.ViewHolder
{
    public static final int DEFAULT_INT;
    public final ItemProfitBranchBinding binding;

    static {
        DEFAULT_INT = 0;
    }
    
    public ProfitBranchViewHolder(final ItemProfitBranchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Shows the branch's profit as a bar measured against the net profit of all branches; a tap
     * reports the branch to the listener.
     */
    public final void bind(ProfitByBranchModel model, BigDecimal netProfitTotal, Function1<Object, Unit> listener) {
        this.binding.branch = model;
        this.binding.barView.setBarData(new HorizontalBarChartModel(model.getPercentageValue(), netProfitTotal, model.getNonNullProfit()));
        this.binding.barView.setTextHeadline(model.getNonNullBranchName());
        // The lambda captures this bind's model, so binding the row again replaces both the model
        // and the listener.
        this.binding.barView.setOnClickListener(view -> listener.invoke(model));
        // Applies the pending binding at once, so a recycled row shows the new branch right away
        // rather than on the next frame.
        this.binding.executePendingBindings();
    }
}
