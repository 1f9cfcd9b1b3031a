/*
 * Runs one of four actions on a BarcodeScannerActivity, chosen by kind at construction, so one
 * class serves as several Kotlin Function0 callbacks. Kind 0 builds a BarcodeHelper on the bound
 * scanner view and starts decoding, kinds 1 and 2 post an Event carrying 1 or 2 to the view
 * model's barcodeYesNoEvent, and any other kind returns a new PermissionHelper instead of Unit.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.attachment.handlers.FailureListenerAdapter;
import app.productsearch.adapter.ProductStockViewModel;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityBarcodeScannerBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PermissionHelper;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class BarcodeScannerAction implements Function0 {
    public final int kind;
    public final BarcodeScannerActivity activity;

    public BarcodeScannerAction(BarcodeScannerActivity barcodeScannerActivity, int kind) {
        this.kind = kind;
        this.activity = barcodeScannerActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BarcodeScannerActivity barcodeScannerActivity = this.activity;
                int flag = BarcodeScannerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(barcodeScannerActivity, "this$0");
                ActivityBarcodeScannerBinding activityBarcodeScannerBinding = barcodeScannerActivity.binding;
                // checkNotNull throws if the activity's binding is still null, so this case must
                // run only after the binding is set.
                Intrinsics.checkNotNull(activityBarcodeScannerBinding);
                DecoratedBarcodeView decoratedBarcodeView = activityBarcodeScannerBinding.barcodeView;
                Intrinsics.checkNotNullExpressionValue(decoratedBarcodeView, "containerScanner");
                // Replaces any helper the activity already held with one wrapping the current
                // scanner view.
                barcodeScannerActivity.barcodeHelper = new BarcodeHelper(decoratedBarcodeView, 0, true);
                barcodeScannerActivity.barcodeHelper.decodeContinuous(new FailureListenerAdapter(barcodeScannerActivity, 3));
                return unit;
            case 1:
                BarcodeScannerActivity barcodeScannerActivity2 = this.activity;
                int flag2 = BarcodeScannerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(barcodeScannerActivity2, "this$0");
                ProductStockViewModel viewModel = barcodeScannerActivity2.getViewModel();
                // Observers tell the two kinds apart only by the number inside the Event: 1 here,
                // 2 in the next case.
                viewModel.barcodeYesNoEvent.setValue(new Event<>(1));
                return unit;
            case 2:
                BarcodeScannerActivity barcodeScannerActivity3 = this.activity;
                int flag3 = BarcodeScannerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(barcodeScannerActivity3, "this$0");
                ProductStockViewModel viewModel2 = barcodeScannerActivity3.getViewModel();
                viewModel2.barcodeYesNoEvent.setValue(new Event<>(2));
                return unit;
            default:
                BarcodeScannerActivity barcodeScannerActivity4 = this.activity;
                int flag4 = BarcodeScannerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(barcodeScannerActivity4, "this$0");
                // Callers of this kind get the PermissionHelper itself, built from the activity's
                // requiredPermissions, not Unit.
                return new PermissionHelper(barcodeScannerActivity4, barcodeScannerActivity4.requiredPermissions, 0);
        }
    }
}
