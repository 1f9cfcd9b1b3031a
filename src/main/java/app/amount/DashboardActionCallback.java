/*
 * Dialog callback for the dashboard whose behaviour is fixed by index at construction. Index 0
 * opens the product stock input screen on confirm and does nothing on cancel; index 1 removes the
 * pending receive input and any other index removes the pending delivery input, on both cancel and
 * confirm. Removals run as coroutines in the widget view model's scope.
 */
package app.amount;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;
import app.dashboard2.DashboardViewModel;
import app.dashboard2.RemoveDeliveryInputSuspend;
import app.dashboard2.RemoveReceiveInputSuspend;
import app.dialog2.DialogCallbacks;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.dashboard.DashboardActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardActionCallback implements DialogCallbacks {
    public final int index;
    public final DashboardActivity activity;

    public DashboardActionCallback(DashboardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Cancel only matters for indexes other than 0, and then does exactly what confirm does for
     * the same index.
     */
    @Override
    public final void onCancel() {
        DashboardActivity activity = this.activity;
        switch (this.index) {
            case 0:
                break;
            case 1: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                DashboardViewModel widgetViewModel = activity.getWidgetViewModel();
                // launch schedules the suspend block at once (CoroutineStart.DEFAULT) in
                // viewModelScope and returns without waiting, so the removal is cancelled if that
                // view model is cleared before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(widgetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveReceiveInputSuspend(widgetViewModel, null));
                break;
            }
            default: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                DashboardViewModel widgetViewModel = activity.getWidgetViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(widgetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveDeliveryInputSuspend(widgetViewModel, null));
                break;
            }
        }
    }

    /**
     * Confirm is the only path that navigates; it does so for index 0 alone.
     */
    @Override
    public final void onConfirm() {
        DashboardActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                int initialIndex = ProductStockInputActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent intent = new Intent(activity, ProductStockInputActivity.class);
                // Product id -1 is put in the extra, and the screen is started through
                // launchForResult with request code 2, so its result comes back to the dashboard
                // under that code.
                intent.putExtra("EXTRA_PRODUCT_ID", -1L);
                activity.launchForResult(intent, 2);
                break;
            }
            case 1: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                DashboardViewModel widgetViewModel = activity.getWidgetViewModel();
                // Shared with onCancel, so for index 1 either button removes the receive input,
                // and for the default branch below either button removes the delivery input.
                BuildersKt.launch(ViewModelKt.getViewModelScope(widgetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveReceiveInputSuspend(widgetViewModel, null));
                break;
            }
            default: {
                int defaultRequestCode = DashboardActivity.DEFAULT_REQUEST_CODE;
                DashboardViewModel widgetViewModel = activity.getWidgetViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(widgetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveDeliveryInputSuspend(widgetViewModel, null));
                break;
            }
        }
    }
}
