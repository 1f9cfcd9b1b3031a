/*
 * Reacts to LiveData emissions for the AlraRio screen, with caseId deciding which value type is
 * expected and how the activity is updated. Case 0 replaces one row of the invoice adapter, and
 * case 1 shows a total in the amount input. Case 2 swaps in a whole invoice list and posts a
 * delayed action on the list view. Any other caseId shows or hides a loading dialog. Cases that
 * read the adapter or binding throw if the activity has not set them yet, so these observers must
 * only fire after both are initialised.
 */
package alrario;

import android.view.View;

import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBinding;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.receiver.ActionRunnable;
import app.adapter3.MultiTypeListAdapter;
import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The incoming object is cast to the type the caseId expects; a value of another type throws
 * ClassCastException.
 */
public final class AlraRioObserver implements Function1<Object, Unit> {
    public final int caseId;
    public final AlraRioActivity activity;

    public AlraRioObserver(AlraRioActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AlraRioActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                UpdateItemList data = (UpdateItemList) obj;
                boolean z = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MultiTypeListAdapter adapter = activity.alraRioSingleInvoiceAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alraRioSingleInvoiceAdapter");
                    throw null;
                }
                int pos = data.pos;
                AlraRioInvoiceDomain item = (AlraRioInvoiceDomain) data.item;
                Intrinsics.checkNotNullParameter(item, "item");
                // An update whose position is at or past the end of the list is dropped without
                // any notice.
                if (pos < adapter.items.size()) {
                    // The row is replaced in place, so the list size stays the same; the notify
                    // calls that follow refresh the list on screen.
                    adapter.items.set(pos, item);
                    adapter.notifyItemInserted(pos);
                    adapter.notifyItemRemoved(pos);
                    adapter.notifyDataSetChanged();
                }
                return unit;
            }
            case 1: {
                BigDecimal amount = (BigDecimal) obj;
                boolean z2 = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityAlraRioBinding binding = activity.activityAlraRioBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityAlraRioBinding");
                    throw null;
                }
                // orZero shows a null amount as zero.
                binding.inputTotalAmount.setValue(PrimitiveExtensionsKt.orZero(amount));
                return unit;
            }
            case 2: {
                ArrayList<AlraRioInvoiceDomain> data2 = (ArrayList) obj;
                boolean z3 = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MultiTypeListAdapter adapter = activity.alraRioSingleInvoiceAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alraRioSingleInvoiceAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(data2);
                // data2 must be non-null; checkNotNull throws before the adapter is touched.
                adapter.updateItems(data2);
                ActivityAlraRioBinding binding = activity.activityAlraRioBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityAlraRioBinding");
                    throw null;
                }
                View view = binding.rvPaymentList;
                Intrinsics.checkNotNullExpressionValue(view, "recyclerviewInvoiceAll");
                // The ActionRunnable is bound to the binding and runs 200 ms later on the list
                // view's message queue, after the adapter already holds the new items.
                view.postDelayed(new ActionRunnable(binding, 16), 200L);
                return unit;
            }
            default: {
                Boolean loading = (Boolean) obj;
                boolean z4 = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Boolean is unboxed here, so a null emission throws. true shows the loading
                // dialog and false clears dialogs through resetDialogs.
                if (loading) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                return unit;
            }
        }
    }
}
