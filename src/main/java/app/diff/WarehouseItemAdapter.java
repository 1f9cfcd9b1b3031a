/*
 * Shows warehouse rows in a RecyclerView. onCreateViewHolder inflates an ItemWarehouseBinding and
 * wraps it in a WarehouseItemViewHolder that carries the adapter's source and listener.
 * onBindViewHolder then pushes the row's ProductWarehouseListUiModel into that binding. When the
 * row is suspended and the source is not "from_product_stock_input", it also appends a small
 * coloured "Non Aktif" label to the row's fourth text view, after the binding has run.
 */
package app.diff;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.BaseListAdapter;
import app.parcel.util.ParcelListReader;

import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseBinding;
import com.velsalia.mobile.core.appmodule.AppModuleKt;

import kotlin.jvm.internal.Intrinsics;

import app.salesorder3.ConfirmCallback;

import warehouse.ui.ProductWarehouseListUiModel;

public final class WarehouseItemAdapter extends BaseListAdapter {

    /**
     * Handed to every holder this adapter creates; the adapter itself only passes it on.
     */
    public final ConfirmCallback listener;
    /**
     * Copied into each holder and compared there during binding. A null source never equals the
     * marker string, so suspended rows still get the label.
     */
    public final String source;
    /**
     * One diff callback shared by all instances and passed to the base list adapter.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(0);
    public WarehouseItemAdapter(
            String source,
            Activity owner,
            ConfirmCallback listener
    ) {
        super(diffCallback);
        // owner must be non-null or the constructor throws, although it is not stored.
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WarehouseItemViewHolder it = (WarehouseItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(it, "holder");
        ProductWarehouseListUiModel selectedItem = (ProductWarehouseListUiModel) getItem(position);
        ItemWarehouseBinding binding = it.binding;
        binding.setWarehouse(selectedItem);
        // Applies the binding at once, so the text view already holds the newly bound value before
        // the label is appended below. A bind left pending could run later and replace the
        // appended text.
        binding.executePendingBindings();
        Intrinsics.checkNotNull(selectedItem);
        Boolean suspended = selectedItem.suspended;
        // A null suspended flag throws here, so every bound item must carry one.
        Intrinsics.checkNotNull(suspended);
        boolean suspend = suspended;
        if (suspend==true && Intrinsics.areEqual(it.source, "from_product_stock_input") == false) {
            SpannableString suspendText = new SpannableString("Non Aktif");
            // The span runs from length minus 9 to length, which is 0 to 9 for the nine-character
            // "Non Aktif". The whole label is therefore shrunk to 0.8 of the text size, and the
            // colour span below covers the same range.
            suspendText.setSpan(new RelativeSizeSpan(0.8f), suspendText.length() - 9, suspendText.length(), 0);
            suspendText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppModuleKt.app().getContext(), 2131100724)), suspendText.length() - 9, suspendText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Follows the name in the headline, which the binding above set afresh for this row.
            binding.listItem.getBinding().fourthTextView.append(TextUtils.concat(" ", suspendText));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = ParcelListReader.from(parent, "parent");
        // Static reads made before the binding is inflated.
        int none = ItemWarehouseBinding.DEFAULT_VALUE;
        DataBinderMapperImpl DEFAULT_COMPONENT = k0.c_2.a;
        // attachToParent is false because RecyclerView adds the item view itself.
        ItemWarehouseBinding currentView = ItemWarehouseBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(currentView, "inflate(...)");
        return new WarehouseItemViewHolder(source, currentView, listener);
    }

}
