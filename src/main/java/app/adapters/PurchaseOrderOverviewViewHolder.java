/*
 * Builds and binds the overview row of the purchase-order home list. The row holds its own nested
 * RecyclerView, whose PurchaseOverviewAdapter is created once per holder with an
 * OrderClickReference to this holder. bind only sets the overview model and flushes, and it does
 * not touch the nested adapter.
 */
package app.adapters;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.purchaseorder.home.PurchaseOrderHomeHost;
import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderOverviewBinding;
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;

/**
 * Class        : PurchaseOrderOverviewViewHolder
 * Type         : ViewHolder
 */

public final class PurchaseOrderOverviewViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemPurchaseOrderOverviewBinding binding;
    public final PurchaseOrderHomeHost listener;

    public PurchaseOrderOverviewViewHolder(@NotNull ItemPurchaseOrderOverviewBinding binding, PurchaseOrderHomeHost listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Set here rather than in bind, so each holder creates its nested adapter once and keeps
        // it when it is recycled.
        binding.recyclerView.setAdapter(new app.orders.adapter.PurchaseOverviewAdapter(new OrderClickReference(this, 0)));
    }

    /**
     * Returns null when the model has no notes. Otherwise it returns whether the notes contain the
     * common_the_positive string from the app's language context, comparing case-sensitively
     * because ignoreCase is false, so notes with the same words in different letter case give
     * false.
     */
    public static Boolean containsLocalizedNote(PurchaseOverviewDetailUiModel model) {
        String note = model.getNotes();
        Boolean result = null;
        if (note != null) {
            String localizedNote = AppModuleKt.app().getContextLanguage().getString(R.string.common_the_positive);
            result = StringsKt.contains(note, localizedNote, false);
        }
        return result;
    }

    /** Inflates a row (item_purchase_order_overview) into the parent without attaching it. */
    public static PurchaseOrderOverviewViewHolder create(ViewGroup parent, PurchaseOrderHomeHost listener) {
        ItemPurchaseOrderOverviewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), com.velsalia.mobile.alpha.purchaseorder.R.layout.item_purchase_order_overview, parent, false);
        return new PurchaseOrderOverviewViewHolder(binding, listener);
    }

    /** Shows the purchase orders' overview. */
    public void bind(com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOverviewModel item) {
        binding.setOverviewModel(item);
        binding.executePendingBindings();
    }
}
