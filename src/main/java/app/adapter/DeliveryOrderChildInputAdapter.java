/*
 * Shows ItemModel child rows with a single layout. onCreateViewHolder inflates a new binding for
 * each holder, and onBindViewHolder sets the model, adjusts the ListTwoLineWithIcon inside the
 * row, then flushes the binding. ListAdapter holds the list and diffs it with the ItemCallback
 * passed to the constructor.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.diffutil.ItemDiffCallback;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderChildInputBinding;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public final class DeliveryOrderChildInputAdapter extends ListAdapter {
    /**
     * Built with argument 2; it only applies when it is passed to the constructor.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);

    public DeliveryOrderChildInputAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast succeeds because onCreateViewHolder creates no other holder type.
        DeliveryOrderChildInputViewHolder holder = (DeliveryOrderChildInputViewHolder) viewHolder;
        ItemModel model = (ItemModel) this.getItem(position);
        ItemDeliveryOrderChildInputBinding binding = holder.binding;
        binding.setChildItemModel(model);
        ListTwoLineWithIcon listView = binding.listView;
        // These settings are reapplied on every bind, so a recycled row gets them no matter what
        // it showed before.
        listView.setEnabledImageLeftLabel(false);
        // 2147483647 is Integer.MAX_VALUE, so the subheadline has no practical line limit.
        listView.setSubheadLineMaxLine(2147483647);
        listView.setTextColorExtra2(2131099695);
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDeliveryOrderChildInputBinding binding = ItemDeliveryOrderChildInputBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DeliveryOrderChildInputViewHolder(binding);
    }
}
