/*
 * One Function1 callback for the shipment screen. Its kind, fixed at construction, picks what
 * invoke does with its argument: submit a paging page to the adapter, show toasts or error,
 * loading and confirmation dialogs, fill the empty state, open a shipment's details, or reset the
 * loading state. Each branch casts the argument to the type its kind expects, so a kind must be
 * paired with a source that emits that type. Every branch returns Unit.
 */
package shipment;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import androidx.lifecycle.Lifecycle;

import app.callbacks7.DialogAction;
import app.dialog2.ConfirmDeleteDialog;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.shipment.databinding.ActivityShipmentBinding;
import com.velsalia.mobile.alpha.shipment.presentation.ShipmentActivity;
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShipmentActionHandler implements Function1 {
    public final ShipmentActivity activity;
    public final int kind;

    public ShipmentActionHandler(ShipmentActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ShipmentActivity shipmentActivity = this.activity;
        switch (i) {
            case 0: {
                PagingData pagingData = (PagingData) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                PagingDataAdapter shipmentAdapter = shipmentActivity.shipmentAdapter;
                // shipmentAdapter and binding may be unset. Reading them unset throws through
                // throwUninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (shipmentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shipmentAdapter");
                    throw null;
                }
                Lifecycle lifecycle = shipmentActivity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                // submitData with the activity's lifecycle ties collecting this page to that
                // lifecycle.
                shipmentAdapter.submitData(lifecycle, pagingData);
                return unit;
            }
            case 1: {
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                shipmentActivity.resetLoadingState();
                return unit;
            }
            case 2: {
                String mode = (String) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(mode, "it");
                // The mode picks one of three string resources: "INPUT" the first, "EDIT" the
                // second, and any other value the third. The toast shows, then the loading state
                // resets.
                String string = shipmentActivity.getString(Intrinsics.areEqual(mode, "INPUT") ? 2132020699 : Intrinsics.areEqual(mode, "EDIT") ? 2132020701 : 2132020700);
                Intrinsics.checkNotNull(string);
                ErrorDialogHelper.showCustomToast$default(shipmentActivity, string, null, 14);
                shipmentActivity.resetLoadingState();
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                String message = error.getMessage();
                // A null message becomes an empty string, so hasExisted and the dialog always
                // receive a string.
                if (message == null) {
                    message = "";
                }
                // When hasExisted accepts the message, a red oval toast with a fixed text shows.
                // Otherwise a dialog shows the raw message under a fixed title.
                if (StringExtensionsKt.hasExisted(message)) {
                    String existedText = shipmentActivity.getString(2132018311);
                    Intrinsics.checkNotNullExpressionValue(existedText, "getString(...)");
                    ErrorDialogHelper.showCustomToast$default(shipmentActivity, existedText, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                } else {
                    String title = shipmentActivity.getString(2132018098);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    ErrorDialogHelper.showDefaultDialog$default(shipmentActivity, title, message, 2131231502, null, null, null, Boolean.TRUE, null, 184);
                }
                return unit;
            }
            case 4: {
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                ActivityShipmentBinding activityShipmentBinding = shipmentActivity.binding;
                if (activityShipmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String bold = StringExtensionsKt.toBold("+");
                String headline = shipmentActivity.getString(2132018294);
                Intrinsics.checkNotNullExpressionValue(headline, "getString(...)");
                EmptyStateData emptyStateData = activityShipmentBinding.emptyState;
                emptyStateData.setTextHeadline(headline);
                // The subheadline resource is formatted with a bold "+" as its argument.
                emptyStateData.setSubheadlineText(shipmentActivity.getString(2132018295, bold));
                return unit;
            }
            case 5: {
                Boolean loading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                // The value is unboxed, so it must not be null. true shows the loading dialog;
                // false clears the dialogs.
                if (loading) {
                    ErrorDialogHelper.showLoadingDialog$default(shipmentActivity, null, 3);
                } else {
                    shipmentActivity.resetDialogs();
                }
                return unit;
            }
            case 6: {
                ShipmentListUiModel model = (ShipmentListUiModel) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(model, "it");
                shipmentActivity.showShipmentDetails(model);
                return unit;
            }
            case 7: {
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                String title = shipmentActivity.getString(2132018877);
                // The description is formatted with the view model's current search text. The
                // listener, DialogAction kind 4, is set before show so it is in place before the
                // user can act.
                String description = shipmentActivity.getString(2132017316, RxExtensionKt.getString(shipmentActivity.getViewModel().searchText));
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(shipmentActivity, title, description, null, null, 24);
                confirmDeleteDialog.listener = new DialogAction(4, shipmentActivity, confirmDeleteDialog);
                confirmDeleteDialog.show();
                return unit;
            }
            case 8: {
                String mode = (String) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(mode, "it");
                // "INPUT" asks with an Enter category; any other mode, "EDIT" included, asks with
                // Delete.
                ErrorDialogHelper.showEnterDialog$default(shipmentActivity, Intrinsics.areEqual(mode, "INPUT") ? new ErrorActionCategory.Enter() : new ErrorActionCategory.Delete(), null, null, 14);
                return unit;
            }
            // Any kind not listed above takes a String but only resets the loading state.
            default: {
                String mode = (String) obj;
                Intrinsics.checkNotNullParameter(shipmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(mode, "it");
                shipmentActivity.resetLoadingState();
                return unit;
            }
        }
    }
}
