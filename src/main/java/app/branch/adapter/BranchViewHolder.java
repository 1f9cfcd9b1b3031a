/*
 * Holds one branch list row: its view binding and the function to call when that row is clicked.
 */
package app.branch.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.branch.databinding.ItemBranchListBinding;

import kotlin.jvm.functions.Function1;

public final class BranchViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemBranchListBinding binding;
    public final Function1 onBranchClicked;

    public BranchViewHolder(ItemBranchListBinding binding, Function1 function1) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
        this.onBranchClicked = function1;
    }
}
