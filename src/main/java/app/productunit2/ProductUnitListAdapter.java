/*
 * Lists product units, one GenericIdAndNameModel per row, using a diff callback shared by all
 * instances. Each row is a ProductUnitViewHolder built with onUnitListListener, and is bound by
 * setting its item on the data binding.
 */
package app.productunit2;

import app.paging.BaseListAdapter;
import app.diffutil.ItemDiffCallback;
import app.salesorder3.ConfirmCallback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProductUnitListAdapter extends BaseListAdapter {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(28);
    /**
     * Must be assigned before the first row is created; onCreateViewHolder throws
     * UninitializedPropertyAccessException while it is null.
     */
    public ConfirmCallback onUnitListListener;

    public ProductUnitListAdapter(String str) {
        super(diffCallback);
    }

    @Override // app.paging.BaseListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemOtherBinding itemOtherBindingInflate = ItemOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(itemOtherBindingInflate, "inflate(...)");
        ConfirmCallback confirmCallback = this.onUnitListListener;
        if (confirmCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onUnitListListener");
            throw null;
        }
        return new ProductUnitViewHolder(itemOtherBindingInflate, confirmCallback);
    }

    @Override // app.paging.BaseListAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProductUnitViewHolder productUnitViewHolder = (ProductUnitViewHolder) holder;
        GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) getItem(position);
        ItemOtherBinding binding = productUnitViewHolder.binding;
        binding.setItem(genericIdAndNameModel);
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // draw its previous item.
        binding.executePendingBindings();
    }
}
