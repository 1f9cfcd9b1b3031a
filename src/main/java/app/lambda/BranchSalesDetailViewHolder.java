package app.lambda;

import com.velsalia.mobile.core.repository.report.model.ListDataFormatted;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemSalesDetailByBranchBinding;

import java.math.BigDecimal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for one branch's sales line. Only the binding is kept from the constructor arguments.
 */
public final class BranchSalesDetailViewHolder extends RecyclerView.ViewHolder {
    public final ItemSalesDetailByBranchBinding binding;
    public static final int viewType = 0;

    public BranchSalesDetailViewHolder(ItemSalesDetailByBranchBinding itemSalesDetailByBranchBinding, BigDecimal totalSales, Function1 onItemClicked) {
        // The holder is built on the binding's root view, so the binding has to be inflated before
        // this constructor runs.
        super(itemSalesDetailByBranchBinding.getRoot());
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.binding = itemSalesDetailByBranchBinding;
    }

    /** Fills the row with the branch's formatted sales line; a tap reports the row to the listener. */
    public final void bind(ListDataFormatted item, Function1<Object, Unit> listener) {
        // The binding's own first pass (its item is never set) writes empty texts: it runs first.
        this.binding.executePendingBindings();
        this.binding.row.setTextHeadline(item.getHeadline() != null ? item.getHeadline() : "");
        this.binding.row.setTextSubheadline(item.getSubHeadline() != null ? item.getSubHeadline() : "");
        this.binding.row.setTextContentExtra1(item.getExtraValue() != null ? item.getExtraValue() : "");
        this.binding.row.setImageLeftLabel(item.getDrawableImageLeft());
        this.binding.row.setOnClickListener(view -> listener.invoke(item));
    }
}
