/*
 * Keeps a customer profit row's binding so the adapter can set the model and chart on it each time
 * the row is bound.
 */
package profitreport;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.SalesmanCustomerProfitReportBinding;

public final class CustomerProfitViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is 0, the default item view type, since the adapter does not override getItemViewType.
     */
    public static final int viewType = 0;
    public final SalesmanCustomerProfitReportBinding binding;
    public CustomerProfitViewHolder(SalesmanCustomerProfitReportBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
