package app.dashboard.newdata;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.dashboard.databinding.ItemNewDataBinding;

import kotlin.jvm.functions.Function1;

/**
 * Holds one new-data row's binding and its click listener; VIEW_TYPE 0 marks this row type.
 */
public class NewDataItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemNewDataBinding binding;
    public final Function1 clickListener;

    public NewDataItemViewHolder(ItemNewDataBinding binding, Function1 clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
