/*
 * Holds an ItemSerialNumberSelectProductionBinding and a two-argument click callback for one
 * selectable row; SerialNumberSelectAdapter creates it when the list's serial type is not
 * "UNIQUE".
 */
package app.serialnumber2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSerialNumberSelectProductionBinding;
import kotlin.jvm.functions.Function2;

public final class ProductionSerialViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultId;
    public final ItemSerialNumberSelectProductionBinding binding;
    public final Function2 onClicked;

    static {
        defaultId = 0;
    }

    public ProductionSerialViewHolder(ItemSerialNumberSelectProductionBinding binding2, Function2 function2) {
        super(binding2.getRoot());
        this.binding = binding2;
        this.onClicked = function2;
    }
}
