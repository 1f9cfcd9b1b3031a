/*
 * Shows DetailInvoice items in a RecyclerView as payment receipt rows. onCreateViewHolder inflates
 * a row binding into a SalesPaymentReceiptViewHolder. onBindViewHolder then puts the item at that
 * position into the binding and restyles the row's ListTwoLineWithIcon. ListAdapter uses the diff
 * callback given to the constructor to work out which rows changed between submitted lists.
 */
package app.sales.dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoicePaymentReceiptBinding;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.DetailInvoice;

import kotlin.jvm.internal.Intrinsics;

import app.parcel.util.ParcelListReader;
import app.report.menu2.DiffCallback;

public final class SalesPaymentReceiptAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(13);

    public SalesPaymentReceiptAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = ParcelListReader.inflaterFrom(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself when
        // it lays out the holder.
        ItemSalesInvoicePaymentReceiptBinding inflate = ItemSalesInvoicePaymentReceiptBinding.inflate(inflater, viewGroup, false);
        return new SalesPaymentReceiptViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SalesPaymentReceiptViewHolder salesPaymentReceiptViewHolder = (SalesPaymentReceiptViewHolder) holder;
        DetailInvoice item = (DetailInvoice) getItem(i);
        // A null item throws here instead of being bound as an empty row.
        Intrinsics.checkNotNull(item);
        ItemSalesInvoicePaymentReceiptBinding binding = salesPaymentReceiptViewHolder.binding;
        binding.setVariable(135, item);
        // Applies the new item at once, so a recycled holder does not briefly show the previous
        // receipt.
        binding.executePendingBindings();
        ListTwoLineWithIcon listTwoLineWithIcon = binding.receiptRow;
        // The styling is reapplied on every bind, so each row ends up with the same look whatever
        // the holder showed before.
        listTwoLineWithIcon.setEnabledImageLeftLabel(false);
        listTwoLineWithIcon.setTextStyleExtra1(R.style.CPS_Label_ExtraSmall);
        listTwoLineWithIcon.setTextColorExtra1(R.color.grey_400);
    }
}
