/*
 * Turns a callback from the shipment input sheet into an action event on the shipment view model,
 * then dismisses the sheet. The action code given at construction picks the branch. Code 0 expects
 * a String argument and posts it as the event payload. Any other code expects Unit and posts the
 * fixed "DELETE" payload. In both branches the event is set before the sheet is dismissed, and
 * Unit is returned.
 */
package app.menu;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.utlis.Event;

import shipment.ShipmentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetActionHandler implements Function1 {
    public final int action;
    public final ShipmentViewModel viewModel;
    public final ShipmentInputSheet dialog;

    public BottomSheetActionHandler(ShipmentViewModel shipmentViewModel, ShipmentInputSheet shipmentInputSheet, int i) {
        this.action = i;
        this.viewModel = shipmentViewModel;
        this.dialog = shipmentInputSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        ShipmentInputSheet shipmentInputSheet = this.dialog;
        ShipmentViewModel shipmentViewModel = this.viewModel;
        // Only 0 is matched exactly, so codes 1, 2 or -1 all take the DELETE branch.
        switch (i) {
            case 0:
                // The argument must be a String here and Unit in the default branch; any other
                // type throws ClassCastException at the cast.
                String str = (String) obj;
                int index = ShipmentInputSheet.defaultIndex;
                Intrinsics.checkNotNullParameter(shipmentViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(shipmentInputSheet, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                shipmentViewModel.actionEvent.setValue(new Event(str));
                shipmentInputSheet.dismiss();
                return unit;

            default:
                Unit it = (Unit) obj;
                int index2 = ShipmentInputSheet.defaultIndex;
                Intrinsics.checkNotNullParameter(shipmentViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(shipmentInputSheet, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                shipmentViewModel.actionEvent.setValue(new Event("DELETE"));
                shipmentInputSheet.dismiss();
                return unit;
        }
    }
}
