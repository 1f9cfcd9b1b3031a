/*
 * Shows a list of SalesDownPaymentListModel items, one DownPaymentInvoiceViewHolder per row, with
 * ListAdapter working out item changes through the callback passed to the constructor. Each bind
 * hands the model to data binding, hides the row's arrow, applies a fixed arrow style and then
 * flushes the bindings at once.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.report.menu2.DiffCallback;
import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.databinding.ItemDownPaymentInvoiceBinding;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.SalesDownPaymentListModel;

/**
 * Class        :  DownPaymentInvoiceAdapter
 * Type         : Adapter
 */

public final class DownPaymentInvoiceAdapter extends ListAdapter<SalesDownPaymentListModel, RecyclerView.ViewHolder> {

    /**
     * The double cast goes through the raw ItemCallback type, so nothing at runtime checks that
     * DiffCallback handles SalesDownPaymentListModel.
     */
    @SuppressWarnings("unchecked")
    public static final DiffUtil.ItemCallback<SalesDownPaymentListModel> DIFF_CALLBACK = (DiffUtil.ItemCallback<SalesDownPaymentListModel>) (DiffUtil.ItemCallback) new DiffCallback(27);

    public DownPaymentInvoiceAdapter(DiffUtil.ItemCallback<SalesDownPaymentListModel> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored; parent supplies layout params but
        // the row is not attached, because RecyclerView attaches it itself.
        return new DownPaymentInvoiceViewHolder(ItemDownPaymentInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownPaymentInvoiceViewHolder vh = (DownPaymentInvoiceViewHolder) holder;
        SalesDownPaymentListModel model = this.getItem(position);
        ItemDownPaymentInvoiceBinding binding = vh.binding;
        binding.setSalesDownPayment(model);
        ListOneLineContentArrow listOneLineContentArrow = binding.listItem;
        // Set on every bind, so a recycled row always ends with the arrow hidden and this style.
        listOneLineContentArrow.setVisibilityImageContentArrow(false);
        listOneLineContentArrow.setStyleContentArrow(R.style.VelsaLiaMobileTheme_CustomList_CustomListContentArrow2);
        binding.executePendingBindings();
    }
}
