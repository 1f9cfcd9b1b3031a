/*
 * RecyclerView list adapter for product adjustment detail rows. The ListAdapter base diffs
 * submitted lists using the item callback given to the constructor. onCreateViewHolder inflates
 * one data-bound row layout per holder. onBindViewHolder pushes the AdjustmentDetailItem at a
 * position into that binding and tunes the row's list widget.
 */
package app.sellingprice.adapter;

import androidx.databinding.DataBindingUtil;
import app.adapters.ListItemDiffCallback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import com.velsalia.mobile.alpha.tordania.databinding.ItemProductAdjustmentDetailBinding;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAdjustmentAdapter extends ListAdapter {
    /**
     * Shared diff callback that callers can pass to the constructor; the adapter does not apply it
     * on its own.
     */
    public static final ListItemDiffCallback DIFF_CALLBACK = new ListItemDiffCallback(10);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        ProductAdjustmentViewHolder productAdjustmentViewHolder = (ProductAdjustmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(productAdjustmentViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AdjustmentDetailItem adjustmentDetailItem = (AdjustmentDetailItem) item;
        ItemProductAdjustmentDetailBinding itemProductAdjustmentDetailBinding = productAdjustmentViewHolder.binding;
        itemProductAdjustmentDetailBinding.setItem(adjustmentDetailItem);
        ListTwoLineWithIcon listTwoLineWithIcon = itemProductAdjustmentDetailBinding.listItem;
        // Turns off the left image label and lifts the subheading line cap, since
        // Integer.MAX_VALUE lets long text wrap fully instead of being cut.
        listTwoLineWithIcon.setEnabledImageLeftLabel(false);
        listTwoLineWithIcon.setSubheadLineMaxLine(Integer.MAX_VALUE);
        // Applies the binding now rather than on the next frame, so the row is measured with the
        // new item's content.
        itemProductAdjustmentDetailBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int viewType = ProductAdjustmentViewHolder.viewType;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // attachToParent is false because RecyclerView adds the row view itself. The view type
        // argument is ignored, since there is only one row kind.
        ItemProductAdjustmentDetailBinding itemProductAdjustmentDetailBinding = (ItemProductAdjustmentDetailBinding) DataBindingUtil.inflate(layoutInflater, 2131559221, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemProductAdjustmentDetailBinding, "inflate(...)");
        return new ProductAdjustmentViewHolder(itemProductAdjustmentDetailBinding);
    }

    public ProductAdjustmentAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
