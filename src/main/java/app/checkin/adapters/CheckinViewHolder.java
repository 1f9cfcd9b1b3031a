/*
 * Holds the view binding and a one-argument Kotlin callback for a check-in list row, and gives the
 * binding's root view to RecyclerView as the item view.
 */
package app.checkin.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.checkin.databinding.ItemCheckinBinding;

import kotlin.jvm.functions.Function1;

public final class CheckinViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemCheckinBinding binding;
    public final Function1 listener;

    public CheckinViewHolder(ItemCheckinBinding itemCheckinBinding, Function1 function1) {
        super(itemCheckinBinding.getRoot());
        this.binding = itemCheckinBinding;
        this.listener = function1;
    }
}
