/*
 * Row holder for the category list: it keeps the inflated item binding and a one-argument
 * callback, and bind shows a model and routes taps on the row back to that callback with the same
 * model.
 */
package app.productstock.category;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemOtherBinding;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemOtherBinding binding;
    public final Function1 onCategoryClicked;

    public CategoryViewHolder(ItemOtherBinding itemOtherBinding, Function1 function1) {
        super(itemOtherBinding.getRoot());
        // Only the callback is checked here; a null binding already fails in the super call
        // through getRoot.
        Intrinsics.checkNotNullParameter(function1, "onCategoryClicked");
        this.binding = itemOtherBinding;
        this.onCategoryClicked = function1;
    }

    /** Shows the category and hands it to onCategoryClicked when the row is tapped. */
    public final void bind(GenericIdAndNameModel model) {
        binding.setItem(model);
        binding.getRoot().setOnClickListener(view -> onCategoryClicked.invoke(model));
        binding.executePendingBindings();
    }
}
