/*
 * Row holder for the LAN printer list, keeping the item binding that onBindViewHolder fills and
 * the listener that PrinterClickListener calls.
 */
package app.printer.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.printsharelite.databinding.ItemLanListBinding;

import kotlin.jvm.functions.Function1;

public final class PrinterViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM;
    public final ItemLanListBinding binding;
    public final Function1 listener;

    public PrinterViewHolder(ItemLanListBinding binding, Function1 listener) {

        // The binding's root view becomes the holder's item view.
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
    }

    static {
        VIEW_TYPE_ITEM = 0;
    }
}
