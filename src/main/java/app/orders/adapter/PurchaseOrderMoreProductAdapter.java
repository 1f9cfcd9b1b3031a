/*
 * Shows each PurchaseOrderDetailItem of a submitted list as one row. onCreateViewHolder inflates
 * the row binding without attaching it to the parent. onBindViewHolder sets the item on the
 * binding, fills the two-line component with the item's converted detail text and fixed styling,
 * and labels its text views with content descriptions numbered by position. Diffing uses the
 * callback passed to the constructor.
 */
package app.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.diff.ItemDiffCallback;
import app.helpers.UiHelper;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderMoreProductBinding;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.component.databinding.TwoLineWithIconBinding;

public final class PurchaseOrderMoreProductAdapter extends ListAdapter {
    /**
     * Public and static, so it can be shared rather than rebuilt for each adapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(18);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PurchaseOrderMoreProductViewHolder holder = (PurchaseOrderMoreProductViewHolder) viewHolder;
        PurchaseOrderDetailItem item = (PurchaseOrderDetailItem) getItem(position);
        ItemPurchaseOrderMoreProductBinding binding = holder.binding;
        binding.setDetailItem(item);
        Context context = binding.getRoot().getContext();
        // itemConverted needs a Context, which is taken from the row's root view, to build the
        // subheadline text.
        String orderDetail = item.itemConverted(context);

        ListTwoLineWithIcon listTwoLineWithIcon = binding.listTwoLineWithIcon;
        listTwoLineWithIcon.setTextSubheadline(orderDetail);
        listTwoLineWithIcon.setEnabledImageLeftLabel(false);
        // Integer.MAX_VALUE lets the subheadline wrap over as many lines as the text needs instead
        // of being cut off.
        listTwoLineWithIcon.setSubheadLineMaxLine(Integer.MAX_VALUE);
        // The style and the color are given as raw resource ids.
        listTwoLineWithIcon.setTextStyleExtra1(2132083511);
        listTwoLineWithIcon.setTextColorExtra1(2131099695);

        // content descriptions carry the adapter position so each row can be told apart
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        TwoLineWithIconBinding rowBinding = listTwoLineWithIcon.getBinding();
        rowBinding.fifthText.setContentDescription("orderName" + absoluteAdapterPosition);
        String valueDescription = "orderValue" + absoluteAdapterPosition;
        // UiHelper receives the first text view, the value label, the "orderDesc" prefix and the
        // position; the string it returns becomes the subheadline's description.
        String descDescription = UiHelper.setDescriptionAndConcat(rowBinding.firstText, valueDescription,
                "orderDesc", absoluteAdapterPosition);
        rowBinding.listTwoLineWithIconTextSubheadline.setContentDescription(descDescription);

        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView adds the view itself when it places
        // the holder.
        ItemPurchaseOrderMoreProductBinding binding = ItemPurchaseOrderMoreProductBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.getContext()),
                /* parent = */ parent,
                /* attachToParent = */ false);

        return new PurchaseOrderMoreProductViewHolder(binding);
    }

    public PurchaseOrderMoreProductAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
