/*
 * Fills one overview row of the purchase list from an OverviewData and a type code. The three text
 * lines come from the data's label, headline and subHeadline. A tap builds a SearchClearCallback
 * from the type, this holder and the code 4, and invokes it.
 */
package app.purchase.adapter;

import android.view.View;
import app.cashbank.list.SearchClearCallback;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;
import overview.model.OverviewData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOverviewsBinding;

public final class OverviewsViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseOverviewsBinding binding;
    public final PurchaseActivityHolder listener;

    static {
        viewType = 0;
    }

    public OverviewsViewHolder(ItemPurchaseOverviewsBinding itemPurchaseOverviewsBinding, PurchaseActivityHolder purchaseActivityHolder) {
        super(itemPurchaseOverviewsBinding.getRoot());
        this.binding = itemPurchaseOverviewsBinding;
        this.listener = purchaseActivityHolder;
    }

    /**
     * Fills the overview row; a tap hands the overview type to the row's click lambda, which
     * opens the owing list filtered by it.
     */
    public void bind(OverviewData data, int type) {
        ListTwoLineWithCheckedBox row = binding.checkedListItem;
        row.setVisibility(data.visible ? View.VISIBLE : View.GONE);
        row.setVisibility(false);
        row.setTextHeadline(data.label);
        row.setTextSubheadline(data.headline);
        row.setTextContentExtra(data.subHeadline);
        // The type is captured on each bind, so after recycling the tap uses the type of the row
        // shown now.
        row.setOnClickListener(view -> new SearchClearCallback(type, this, 4).invoke());
        // Applies the binding at once so a reused row does not show the previous overview for a
        // frame.
        binding.executePendingBindings();
    }
}
