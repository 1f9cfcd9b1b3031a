/*
 * Runs LAN printer discovery through the Epson ePOS2 Discovery API with a countdown timer around
 * each search. startDiscovery starts the timer and then the search, and stopDiscovery stops the
 * search, cancels the timer and clears it. The instance shares timeoutTimer and broadcastAddress
 * across these calls. When a start fails with error status 5 and an address is stored, it stops
 * and retries with that address.
 */
package app.printer.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import app.deliveryorder2.CountDownActionTimer;
import app.dispatch10.ScreenFactory;
import kotlin.ResultKt;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.FilterOption;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import app.common.ErrorConsumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.Logger2;
import logging.LoggerHolder;

public final class PrinterDiscovery {
    public CountDownActionTimer timeoutTimer;
    public final Context context;
    public final int port;
    public final Function1 onPrinterFound;
    public final ArrayList discoveredPrinters = new ArrayList<>();
    /**
     * Empty by default, so the status-5 retry is skipped until a non-blank address is assigned.
     */
    public String broadcastAddress = "";
    public Function0 onStop = new ScreenFactory(19);
    public final long intervalMs;
    public final long timeoutMs;

    public PrinterDiscovery(Context context, LanSheetUpdater onPrinterFound) {
        this.context = context;
        this.port = 9100;
        this.onPrinterFound = onPrinterFound;
        this.intervalMs = 1000L;
        // 15 000 ms total with 1 000 ms ticks, so the timer ticks about 15 times before finishing.
        this.timeoutMs = 15L * 1000L;
    }

    public static void logDiscoveryEvent() {
        LoggerHolder.instance.tag("P-LAN");
        Logger2.debug();
    }

    public final void startDiscovery(FilterOption option) {
        try {
            option.getPortType();
            option.getBroadcast();

            logDiscoveryEvent();
            // The timer is created and stored before Discovery.start, so the catch below can
            // cancel it when start throws.
            try {
                (this.timeoutTimer = new CountDownActionTimer(this, timeoutMs, intervalMs)).start();
                Discovery.start(context, option, new ErrorConsumer(this, 21));
            } catch (Exception e) {
                e.getMessage();
                logDiscoveryEvent();
                CountDownTimer timer = this.timeoutTimer;
                if (timer != null) {
                    timer.cancel();
                }

                Epos2Exception epos2Exception;
                if (e instanceof Epos2Exception) {
                    epos2Exception = (Epos2Exception) e;
                } else {
                    epos2Exception = null;
                }
                // Exceptions that are not Epos2Exception are rethrown unchanged once the timer is
                // cancelled.
                if (epos2Exception == null) {
                    throw e;
                }

                int error = epos2Exception.getErrorStatus();
                // Status 1 becomes a new Throwable with a message; any status other than 1 and 5
                // rethrows the original exception.
                if (error == 1) {
                    throw new Throwable("Context/option/listener must be not null");
                }
                if (error != 5) {
                    throw e;
                }

                // Restart the search with the stored broadcast address, if there is one.
                if (!StringsKt.isBlank(broadcastAddress)) {
                    // Stopping first cancels and clears the old timer before the retry creates a
                    // new one. The retry goes through the same handling, so a repeated status 5
                    // retries again.
                    stopDiscovery();
                    String filter = broadcastAddress;

                    FilterOption retryOption = new FilterOption();
                    retryOption.setPortType(1);
                    retryOption.setBroadcast(filter);
                    startDiscovery(retryOption);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves through sneakyThrow, so the method
            // needs no throws clause and callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    public final void stopDiscovery() {
        logDiscoveryEvent();

        Exception e;
        try {
            // A failure in Discovery.stop is wrapped and dropped, and the timer is still cancelled
            // below. Only an exception from the wrapping logs and returns before the timer is
            // touched.
            Discovery.stop();
        } catch (Throwable th) {
            try {
                ResultKt.createFailure(th);
            } catch (Exception e2) {
                e = e2;
                Logger2.error();
                return;
            }
        }

        try {
            CountDownTimer timer = this.timeoutTimer;
            if (timer != null) {
                timer.cancel();
            }

            // Cleared so a later error path or stop does not cancel a timer that has already been
            // replaced.
            this.timeoutTimer = null;
            return;
        } catch (Exception e3) {
            e = e3;
        }

        Logger2.error();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
