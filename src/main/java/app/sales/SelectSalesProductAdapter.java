/*
 * Shows SalesProductListModel rows for product selection and compares items through the shared
 * DIFF_CALLBACK. onCreateViewHolder inflates a row binding and hands it the adapter's
 * showVendorPrice. onBindViewHolder fills the row from its item, picks the vendor or unit price
 * for the extra text, and wires a click to the listener given at construction.
 */
package app.sales;

import app.paging.BaseListAdapter;
import app.report.menu2.DiffCallback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSelectSalesProductBinding;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;

import app.parcel.util.ParcelListReader;
import productselect.SelectionClickListener;
import app.salesinput.ProductPickedListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectSalesProductAdapter extends BaseListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(17);
    public final Function2 listener;
    public final boolean showVendorPrice;

    public SelectSalesProductAdapter(final boolean showVendorPrice, final ProductPickedListener listener) {
        super(SelectSalesProductAdapter.DIFF_CALLBACK);
        this.showVendorPrice = showVendorPrice;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final SelectSalesProductViewHolder selectSalesProductViewHolder = (SelectSalesProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(selectSalesProductViewHolder, "holder");
        // getItem can return null; such a row is left as it was, with no new data and no new click
        // listener.
        final SalesProductListModel salesProductListModel = (SalesProductListModel) this.getItem(position);
        if (salesProductListModel != null) {
            final Function2 listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            final ItemSelectSalesProductBinding binding = selectSalesProductViewHolder.binding;
            binding.setProductListModel(salesProductListModel);
            // Pending bindings run before the price text is written, so the binding's own pass
            // cannot overwrite that text afterwards.
            binding.executePendingBindings();
            final boolean showVendorPrice = selectSalesProductViewHolder.showVendorPrice;
            // The holder's copy of the flag is used; it is the value the adapter passed in at
            // creation, so true shows getPriceVendor and false shows getPriceUnit.
            binding.listItemView.setTextContentExtra1(showVendorPrice ? salesProductListModel.getPriceVendor() : salesProductListModel.getPriceUnit());
            // A new listener is made on each bind and captures this item and binding, so a
            // recycled row reports its current product.
            final SelectionClickListener clickListener = new SelectionClickListener(1, listener, salesProductListModel, binding);
            binding.getRoot().setOnClickListener(clickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final LayoutInflater inflater = ParcelListReader.inflaterFrom(viewGroup, "parent");
        int bindingFlag = ItemSelectSalesProductBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = k0.c_2.a;
        // The row is inflated without being attached to the parent, since RecyclerView adds holder
        // views itself.
        final ItemSelectSalesProductBinding binding = (ItemSelectSalesProductBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559355, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SelectSalesProductViewHolder(binding, this.showVendorPrice);
    }
}
