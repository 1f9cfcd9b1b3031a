package approval.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalStatusBinding;

import kotlin.jvm.functions.Function2;

/**
 * Row holder that keeps its binding and a two-argument callback together for the adapter to use.
 */
public final class ApprovalStatusViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemApprovalStatusBinding binding;
    public final Function2 listener;

    static {
        viewType = 0;
    }

    public ApprovalStatusViewHolder(ItemApprovalStatusBinding binding, Function2 listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
