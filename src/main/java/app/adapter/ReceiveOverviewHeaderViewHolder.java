package app.adapter;

import app.customer.input.ActionLambda;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.OnReceiveUiModel;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.ActivityHolder;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveOverviewHeaderBinding;

/**
 * Shows the receive overview header from an OnReceiveUiModel. create inflates the binding and
 * stores the ActivityHolder. bind sets the model and installs a click handler on checkedBoxView
 * that captures both this holder and the model bound at that time.
 */
public final class ReceiveOverviewHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveOverviewHeaderBinding binding;
    public final ActivityHolder clickListener;

    public ReceiveOverviewHeaderViewHolder(ItemReceiveOverviewHeaderBinding binding, ActivityHolder clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static ReceiveOverviewHeaderViewHolder create(ViewGroup parent, ActivityHolder listener) {
        return new ReceiveOverviewHeaderViewHolder(ItemReceiveOverviewHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    /**
     * Shows the received count; a tap opens the received list.
     */
    public void bind(OnReceiveUiModel model) {
        binding.setUiModel(model);
        // Each tap builds a new ActionLambda from 15, this holder and the model, then invokes it.
        // The argument order differs from the day-list row, which passes the model before the
        // holder.
        binding.checkedBoxView.setOnClickListener(view -> new ActionLambda(15, this, model).invoke());
        // Flushes the model right away so the header never shows values from an older model.
        binding.executePendingBindings();
    }
}
