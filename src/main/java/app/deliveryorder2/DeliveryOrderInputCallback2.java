/*
 * Implements Function0 so that one class can serve as several no-argument callbacks of the
 * delivery order input screen, each bound to the same activity and chosen by `action`. Action 0
 * opens the sales order home screen for a result, and action 1 builds the item list adapter.
 * Action 2 saves the order with the screen's attachment widget, and the remaining values close the
 * screen only when it was opened from the dashboard. The activity's view model, binding and input
 * domain are read when invoke runs, so the callback sees their current state rather than their
 * state at construction.
 */
package app.deliveryorder2;

import kotlin.Unit;

import android.content.Intent;

import app.adapter.DeliveryOrderInputAdapter;
import app.approval.ui2.ScreenEventHandler;
import app.deliveryorder3.DeliveryOrderViewModel;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBinding;
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one input-screen action chosen by `action`. Every branch first checks the captured activity
 * with the same "this$0" call, and every branch except 1 returns `Unit.INSTANCE`.
 */
public final class DeliveryOrderInputCallback2 implements Function0 {
    // selects which callback of the input screen this instance runs
    public final int action;
    /**
     * Target screen; every branch reads its fields at call time.
     */
    public final DeliveryOrderInputActivity activity;

    public DeliveryOrderInputCallback2(DeliveryOrderInputActivity deliveryOrderInputActivity, int i) {
        this.action = i;
        this.activity = deliveryOrderInputActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Stays null unless an input domain exists, so in that case the dashboard check receives
        // null.
        Boolean bool = null;
        DeliveryOrderInputActivity deliveryOrderInputActivity = this.activity;
        int i = this.action;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(deliveryOrderInputActivity, "this$0");
                // The boolean extra marks the launch as coming from delivery input; the customer
                // id extra is the selected customer's id, or null when no customer is selected.
                android.content.Intent intent = new android.content.Intent(deliveryOrderInputActivity, (Class<?>) SalesOrderHomeActivity.class);
                intent.putExtra("ACTIVITY_FROM_DELIVERY_INPUT", true);
                DeliveryOrderViewModel viewModel = deliveryOrderInputActivity.getViewModel();
                CustomerListModel customer = (CustomerListModel) viewModel.customer.getValue();
                Serializable customerId = customer != null ? customer.getId() : null;
                intent.putExtra("CUSTOMER_ID", customerId);
                // Request code 200 identifies this launch when the result comes back.
                deliveryOrderInputActivity.launchForResult(intent, 200);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(deliveryOrderInputActivity, "this$0");
                // Action 1 returns the adapter itself rather than `Unit.INSTANCE`, so callers must use the
                // returned object.
                return new DeliveryOrderInputAdapter(new ScreenEventHandler(deliveryOrderInputActivity, 7));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(deliveryOrderInputActivity, "this$0");
                DeliveryOrderViewModel viewModel = deliveryOrderInputActivity.getViewModel();
                ActivityDeliveryOrderInputBinding activityDeliveryOrderInputBinding = deliveryOrderInputActivity.binding;
                if (activityDeliveryOrderInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A missing binding throws UninitializedPropertyAccessException here, before any
                // save starts.
                com.velsalia.mobile.component.attachment.multi.MultiAttachment multiAttachment = activityDeliveryOrderInputBinding.attachment;
                Intrinsics.checkNotNullExpressionValue(multiAttachment, "multiAttachmentDeliveryInput");
                // Passes the attachment widget and the activity's saveCallback, with null as the
                // second argument.
                DeliveryOrderViewModel.saveOrder$default(viewModel, multiAttachment, null, deliveryOrderInputActivity.saveCallback, 6);
                return unit;
            }
            // Closes the input screen only when the input domain's fromDashboard flag passes
            // orFalse; when there is no input domain, bool stays null and orFalse decides from
            // that alone.
            case 3: {
                Intrinsics.checkNotNullParameter(deliveryOrderInputActivity, "this$0");
                DeliveryOrderInputDomain deliveryOrderInputDomain = deliveryOrderInputActivity.inputDomain;
                if (deliveryOrderInputDomain != null) {
                    bool = deliveryOrderInputDomain.getFromDashboard();
                }
                if (com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt.orFalse(bool)) {
                    deliveryOrderInputActivity.closeInput();
                }
                return unit;
            }
            // Same dashboard-only close as action 3, so the two values behave identically.
            default: {
                Intrinsics.checkNotNullParameter(deliveryOrderInputActivity, "this$0");
                DeliveryOrderInputDomain deliveryOrderInputDomain = deliveryOrderInputActivity.inputDomain;
                if (deliveryOrderInputDomain != null) {
                    bool = deliveryOrderInputDomain.getFromDashboard();
                }
                if (com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt.orFalse(bool)) {
                    deliveryOrderInputActivity.closeInput();
                }
                return unit;
            }
        }
    }
}
