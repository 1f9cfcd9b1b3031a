/*
 * Dispatches one of the scanner switch's behaviours by an action number fixed at construction.
 * Most actions act on the ScannerSwitch and return Unit. Actions 6 and 7 build and return new
 * objects, so those instances work as factories for a keyboard focus controller and a permission
 * helper. Action 5 creates the camera barcode helper when it is missing and starts decoding.
 * Action 8 and the default resume that helper only if it already exists.
 */
package app.scanner;

import androidx.appcompat.widget.AppCompatEditText;

import app.attachment.handlers.FailureListenerAdapter;
import app.ui.FocusKeyboardController;
import app.ui.base.BaseActivity;

import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.utlis.PermissionHelper;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks of {@link ScannerSwitch}; the action number selects which one runs.
 */
public final class ScannerSwitchCallback implements Function0 {
    /**
     * Chosen once per instance. Numbers above 8, and negative numbers, fall to the default branch.
     */
    public final int action;
    public final ScannerSwitch scannerSwitch;

    public ScannerSwitchCallback(ScannerSwitch scannerSwitch, int action) {
        this.action = action;
        this.scannerSwitch = scannerSwitch;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        ScannerSwitch scannerSwitch = this.scannerSwitch;
        switch (action) {
            case 0:
                {
                    scannerSwitch.refreshScanner();
                    return unit;
                }
            case 1:
                {
                    scannerSwitch.setSwitchScannerEvent(1);
                    return unit;
                }
            case 2:
                {
                    scannerSwitch.setSwitchScannerEvent(2);
                    return unit;
                }
            case 3:
                {
                    // Does nothing while scanning is disabled. In scanner mode 2 it sends switch
                    // event 1 and then event 2, in that order, after the scan request.
                    if (scannerSwitch.scanEnabled) {
                        scannerSwitch.onScanRequested.invoke();
                        if (scannerSwitch.scannerMode == 2) {
                            scannerSwitch.setSwitchScannerEvent(1);
                            scannerSwitch.setSwitchScannerEvent(2);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    // Performs the same steps as action 3.
                    if (scannerSwitch.scanEnabled) {
                        scannerSwitch.onScanRequested.invoke();
                        if (scannerSwitch.scannerMode == 2) {
                            scannerSwitch.setSwitchScannerEvent(1);
                            scannerSwitch.setSwitchScannerEvent(2);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    // Creates the camera barcode helper on first use, then starts continuous decoding.
                    if (scannerSwitch.barcodeHelper == null) {
                        DecoratedBarcodeView barcodeScanner = scannerSwitch.getBinding().barcodeScanner;
                        scannerSwitch.barcodeHelper = new BarcodeHelper(barcodeScanner, 0, true);
                    }
                    BarcodeHelper helper = scannerSwitch.barcodeHelper;
                    if (helper != null) {
                        // Decoding failures go to an adapter built with action 6 on this same
                        // switch.
                        helper.decodeContinuous(new FailureListenerAdapter(scannerSwitch, 6));
                    }
                    return unit;
                }
            case 6:
                {
                    AppCompatEditText etExtScan = scannerSwitch.getBinding().inputEditText;
                    // Returns the controller for the scan input field instead of Unit.
                    return new FocusKeyboardController(etExtScan);
                }
            case 7:
                {
                    BaseActivity activity = scannerSwitch.activity;
                    // Throws NullPointerException when the switch has no activity, before any
                    // helper is built.
                    Intrinsics.checkNotNull(activity);
                    String[] permissions = scannerSwitch.permissions;
                    return new PermissionHelper(activity, permissions, 999);
                }
            case 8:
                {
                    BarcodeHelper helper = scannerSwitch.barcodeHelper;
                    if (helper != null) {
                        // Does nothing until action 5 has created the helper.
                        helper.resume();
                    }
                    return unit;
                }
            default:
                {
                    // Behaves the same as action 8.
                    BarcodeHelper helper = scannerSwitch.barcodeHelper;
                    if (helper != null) {
                        helper.resume();
                    }
                    return unit;
                }
        }
    }
}
