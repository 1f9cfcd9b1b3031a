/*
 * Holds an ItemSerialNumberSelectBinding and a two-argument click callback for one selectable row;
 * SerialNumberSelectAdapter creates it only when the list's serial type is "UNIQUE".
 */
package app.serialnumber2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSerialNumberSelectBinding;
import kotlin.jvm.functions.Function2;

public final class UniqueSerialViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultId;
    public final ItemSerialNumberSelectBinding binding;
    public final Function2 onClicked;

    static {
        defaultId = 0;
    }

    public UniqueSerialViewHolder(ItemSerialNumberSelectBinding itemSerialNumberSelectBinding, Function2 function2) {
        super(itemSerialNumberSelectBinding.getRoot());
        this.binding = itemSerialNumberSelectBinding;
        this.onClicked = function2;
    }
}
