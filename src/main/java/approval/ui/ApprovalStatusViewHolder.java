package approval.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;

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

    /** Inflates one row of the approval list; the listener gets the tapped row's model and position. */
    public static ApprovalStatusViewHolder create(ViewGroup parent, Function2 listener) {
        ItemApprovalStatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559081, parent, false);
        return new ApprovalStatusViewHolder(binding, listener);
    }

    /** Shows the approval; a tap hands it and its position to the listener. */
    public final void bindTo(ApprovalListUiModel model) {
        binding.setModel(model);
        binding.getRoot().setOnClickListener(view -> listener.invoke(model, getBindingAdapterPosition()));
        binding.executePendingBindings();
    }
}
