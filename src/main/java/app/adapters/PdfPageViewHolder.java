/*
 * Holds one inflated PDF page row together with the MultiTypeListAdapter passed in as its
 * callback; it declares no VIEW_TYPE.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.MultiTypeListAdapter;
import com.velsalia.mobile.alpha.salesorder.databinding.PdfPageItemBinding;

/**
 * Class        : PdfPageViewHolder
 * Type         : ViewHolder
 */

public final class PdfPageViewHolder extends RecyclerView.ViewHolder {

    public final PdfPageItemBinding binding;
    public final MultiTypeListAdapter callback;

    /**
     * Takes the callback first and the binding second, the reverse of the other constructors here.
     */
    public PdfPageViewHolder(MultiTypeListAdapter callback, PdfPageItemBinding binding) {
        super(binding.getRoot());
        this.callback = callback;
        this.binding = binding;
    }
}
