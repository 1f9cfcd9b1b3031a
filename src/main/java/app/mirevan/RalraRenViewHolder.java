/*
 * Wraps one ItemRalraRenBinding row whose root view is the holder's itemView.
 */
package app.mirevan;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.ralraren.databinding.ItemRalraRenBinding;

import kotlin.jvm.functions.Function1;

public final class RalraRenViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemRalraRenBinding binding;
    /**
     * Stored for the code that binds rows; it is not invoked here.
     */
    public final Function1 listener;

    public RalraRenViewHolder(ItemRalraRenBinding itemRalraRenBinding, Function1 listener) {
        super(itemRalraRenBinding.getRoot());
        this.binding = itemRalraRenBinding;
        this.listener = listener;
    }
}
