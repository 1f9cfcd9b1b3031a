/*
 * Adapter for product stock rows. Items are diffed through an ItemDiffCallback, and each row is
 * inflated with data binding and bound to its ProductListModel. Every holder receives the shared
 * productListListener and the fixed search source tag. The listener must be assigned before the
 * first row is created.
 */
package app.productlist;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.diffutil.ItemDiffCallback;
import app.paging.BaseListAdapter;
import app.parcel.util.ParcelListReader;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductStockBinding;
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProductStockAdapter2 extends BaseListAdapter<ProductListModel, ProductStockViewHolder> {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(15);

    public ProductListListener productListListener;

    public final String searchSource;

    public ProductStockAdapter2() {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.searchSource = "PRODUCT_SEARCH";
    }


    @Override
    public ProductStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = ParcelListReader.getLayoutInflater(parent, "parent");
        DataBinderMapperImpl mapper = k0.c_2.a;
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, 2131559248, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        ItemProductStockBinding binding = (ItemProductStockBinding)inflated;

        ProductListListener listener = this.productListListener;
        // An unset listener throws the uninitialized-property error at the first row creation;
        // that call itself throws, so the throw null after it is never reached.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onProductListListener");

            throw null;
        } else {
            return new ProductStockViewHolder(binding, listener, this.searchSource);
        }
    }

    @Override
    public void onBindViewHolder( ProductStockViewHolder holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProductListModel productListModel = (ProductListModel) this.getItem(position);
        // executePendingBindings applies the new item at once, so a recycled row does not keep
        // showing the previous product's values until the next frame.
        holder.binding.setItem(productListModel);
        holder.binding.executePendingBindings();
    }

}
