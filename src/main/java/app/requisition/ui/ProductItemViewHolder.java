package app.requisition.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ui.RequisitionDetailItem;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRalvaVoInputBinding;

import kotlin.jvm.functions.Function2;

/**
 * Row holder for a requisition product. It keeps the row binding and the two-argument callback for
 * the row.
 */
public final class ProductItemViewHolder extends RecyclerView.ViewHolder {
	public static final int NO_POSITION = 0;
	public final ItemRalvaVoInputBinding binding;
	public final Function2 callback;

	public ProductItemViewHolder(ItemRalvaVoInputBinding binding, Function2 callback) {
		super(binding.getRoot());
		this.binding = binding;
		this.callback = callback;
	}

	/**
	 * Shows the item; a tap on the row hands the item and its position in the list to the
	 * callback.
	 */
	public void bind(RequisitionDetailItem item) {
		binding.setRequisitionItem(item);
		binding.getRoot().setOnClickListener(view -> callback.invoke(item, getBindingAdapterPosition()));
		binding.executePendingBindings();
	}
}
