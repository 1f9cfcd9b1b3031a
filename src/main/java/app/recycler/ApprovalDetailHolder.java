package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalDetailBinding;

/**
 * Row holder for one approval detail item, keeping the listener passed in at creation.
 */
public final class ApprovalDetailHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemApprovalDetailBinding binding;

    public final Qk.b_2 listener;

    public ApprovalDetailHolder(ItemApprovalDetailBinding binding, Qk.b_2 listener) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }
}
