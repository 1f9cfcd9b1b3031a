/*
 * Callback for the current-bill bottom sheet whose behaviour depends on the id given at
 * construction. Id 0 reacts to a loading flag by showing the content and removing the placeholder
 * shimmer. Any other id takes a bill model and fills the sheet's two lists, each with a new
 * adapter and layout manager. Both paths read the sheet's binding fields, so the sheet must have
 * its bindings set before the observed values arrive, and each call returns Unit.
 */
package app.currentbill;

import kotlin.Unit;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.MultiTypeListAdapter;

import com.velsalia.mobile.core.repository.billing.currentbill.model.BillingCurrentInfoModel;
import com.velsalia.mobile.core.repository.billing.currentbill.model.Component;
import com.velsalia.mobile.core.repository.billing.currentbill.model.DetailDebit;
import com.velsalia.mobile.settings.databinding.BottomSheetCurrentBillBinding;
import com.velsalia.mobile.settings.databinding.BottomSheetCurrentBillShimmerBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One class serves both callbacks; the final classId picks the branch in invoke and cannot change
 * after construction.
 */
public final class CurrentBillSheetObserver implements Function1 {
    public final int classId;
    public final CurrentBillBottomSheet currentBillBottomSheet;

    public CurrentBillSheetObserver(CurrentBillBottomSheet currentBillBottomSheet, int classId) {
        this.classId = classId;
        this.currentBillBottomSheet = currentBillBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        CurrentBillBottomSheet currentBillBottomSheet = this.currentBillBottomSheet;
        // Id 0 expects a Boolean and every other id expects a BillingCurrentInfoModel; a value of
        // the other type fails at the cast with a ClassCastException.
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                dj.a_2.p(currentBillBottomSheet, "this$0");
                // Only true triggers work: false leaves the sheet and the shimmer as they are, so
                // the shimmer keeps running until a true arrives.
                if (bool.booleanValue()) {
                    BottomSheetCurrentBillBinding bottomSheetCurrentBillBinding = currentBillBottomSheet.binding;
                    // A missing binding ends the call here, before any view is touched; the same
                    // guard is repeated before each later field read.
                    if (bottomSheetCurrentBillBinding == null) {
                        dj.a_2.n0("binding");
                        throw null;
                    }
                    bottomSheetCurrentBillBinding.setIsLoading(Boolean.FALSE);
                    BottomSheetCurrentBillShimmerBinding bottomSheetCurrentBillShimmerBinding = currentBillBottomSheet.shimmerBinding;
                    if (bottomSheetCurrentBillShimmerBinding == null) {
                        dj.a_2.n0("shimmerBinding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmerFrameLayout = bottomSheetCurrentBillShimmerBinding.shimmerLayout;
                    shimmerFrameLayout.stopShimmer();
                    // 8 is View.GONE, so the stopped shimmer also stops taking layout space and no
                    // longer covers the content.
                    shimmerFrameLayout.setVisibility(8);
                }
                return unit;
            default:
                BillingCurrentInfoModel billingCurrentInfoModel = (BillingCurrentInfoModel) obj;
                dj.a_2.p(currentBillBottomSheet, "this$0");
                // Fresh adapters are built on every emission and stored on the sheet, replacing
                // any earlier ones, so a repeated emission rebuilds both lists from the newest
                // model.
                List<DetailDebit> detailDebit = billingCurrentInfoModel.getDetailDebit();
                currentBillBottomSheet.adapterDetail = new MultiTypeListAdapter(8, detailDebit);
                List<Component> component = billingCurrentInfoModel.getComponent();
                currentBillBottomSheet.adapterComponent = new MultiTypeListAdapter(7, component);
                BottomSheetCurrentBillBinding bottomSheetCurrentBillBinding2 = currentBillBottomSheet.binding;
                if (bottomSheetCurrentBillBinding2 == null) {
                    dj.a_2.n0("binding");
                    throw null;
                }
                currentBillBottomSheet.getActivity();
                // Orientation 1 with reverse layout off gives a top-to-bottom vertical list; the
                // manager is recreated on every emission along with the adapter.
                bottomSheetCurrentBillBinding2.billSummaryList.setLayoutManager(new LinearLayoutManager(currentBillBottomSheet.getActivity(), 1, false));
                MultiTypeListAdapter detailAdapter = currentBillBottomSheet.adapterDetail;
                if (detailAdapter == null) {
                    dj.a_2.n0("adapterDetail");
                    throw null;
                }
                bottomSheetCurrentBillBinding2.billSummaryList.setAdapter(detailAdapter);
                RecyclerView.Adapter detailListAdapter = currentBillBottomSheet.adapterDetail;
                if (detailListAdapter == null) {
                    dj.a_2.n0("adapterDetail");
                    throw null;
                }
                // Asks the list to redraw every row from the adapter that was just attached.
                detailListAdapter.notifyDataSetChanged();
                BottomSheetCurrentBillBinding bottomSheetCurrentBillBinding3 = currentBillBottomSheet.binding;
                if (bottomSheetCurrentBillBinding3 == null) {
                    dj.a_2.n0("binding");
                    throw null;
                }
                currentBillBottomSheet.getActivity();
                bottomSheetCurrentBillBinding3.billItemsList.setLayoutManager(new LinearLayoutManager(currentBillBottomSheet.getActivity(), 1, false));
                // The component list repeats the same steps on billItemsList with the component
                // adapter and the component list of the model.
                MultiTypeListAdapter multiTypeListAdapter = currentBillBottomSheet.adapterComponent;
                if (multiTypeListAdapter == null) {
                    dj.a_2.n0("adapterComponent");
                    throw null;
                }
                bottomSheetCurrentBillBinding3.billItemsList.setAdapter(multiTypeListAdapter);
                RecyclerView.Adapter componentListAdapter = currentBillBottomSheet.adapterComponent;
                if (componentListAdapter == null) {
                    dj.a_2.n0("adapterComponent");
                    throw null;
                }
                componentListAdapter.notifyDataSetChanged();
                return unit;
        }
    }
}
