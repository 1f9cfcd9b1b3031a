/*
 * RecyclerView item holder built on an OverviewItemRequisitionBinding: super receives the
 * binding's root as the item view, and the binding and the shared HomeListActivityHolder are kept
 * for later binding.
 */
package app.requisition.overview;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.OverviewItemRequisitionBinding;

public final class OverviewItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final OverviewItemRequisitionBinding binding;
    public final HomeListActivityHolder listener;

    public OverviewItemViewHolder(OverviewItemRequisitionBinding binding, HomeListActivityHolder listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
