/*
 * Holds the approval widget row on the dashboard. create inflates the layout with the dashboard
 * context, and bind shows an ApprovalCountModel and sets the row's click handler. The handler
 * ignores the bound model and starts ApprovalListActivity from the context's activity.
 */
package dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListActivity;
import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel;
import androidx.recyclerview.widget.RecyclerView;

import app.amount.DashboardContext;

import com.velsalia.mobile.dashboard.databinding.ItemWidgetMenuBinding;

public final class WidgetMenuViewHolder extends RecyclerView.ViewHolder {
    public final ItemWidgetMenuBinding binding;
    public final DashboardContext listener;
    public static final int VIEW_TYPE_MENU = 0;

    public WidgetMenuViewHolder(ItemWidgetMenuBinding itemWidgetMenuBinding, DashboardContext dashboardContext) {
        super(itemWidgetMenuBinding.getRoot());
        this.binding = itemWidgetMenuBinding;
        this.listener = dashboardContext;
    }

    /** Inflates the approval widget (item_widget_menu). */
    public static WidgetMenuViewHolder create(ViewGroup parent, DashboardContext listener) {
        // Not attached to the parent, because RecyclerView adds the inflated view itself.
        ItemWidgetMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559414, parent, false);
        return new WidgetMenuViewHolder(binding, listener);
    }

    /** Shows the approval counts; a tap opens the approval list. */
    public final void bind(ApprovalCountModel count) {
        binding.setApprovalCount(count);
        // Each bind installs a fresh listener, and every tap starts a new ApprovalListActivity,
        // whatever counts are shown.
        binding.getRoot().setOnClickListener(view -> listener.activity.startActivity(new Intent(listener.activity, ApprovalListActivity.class)));
        // Forces the bound counts into the views now instead of on the next frame.
        binding.executePendingBindings();
    }
}
