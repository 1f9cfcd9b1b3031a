/*
 * Holds one active-voucher item binding for a RecyclerView row, giving its root view to ViewHolder
 * and keeping the binding so the row's views can be reached later.
 */
package app.voucher.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemVoucherActiveBinding;

public final class VoucherViewHolder extends RecyclerView.ViewHolder {
    public final ItemVoucherActiveBinding binding;

    public VoucherViewHolder(ItemVoucherActiveBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
