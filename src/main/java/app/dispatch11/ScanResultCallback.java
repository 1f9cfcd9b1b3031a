/*
 * Handles the Boolean results of the scanner screen for ScannerActivity. The argument is unboxed
 * before the switch, so every mode needs a non-null Boolean. Mode 0, on true, shows a red custom
 * toast from a string resource and resumes the barcode helper that ScannerStartCallback mode 1
 * creates. Any other mode, on true, may beep, returns the view model's scanResult in the result
 * Intent with result code 166, stores latestScanned in preferences and closes the activity; false
 * does nothing in either mode.
 */
package app.dispatch11;

import android.content.Intent;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.ScannerActivity;
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;

import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ScanResultCallback implements Function1 {
    public final int mode;
    public final ScannerActivity activity;

    public ScanResultCallback(final ScannerActivity scannerActivity, final int mode) {
        this.mode = mode;
        this.activity =  scannerActivity;
    }

    @Override
    public final Object invoke(final Object arg) {
        final Unit unit = Unit.INSTANCE;
        final int mode = this.mode;
        final ScannerActivity scannerActivity = this.activity;
        final boolean booleanValue = (boolean)arg;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                if (booleanValue) {
                    final String string = scannerActivity.getString(2132019758);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showCustomToast(scannerActivity, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    final BarcodeHelper barcodeHelper = scannerActivity.barcodeHelper;
                    // If scanning has not been started the helper is null and resume is skipped,
                    // so only the toast appears.
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                if (booleanValue) {
                    // Beep and vibration happen only when latestScanned equals 1.
                    if (scannerActivity.latestScanned == 1) {
                        new BeepManager(scannerActivity).playBeepSoundAndVibrate();
                    }
                    final Intent intent = new Intent();
                    // scanResult is filled by ProductLookupCallback mode 0 when a product matched.
                    final ProductScanResultModel productScanResultModel = scannerActivity.getViewModel().scanResult;
                    if (productScanResultModel != null) {
                        intent.putExtra("INTENT_KEY", productScanResultModel);
                        scannerActivity.setResult(166, intent);
                        // latestScanned is saved under "USER_LATEST_SCANNED" before finishing, so
                        // the value outlives this activity.
                        PreferenceUtil.INSTANCE.setPreferencesInt("USER_LATEST_SCANNED", scannerActivity.latestScanned);
                        scannerActivity.finish();
                    }
                    else {
                        // Without a scan result this throws, so no result is set and finish is not
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("productScanResultModel");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
