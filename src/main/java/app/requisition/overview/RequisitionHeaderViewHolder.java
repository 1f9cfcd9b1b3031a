/*
 * RecyclerView holder for the requisition overview header: its item view is the root of an
 * OverviewHeaderRequisitionBinding, and the binding and the shared activity holder are stored for
 * binding code.
 */
package app.requisition.overview;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.OverviewHeaderRequisitionBinding;

public final class RequisitionHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final OverviewHeaderRequisitionBinding binding;
    public final HomeListActivityHolder listener;

    public RequisitionHeaderViewHolder(OverviewHeaderRequisitionBinding binding, HomeListActivityHolder listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
