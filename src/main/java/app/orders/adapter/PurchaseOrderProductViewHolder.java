/*
 * Builds and fills a purchase order product row. The static onCreateViewHolder inflates the layout
 * under parent and wraps it in a binding. bind sets the detail item, writes the product name and
 * the converted detail text, and makes a tap on the row run the stored onClicked.
 */
package app.orders.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderProductBinding;

import kotlin.jvm.functions.Function0;

public final class PurchaseOrderProductViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseOrderProductBinding binding;
    public final Function0 onClicked;

    static {
        viewType = 0;
    }

    public PurchaseOrderProductViewHolder(ItemPurchaseOrderProductBinding binding, Function0 onClicked) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClicked = onClicked;
    }

    /** A product row for parent; a tap on it runs onClicked. */
    public static PurchaseOrderProductViewHolder onCreateViewHolder(ViewGroup parent, Function0 onClicked) {
        // The view is inflated without attaching, because RecyclerView attaches it; bind then
        // wraps this existing view instead of inflating again.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_order_product, parent, false);
        return new PurchaseOrderProductViewHolder(ItemPurchaseOrderProductBinding.bind(row), onClicked);
    }

    /** Shows item, the row at position of the order's productCount products. */
    public final void bind(int position, int productCount, PurchaseOrderDetailItem item) {
        binding.setDetailItem(item);
        binding.productName.setText(item.getDetailName());
        // The converted text needs a Context, which is taken from the row's root view.
        binding.listTwoLineWithIcon.setTextSubheadline(item.itemConverted(binding.getRoot().getContext()));
        // The click listener is set again on every bind; it runs the onClicked the holder was
        // built with, which is not tied to item.
        binding.getRoot().setOnClickListener(view -> onClicked.invoke());
        binding.executePendingBindings();
    }
}
