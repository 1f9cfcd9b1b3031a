/*
 * Shows item groups in a RecyclerView. ListAdapter diffs submitted lists with the callback given
 * to the constructor, and onCreateViewHolder inflates one data-bound row per holder.
 * onBindViewHolder puts the group at each position into that row, along with content descriptions
 * based on the position.
 */
package app.productstock.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPriceGroupBinding;
import com.velsalia.mobile.core.repository.productstock.model.ItemGroup;

import app.diffutil.ItemDiffCallback;

public final class PriceGroupAdapter extends ListAdapter {
    /**
     * A shared callback instance that callers can pass to the constructor; the adapter diffs with
     * whichever callback it receives.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(18);

    public PriceGroupAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * A null item leaves the row as it was. At position 3 the descriptions are itemGroupName3 and
     * itemGroupQty3. executePendingBindings applies the new group at once rather than on the next
     * frame, so a recycled row does not briefly show its old group.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PriceGroupViewHolder priceGroupViewHolder = (PriceGroupViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(priceGroupViewHolder, "holder");
        ItemGroup itemGroup = (ItemGroup) getItem(i);
        if (itemGroup != null) {
            ItemProductPriceGroupBinding itemProductPriceGroupBinding = priceGroupViewHolder.binding;
            itemProductPriceGroupBinding.setItemGroup(itemGroup);
            int absoluteAdapterPosition = priceGroupViewHolder.getAbsoluteAdapterPosition();
            itemProductPriceGroupBinding.detailNameText.setContentDescription("itemGroupName" + absoluteAdapterPosition);
            AppCompatTextView appCompatTextView = itemProductPriceGroupBinding.formattedUnitText;
            appCompatTextView.setGravity(8388613);
            appCompatTextView.setContentDescription("itemGroupQty" + absoluteAdapterPosition);
            itemProductPriceGroupBinding.executePendingBindings();
        }
    }

    /**
     * Every view type gets the same holder. The row is inflated with attachToRoot false because
     * RecyclerView attaches it itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int holderType = PriceGroupViewHolder.viewType;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int fieldCount = ItemProductPriceGroupBinding.DEFAULT_VALUE;
        ItemProductPriceGroupBinding itemProductPriceGroupBinding = (ItemProductPriceGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_product_price_group, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemProductPriceGroupBinding, "inflate(...)");
        return new PriceGroupViewHolder(itemProductPriceGroupBinding);
    }
}
