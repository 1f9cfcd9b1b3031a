/*
 * Shows payment detail rows in a RecyclerView by inflating one data-bound row per view holder and
 * handing each row its DetailPayment on bind. The list contents and change detection come from
 * ListAdapter, using the item callback passed to the constructor.
 */
package app.ui.adapter;

import app.adapters.ListItemDiffCallback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.velsalia.mobile.core.repository.billing.model.DetailPayment;
import com.velsalia.mobile.settings.databinding.ItemDetailPaymentBinding;

public final class DetailPaymentAdapter extends ListAdapter<DetailPayment, DetailPaymentViewHolder> {
    public static final ListItemDiffCallback DIFF_CALLBACK = new ListItemDiffCallback(24);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(DetailPaymentViewHolder detailPaymentViewHolder, int i) {
        DetailPaymentViewHolder detailPaymentViewHolder2 = detailPaymentViewHolder;
        // A null item skips the binding, so the row keeps whatever it last showed.
        DetailPayment detailPayment = (DetailPayment) getItem(i);
        if (detailPayment != null) {
            ItemDetailPaymentBinding itemDetailPaymentBinding = detailPaymentViewHolder2.binding;
            itemDetailPaymentBinding.setDetailPayment(detailPayment);
            // Applies the binding now instead of on the next frame, so a recycled row never shows
            // the earlier item while it is measured.
            itemDetailPaymentBinding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final DetailPaymentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, since RecyclerView adds each holder's view
        // to the list itself.
        LayoutInflater instance = LayoutInflater.from(viewGroup.getContext());
        int i2 = ItemDetailPaymentBinding.DEFAULT_VALUE;
        // 2131559123 is the layout of one payment row
        return new DetailPaymentViewHolder((ItemDetailPaymentBinding) androidx.databinding.DataBindingUtil.inflate(instance, 2131559123, viewGroup, false, null));
    }

    public DetailPaymentAdapter(DiffUtil.ItemCallback diffConfig) {
        super(diffConfig);
    }
}
