/*
 * Shows sales return detail items in a RecyclerView, one data-bound row per item in the given
 * list. Each bind sets the item as a binding variable and applies it at once, then sets fixed
 * display options and content descriptions that carry the row's position.
 */
package app.callbacks7;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.UiHelper;

import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnProductBinding;
import com.velsalia.mobile.component.databinding.TwoLineWithIconBinding;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SalesReturnProductAdapter extends RecyclerView.Adapter<SalesReturnProductViewHolder> {
    /**
     * Kept as the list that was passed in, so getItemCount follows that list's current size.
     */
    public final List<SalesReturnDetailModel.DetailItemSalesInvoiceDetail> itemModels;

    public SalesReturnProductAdapter(List<SalesReturnDetailModel.DetailItemSalesInvoiceDetail> list) {
        Intrinsics.checkNotNullParameter(list, "itemModel");
        this.itemModels = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SalesReturnProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemSalesReturnProductBinding inflate = ItemSalesReturnProductBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SalesReturnProductViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SalesReturnProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // 142 is the binding variable id of the item model
        holder.getBinding().setVariable(142, this.itemModels.get(position));
        // Applies the new item now rather than on the next frame, so the row already shows the
        // right item before the settings below run.
        holder.getBinding().executePendingBindings();
        holder.getBinding().listItemView.setEnabledImageLeftLabel(false);
        // Integer.MAX_VALUE lets the subheadline wrap with no line limit.
        holder.getBinding().listItemView.setSubheadLineMaxLine(Integer.MAX_VALUE);
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        TwoLineWithIconBinding binding = holder.getBinding().listItemView.getBinding();
        // Each description carries the row position, so row 3, for example, gets itemName3 and
        // totalValueItem3, which keeps the rows apart.
        binding.fifthText.setContentDescription("itemName" + absoluteAdapterPosition);
        String description = UiHelper.setDescriptionAndConcat(binding.firstText, "totalValueItem" + absoluteAdapterPosition, "itemDesc", absoluteAdapterPosition);
        binding.listTwoLineWithIconTextSubheadline.setContentDescription(description);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.itemModels.size();
    }
}
