/*
 * Lists warehouse stock under one headline row. getItemViewType gives position 0 type 1 and every
 * later position type 2, and onCreateViewHolder inflates the headline layout for type 1 and the
 * warehouse layout otherwise. onBindViewHolder then binds by holder class. The headline is bound
 * with the first WarehouseData in the submitted list, so that element feeds the headline instead
 * of a warehouse row. Diffing uses the callback passed to the constructor.
 */
package app.productstock.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductWarehouseBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductWarehouseHeadlineBinding;
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData;

import app.diffutil.ItemDiffCallback;

public final class WarehouseAdapter extends ListAdapter {
    /**
     * A shared callback instance that callers may hand to the constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(20);

    public WarehouseAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    // The first row is the headline, every other row a warehouse
    @Override
    public final int getItemViewType(int i) {
        // In a list of four, position 0 is type 1 and positions 1 to 3 are type 2; a list of one
        // shows only the headline.
        return i == 0 ? 1 : 2;
    }

    /**
     * The holder's class, not the position, picks the branch, so the binding always matches what
     * onCreateViewHolder built. checkNotNull throws for a null item in either kind of row rather
     * than showing a blank one.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        WarehouseData warehouseData = (WarehouseData) getItem(i);
        if (viewHolder instanceof WarehouseHeadlineViewHolder) {
            WarehouseHeadlineViewHolder warehouseHeadlineViewHolder = (WarehouseHeadlineViewHolder) viewHolder;
            Intrinsics.checkNotNull(warehouseData);
            ItemProductWarehouseHeadlineBinding itemProductWarehouseHeadlineBinding = warehouseHeadlineViewHolder.binding;
            itemProductWarehouseHeadlineBinding.setWarehouse(warehouseData);
            itemProductWarehouseHeadlineBinding.executePendingBindings();
            return;
        }
        if (viewHolder instanceof WarehouseViewHolder) {
            WarehouseViewHolder warehouseViewHolder = (WarehouseViewHolder) viewHolder;
            Intrinsics.checkNotNull(warehouseData);
            ItemProductWarehouseBinding itemProductWarehouseBinding = warehouseViewHolder.binding;
            itemProductWarehouseBinding.setWarehouse(warehouseData);
            // Position 2 gets warehouseName2 and warehouseStock2; the headline row gets no content
            // descriptions.
            int absoluteAdapterPosition = warehouseViewHolder.getAbsoluteAdapterPosition();
            itemProductWarehouseBinding.nameView.setContentDescription("warehouseName" + absoluteAdapterPosition);
            itemProductWarehouseBinding.quantityView.setContentDescription("warehouseStock" + absoluteAdapterPosition);
            itemProductWarehouseBinding.executePendingBindings();
        }
    }

    /**
     * Only type 1 yields the headline, while type 2 and any other number yield a warehouse row.
     * Both inflate with attachToRoot false, since RecyclerView attaches the row itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder warehouseHeadlineViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            int holderType = WarehouseHeadlineViewHolder.viewType;
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemProductWarehouseHeadlineBinding itemProductWarehouseHeadlineBinding = (ItemProductWarehouseHeadlineBinding) DataBindingUtil.inflate(inflater, R.layout.item_product_warehouse_headline, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemProductWarehouseHeadlineBinding, "inflate(...)");
            warehouseHeadlineViewHolder = new WarehouseHeadlineViewHolder(itemProductWarehouseHeadlineBinding);
        } else {
            int holderType = WarehouseViewHolder.viewType;
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemProductWarehouseBinding itemProductWarehouseBinding = (ItemProductWarehouseBinding) DataBindingUtil.inflate(inflater, R.layout.item_product_warehouse, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemProductWarehouseBinding, "inflate(...)");
            warehouseHeadlineViewHolder = new WarehouseViewHolder(itemProductWarehouseBinding);
        }
        return warehouseHeadlineViewHolder;
    }
}
