/*
 * Inflates and binds one sales quotation row. getInstance creates the holder for a parent list,
 * bind puts a model on the row and sends taps to the shared listener, and bindTextAndColor sets
 * the row's third extra line separately from the model.
 */
package app.quotation.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel;

import com.velsalia.mobile.alpha.quotation.databinding.ItemSalesQuotationBinding;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class SalesQuotationViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ItemSalesQuotationBinding binding;
    public final GenericItemClickListener listener;

    public SalesQuotationViewHolder(ItemSalesQuotationBinding binding, GenericItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** A row inflated into the list, reporting its clicks to listener. */
    public static SalesQuotationViewHolder getInstance(ViewGroup parent, GenericItemClickListener listener) {
        ItemSalesQuotationBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_sales_quotation, parent, false);
        return new SalesQuotationViewHolder(binding, listener);
    }

    /** Shows the quotation, and a tap on the row hands it to the listener. */
    @SuppressWarnings("unchecked")
    public final SalesQuotationViewHolder bind(SalesQuotationModel model) {
        this.binding.setQuotationModel(model);
        // Each bind replaces the row's click listener, so a recycled row reports the model it
        // shows now rather than an earlier one.
        this.binding.getRoot().setOnClickListener(view -> this.listener.onItemClicked(model));
        // Returns the holder, so bindTextAndColor can be chained after bind.
        return this;
    }

    /**
     * Changes only the third extra line of listItem. The row's other fields keep the values that
     * bind set.
     */
    public final void bindTextAndColor(int color, String text) {
        ListTwoLineWithIcon listTwoLine = this.binding.listItem;
        listTwoLine.setTextContentExtra3(text);
        listTwoLine.setTextColorExtra3(color);
    }
}
