package app.productstock.category;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;

import dj.a_2;

import kotlin.jvm.functions.Function1;

/**
 * Row holder that keeps the binding together with the row's click callback.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemOtherBinding binding;
    public final Function1 onCategoryClicked;

    public CategoryViewHolder(ItemOtherBinding itemOtherBinding, Function1 function1) {
        // The binding root becomes itemView.
        super(itemOtherBinding.e);
        a_2.p(function1, "onCategoryClicked");
        this.binding = itemOtherBinding;
        this.onCategoryClicked = function1;
    }
}
