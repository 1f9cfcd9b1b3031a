/*
 * Four no-argument actions for ScannerActivity, chosen by the mode given at construction. Mode 0
 * builds a PermissionHelper for the activity's requiredPermissions and returns it instead of Unit.
 * Mode 1 creates the BarcodeHelper on the binding's scanner view, stores it on the activity and
 * starts continuous decoding; mode 2 and every other mode post an Event carrying 1 or 2 to the
 * view model's selectionEvent.
 */
package app.dispatch11;

import app.attachment.handlers.FailureListenerAdapter;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityScannerBinding;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.ScannerActivity;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.PermissionHelper;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerStartCallback implements Function0 {
    public final int mode;
    public final ScannerActivity activity;

    public ScannerStartCallback(final ScannerActivity scannerActivity, final int mode) {
        this.mode = mode;
        this.activity =  scannerActivity;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final int mode = this.mode;
        final ScannerActivity scannerActivity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                // The helper receives the activity, its requiredPermissions and the number 999;
                // each call creates a new helper.
                return new PermissionHelper(scannerActivity, scannerActivity.requiredPermissions, 999);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                final ActivityScannerBinding binding = scannerActivity.binding;
                // The binding must be set before this runs, otherwise NullPointerException is
                // thrown.
                Intrinsics.checkNotNull(binding);
                final DecoratedBarcodeView containerScanner = binding.containerScanner;
                Intrinsics.checkNotNullExpressionValue(containerScanner, "containerScanner");
                final BarcodeHelper barcodeHelper = new BarcodeHelper(containerScanner, 0, true);
                // Stored before decoding starts so that ScanResultCallback mode 0 can later resume
                // this same helper.
                scannerActivity.barcodeHelper = barcodeHelper;
                // Decoding results go to a FailureListenerAdapter built with the activity and 2.
                barcodeHelper.decodeContinuous(new FailureListenerAdapter(scannerActivity, 2));
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                final ProductScannerViewModel viewModel = scannerActivity.getViewModel();
                final Integer value = 1;
                // A new Event is posted on each call, with 1 here and 2 in the default branch, so
                // observers can tell the two actions apart.
                final Event event = new Event<>(value);
                viewModel.selectionEvent.setValue(event);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                final ProductScannerViewModel viewModel = scannerActivity.getViewModel();
                final Integer value = 2;
                final Event event = new Event<>(value);
                viewModel.selectionEvent.setValue(event);
                return unit;
            }
        }
    }
}
