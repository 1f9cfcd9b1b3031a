/*
 * Routes click and action callbacks from the purchase order input screen either to the screen's
 * view model or to bottom sheets it opens itself. The kind picks the behaviour for each callback
 * separately. perform has three outcomes (0, 1, anything else), while onLeftClick and onRightClick
 * treat kind 0 one way and every other kind another. The kind-0 paths and all perform paths set a
 * new Event holding a view model value into one of its fields. The other click paths build a sheet
 * and show it on the activity's support fragment manager.
 */
package app.order.actions;

import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.callbacks.ClickListener;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import kotlin.Unit;

public final class PurchaseOrderInputActions implements ClickListener, Action2 {
    public final int kind;
    public final PurchaseOrderInputActivity activity;

    public PurchaseOrderInputActions(PurchaseOrderInputActivity purchaseOrderInputActivity, int i) {
        this.kind = i;
        this.activity = purchaseOrderInputActivity;
    }

    @Override
    public void perform() {
        PurchaseOrderInputActivity this$0 = this.activity;
        // Kind 0 sets an Event carrying only Unit, so just the signal matters. Kind 1 sends the
        // payment terms list, and any other kind sends the full project list.
        switch (this.kind) {
            case 0:
                int i = PurchaseOrderInputActivity.INITIAL_RESULT;
                this$0.getViewModel().statusMessage.setValue(new Event<>(Unit.INSTANCE));
                return;
            case 1:
                int i2 = PurchaseOrderInputActivity.INITIAL_RESULT;
                PurchaseOrderInputViewModel viewModel = this$0.getViewModel();
                viewModel.paymentTermOptions.setValue(new Event<>(viewModel.paymentTerms));
                return;
            default:
                int i3 = PurchaseOrderInputActivity.INITIAL_RESULT;
                PurchaseOrderInputViewModel viewModel2 = this$0.getViewModel();
                viewModel2.navigateEvent.setValue(new Event<>(viewModel2.projectsAll));
                return;
        }
    }

    @Override
    public void onLeftClick() {
        PurchaseOrderInputActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int i = PurchaseOrderInputActivity.INITIAL_RESULT;
                PurchaseOrderInputViewModel viewModel = this$0.getViewModel();
                viewModel.warehouseSource.setValue(new Event<>(viewModel.branches));
                return;
            default:
                // The picker is tied to the view model's expectedDate through bindLiveData before
                // show is called.
                DatePickerBottomSheet setupDatePicker = new DatePickerBottomSheet(null, null, false, 15);
                int i2 = PurchaseOrderInputActivity.INITIAL_RESULT;
                setupDatePicker.bindLiveData(this$0.getViewModel().expectedDate);
                setupDatePicker.show(this$0.getSupportFragmentManager(), setupDatePicker.getTag());
                return;
        }
    }

    @Override
    public void onRightClick() {
        PurchaseOrderInputActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int i = PurchaseOrderInputActivity.INITIAL_RESULT;
                PurchaseOrderInputViewModel viewModel = this$0.getViewModel();
                viewModel.projectSource.setValue(new Event<>(viewModel.warehouses));
                return;
            default:
                int i2 = PurchaseOrderInputActivity.INITIAL_RESULT;
                OneLineBottomSheet sheet = new OneLineBottomSheet<>();
                sheet.key = "nameShipmentCategory";
                sheet.setTitle(2132018780, this$0);
                // The sheet is wired to branchQuery, to a reference to the view model's
                // getShipmentList given by name and signature, and to the activity's
                // actionListener, all before show is called.
                OneLineBottomSheet.observeWith(sheet, this$0.getViewModel().branchQuery,
                        new ShipmentListReference(0, this$0.getViewModel(), PurchaseOrderInputViewModel.class, "getShipmentList",
                        "getShipmentList()Lio/reactivex/Observable;", 0), this$0.actionListener);
                sheet.show(this$0.getSupportFragmentManager(), sheet.getTag());
                return;
        }
    }
}
