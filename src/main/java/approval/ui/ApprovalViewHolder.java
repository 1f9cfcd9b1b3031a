package approval.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;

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

    /** Inflates one row of the approval list; the listener gets the tapped row's model and position. */
    public static ApprovalViewHolder create(ViewGroup parent, Function2 listener) {
        ItemApprovalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559070, parent, false);
        return new ApprovalViewHolder(binding, listener);
    }

    /** Shows the approval; a tap hands it and its position to the listener. */
    public final void bindTo(ApprovalListUiModel model) {
        binding.setModel(model);
        binding.getRoot().setOnClickListener(view -> listener.invoke(model, getBindingAdapterPosition()));
        binding.executePendingBindings();
    }
}
