/*
 * Displays one ItemReceiveListByDayUiModel row. create inflates the binding and stores the
 * ActivityHolder. bind must then run for every item shown, because it sets the model and installs
 * a click handler that captures both this holder and that model.
 */
package app.adapter;

import app.customer.input.ActionLambda;
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListByDayUiModel;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.ActivityHolder;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveDayListBinding;

public final class ReceiveDayListViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveDayListBinding binding;
    public final ActivityHolder clickListener;

    public ReceiveDayListViewHolder(ItemReceiveDayListBinding binding, ActivityHolder clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * Inflates the row into parent without attaching it; RecyclerView adds it.
     */
    public static ReceiveDayListViewHolder create(ViewGroup parent, ActivityHolder listener) {
        return new ReceiveDayListViewHolder(ItemReceiveDayListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
    }

    /**
     * Shows one day's receipts; a tap opens the receipts of that day.
     */
    public void bind(ItemReceiveListByDayUiModel model) {
        binding.setListByDay(model);
        // The handler is reinstalled on every bind, so a recycled row acts on its current model.
        // Each tap builds a new ActionLambda from 16, the model and this holder, then invokes it.
        binding.listItemView.setOnClickListener(view -> new ActionLambda(16, model, this).invoke());
        // Flushes the model now so a recycled row does not briefly show the previous day.
        binding.executePendingBindings();
    }
}
