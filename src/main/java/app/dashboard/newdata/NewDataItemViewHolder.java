package app.dashboard.newdata;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.dashboard.databinding.ItemNewDataBinding;

import dashboard.Menu;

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

    /** Inflates a row of the add-new-data list (item_new_data). */
    public static NewDataItemViewHolder create(LayoutInflater layoutInflater, ViewGroup parent, Function1 onMenuClick) {
        ItemNewDataBinding binding = DataBindingUtil.inflate(layoutInflater, 2131559190, parent, false);
        return new NewDataItemViewHolder(binding, onMenuClick);
    }

    /** Shows the menu's title and icon; a tap on the row hands the menu to the click listener. */
    public final void bind(Menu item) {
        binding.setItem(item);
        binding.getRoot().setOnClickListener(view -> clickListener.invoke(item));
        binding.executePendingBindings();
    }
}
