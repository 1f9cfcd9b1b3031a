package app.quotation.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemSalesQuotationBinding;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * Sales quotation row; the root view is binding.e, and clicks go to the given listener.
 */
public final class SalesQuotationViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ItemSalesQuotationBinding binding;
    public final GenericItemClickListener listener;

    public SalesQuotationViewHolder(ItemSalesQuotationBinding binding, GenericItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Color comes first and text second; both go to the list item's third extra text slot.
     */
    public final void bindTextAndColor(int color, String text) {
        ListTwoLineWithIcon listTwoLine = this.binding.listItem;
        listTwoLine.setTextContentExtra3(text);
        listTwoLine.setTextColorExtra3(color);
    }
}
