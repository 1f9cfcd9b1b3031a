/*
 * A RecyclerView view holder for one report menu row. It keeps the row's view binding, gives the
 * binding's root view to the superclass, and stores the click callback that the row will call.
 */
package app.report.menu2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemReportMenuBinding;

import kotlin.jvm.functions.Function1;

public final class ReportMenuViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public final ItemReportMenuBinding binding;

    /**
     * Taken as given. Calling it on a click is left to whoever binds the row.
     */
    public final Function1 onItemClick;

    public ReportMenuViewHolder(ItemReportMenuBinding itemReportMenuBinding, Function1 function1) {
        super(itemReportMenuBinding.getRoot());
        this.binding = itemReportMenuBinding;
        this.onItemClick = function1;
    }
}
