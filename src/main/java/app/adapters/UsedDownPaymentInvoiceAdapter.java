/*
 * Lists SalesUsedDownPaymentListModel entries in a RecyclerView through ListAdapter, which diffs
 * each submitted list with the ItemCallback given to the constructor. onCreateViewHolder inflates
 * one row binding per holder; onBindViewHolder writes the row's model into that binding, sets up
 * the arrow row view, and applies the binding at once.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.velsalia.mobile.alpha.sales.databinding.ItemUsedDownPaymentInvoiceBinding;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.SalesUsedDownPaymentListModel;

/**
 * Adapter to show UsedDownPaymentInvoice items.
 */

public final class UsedDownPaymentInvoiceAdapter extends ListAdapter<SalesUsedDownPaymentListModel, UsedDownPaymentInvoiceViewHolder> {

    /** Diff helper to compare items. */
    @SuppressWarnings("unchecked")
    public static final DiffUtil.ItemCallback<SalesUsedDownPaymentListModel> diffCallback = (DiffUtil.ItemCallback<SalesUsedDownPaymentListModel>) (DiffUtil.ItemCallback) new ListItemDiffCallback(5);

    /**
     * viewType is not read: every row uses the same layout.
     */
    @Override
    public UsedDownPaymentInvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // so the row's layout params resolve against it.
        return new UsedDownPaymentInvoiceViewHolder(/* inflate layout */ ItemUsedDownPaymentInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(UsedDownPaymentInvoiceViewHolder holder, int position) {
        Object item = getItem(position);
        SalesUsedDownPaymentListModel item2 = (SalesUsedDownPaymentListModel) item;
        ItemUsedDownPaymentInvoiceBinding binding = holder.binding;
        binding.setUsedDownPaymentModel(item2);
        ListOneLineContentArrow listItemView = binding.listItemView;
        // Set on every bind rather than once, so a reused holder always ends up with the same
        // arrow state.
        listItemView.setVisibilityImageContentArrow(false);
        // Applies a fixed style resource to the arrow content.
        listItemView.setStyleContentArrow(2132083511);
        // Applies the model now rather than on the next frame, so the row shows its data before
        // RecyclerView measures it.
        binding.executePendingBindings();
    }

    /**
     * The caller picks the diff rule; diffCallback is one ready instance.
     */
    public UsedDownPaymentInvoiceAdapter(DiffUtil.ItemCallback<SalesUsedDownPaymentListModel> callback) {
        super(callback);
    }
}
