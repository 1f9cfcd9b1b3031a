/*
 * One Function1 class serves three NextBillBottomSheet callbacks, chosen by id. Id 0 reacts to the
 * loading flag, and id 1 rebuilds both of the sheet's lists from a NextBillModel. Any other id
 * shows the error's message as a custom toast. Every call returns Unit.
 */
package app.nextbill;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter3.MultiTypeListAdapter;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.core.repository.nextbill.model.ExtensionDebitModel;
import com.velsalia.mobile.core.repository.nextbill.model.NextBillModel;
import com.velsalia.mobile.settings.databinding.BottomSheetNextBillBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NextBillObserver implements Function1 {
    public final int id;
    public final NextBillBottomSheet instance;


    public NextBillObserver(NextBillBottomSheet nextBillBottomSheet, int id) {
        this.id = id;
        this.instance = nextBillBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        NextBillBottomSheet nextBillBottomSheet = this.instance;
        switch (id) {
            case 0:
                // Only false acts; true leaves the views as they are, and a null value would throw
                // when unboxed.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(nextBillBottomSheet, "this$0");
                // loading finished: hide the placeholder and show the content
                if (!bool.booleanValue()) {
                    // stopAnimation is only called while the loading view reports that it is
                    // animating.
                    if (nextBillBottomSheet.getBinding().layoutLoading.loadingView.animating) {
                        nextBillBottomSheet.getBinding().layoutLoading.loadingView.stopAnimation();
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE, so the loading view drops out of
                    // layout and the content appears.
                    nextBillBottomSheet.getBinding().layoutLoading.loadingView.setVisibility(8);
                    nextBillBottomSheet.getBinding().layoutContent.setVisibility(0);
                    return unit;
                }
                return unit;
            case 1:

                NextBillModel nextBillModel = (NextBillModel) obj;
                Intrinsics.checkNotNullParameter(nextBillBottomSheet, "this$0");
                ExtensionDebitModel extensionDebit = nextBillModel.getExtensionDebit();
                // A missing extensionDebit gives both adapters a null list rather than an empty
                // one.
                List billingDetails = extensionDebit != null ? extensionDebit.getBillingDetails() : null;
                // Every new model replaces both adapters, so the lists show only the latest
                // emission.
                nextBillBottomSheet.adapter = new MultiTypeListAdapter(billingDetails, 11);
                ExtensionDebitModel extensionDebit2 = nextBillModel.getExtensionDebit();
                List usageDetail = extensionDebit2 != null ? extensionDebit2.getUsageDetail() : null;
                nextBillBottomSheet.headerAdapter = new MultiTypeListAdapter(usageDetail, 10);
                BottomSheetNextBillBinding binding = nextBillBottomSheet.getBinding();
                nextBillBottomSheet.getActivity();
                int orientation = 1;
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
                // not reversed, order.
                binding.rvBillingDetail.setLayoutManager(new LinearLayoutManager(nextBillBottomSheet.getActivity(), orientation, false));
                RecyclerView.Adapter billingDetailAdapter = nextBillBottomSheet.adapter;
                // Reading an unset adapter throws Kotlin's UninitializedPropertyAccessException
                // naming the property; both adapters were assigned just above, so these checks
                // pass here.
                if (billingDetailAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBillingDetailAdapter");
                    throw null;
                }
                binding.rvBillingDetail.setAdapter(billingDetailAdapter);
                RecyclerView.Adapter billingDetailAdapter2 = nextBillBottomSheet.adapter;
                if (billingDetailAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBillingDetailAdapter");
                    throw null;
                }
                // notifyDataSetChanged makes the list rebind every row from the adapter just
                // attached.
                billingDetailAdapter2.notifyDataSetChanged();
                BottomSheetNextBillBinding binding2 = nextBillBottomSheet.getBinding();
                nextBillBottomSheet.getActivity();
                // The component list gets the same vertical layout and shows the usage details
                // through headerAdapter.
                binding2.rvBillingComponent.setLayoutManager(new LinearLayoutManager(nextBillBottomSheet.getActivity(), orientation, false));
                RecyclerView.Adapter billingComponentAdapter = nextBillBottomSheet.headerAdapter;
                if (billingComponentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBillingComponentAdapter");
                    throw null;
                }
                binding2.rvBillingComponent.setAdapter(billingComponentAdapter);
                RecyclerView.Adapter billingComponentAdapter2 = nextBillBottomSheet.headerAdapter;
                if (billingComponentAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBillingComponentAdapter");
                    throw null;
                }
                billingComponentAdapter2.notifyDataSetChanged();
                return unit;
            default:

                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(nextBillBottomSheet, "this$0");
                String message = error.getMessage();
                // A Throwable with no message still produces a toast, with empty text.
                if (message == null) {
                    message = "";
                }
                // The toast goes to the sheet's activity field, not to getActivity().
                ErrorDialogHelper.showCustomToast(nextBillBottomSheet.activity, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                return unit;
        }
    }
}
