/*
 * Handles the order selection screen's events, one kind per type chosen at construction. Type 0
 * records a tapped order in the view model, 1 submits a new page set to the list adapter, and 2
 * shows an error dialog. Type 3 returns the chosen order to the caller and closes the screen, and
 * any other type reloads the list. Branch 1 and the default branch need the activity's adapter to
 * be set first, or Kotlin's uninitialized-property error is thrown.
 */
package jalbevio;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.address.JalbeVioListUiModel;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.garredex.presentation.input.selectopnameorder.SelectJalbeVioActivity;
import com.velsalia.mobile.core.utlis.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectJalbeVioCallback implements Function1 {
    public final int callbackType;
    public final SelectJalbeVioActivity activity;

    public SelectJalbeVioCallback(SelectJalbeVioActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.callbackType;
        SelectJalbeVioActivity activity = this.activity;
        switch (i) {
            case 0:
                JalbeVioListUiModel jalbeVioListUiModel = (JalbeVioListUiModel) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(jalbeVioListUiModel, "jalbeVio");
                SelectJalbeVioViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                // setValue must run on the main thread; it writes the same stream that selectOrder
                // writes, with the order wrapped in an Event.
                viewModel.selectedOrder.setValue(new Event(jalbeVioListUiModel));
                break;
            case 1:
                PagingData pagingData = (PagingData) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PagingDataAdapter itemOrderListAdapter = activity.selectJalbeVioAdapter;
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectJalbeVioAdapter");
                    throw null;
                }
                Lifecycle lifecycle = activity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                // Submitting with the activity's lifecycle lets the adapter stop collecting this
                // data once that lifecycle is destroyed.
                itemOrderListAdapter.submitData(lifecycle, pagingData);
                break;
            case 2:
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "it");
                ErrorDialogHelper.showThrowableError(activity, throwable, null, null, null, null, 30);
                break;
            case 3:
                JalbeVioListUiModel selectedOrder = (JalbeVioListUiModel) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectedOrder, "it");
                Intent intent = new Intent();
                // The order travels under the key INTENT_KEY_OPNAME_SELECT_ORDER with result code
                // -1, which is Activity.RESULT_OK, so the calling screen can read it from its
                // result.
                intent.putExtra("INTENT_KEY_OPNAME_SELECT_ORDER", selectedOrder);
                activity.setResult(-1, intent);
                activity.finish();
                break;
            default:
                Unit retryEvent = (Unit) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(retryEvent, "it");
                PagingDataAdapter itemOrderListAdapter2 = activity.selectJalbeVioAdapter;
                if (itemOrderListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectJalbeVioAdapter");
                    throw null;
                }
                // refresh reloads the paged data from the start rather than retrying a single
                // failed page.
                itemOrderListAdapter2.refresh();
                break;
        }
        return unit;
    }
}
