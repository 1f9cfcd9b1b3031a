/*
 * Holds one requisition row's binding together with the listener the row reports to, and uses the
 * binding's root as the item view.
 */
package requisition2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionBinding;
import kotlin.jvm.functions.Function1;

public final class RequisitionItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ItemRequisitionBinding binding;
    /**
     * Stored for the code that binds the row; this class never calls it.
     */
    public final Function1 listener;

    public RequisitionItemViewHolder(ItemRequisitionBinding itemRequisitionBinding, Function1 function1) {
        super(itemRequisitionBinding.getRoot());
        this.binding = itemRequisitionBinding;
        this.listener = function1;
    }
}
