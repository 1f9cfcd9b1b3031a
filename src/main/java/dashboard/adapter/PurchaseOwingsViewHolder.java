package dashboard.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemPurchaseOwingsBinding;

/**
 * Keeps the dashboard context so click actions can open modules from its activity.
 */
public final class PurchaseOwingsViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemPurchaseOwingsBinding binding;
    public final DashboardContext listener;

    public PurchaseOwingsViewHolder(ItemPurchaseOwingsBinding binding, DashboardContext listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
