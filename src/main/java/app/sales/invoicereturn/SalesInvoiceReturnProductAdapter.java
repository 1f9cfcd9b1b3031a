/*
 * RecyclerView adapter that shows one row per element of the given list. It inflates an
 * ItemSalesInvoiceReturnProductBinding for each new holder and binds the element at each position
 * to it.
 */
package app.sales.invoicereturn;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceReturnProductBinding;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.parcel.util.ParcelListReader;

/**
 * Adapter listing {@link SalesInvoiceReturnModel.DetailItem} rows.
 */
public final class SalesInvoiceReturnProductAdapter extends RecyclerView.Adapter {
    public final List items;

    public SalesInvoiceReturnProductAdapter(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "itemModel");
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the list on every call, so it follows the list's current size.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        SalesInvoiceReturnProductViewHolder holder = (SalesInvoiceReturnProductViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every element must be a SalesInvoiceReturnModel.DetailItem, or this cast throws.
        SalesInvoiceReturnModel.DetailItem item = (SalesInvoiceReturnModel.DetailItem)items.get(n);
        Intrinsics.checkNotNullParameter(item, "model");
        final ItemSalesInvoiceReturnProductBinding binding = holder.binding;
        binding.setVariable(135, item);
        // Runs the binding at once, so the row shows this item right away rather than on a later
        // frame.
        binding.executePendingBindings();
        // This runs on every bind, after the pending bindings, so each reused row also has its
        // left image label disabled.
        binding.returnProductRow.setEnabledImageLeftLabel(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        LayoutInflater inflater = ParcelListReader.from(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to itself.
        ItemSalesInvoiceReturnProductBinding binding = ItemSalesInvoiceReturnProductBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SalesInvoiceReturnProductViewHolder(binding);
    }
}
