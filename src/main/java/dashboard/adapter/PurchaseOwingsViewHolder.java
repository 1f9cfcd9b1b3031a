/*
 * Builds and fills the dashboard card for purchase owings. create inflates the layout into the
 * parent without attaching it. bind pushes an AmountSummary into the binding and routes a tap on
 * the card to PurchaseOwingsAction with index 0. The listener is kept so that action can reach the
 * dashboard activity.
 */
package dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.amount.AmountSummary;
import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemPurchaseOwingsBinding;

public final class PurchaseOwingsViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemPurchaseOwingsBinding binding;
    public final DashboardContext listener;

    public PurchaseOwingsViewHolder(ItemPurchaseOwingsBinding binding, DashboardContext listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Inflates the purchase owings card (item_purchase_owings). */
    public static PurchaseOwingsViewHolder create(ViewGroup parent, DashboardContext listener) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemPurchaseOwingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559283, parent, false);
        return new PurchaseOwingsViewHolder(binding, listener);
    }

    /** Shows the owings; a tap on the card opens all outstanding purchases. */
    public final void bind(AmountSummary amount) {
        binding.setOwings(amount);
        // Each bind sets a fresh click listener, replacing the one from the holder's previous use.
        binding.getRoot().setOnClickListener(view -> new PurchaseOwingsAction(this, 0).invoke());
        // Applies the new owings at once rather than on the next frame, so a recycled card shows
        // no stale amounts.
        binding.executePendingBindings();
    }
}
