/*
 * Lists approval history entries with two row kinds chosen by position: the last entry gets the
 * plain row, and each earlier entry gets the divider row. Both holders receive the same model
 * through data binding, so only the layout differs between them. The diff callback is always the
 * shared static instance.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.report.menu2.DiffCallback;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderApprovalHistoryBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderApprovalHistoryDividerBinding;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : SalesOrderApprovalHistoryAdapter
 * Type         : Adapter
 */

public final class SalesOrderApprovalHistoryAdapter extends ListAdapter<OrderApprovalHistoryModel, RecyclerView.ViewHolder> {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(25);

    public SalesOrderApprovalHistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    // The only item or the last item is shown without a divider (1), all others with one (2)
    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 and 1 give 2 and position 2 gives 1; a single item gets 1.
        return (getItemCount() == 1 && position == 0 || position == (getItemCount() - 1))
                ? 1
                : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets the divider holder; getItemViewType only ever returns 1 or 2.
        if (viewType == 1) {
            return new SalesOrderApprovalHistoryViewHolder(ItemSalesOrderApprovalHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new SalesOrderApprovalHistoryDividerViewHolder(ItemSalesOrderApprovalHistoryDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        OrderApprovalHistoryModel model = getItem(position);
        if (holder instanceof SalesOrderApprovalHistoryViewHolder) {
            SalesOrderApprovalHistoryViewHolder vh = (SalesOrderApprovalHistoryViewHolder) holder;
            // requireNonNull throws NullPointerException when getItem returns null, instead of
            // passing null into the binding.
            vh.binding.setModel(Objects.requireNonNull(model));
            vh.binding.executePendingBindings();
        } else if (holder instanceof SalesOrderApprovalHistoryDividerViewHolder) {
            SalesOrderApprovalHistoryDividerViewHolder vh = (SalesOrderApprovalHistoryDividerViewHolder) holder;
            vh.binding.setModel(Objects.requireNonNull(model));
            vh.binding.executePendingBindings();
        }
    }
}
