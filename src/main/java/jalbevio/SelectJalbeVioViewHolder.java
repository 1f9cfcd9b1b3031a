package jalbevio;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.databinding.ItemSelectJalbeVioListBinding;
import kotlin.jvm.functions.Function1;

/**
 * Binding and listener are final, so a holder keeps the listener it was built with for every item
 * it shows.
 */
public final class SelectJalbeVioViewHolder extends RecyclerView.ViewHolder {
    public final ItemSelectJalbeVioListBinding binding;
    public final Function1 listener;
    public final static int VIEW_TYPE = 0;

    public SelectJalbeVioViewHolder(
            ItemSelectJalbeVioListBinding binding,
            Function1 listener
    ) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }
}
