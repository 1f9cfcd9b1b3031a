package waitingpayment;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemWaitingForPaymentBinding;

/**
 * Row holder for one pending invoice in the waiting-for-payment list; the binding's root becomes
 * the item view.
 */
public final class WaitingForPaymentViewHolder extends RecyclerView.ViewHolder {
    public final ItemWaitingForPaymentBinding binding;

    public WaitingForPaymentViewHolder(ItemWaitingForPaymentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
