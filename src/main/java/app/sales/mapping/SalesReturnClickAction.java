/*
 * Bundles three click handlers of the sales return input screen into one zero-argument callback,
 * picked by the number given at construction. Action 0 flips the view model's branch selection
 * flag. Action 1 adds products: through the product search screen when the return has no invoice,
 * otherwise through a selection sheet built from the current invoice and items. Any other action
 * submits a new return directly, or asks for confirmation before submitting an existing one. Each
 * handler works only through the activity and its view model, and always returns Unit.
 */
package app.sales.mapping;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ActionRouter;
import app.salesreturn.select.ProductSelectSheet;
import app.dialog2.ConfirmDeleteDialog;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;

import java.util.List;

/**
 * Both fields are fixed in the constructor and the action is never range-checked, so every value
 * other than 0 or 1 reaches the submit handler.
 */
public final class SalesReturnClickAction implements Function0 {
    public final int action;
    public final SalesReturnInputActivity activity;

    // action selects which click handler of the sales return screen this instance runs
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        SalesReturnInputActivity activity = this.activity;

        switch (action) {
            case 0:
                int defaultId = SalesReturnInputActivity.DEFAULT_VALUE;
                // Throws before any view model access if the activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MutableLiveData branchSelectionEnabled = activity.getViewModel().branchSelectionEnabled;
                Object enabled = activity.getViewModel().branchSelectionEnabled.getValue();
                // The flag must already hold a value; a null value throws here instead of being
                // toggled.
                Intrinsics.checkNotNull(enabled);
                // Writes the negated value back, so true becomes false and false becomes true for
                // every observer of the live data.
                branchSelectionEnabled.setValue(!(Boolean) enabled);
                return unit;

            case 1:
                int defaultId1 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Intrinsics.areEqual(activity.getViewModel().invoiceType(), "NO_INVOICE")) {
                    Intent intent = new Intent(activity, (Class<?>) SalesProductSearchActivity.class);
                    intent.putExtra("INTENT_KEY_SALES_SELECT_PRODUCT", activity.getViewModel().buildProductSelect());
                    // These extras mark the search screen as opened from a sales return and pass
                    // the invoice type; the picked products come back under request code 1011.
                    intent.putExtra("EXTRA_FROM_SALES_RETURN", true);
                    intent.putExtra("INTENT_KEY_FROM_ACTIVITY", activity.getViewModel().invoiceType());
                    activity.launchForResult(intent, 1011);
                } else {
                    SalesReturnInvoiceListModel invoice = (SalesReturnInvoiceListModel) activity.getViewModel().invoice.getValue();
                    // With no invoice chosen yet, the non-invoice model from the companion is
                    // used, so the sheet always receives a model.
                    SalesReturnInvoiceListModel model = invoice == null ? SalesReturnInvoiceListModel.Companion.createNonInvoice() : invoice;
                    List items = (List) activity.getViewModel().items.getValue();
                    ProductSelectSheet newDialog = new ProductSelectSheet(activity,
                            model,
                            items == null ? EmptyList.INSTANCE : items,
                            new ActionRouter(activity, 0));
                    // The sheet is kept in the activity's pendingDialog field, replacing any sheet
                    // stored there before, and then shown with an empty tag.
                    activity.pendingDialog = newDialog;
                    newDialog.show(activity.getSupportFragmentManager(), "");
                }
                return unit;

            default:
                int defaultId2 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new return is submitted without a prompt; an existing one goes through a
                // confirm dialog first.
                if (activity.getViewModel().isNewReturn()) {
                    activity.submitSalesReturn();
                } else {
                    CustomerListModel value = (CustomerListModel) activity.getViewModel().customer.getValue();
                    // The customer's name, followed by "?", becomes the dialog's last text
                    // argument.
                    String stringBuilder = value != null ? value.getName() : null;
                    ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity,
                            activity.getResources().getString(2132018155),
                            activity.getResources().getString(2132018156),
                            null,
                            stringBuilder + "?",
                            8);
                    // Listener kind 1 makes confirm call submitSalesReturn and cancel only dismiss
                    // this dialog.
                    dialog.listener = new SalesReturnDialogCallback(activity, dialog, 1);
                    dialog.show();
                }
                return unit;
        }
    }

    public SalesReturnClickAction(SalesReturnInputActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
