/*
 * Holds an ItemSerialNumberComponentBinding for one row together with a one-argument click
 * callback given at construction; the callback is only stored here, so the code that binds the row
 * must attach it to views.
 */
package app.serialnumber2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSerialNumberComponentBinding;
import kotlin.jvm.functions.Function1;

public final class ComponentViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultId;
    public final ItemSerialNumberComponentBinding binding;
    public final Function1 onClicked;

    static {
        defaultId = 0;
    }

    public ComponentViewHolder(ItemSerialNumberComponentBinding itemSerialNumberComponentBinding, Function1 function1) {
        super(itemSerialNumberComponentBinding.getRoot());
        this.binding = itemSerialNumberComponentBinding;
        this.onClicked = function1;
    }
}
