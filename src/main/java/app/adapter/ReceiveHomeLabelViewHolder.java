/*
 * Shows the receive home label and sends taps to the stored ActivityHolder through
 * ActionDispatcher2. create inflates the binding, and bind must run afterwards to install the
 * click handler, which captures this holder. The label takes no model, so bind takes no arguments.
 */
package app.adapter;

import app.dispatch10.ActionDispatcher2;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.ActivityHolder;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveHomeLabelBinding;

public final class ReceiveHomeLabelViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveHomeLabelBinding binding;
    public final ActivityHolder clickListener;

    public ReceiveHomeLabelViewHolder(ItemReceiveHomeLabelBinding binding, ActivityHolder clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static ReceiveHomeLabelViewHolder create(ViewGroup parent, ActivityHolder listener) {
        return new ReceiveHomeLabelViewHolder(ItemReceiveHomeLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    /**
     * A tap on the label opens the full receipt list.
     */
    public void bind() {
        // Each tap builds a new ActionDispatcher2 from this holder and 19, then invokes it; a
        // second bind replaces the earlier listener instead of adding another one.
        binding.labelView.setOnClickListener(view -> new ActionDispatcher2(this, 19).invoke());
        binding.executePendingBindings();
    }
}
