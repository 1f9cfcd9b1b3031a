/*
 * A countdown of five seconds that, once started, hides the barcode result panel of the given
 * ScannerSwitch and stops the given executor, both only at the end.
 */
package app.scanner;

import android.os.CountDownTimer;

import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.util.concurrent.ExecutorService;

/**
 * Hides the barcode result after five seconds and shuts the executor down.
 */
public class ResultHideTimer extends CountDownTimer {
    public final ScannerSwitch scannerSwitch;
    public final ExecutorService executor;

    public ResultHideTimer(ScannerSwitch scannerSwitch, ExecutorService executor) {
        // The total span is 5000 ms with a tick every 1000 ms. The ticks do nothing, so only the
        // end matters.
        super(5000, 1000);
        this.scannerSwitch = scannerSwitch;
        this.executor = executor;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        ViewExtensionKt.gone(scannerSwitch.getBinding().containerBarcodeResult);
        // After shutdown the executor accepts no new tasks, but tasks already submitted still run.
        executor.shutdown();
    }
}
