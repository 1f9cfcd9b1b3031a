/*
 * Rebuilds the voucher list screen whenever the observed list changes. It creates a new adapter
 * over the view model's voucherCodes, attaches it with a vertical layout manager and refreshes it.
 * It then sets the toggle button's text and the loading flag from whether the observed list is
 * empty and from showEmptyState.
 */
package app.voucher.ui;

import app.orders.adapter.ProductInputAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.billing.vouchercode.VoucherCodeAddActivity;
import com.velsalia.mobile.settings.R;
import com.velsalia.mobile.settings.databinding.ActivityVoucherCodeAddBinding;

import app.dispatch.ActionRouter;

import java.util.ArrayList;

public final class VoucherListObserver implements Observer {
    public final VoucherCodeAddActivity activity;
    public final boolean showEmptyState;

    public VoucherListObserver(VoucherCodeAddActivity activity, boolean showEmptyState) {
        this.activity = activity;
        this.showEmptyState = showEmptyState;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed list only decides emptiness below; the adapter is filled from the view
        // model's voucherCodes instead.
        ArrayList vouchers = (ArrayList) obj;
        VoucherCodeAddActivity activity = this.activity;
        dj.a_2.p(activity, "this$0");

        ArrayList selectedVouchers = (ArrayList) activity.getViewModel().voucherCodes.getValue();
        // Each change replaces the activity's adapter field with a fresh adapter, so the previous
        // adapter is discarded.
        activity.productInputAdapter = new ProductInputAdapter(2, new ActionRouter(activity, 2), selectedVouchers);

        ActivityVoucherCodeAddBinding binding = activity.binding;
        // A null binding ends the method here with an exception, so the observer must not fire
        // before the activity has set binding.
        if (binding == null) {
            dj.a_2.n0("binding");
            throw null;
        }

        RecyclerView recyclerView = binding.recyclerView;

        // Wadah bentuk Vertical List
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);

        // Pasang Adapter ini ke RecyclerView
        ProductInputAdapter adapter = activity.productInputAdapter;
        if (adapter == null) {
            dj.a_2.n0("voucherCodeAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        ProductInputAdapter adapter2 = activity.productInputAdapter;
        if (adapter2 == null) {
            dj.a_2.n0("voucherCodeAdapter");
            throw null;
        }
        adapter2.notifyDataSetChanged();
        boolean isEmpty = vouchers == null || vouchers.isEmpty();
        // Null and empty lists count alike, giving three outcomes: a non-empty list sets the hide
        // text and isLoading to true whatever showEmptyState is; an empty list with showEmptyState
        // sets the show text; an empty list without it only sets isLoading to false.
        if (!isEmpty || !showEmptyState) {
            if (!isEmpty || showEmptyState) {
                ActivityVoucherCodeAddBinding binding2 = activity.binding;
                if (binding2 == null) {
                    dj.a_2.n0("binding");
                    throw null;
                }
                String string = activity.getResources().getString(R.string.hide_vouchers_list);
                binding2.button.setText(string);
                activity.getViewModel().isLoading.setValue(Boolean.TRUE);
            } else {
                activity.getViewModel().isLoading.setValue(Boolean.FALSE);
            }
        } else {
            ActivityVoucherCodeAddBinding binding3 = activity.binding;
            if (binding3 == null) {
                dj.a_2.n0("binding");
                throw null;
            }
            String string2 = activity.getResources().getString(R.string.show_vouchers_list);
            binding3.button.setText(string2);
        }

    }
}
