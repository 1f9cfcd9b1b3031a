/*
 * RecyclerView holder for one requisition overview item: super takes the
 * ItemRequisitionOverviewBinding root as its view, and the binding and the shared activity holder
 * stay available as fields.
 */
package app.requisition.overview;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionOverviewBinding;

public final class RequisitionOverviewViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemRequisitionOverviewBinding binding;
    public final HomeListActivityHolder listener;

    public RequisitionOverviewViewHolder(ItemRequisitionOverviewBinding binding, HomeListActivityHolder listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
