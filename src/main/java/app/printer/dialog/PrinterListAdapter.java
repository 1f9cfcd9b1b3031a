/*
 * RecyclerView list adapter for discovered LAN printers, diffed through a shared static
 * ItemDiffCallback. onCreateViewHolder inflates the item layout and gives each holder this
 * adapter's listener. onBindViewHolder fills the address and label and attaches click listeners
 * that hand the row's printer back to that listener. Contents arrive through submitList.
 */
package app.printer.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.diffutil.ItemDiffCallback;
import app.helpers.UiHelper;
import app.printer3.PrinterUiModel;

import com.velsalia.mobile.alpha.printsharelite.databinding.ItemLanListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class PrinterListAdapter extends ListAdapter<PrinterUiModel, RecyclerView.ViewHolder> {
    /**
     * One static callback instance is shared by every adapter of this class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(11);

    public final Function1 listener;

    public PrinterListAdapter(LanSheetUpdater listener) {
        // The shared callback compares any element type; the raw cast hands it to the typed list.
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        // This is the same function every PrinterViewHolder and PrinterClickListener created by
        // this adapter ends up invoking.
        this.listener = listener;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PrinterViewHolder holder = (PrinterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrinterUiModel printer = (PrinterUiModel) getItem(position);
        // A null item binds nothing, so a recycled row keeps whatever it showed before.
        if (printer != null) {
            boolean blank;
            String name = printer.name;
            // The label is the name unless it is blank (empty or whitespace only); then deviceName
            // is used instead, e.g. name "  " shows deviceName.
            if (!StringsKt.isBlank(name)) {
                blank = false;
            } else {
                blank = true;
            }

            String label;
            if (blank) {
                label = null;
            } else {
                label = name;
            }

            if (label == null) {
                label = printer.deviceName;
            }

            ItemLanListBinding binding = holder.binding;
            binding.setIpAddress(printer.deviceAddress);
            binding.setLanName(label);
            View view = binding.iconView;
            // Both the icon and the whole row get a listener, and both forward the same printer.
            PrinterClickListener iconListener = new PrinterClickListener(holder, printer, 0);
            view.setOnClickListener(iconListener);
            view = binding.getRoot();
            PrinterClickListener rootListener = new PrinterClickListener(holder, printer, 1);
            view.setOnClickListener(rootListener);
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show the previous printer.
            binding.executePendingBindings();
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1 listener = this.listener;
        LayoutInflater inflater = UiHelper.inflateLayout(listener, "listener", parent);
        int LAYOUT = 2131559153;
        // The inflated layout must produce an ItemLanListBinding, otherwise this cast throws.
        ItemLanListBinding binding = (ItemLanListBinding) DataBindingUtil.inflate(inflater, LAYOUT, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PrinterViewHolder(binding, listener);
    }
}
