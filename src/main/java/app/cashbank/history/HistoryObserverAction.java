/*
 * An observer callback for the history screen, where type decides what the emitted value means:
 * paging data for the list adapter, a loading flag, or a Unit signal that reloads the histories.
 */
package app.cashbank.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.paging.PagingData;
import app.paging.ItemOrderListAdapter;

import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryObserverAction implements Function1 {
    public final int type;
    public final HistoryTransactionActivity activity;

    public HistoryObserverAction(HistoryTransactionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        HistoryTransactionActivity activity = this.activity;
        switch (this.type) {
            case 0:
                PagingData pagingData = (PagingData) p0;
                int i = HistoryTransactionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The paging-3 version's adapter: the built screen pages through a PagedList adapter and observes no PagingData.
                ItemOrderListAdapter itemOrderListAdapter = (ItemOrderListAdapter) (Object) activity.historiesAdapter;
                // historiesAdapter may still be unassigned, and in that case Kotlin's
                // uninitialized-property exception is thrown instead of submitting.
                if (itemOrderListAdapter != null) {
                    itemOrderListAdapter.submitData(activity.getLifecycle(), pagingData);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("historiesAdapter");
                // This line is never reached, since the call above always throws; the throw keeps
                // the case from falling through in Java.
                throw null;
            case 1:
                // The cast follows the type, so a value of another class throws ClassCastException
                // here, as in the other branches.
                Boolean loading = (Boolean) p0;
                int i2 = HistoryTransactionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unboxing the Boolean throws NullPointerException on a null value.
                if (loading) {
                    ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                    return unit;
                }
                activity.resetDialogs();
                return unit;
            default:
                Unit it = (Unit) p0;
                int i3 = HistoryTransactionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The Unit value carries no data, so each emission simply triggers one refresh.
                activity.refreshHistories();
                return unit;
        }
    }
}
