package approval.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalBinding;

import kotlin.jvm.functions.Function2;

/**
 * Row holder that keeps its binding and a two-argument callback for the adapter to use.
 */
public final class ApprovalViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemApprovalBinding binding;
    public final Function2 listener;

    static {
        viewType = 0;
    }

    public ApprovalViewHolder(ItemApprovalBinding binding, Function2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
