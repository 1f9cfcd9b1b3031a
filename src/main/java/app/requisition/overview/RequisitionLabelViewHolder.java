/*
 * RecyclerView holder for a requisition label row: the ItemRequisitionLabelBinding root becomes
 * the item view, and the binding and the shared HomeListActivityHolder are kept as fields.
 */
package app.requisition.overview;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionLabelBinding;

public final class RequisitionLabelViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemRequisitionLabelBinding binding;
    public final HomeListActivityHolder listener;

    public RequisitionLabelViewHolder(ItemRequisitionLabelBinding binding, HomeListActivityHolder listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
