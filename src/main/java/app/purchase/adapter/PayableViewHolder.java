/*
 * Fills the payable row of the purchase list from an OverviewData, using the same three text lines
 * as the overview row. Its tap goes straight to the activity through the holder, not through a
 * callback object.
 */
package app.purchase.adapter;

import android.view.View;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;
import overview.model.OverviewData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePayableBinding;

public final class PayableViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchasePayableBinding binding;
    public final PurchaseActivityHolder listener;

    static {
        viewType = 0;
    }

    public PayableViewHolder(ItemPurchasePayableBinding itemPurchasePayableBinding, PurchaseActivityHolder purchaseActivityHolder) {
        super(itemPurchasePayableBinding.getRoot());
        this.binding = itemPurchasePayableBinding;
        this.listener = purchaseActivityHolder;
    }

    /**
     * Fills the payable row from the overview; a tap opens the whole owing list, with neither
     * overdue filter.
     */
    public void bind(OverviewData data) {
        ListTwoLineWithCheckedBox row = binding.checkBoxRow;
        row.setVisibility(data.visible ? View.VISIBLE : View.GONE);
        row.setVisibility(false);
        row.setTextHeadline(data.label);
        row.setTextSubheadline(data.headline);
        row.setTextContentExtra(data.subHeadline);
        // listener.activity is read at tap time, so a holder built with a null activity holder
        // throws only when tapped.
        row.setOnClickListener(view -> listener.activity.openOwingActivity(null, false));
        binding.executePendingBindings();
    }
}
