package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.ActivityHolder;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveOverviewHeaderBinding;

/**
 * Carries an ActivityHolder as its click listener. Both fields are final, so recycling keeps them
 * unchanged.
 */
public final class ReceiveOverviewHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveOverviewHeaderBinding binding;
    public final ActivityHolder clickListener;

    public ReceiveOverviewHeaderViewHolder(ItemReceiveOverviewHeaderBinding binding, ActivityHolder clickListener) {
        super(binding.e);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
